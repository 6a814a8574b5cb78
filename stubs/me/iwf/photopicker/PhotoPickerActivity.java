// Stand-in for PhotoPicker's picker screen: PhotoPicker is not served by any registry. Lists the already selected paths, then the images in
// MediaStore, to tick up to "count" (default 9); "完成" returns the ticked paths under KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Unlike PhotoPicker's grid of thumbnails, this stub shows a plain text list of file paths, with
 * the already selected paths ticked at the top.
 */
public class PhotoPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        ArrayList<String> selected = getIntent().getStringArrayListExtra("selected");
        final ArrayList<String> paths = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        int ticked = paths.size();
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                if (!paths.contains(c.getString(0))) paths.add(c.getString(0));
            }
            c.close();
        }
        final int max = getIntent().getIntExtra("count", 9);
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        for (int i = 0; i < ticked; i++) list.setItemChecked(i, true);
        list.setOnItemClickListener((p, v, i, id) -> {
            // Where the library refuses a tick past the limit with a toast, this stub silently
            // unticks the tapped item.
            if (list.getCheckedItemCount() > max) list.setItemChecked(i, false);
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> out = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < paths.size(); i++) {
                if (checked.get(i)) out.add(paths.get(i));
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, out));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
