/*
 * Inflates a title bar into this FrameLayout and fills it from XML attributes; the left area
 * finishes the hosting activity, and setRightText is what makes the right text visible.
 */
package com.ralvotro.libviews;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralvotro.libviews.databinding.ViewTitleBarBinding;

/**
 * Title bar: back button on the left, a title, and an optional right button (title_right_fl).
 * XML: app:title_text, app:right_text.
 */
public class TitleView extends FrameLayout {

    private final ViewTitleBarBinding binding;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        // An unset title_text reads as null, which TextView shows as empty.
        setTitleText(a.getString(R.styleable.TitleView_title_text));
        String right = a.getString(R.styleable.TitleView_right_text);
        if (right != null) {
            setRightText(right);
        }
        // Recycled only after both attributes are read; the TypedArray must not be read
        // afterwards.
        a.recycle();
        binding.titleLeftFl.setOnClickListener(v -> {
            // Finishes only when the context is an Activity itself; under a wrapping context the
            // tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitleText(String text) {
        binding.titleTv.setText(text);
    }

    /** Shows the right button's text. */
    public void setRightText(String text) {
        binding.titleRightTv.setText(text);
        binding.titleRightTv.setVisibility(VISIBLE);
    }

    /** The listener gets title_right_fl as its view. */
    public void setRightOnClickListener(OnClickListener listener) {
        binding.titleRightFl.setOnClickListener(listener);
    }
}
