/*
 * Multi-line counted input: a LengthFilter caps the EditText at max characters, and a
 * right-aligned counter added below it is refreshed through watchLength.
 */
package com.ralvotro.libviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Multi-line input with a "length/max" counter below it. XML: app:max_count (default 200).
 */
public class EditTextCount extends InputView {

    private final TextView countTv;
    private final int max;

    public EditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs, VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTextCount);
        max = a.getInt(R.styleable.EditTextCount_max_count, 200);
        a.recycle();
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        editText.setGravity(Gravity.TOP);
        editText.setMinLines(4);
        countTv = new TextView(context);
        countTv.setGravity(Gravity.END);
        addView(countTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Runs after countTv exists, since the first onLengthChanged call writes to it.
        watchLength();
    }

    @Override
    void onLengthChanged(int length) {
        // With max 200 and 15 characters typed, the counter shows "15/200".
        countTv.setText(length + "/" + max);
    }
}
