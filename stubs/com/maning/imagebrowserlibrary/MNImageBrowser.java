// Stand-in for MNImageBrowser's MNImageBrowser: MNImageBrowser is not served by any registry. show() opens MNImageBrowserActivity on the list at the
// current position. Transform, indicator and orientation have one value each (plain paging, "n/total", default),
// so their setters keep nothing.
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class MNImageBrowser {
    static ImageEngine engine;
    private final Context context;
    private final Intent intent;

    private MNImageBrowser(Context c) {
        context = c;
        intent = new Intent(c, MNImageBrowserActivity.class);
    }

    public static MNImageBrowser with(Context c) {
        return new MNImageBrowser(c);
    }

    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType t) {
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType t) {
        return this;
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType t) {
        return this;
    }

    public MNImageBrowser setIndicatorHide(boolean hide) {
        intent.putExtra("hide", hide);
        return this;
    }

    public MNImageBrowser setCurrentPosition(int p) {
        intent.putExtra("position", p);
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine e) {
        engine = e;
        return this;
    }

    public MNImageBrowser setImageList(List<String> list) {
        intent.putStringArrayListExtra("images", new ArrayList<>(list));
        return this;
    }

    public void show(View from) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
