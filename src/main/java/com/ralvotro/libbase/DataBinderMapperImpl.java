/*
 * Turns this module's twelve layouts into binding objects, and translates between layout resource
 * ids, view tag strings and bindable property names. getDataBinder maps a resource id to a private
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string
 * accepted for that layout, and only then builds the matching binding class. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString
 * turns BR ids into names through InnerBrLookup, and collectDependencies hands back the mappers of
 * two other modules. All tables are static and read-only after their initializers run, so the
 * methods keep no per-call state.
 */
package com.ralvotro.libbase;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvotro.libbase.databinding.FragmentStateviewWithTitleBindingImpl;
import com.ralvotro.libbase.databinding.ListFragmentDefaultBindingImpl;
import com.ralvotro.libbase.databinding.ListPopupWindowItemBindingImpl;
import com.ralvotro.libbase.databinding.PlaceholderShellBindingImpl;
import com.ralvotro.libbase.databinding.PlaceholderStateContainerBindingImpl;
import com.ralvotro.libbase.databinding.PlaceholderStateEmptyBindingImpl;
import com.ralvotro.libbase.databinding.PlaceholderStateFailBindingImpl;
import com.ralvotro.libbase.databinding.PlaceholderStateNoNetBindingImpl;
import com.ralvotro.libbase.databinding.SearchFragmentBindingImpl;
import com.ralvotro.libbase.databinding.SlidingMenuContainerItemBindingImpl;
import com.ralvotro.libbase.databinding.ViewItemBelowViewBindingImpl;
import com.ralvotro.libbase.databinding.WebviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not one of these layouts" for the > 0 test in getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTSTATEVIEWWITHTITLE = 1;
    private static final int LAYOUT_LISTFRAGMENTDEFAULT = 2;
    private static final int LAYOUT_LISTPOPUPWINDOWITEM = 3;
    private static final int LAYOUT_PLACEHOLDERSHELL = 4;
    private static final int LAYOUT_PLACEHOLDERSTATECONTAINER = 5;
    private static final int LAYOUT_PLACEHOLDERSTATEEMPTY = 6;
    private static final int LAYOUT_PLACEHOLDERSTATEFAIL = 7;
    private static final int LAYOUT_PLACEHOLDERSTATENONET = 8;
    private static final int LAYOUT_SEARCHFRAGMENT = 9;
    private static final int LAYOUT_SLIDINGMENUCONTAINERITEM = 10;
    private static final int LAYOUT_VIEWITEMBELOWVIEW = 11;
    private static final int LAYOUT_WEBVIEWFRAGMENT = 12;
    /**
     * Maps R.layout ids to the local constants above so the switch can use compile-time case
     * labels; the capacity of 12 matches the twelve puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stateview_with_title, LAYOUT_FRAGMENTSTATEVIEWWITHTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_fragment_default, LAYOUT_LISTFRAGMENTDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_popup_window_item, LAYOUT_LISTPOPUPWINDOWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_shell, LAYOUT_PLACEHOLDERSHELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_state_container, LAYOUT_PLACEHOLDERSTATECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_state_empty, LAYOUT_PLACEHOLDERSTATEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_state_fail, LAYOUT_PLACEHOLDERSTATEFAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_state_no_net, LAYOUT_PLACEHOLDERSTATENONET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_menu_container_item, LAYOUT_SLIDINGMENUCONTAINERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_below_view, LAYOUT_VIEWITEMBELOWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
    }

    /**
     * Resolves a single root view: null for layouts not in the table, an exception for a known
     * layout whose view tag is missing or wrong, otherwise a new binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id not registered here, for example one belonging to a dependency module,
        // yields 0 and falls through to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout without a tag is treated as an error rather than answered with null,
            // because the tag is what the switch below checks.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case LAYOUT_FRAGMENTSTATEVIEWWITHTITLE:
                        // Only this exact string is accepted; calling equals on the literal is
                        // fine because tag was already checked as non-null.
                        if ("layout/fragment_stateview_with_title_0".equals(tag)) {
                            return new FragmentStateviewWithTitleBindingImpl(dataBindingComponent, view);
                        }
                        // A tag that is present but does not match its layout id throws instead of
                        // returning null; each case below follows this same check-then-throw
                        // pattern.
                        throw new IllegalArgumentException("The tag for fragment_stateview_with_title is invalid. Received: " + tag);
                    case LAYOUT_LISTFRAGMENTDEFAULT:
                        if ("layout/list_fragment_default_0".equals(tag)) {
                            return new ListFragmentDefaultBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for list_fragment_default is invalid. Received: " + tag);
                    case LAYOUT_LISTPOPUPWINDOWITEM:
                        if ("layout/list_popup_window_item_0".equals(tag)) {
                            return new ListPopupWindowItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for list_popup_window_item is invalid. Received: " + tag);
                    case LAYOUT_PLACEHOLDERSHELL:
                        if ("layout/placeholder_shell_0".equals(tag)) {
                            return new PlaceholderShellBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for placeholder_shell is invalid. Received: " + tag);
                    case LAYOUT_PLACEHOLDERSTATECONTAINER:
                        if ("layout/placeholder_state_container_0".equals(tag)) {
                            return new PlaceholderStateContainerBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for placeholder_state_container is invalid. Received: " + tag);
                    case LAYOUT_PLACEHOLDERSTATEEMPTY:
                        if ("layout/placeholder_state_empty_0".equals(tag)) {
                            return new PlaceholderStateEmptyBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for placeholder_state_empty is invalid. Received: " + tag);
                    case LAYOUT_PLACEHOLDERSTATEFAIL:
                        if ("layout/placeholder_state_fail_0".equals(tag)) {
                            return new PlaceholderStateFailBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for placeholder_state_fail is invalid. Received: " + tag);
                    case LAYOUT_PLACEHOLDERSTATENONET:
                        if ("layout/placeholder_state_no_net_0".equals(tag)) {
                            return new PlaceholderStateNoNetBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for placeholder_state_no_net is invalid. Received: " + tag);
                    case LAYOUT_SEARCHFRAGMENT:
                        if ("layout/search_fragment_0".equals(tag)) {
                            return new SearchFragmentBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
                    case LAYOUT_SLIDINGMENUCONTAINERITEM:
                        if ("layout/sliding_menu_container_item_0".equals(tag)) {
                            return new SlidingMenuContainerItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for sliding_menu_container_item is invalid. Received: " + tag);
                    case LAYOUT_VIEWITEMBELOWVIEW:
                        if ("layout/view_item_below_view_0".equals(tag)) {
                            return new ViewItemBelowViewBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_item_below_view is invalid. Received: " + tag);
                    case LAYOUT_WEBVIEWFRAGMENT:
                        if ("layout/webview_fragment_0".equals(tag)) {
                            return new WebviewFragmentBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case of
        // the switch either returns or throws.
        return null;
    }

    /**
     * Handles layouts whose root is several views; no layout in this table builds a binding here,
     * so the result is either null or an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array has no first view to inspect, so it gives null before any
        // indexing.
        if (views == null || views.length == 0) {
            return null;
        }
        // Returns null when the layout is unknown or the first view carries a tag; it throws only
        // when a known layout arrives with an untagged first view.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition runs only for a non-null tag, so a null tag and an
        // unknown tag both return 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Auto-unboxes the stored Integer; for "layout/search_fragment_0" this returns the value
        // of R.layout.search_fragment.
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for ids it does not hold, so 1 gives "data" while 3 gives
        // null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a new list on every call, holding fresh instances of the two dependency mappers,
     * with the base adapters mapper first.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralvotro.libviews.DataBinderMapperImpl());
        return result;
    }

    /**
     * The class is initialized only when first touched, so this table is built on the first
     * convertBrIdToString call; its keys must stay equal to the BR constants.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "url");
        }
    }

    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string, and also built lazily on its
     * first use in getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(12);

        static {
            // Each key must be the same string that getDataBinder checks for that layout, or the
            // two lookup directions will disagree.
            sKeys.put("layout/fragment_stateview_with_title_0", R.layout.fragment_stateview_with_title);
            sKeys.put("layout/list_fragment_default_0", R.layout.list_fragment_default);
            sKeys.put("layout/list_popup_window_item_0", R.layout.list_popup_window_item);
            sKeys.put("layout/placeholder_shell_0", R.layout.placeholder_shell);
            sKeys.put("layout/placeholder_state_container_0", R.layout.placeholder_state_container);
            sKeys.put("layout/placeholder_state_empty_0", R.layout.placeholder_state_empty);
            sKeys.put("layout/placeholder_state_fail_0", R.layout.placeholder_state_fail);
            sKeys.put("layout/placeholder_state_no_net_0", R.layout.placeholder_state_no_net);
            sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
            sKeys.put("layout/sliding_menu_container_item_0", R.layout.sliding_menu_container_item);
            sKeys.put("layout/view_item_below_view_0", R.layout.view_item_below_view);
            sKeys.put("layout/webview_fragment_0", R.layout.webview_fragment);
        }
    }
}
