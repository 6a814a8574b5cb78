/*
 * Drives the Mine tab end to end against the test server. Accounts, nicknames and classes are set
 * up through call, the tab is opened with openMine, and each UI action is followed by waitFor or
 * looper idling until async loads land. The class test relies on HomePageActivity.classsBoList, a
 * static list the screens reload. It follows that list through a rename and a disband made in the
 * class detail. The invite test loops over four share platforms and checks that each one received
 * a new share and reported success.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblevik.dingdang.business.classs.detail.ClasssDetailFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.school.bo.ClasssBo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class MineTabTest extends AppTest {
    /** The tab shows the user's name; "My classes" unfolds the classes, which follow a rename and a disband; a class opens its detail. */
    @Test
    public void showsUserAndOpensClasses() {
        // The phone number identifies a fresh account; the returned token is used for every server
        // call below.
        String token = signUp("18600000001");
        call(token, false, "user/updateUserInfo?nickName=Mia");
        // Creates exactly one class, m1, before the tab opens, so the loaded list should hold one
        // entry.
        call(token, true, "school/insertClass?className=m1&nickName=t&roleIds=3");
        View mine = openMine(token);
        assertEquals("Mia", ((TextView) mine.findViewById(R.id.name)).getText().toString());
        // classsBoList is static on HomePageActivity and is filled asynchronously, so the test
        // waits instead of reading it at once.
        waitFor(() -> HomePageActivity.classsBoList.size() == 1);
        RecyclerView classes = mine.findViewById(R.id.classs_rv);
        tap(mine, R.id.my_classs);
        assertEquals(View.VISIBLE, classes.getVisibility());
        // Gives the looper 100 ms so the RecyclerView lays out its rows before child 0 is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView first = (TextView) classes.getChildAt(0).findViewById(R.id.classs_name);
        assertEquals("m1", first.getText().toString());
        first.performClick();
        ClasssDetailFragment detail = nextFragment(ClasssDetailFragment.class);
        // The detail fragment gets the tapped class as the serializable argument "bo".
        assertEquals("m1", ((ClasssBo) detail.getArguments().getSerializable("bo")).getClassName());

        // Renamed in its detail: the class list reloads, and the unfolded list follows it.
        tap(detail.getView(), R.id.modifi_classs_name);
        // The dialog's views are reached by position: child 1 is the text field, and child 2 is
        // the button row, whose second button confirms.
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) dialog.getChildAt(1)).setText("m2");
        ((ViewGroup) dialog.getChildAt(2)).getChildAt(1).performClick();
        waitFor(() -> "m2".equals(HomePageActivity.classsBoList.get(0).getClassName()));
        // After the reload the unfolded list is folded back (GONE), so it is tapped open again
        // before the new name is checked.
        assertEquals(View.GONE, classes.getVisibility());
        tap(mine, R.id.my_classs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("m2", ((TextView) classes.getChildAt(0).findViewById(R.id.classs_name)).getText().toString());

        // Disbanded, the user's last class leaves the unfolded list too.
        tap(detail.getView(), R.id.del_classs);
        dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) dialog.getChildAt(2)).getChildAt(1).performClick();
        // Disbanding the only class empties the static list.
        waitFor(() -> HomePageActivity.classsBoList.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // No child views means the unfolded RecyclerView shows no rows at all.
        assertEquals(0, classes.getChildCount());
    }

    /** Invite: the share popup hands each platform's button to that platform, which reports back. */
    @Test
    public void invitesOnEachPlatform() {
        View mine = openMine(signUp("18600000002"));
        // buttons and names are parallel arrays: index i pairs a popup button with the share
        // platform it should reach.
        int[] buttons = {R.id.share_to_wx, R.id.share_to_wx_circle, R.id.share_to_qq, R.id.share_to_qzone};
        String[] names = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
        for (int i = 0; i < buttons.length; i++) {
            Platform platform = ShareSDK.getPlatform(names[i]);
            // The platform's last share before the tap. assertNotSame below proves that a new
            // share reached this platform.
            Platform.ShareParams before = platform.getLastShare();
            // Clears old toasts so the success toast checked later comes from this round.
            ShadowToast.reset();
            // The popup is opened again every round, because tapping a platform button closes it.
            tap(mine, R.id.invitation);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            tap(popup.getContentView(), buttons[i]);
            assertFalse(popup.isShowing());
            assertNotSame(before, platform.getLastShare());
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
    }
}
