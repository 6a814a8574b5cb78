/*
 * Adds a clear button after the InputView's EditText in a horizontal row; the EditText's weight
 * keeps the button at the end.
 */
package com.ralvotro.libviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

/**
 * Single-line input with a clear button, shown while there is text.
 */
public class CleanEditText extends InputView {

    private final ImageView clearIv;

    public CleanEditText(Context context, AttributeSet attrs) {
        super(context, attrs, HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText.setSingleLine();
        clearIv = new ImageView(context);
        clearIv.setImageResource(R.drawable.libviews_clear);
        // 8dp in pixels: at density 3 this is 24 px on each side.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        clearIv.setPadding(pad, pad, pad, pad);
        clearIv.setVisibility(GONE);
        clearIv.setOnClickListener(v -> editText.setText(""));
        addView(clearIv);
        // Called only after clearIv is assigned, because it calls onLengthChanged at once and that
        // reads clearIv.
        watchLength();
    }

    @Override
    void onLengthChanged(int length) {
        clearIv.setVisibility(length > 0 ? VISIBLE : GONE);
    }
}
