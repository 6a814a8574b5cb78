/*
 * Checks home in two states: a user with no classes gets a popup offering join and create, and the
 * bottom tabs switch the pager's pages; a user with a class gets it loaded into home's static list
 * without that popup. The second test also recreates home and checks through a weak reference that
 * the destroyed instance can be collected.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;

import com.oblevik.dingdang.business.classs.insert.JoinClasssFragment;
import com.oblevik.dingdang.business.classs.insert.NewClasssFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.time.Duration;

public class HomeTest extends AppTest {
    /** Without classes home offers join and create; the bottom tabs switch its pages. */
    @Test
    public void noClassesOffersJoinAndCreate() {
        HomePageActivity home = home(signUp("13612345678"));
        // With no classes home shows a popup; its join item opens the join screen and dismisses
        // the popup.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.join).performClick();
        nextFragment(JoinClasssFragment.class);
        assertTrue(!popup.isShowing());
        // A second home shows a new popup, whose create item opens the create screen.
        Robolectric.buildActivity(HomePageActivity.class).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != popup);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.create).performClick();
        nextFragment(NewClasssFragment.class);

        ViewPager pager = home.findViewById(R.id.view_pager);
        // Each pair is a bottom tab id and the pager page it must select.
        int[][] tabs = {{R.id.communicate, 1}, {R.id.mine, 2}, {R.id.msg, 0}};
        for (int[] tab : tabs) {
            // Lets 400 ms of main-looper time pass before each tap, as classesTab does before its
            // tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            click(home, tab[0]);
            assertEquals(tab[1], pager.getCurrentItem());
        }
    }

    /** A user with classes gets them loaded, with no join/create popup; a recreated home lets the old one go. */
    @Test
    public void classesAreLoaded() {
        String token = signUp("13612345679");
        call(token, true, "school/insertClass?className=c1&nickName=t&roleIds=3");
        home(token);
        waitFor(() -> HomePageActivity.classsBoList.size() == 1);
        assertEquals("c1", HomePageActivity.classsBoList.get(0).getClassName());
        // A user with a class gets no popup at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Recreated (a rotation, say): the old home is let go.
        ActivityController<HomePageActivity> old = Robolectric.buildActivity(HomePageActivity.class).setup();
        WeakReference<HomePageActivity> gone = new WeakReference<>(old.get());
        old.pause().stop().destroy();
        // The controller is dropped so only the weak reference still points at the old home.
        old = null;
        Robolectric.buildActivity(HomePageActivity.class).setup();
        settle();
        // Up to 20 rounds of collection and looper idling, stopping as soon as the old home is
        // cleared.
        for (int i = 0; i < 20 && gone.get() != null; i++) {
            System.gc();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(gone.get());
    }
}
