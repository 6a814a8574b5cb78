/* Stand-in for Luban: no registry serves it. Each image is decoded (scaled down to at most 1280 px
 * a side) and written as a JPEG into the cache folder; one file comes back for each input. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Re-encodes every input image, however small, unlike Luban, which returns images below its size
 * threshold as they are.
 */
public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            return load(Collections.singletonList(path));
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public List<File> get() throws IOException {
            File dir = new File(context.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            List<File> out = new ArrayList<>();
            for (String path : paths) {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, o);
                o.inJustDecodeBounds = false;
                o.inSampleSize = 1;
                while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1280) o.inSampleSize *= 2;
                Bitmap bitmap = BitmapFactory.decodeFile(path, o);
                if (bitmap == null) throw new IOException("cannot decode " + path);
                File file = File.createTempFile("img", ".jpg", dir);
                try (OutputStream os = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
                } finally {
                    bitmap.recycle();
                }
                out.add(file);
            }
            return out;
        }
    }
}
