/*
 * RecyclerView decoration that adds a fixed gap below each item and none on the other sides. The
 * gap is given in dp and converted to pixels once, in the constructor.
 */
package com.oblevik.dingdang.business.classs.insert;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private int column;

    public SpaceItemDecoration(int space, int column) {
        // On a 3x density screen, a space of 10 gives 30 px.
        mSpace = ConvertUtils.dp2px(space);
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.left = 0;
        outRect.top = 0;
        outRect.bottom = 0;
        outRect.right = 0;
        outRect.bottom = mSpace;
    }
}
