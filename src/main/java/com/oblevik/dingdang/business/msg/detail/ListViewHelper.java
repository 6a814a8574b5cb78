/*
 * Computes a fixed height for a ListView by building and measuring every row its adapter produces,
 * then writes that height into the view's layout params.
 */
package com.oblevik.dingdang.business.msg.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.SizeUtils;

public class ListViewHelper {
    Context context;

    public ListViewHelper(Context context) {
        this.context = context;
    }

    public  void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // Passing 0 for both specs means UNSPECIFIED, so each row reports its natural height
            // rather than one limited by the parent.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Rows plus the gaps between them plus 20dp of padding; for example, three rows of 100px
        // with a 2px divider give 300 + 4 + dp2px(20).
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1))+ SizeUtils.dp2px(20);
        listView.setLayoutParams(params);

    }
}
