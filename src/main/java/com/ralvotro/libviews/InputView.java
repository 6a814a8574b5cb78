/*
 * Package-private base that builds one EditText inside a LinearLayout and reports its text length
 * to subclasses. The constructor sets the orientation, copies android:hint and adds the EditText.
 * Each subclass then adds its own views and calls watchLength, which drives its onLengthChanged.
 */
package com.ralvotro.libviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Base of EditTextCount and CleanEditText: a LinearLayout around one EditText (android:hint is
 * passed on to it).
 */
abstract class InputView extends LinearLayout {

    final EditText editText;

    InputView(Context context, AttributeSet attrs, int orientation) {
        super(context, attrs);
        setOrientation(orientation);
        editText = new EditText(context);
        // A one-attribute array, so index 0 is android:hint; an absent hint gives null and no hint
        // shows.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        editText.setHint(a.getText(0));
        a.recycle();
        // Vertical gives full width, so views added later stack below; horizontal gives width 0
        // with weight 1, so the EditText fills what later views leave.
        addView(editText, orientation == VERTICAL
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Subclasses call this last in their constructor: onLengthChanged now and after each edit. */
    void watchLength() {
        // Subclass fields are set only after this base constructor returns, so running this from
        // the base constructor would let onLengthChanged reach unset fields.
        onLengthChanged(editText.length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onLengthChanged(s.length());
            }
        });
    }

    /** Gets the text length. */
    abstract void onLengthChanged(int length);

    public String getContent() {
        return editText.getText().toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public EditText getEditText() {
        return editText;
    }

    /** Current text length. */
    public int getLength() {
        return editText.length();
    }
}
