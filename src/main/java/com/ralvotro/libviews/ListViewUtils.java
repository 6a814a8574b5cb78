/*
 * Gives a ListView a fixed height equal to all its rows measured one by one, so no row depends on
 * the list's own scrolling.
 */
package com.ralvotro.libviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {

    /**
     * Sets a ListView's height to fit all its rows (for a ListView inside a scrolling parent):
     * rows + dividers + 20dp.
     */
    public static void setListViewHeightBasedOnChildren(Context context, ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position.
            View listItem = adapter.getView(i, null, listView);
            // Passing 0, 0 gives UNSPECIFIED specs, so each row takes its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers fall only between rows, hence count - 1; 20dp becomes pixels rounded half up,
        // e.g. density 1.5 gives (int) 30.5 = 30.
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1)
                + (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
        listView.setLayoutParams(params);
    }
}
