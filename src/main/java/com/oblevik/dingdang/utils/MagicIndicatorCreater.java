/*
 * Builds the tab title bars used by several screens, each on a white MagicIndicator with a
 * CommonNavigator whose adapter reads its tab count and titles from one string array. The three
 * ViewPager variants give their titles the same look: scaled titles that turn from the dark text
 * color to the primary color when selected. They differ in the string array they read and in
 * whether a red-dot badge view is attached. A title tap sets the pager's page, and
 * ViewPagerHelper.bind feeds page changes back to the indicator. The upload variant has no pager:
 * taps go to a listener and a FragmentContainerHelper drives the selection.
 */
package com.oblevik.dingdang.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * 标题指示器创建类
 */
public class MagicIndicatorCreater {
    /**
     * Used to build navigators and read the tab string arrays; inside getTitleView the adapter's
     * own context parameter shadows it.
     */
    private Context context;
    /**
     * The one indicator that every init method reconfigures, so calling a second init method
     * replaces the navigator the first one installed.
     */
    private MagicIndicator mIndicator;
    private ViewPager viewPager;

    public MagicIndicatorCreater(Context context, MagicIndicator mIndicator) {
        this.context = context;
        this.mIndicator = mIndicator;
        this.viewPager = viewPager;
    }

    //消息模块的标题指示器
    public void initMagicIndicatorMsgTab(ViewPager viewPager, ImageView[] views) {
        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // The navigator scrolls so the selected title sits at about 80% of the bar width, which
        // keeps the following titles in view as the bar scrolls.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count and the titles come from the same array, so each index passed to
                // getTitleView is a valid position in it; an empty array gives a bar with no
                // titles.
                return context.getResources().getStringArray(R.array.msg_tabs).length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                //这里的标题上面存在未读多少条消息，实现思路是采用BadgePagerTitleView
                //BadgePagerTitleView中加入SimplePagerTitleView

                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);

                // The title is a SimplePagerTitleView subclass, so the text, size and two colors
                // below are set through the library's SimplePagerTitleView API.
                SimplePagerTitleView innerTitleView = new ScaleTransitionPagerTitleView(context);
                innerTitleView.setText(context.getResources().getStringArray(R.array.msg_tabs)[index]);
                innerTitleView.setTextSize(18);
                innerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.dark_text_color));
                innerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.widgetColorPrimary));
                // A tap only moves the pager; the selected color then follows through the
                // page-change events that ViewPagerHelper.bind relays back to the indicator.
                innerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                badgeTitleView.setInnerPagerTitleView(innerTitleView);

                // setup badge
                //显示样式
                views[index] = (ImageView) LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null);

                // set badge to BadgePagerTitleView
                badgeTitleView.setBadgeView(views[index]);
                // The dot is pinned to the right edge of the title text and moved 6dp back to the
                // left so it overlaps the text's corner, with its top level with the text's top.
                badgeTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6)));
                badgeTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                // With auto-cancel off, the dot stays when its tab is selected and goes away only
                // when the caller hides it through the views array.
                badgeTitleView.setAutoCancelBadge(false);

                return badgeTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline beneath the titles, so only the title color
                // and scale mark the current tab.
                return null;
            }

        });
        mIndicator.setNavigator(commonNavigator);
        // bind adds a page-change listener to the pager that forwards scrolling and selection to
        // the indicator.
        ViewPagerHelper.bind(mIndicator, viewPager);
    }

    //待阅消息模块的标题指示器
    public void initMagicIndicatorUnread(ViewPager viewPager) {
        // Same bar as the message tabs, built from unread_tabs, but no badge view is supplied, so
        // no red dot appears and the caller passes no ImageView array.
        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return context.getResources().getStringArray(R.array.unread_tabs).length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                //BadgePagerTitleView中加入SimplePagerTitleView

                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView innerTitleView = new ScaleTransitionPagerTitleView(context);

                innerTitleView.setText(context.getResources().getStringArray(R.array.unread_tabs)[index]);
                innerTitleView.setTextSize(18);
                innerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.dark_text_color));
                innerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.widgetColorPrimary));
                innerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                badgeTitleView.setInnerPagerTitleView(innerTitleView);

                badgeTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6)));
                badgeTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                badgeTitleView.setAutoCancelBadge(false);

                return badgeTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, viewPager);
    }

    /**
     * Same layout as the unread bar, with titles from classs_control.
     */
    public void initMagicIndicatorCreateClasss(ViewPager viewPager) {
        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return context.getResources().getStringArray(R.array.classs_control).length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView innerTitleView = new ScaleTransitionPagerTitleView(context);

                innerTitleView.setText(context.getResources().getStringArray(R.array.classs_control)[index]);
                innerTitleView.setTextSize(18);
                innerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.dark_text_color));
                innerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.widgetColorPrimary));
                // The lambda captures this method's viewPager argument, so taps move the pager the
                // caller passed in.
                innerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                badgeTitleView.setInnerPagerTitleView(innerTitleView);

                badgeTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6)));
                badgeTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                badgeTitleView.setAutoCancelBadge(false);

                return badgeTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, viewPager);
    }

    //上传消息界面的标题指示器，无联动，类似于按钮样式
    public void initMagicIndicatorUploadMsg(final FragmentContainerHelper fragmentContainerHelper, OnMagicIndicatorClickListener listener) {
        // parseColor("#ffffff") gives the same white as the other bars.
        mIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // There is no setScrollPivotX call here, so this navigator keeps the library's default
        // scroll pivot.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return context.getResources().getStringArray(R.array.msg_tabs).length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A ColorTransitionPagerTitleView blends its text color between normal and
                // selected as the selection moves, without the scaling used in the pager bars.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(context.getResources().getStringArray(R.array.msg_tabs)[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.dark_text_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.widgetColorPrimary));
                // A tap only reports the index; the highlighted title and underline move only when
                // the caller tells the FragmentContainerHelper which page is selected.
                simplePagerTitleView.setOnClickListener(view -> listener.onTitleClick(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Unlike the pager bars, this bar draws an underline in the primary color;
                // MODE_WRAP_CONTENT sizes the line to the title text width rather than the whole
                // tab.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.widgetColorPrimary));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Attaching lets the helper forward its page-selected and scroll calls to this indicator,
        // which takes the place of ViewPagerHelper.bind.
        fragmentContainerHelper.attachMagicIndicator(mIndicator);
    }

    /**
     * Receives the zero-based position of the tapped title within msg_tabs.
     */
    public interface OnMagicIndicatorClickListener {
        void onTitleClick(int index);
    }
}
