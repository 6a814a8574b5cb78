/*
 * Maps this module's two data binding layouts to their binding classes, using
 * INTERNAL_LAYOUT_ID_LOOKUP to turn resource ids into local constants. The single-view
 * getDataBinder builds tab_pager_indicator_default_tab bindings and forwards view_title_bar to the
 * view-array form, which builds view_title_bar bindings. Both forms check the root tag and throw
 * on a mismatch, and both return null for layouts outside the table. getLayoutId and
 * convertBrIdToString serve reverse lookups, and collectDependencies adds the base adapters
 * mapper.
 */
package com.ralvotro.libviews;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvotro.libviews.databinding.TabPagerIndicatorDefaultTabBindingImpl;
import com.ralvotro.libviews.databinding.ViewTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_TABPAGERINDICATORDEFAULTTAB = 1;
    private static final int LAYOUT_VIEWTITLEBAR = 2;
    /**
     * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_pager_indicator_default_tab, LAYOUT_TABPAGERINDICATORDEFAULTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_bar, LAYOUT_VIEWTITLEBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId == LAYOUT_VIEWTITLEBAR) {
            // view_title_bar is a <merge>: DataBindingUtil passes its only root as a single view.
            return getDataBinder(component, new View[]{view}, layoutId);
        }
        // Only tab_pager_indicator_default_tab reaches this check, since view_title_bar returned
        // above; an id outside the table gives 0 and falls through to null.
        if (localizedLayoutId > 0) {
            // The tag on the root must name this layout before the binding is built; a missing or
            // different tag throws.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/tab_pager_indicator_default_tab_0".equals(tag)) {
                return new TabPagerIndicatorDefaultTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tab_pager_indicator_default_tab is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A null or empty view array or an unknown layout yields null rather than an exception.
        if (views == null || views.length == 0 || localizedLayoutId <= 0) {
            return null;
        }
        // Only the first root's tag is checked.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // tab_pager_indicator_default_tab passes the checks above but gets null here, as this form
        // builds only view_title_bar.
        if (localizedLayoutId == LAYOUT_VIEWTITLEBAR) {
            if ("layout/view_title_bar_0".equals(tag)) {
                return new ViewTitleBarBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_title_bar is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // "layout/view_title_bar_0" gives R.layout.view_title_bar, while a null tag or any string
        // missing from the table gives 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 maps to "_all"; SparseArray returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Listed so the base adapters mapper is consulted alongside this one.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(2);

        static {
            sKeys.put("layout/tab_pager_indicator_default_tab_0", R.layout.tab_pager_indicator_default_tab);
            sKeys.put("layout/view_title_bar_0", R.layout.view_title_bar);
        }
    }
}
