// Stand-in for MNImageBrowser's browser screen: MNImageBrowser is not served by any registry. Full-screen pages of the images, loaded through the
// engine, with an "n/total" label unless hidden; a tap closes it.
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class MNImageBrowserActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final List<String> images = getIntent().getStringArrayListExtra("images");
        final ImageEngine engine = MNImageBrowser.engine;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        final TextView label = new TextView(this);
        label.setTextColor(Color.WHITE);
        label.setVisibility(getIntent().getBooleanExtra("hide", false) ? View.GONE : View.VISIBLE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View v, Object o) {
                return v == o;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int i) {
                // This is a plain ImageView, so pages can't be zoomed, unlike MNImageBrowser's
                // pinch-zoom pages.
                ImageView v = new ImageView(parent.getContext());
                v.setOnClickListener(x -> finish());
                parent.addView(v);
                // The progress view passed here is null, whereas MNImageBrowser passes its own
                // loading view for the engine to show and hide.
                engine.loadImage(parent.getContext(), images.get(i), v, null);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup parent, int i, Object o) {
                parent.removeView((View) o);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                label.setText((i + 1) + "/" + images.size());
            }
        });
        int start = getIntent().getIntExtra("position", 0);
        label.setText((start + 1) + "/" + images.size());
        pager.setCurrentItem(start, false);
        root.addView(pager);
        root.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }
}
