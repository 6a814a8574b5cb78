/*
 * Edits the profile from the Mine tab: the avatar, then the nickname. The avatar is a generated
 * solid red PNG handed back as the photo picker's result. A first pick names a file that does not
 * exist and must end in a toast only. The second pick must store a 32-hex-character .jpg key both
 * in the app user and on the server. After the nickname is saved, reshow pauses and resumes the
 * profile and tab screens. isRed then waits until both head images show the red picture.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.oblevik.dingdang.business.mine.ModifiInfoFragment;
import com.oblevik.dingdang.business.mine.ModifiNameFragment;
import com.oblevik.dingdang.business.school.SchoolChoiceFragment;
import com.ralvotro.libviews.CleanEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

/**
 * Native graphics makes bitmaps hold real pixels, which isRed samples.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTest {
    /** A picked avatar (not one that is gone) is uploaded and saved, a new nickname is saved; the profile and the tab show both. */
    @Test
    public void avatarAndNicknameAreSavedAndShown() throws Exception {
        String token = signUp("18600000011");
        View mine = openMine(token);
        tap(mine, R.id.rl);
        ModifiInfoFragment info = nextFragment(ModifiInfoFragment.class);
        View profile = info.getView();
        assertEquals("18600000011", right(profile, R.id.bind_phone));
        // A new account's nickname is the last four digits of its phone: 18600000011 gives "0011".
        assertEquals("0011", right(profile, R.id.nickname));

        // A 300×200 image filled with pure red, written to the app's files directory.
        BufferedImage red = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 200; y++) red.setRGB(x, y, 0xFF0000);
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "red.png");
        ImageIO.write(red, "png", picked);
        tap(profile, R.id.modifi_head); // first a photo gone since: told, nothing else
        // The path with ".gone" appended does not exist, so the compression step fails with the
        // toast below.
        shadowOf(info.getActivity()).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(picked.getPath() + ".gone"))));
        waitFor(() -> "压缩图片出错".equals(ShadowToast.getTextOfLatestToast()));
        tap(profile, R.id.modifi_head);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The second tap must open the photo picker, whose result is faked next.
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(info.getActivity()).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(picked.getPath()))));
        waitFor(() -> App.getInstance().getUserBo().getAvatar() != null);
        String key = App.getInstance().getUserBo().getAvatar();
        // The stored avatar key is 32 uppercase hex characters followed by .jpg.
        assertTrue(key, key.matches("[0-9A-F]{32}\\.jpg"));
        assertEquals(key, call(token, false, "user/getUserInfoByToken").getAsJsonObject().get("avatar").getAsString());

        tap(profile, R.id.nickname);
        ModifiNameFragment name = nextFragment(ModifiNameFragment.class);
        CleanEditText input = name.getView().findViewById(R.id.modifi_et);
        assertEquals("0011", input.getContent());
        input.setText("Neo");
        tap(name.getView(), R.id.title_right_fl);
        // Saving the name finishes its activity; the new name is then in the app's user.
        waitFor(() -> name.getActivity().isFinishing());
        assertEquals("Neo", App.getInstance().getUserBo().getNickName());

        reshow(info.getActivity());
        assertEquals("Neo", right(profile, R.id.nickname));
        reshow((Activity) mine.getContext());
        assertEquals("Neo", ((TextView) mine.findViewById(R.id.name)).getText().toString());
        // The head image loads asynchronously, so the test waits until it shows red.
        waitFor(() -> isRed(((ImageView) mine.findViewById(R.id.head)).getDrawable()));
        tap(mine, R.id.rl);
        View again = nextFragment(ModifiInfoFragment.class).getView();
        waitFor(() -> isRed(((ImageView) again.findViewById(R.id.head)).getDrawable()));

        tap(again, R.id.school);
        nextFragment(SchoolChoiceFragment.class);
    }

    private static String right(View root, int id) {
        // The row's second child is the text showing its current value.
        return ((TextView) ((ViewGroup) root.findViewById(id)).getChildAt(1)).getText().toString();
    }

    private static boolean isRed(Drawable d) {
        if (!(d instanceof BitmapDrawable)) return false;
        // Samples pixel (10,10). Ranges are used instead of an exact 0xFF0000 so small colour
        // shifts from re-encoding still count as red.
        int c = ((BitmapDrawable) d).getBitmap().getPixel(10, 10);
        return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
    }

    /** The screen is left and comes back, as when a screen above it closes. */
    private static void reshow(Activity activity) {
        // Pause then resume runs the screen's lifecycle callbacks, and idling lets work they post
        // finish.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
