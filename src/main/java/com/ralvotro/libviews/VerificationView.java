/*
 * Turns an EditText into six drawn boxes: input is capped at six digits, and onDraw, without
 * calling super, draws each character centered in its own box in the view's text size and color.
 */
package com.ralvotro.libviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Code input drawn as a row of cells, one digit per cell.
 */
public class VerificationView extends EditText {

    /** Digits in the SMS verification code. */
    private static final int COUNT = 6;
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        cellPaint.setStyle(Paint.Style.STROKE);
        cellPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        cellPaint.setColor(0xFF999999);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** True when every cell holds a digit. */
    public boolean isInputCompleted() {
        return length() >= COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Undoes the scroll offset the canvas carries, so the boxes stay put.
        canvas.translate(getScrollX(), getScrollY());
        // Each box is width/6 less w/8 per side, e.g. width 480 gives boxes 10 to 70, 90 to 150
        // and so on; edge insets the stroke top and bottom.
        float w = (float) getWidth() / COUNT, h = getHeight(), gap = w / 8, edge = cellPaint.getStrokeWidth();
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        // Centers vertically: h 100, ascent -30, descent 8 give (100 + 30 - 8) / 2 = 61.
        float baseline = (h - textPaint.ascent() - textPaint.descent()) / 2;
        CharSequence text = getText();
        for (int i = 0; i < COUNT; i++) {
            canvas.drawRect(i * w + gap, edge, (i + 1) * w - gap, h - edge, cellPaint);
            if (i < text.length()) {
                canvas.drawText(text, i, i + 1, i * w + w / 2, baseline, textPaint);
            }
        }
    }
}
