/*
 * FragmentPagerAdapter serving a fixed list of home-page fragments, all created once in the
 * constructor: the message tab at 0, the class list at 1 and the mine page at 2. getItem hands
 * back these same instances each time instead of creating new ones, and getCount is the list size.
 */
package com.oblevik.dingdang.business.homepage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.oblevik.dingdang.business.classs.ClasssListFragment;
import com.oblevik.dingdang.business.mine.MineFragment;
import com.oblevik.dingdang.business.msg.MsgTabFragment;
import com.ralvotro.libbase.BaseFragment;

import java.util.ArrayList;

public class HomepageAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragmentPager = new ArrayList<>();
    private PageNumListener listener;

    public HomepageAdapter(FragmentManager fm, PageNumListener listener) {
        super(fm);
        this.listener = listener;
        initData();
    }

    private void initData() {
        MsgTabFragment msgTabFragment = new MsgTabFragment();
        ClasssListFragment classsListFragment = new ClasssListFragment();
        MineFragment mineFragment = new MineFragment();

        fragmentPager.add(msgTabFragment);
        fragmentPager.add(classsListFragment);
        fragmentPager.add(mineFragment);
    }

    @Override
    public Fragment getItem(int position) {
        // HomePageActivity relies on position 1 being the ClasssListFragment when it calls
        // refreshMsg.
        return fragmentPager.get(position);
    }

    @Override
    public int getCount() {
        return fragmentPager.size();
    }
}
