/*
 * Pager tab title that fades its colour through the parent class and also scales between mMinScale
 * and full size as its page enters or leaves.
 */
package com.oblevik.dingdang.business.msg;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f; // 最小缩放值

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入开始
        super.onEnter(index, totalCount, enterPercent, leftToRight); // 实现颜色渐变
        // Scale rises linearly from mMinScale to 1. With 0.75 and enterPercent 0.5 the scale is
        // 0.75 + 0.25 × 0.5 = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight); // 实现颜色渐变
        // This is the mirror of onEnter. With 0.75 and leavePercent 0.4 the scale is 1 − 0.25 ×
        // 0.4 = 0.9.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }


    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

}
