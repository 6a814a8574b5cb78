// Stand-in for PhotoPicker's PhotoPicker and its builder: PhotoPicker is not served by any registry. start() opens PhotoPickerActivity for the
// fragment's result. There is no camera tile or preview and GIFs are always listed, so those setters keep nothing.
package me.iwf.photopicker;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Intent intent = new Intent();

        public Builder setPhotoCount(int n) {
            intent.putExtra("count", n);
            return this;
        }

        public Builder setShowCamera(boolean b) {
            return this;
        }

        public Builder setShowGif(boolean b) {
            return this;
        }

        public Builder setPreviewEnabled(boolean b) {
            return this;
        }

        public Builder setSelected(ArrayList<String> paths) {
            intent.putStringArrayListExtra("selected", paths);
            return this;
        }

        public void start(Context c, Fragment f, int requestCode) {
            f.startActivityForResult(intent.setClass(c, PhotoPickerActivity.class), requestCode);
        }
    }
}
