// Stand-in for MNImageBrowser's ImageEngine, in the form the app implements: MNImageBrowser is not served by any registry.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
