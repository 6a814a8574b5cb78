/*
 * Checks how a parent reads the notice and homework lists, including unread state and paging. The
 * server is seeded with 21 notices (one more than a page of 20), one homework for Lia and one for
 * Oli, and a comment on the newest notice. A fake launcher receiver lets badge() read back the
 * badge counts the app broadcasts. The test then opens the list, pages it, and opens items. A
 * second HomePageActivity is started to confirm that read state came back from the server. The
 * second test scrolls rows of four and two pictures in turn, checking that reused rows show their
 * own picture count.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralvotro.libbase.test.PlaceholderStateKt.STATE_EMPTY;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.msg.MsgListFragment;
import com.oblevik.dingdang.business.msg.bo.MsgBo;
import com.oblevik.dingdang.business.msg.bo.TimeLineBo;
import com.oblevik.dingdang.business.msg.detail.MsgDetailFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MsgListTest extends MsgTestBase {
    /**
     * A parent's notices and homework: the tab dots and the launcher badge follow the unread
     * counts; notices come 20 a page under one date header; opening an item clears its dot, and
     * the server keeps it read.
     */
    @Test
    public void parentReadsTheList() {
        String teacher = signUp("15800002000"), lia = signUp("15800002001"), oli = signUp("15800002002");
        int classId = classWith(teacher, "L9", lia, "Lia", oli, "Oli");
        // n1 to n21: 21 notices, one more than a page of 20, so the list needs a second page.
        for (int i = 1; i <= 21; i++) publish(teacher, 1, classId, "n" + i, null);
        // Each homework targets one user; only "hw" belongs to Lia.
        publish(teacher, 2, classId, "hw", null, userId(lia));
        publish(teacher, 2, classId, "not yours", null, userId(oli));
        // The newest notice is n21; the comment on it gives its row "1条新留言".
        int newest = list(teacher, 1).get(0).getAsJsonObject().get("msgHomId").getAsInt();
        call(teacher, true, "msgHome/insertMsgComment?content=hi&msgHomeId=" + newest);
        // Lia also creates her own class M9, and Oli joins it.
        int own = call(lia, true, "school/insertClass?className=M9&nickName=Lia&roleIds=2").getAsJsonObject().get("classId").getAsInt();
        call(oli, true, "school/userJoinClass?roleIds=2&nickName=Oli&classId=" + own);
        // Registers a receiver for BADGE_COUNT_UPDATE, so the app's badge broadcasts have a
        // receiver to go to and badge() can read them back.
        ComponentName launcher = new ComponentName("launcher.test", "launcher.test.Badges");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForReceiver(launcher,
                new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));

        HomePageActivity home = home(lia);
        MsgListFragment notices = page(home, 1);
        // 21 entries are the date header plus the first page of 20. The badge of 22 is 21 unread
        // notices plus Lia's one homework.
        waitFor(() -> notices.getDataList().size() == 21 && badge() == 22);
        assertEquals(View.GONE, home.findViewById(R.id.new_msg).getVisibility());
        assertEquals(View.VISIBLE, dot(home, "消息").getVisibility());
        assertEquals(View.VISIBLE, dot(home, "作业").getVisibility());
        RecyclerView rows = notices.getRecyclerView();
        // Scrolling to the last row loads the next page: 22 entries are the header plus all 21
        // notices.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor(() -> notices.getDataList().size() == 22);
        List<MsgBo> shown = notices.getDataList();
        // Every notice was published today, so index 0 is a single date header, and the loop below
        // finds no other header.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TimeLineBo) shown.get(0)).getTime());
        assertEquals("n1", shown.get(21).getContentStr());
        for (MsgBo bo : shown.subList(1, 22)) assertFalse(bo instanceof TimeLineBo);

        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 holds n21, the newest notice, with its comment count.
        View first = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(first).contains("n21|") && texts(first).contains("1条新留言"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.unread).getVisibility());
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.unread).getVisibility());
        // The notices tab dot stays, because 20 notices are still unread.
        assertEquals(View.VISIBLE, dot(home, "消息").getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.red_dot).getVisibility());
        MsgDetailFragment detail = nextFragment(MsgDetailFragment.class);
        waitFor(() -> detail.getDataList().size() == 1);

        tap(home.findViewById(R.id.ind), "作业");
        MsgListFragment homework = page(home, 2);
        waitFor(() -> homework.getDataList().size() == 2);
        assertEquals("hw", homework.getDataList().get(1).getContentStr());
        homework.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.GONE, dot(home, "作业").getVisibility());
        MsgDetailFragment hw = nextFragment(MsgDetailFragment.class);
        // Lia's homework has no comments, so its detail ends on the empty placeholder.
        waitFor(() -> hw.getLFHolder().getPlaceholderView().getPhAdapter().getState() == STATE_EMPTY);

        // A fresh home screen reloads from the server. The badge of 20 is 22 minus the notice and
        // homework just read.
        MsgListFragment again = page(home(lia), 1);
        waitFor(() -> again.getDataList().size() == 21 && badge() == 20);
        View read = again.getRecyclerView().findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, read.findViewById(R.id.unread).getVisibility());
        assertFalse(texts(read).contains("新留言"));
    }

    /** Scrolling reuses rows: a row of two pictures shows two, after a row of four. */
    @Test
    public void rowsShowTheirOwnPictures() {
        String teacher = signUp("15800002100"), parent = signUp("15800002101");
        int classId = classWith(teacher, "R9", parent, "Rae");
        // Even i gives four pictures and odd i gives two, so adjacent rows alternate and reused
        // rows must reset their pictures.
        for (int i = 0; i < 12; i++) publish(teacher, 1, classId, "m" + i, i % 2 == 0 ? "a,b,c,d" : "a,b");
        MsgListFragment notices = page(home(parent), 1);
        // 13 is the date header plus 12 notices.
        waitFor(() -> notices.getDataList().size() == 13);
        RecyclerView rows = notices.getRecyclerView();
        for (int position = 1; position <= 12; position++) {
            rows.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            int pictures = notices.getDataList().get(position).getPicUrls().size();
            // image3 must be visible exactly when the row's message has four pictures.
            assertEquals(pictures == 4, row.findViewById(R.id.image3).getVisibility() == View.VISIBLE);
        }
    }

    /** The launcher badge count ShortcutBadger last sent, or -1. */
    static int badge() {
        // Robolectric records every broadcast sent; scanning from the end finds the latest badge
        // update.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.get(i).getAction())) return sent.get(i).getIntExtra("badge_count", -1);
        }
        return -1;
    }
}
