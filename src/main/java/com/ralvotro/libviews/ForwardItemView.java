/*
 * A horizontal row of a label, a right-hand text and an arrow image, built in the constructor;
 * only the right text can be changed afterwards, through setRightText.
 */
package com.ralvotro.libviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row "label ... right text >". XML: app:left_text for the label.
 */
public class ForwardItemView extends LinearLayout {

    private final TextView rightTv;

    public ForwardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A row 52dp high, 16dp in from each side, on white, unless the layout gives its own
        float dp = getResources().getDisplayMetrics().density;
        // At density 2 the minimum height is 104 px and the default side padding is 32 px.
        setMinimumHeight((int) (52 * dp));
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        // Default side padding applies only when the layout set neither left nor right padding;
        // top and bottom padding are kept.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding((int) (16 * dp), getPaddingTop(), (int) (16 * dp), getPaddingBottom());
        }
        TextView leftTv = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ForwardItemView);
        leftTv.setText(a.getString(R.styleable.ForwardItemView_left_text));
        a.recycle();
        // Width 0 with weight 1 lets the label take the free space, pushing the right text and the
        // arrow to the end.
        addView(leftTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightTv = new TextView(context);
        rightTv.setPadding(0, 0, (int) (8 * dp), 0);
        addView(rightTv);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.libviews_arrow);
        addView(arrow);
    }

    public void setRightText(String text) {
        rightTv.setText(text);
    }
}
