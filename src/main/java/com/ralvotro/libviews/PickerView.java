/*
 * Builds three side-by-side NumberPicker wheels in an AlertDialog and keeps them linked: the index
 * in one wheel chooses the list the next wheel shows. Changes flow downward only, from wheel 1 to
 * wheels 2 and 3 and from wheel 2 to wheel 3, each through fill. OK hands the three indices, not
 * the items, to the listener; cancel does nothing.
 */
package com.ralvotro.libviews;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

/**
 * Linked options picker shown as a dialog: each level's wheel lists the items under the items
 * picked in the wheels before it.
 */
public class PickerView<T> {

    /** Gets the picked index of each level. */
    public interface OnOptionsSelectListener {
        /**
         * A level with no items still reports index 0, which then names no item.
         */
        void onOptionsSelect(int option1, int option2, int option3, View v);
    }

    private final Context context;
    private final CharSequence title;
    private final OnOptionsSelectListener listener;

    /** title may be null. */
    public PickerView(Context context, CharSequence title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    /** Three levels: l2.get(i) lies under l1.get(i), l3.get(i).get(j) under l2.get(i).get(j). */
    public void show3(List<? extends T> l1, List<? extends List<? extends T>> l2,
                      List<? extends List<? extends List<? extends T>>> l3) {
        LinearLayout wheels = new LinearLayout(context);
        // Wheels start at index 0, so wheel 2 shows l2.get(0) and wheel 3 l3.get(0).get(0); at
        // gives an empty list for an index past the end, so an empty l3 gives a blank wheel 3.
        NumberPicker p1 = wheel(wheels, l1), p2 = wheel(wheels, at(l2, 0)), p3 = wheel(wheels, at(at(l3, 0), 0));
        p1.setOnValueChangedListener((p, oldVal, newVal) -> {
            fill(p2, at(l2, newVal));
            // Wheel 3 follows the new wheel-1 index and whatever index wheel 2 holds after its
            // refill.
            fill(p3, at(at(l3, newVal), p2.getValue()));
        });
        p2.setOnValueChangedListener((p, oldVal, newVal) -> fill(p3, at(at(l3, p1.getValue()), newVal)));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        listener.onOptionsSelect(p1.getValue(), p2.getValue(), p3.getValue(), wheels))
                .show();
    }

    private static <E> List<? extends E> at(List<? extends List<? extends E>> list, int i) {
        return i < list.size() ? list.get(i) : Collections.<E>emptyList();
    }

    private NumberPicker wheel(LinearLayout parent, List<?> items) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the wheel's text field from taking focus, so values are scrolled, never typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        fill(picker, items);
        // Width 0 with weight 1 splits the dialog's width equally among the wheels.
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static void fill(NumberPicker picker, List<?> items) {
        // A NumberPicker needs at least one value; an empty level shows one blank row.
        String[] values = new String[Math.max(1, items.size())];
        values[0] = "";
        for (int i = 0; i < items.size(); i++) {
            values[i] = String.valueOf(items.get(i));
        }
        // Clearing the displayed values before the range moves keeps the wheel from indexing the
        // old array; e.g. three items give range 0 to 2, then the new array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
    }
}
