/*
 * Checks the read and unread parent lists a teacher sees for a notice, opened both from the
 * notice's row in MsgListFragment and from MsgDetailFragment. One parent reads the notice through
 * the API before the list opens and a second in between, so the unread count falls from 2 to 1.
 * assertParents finds the two child pages of UnreadMsgTabFragment by their "status" argument. It
 * then compares the texts of each page's list with the expected names.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.oblevik.dingdang.business.msg.MsgListFragment;
import com.oblevik.dingdang.business.msg.detail.MsgDetailFragment;
import com.oblevik.dingdang.business.msg.unread.UnreadMsgTabFragment;

import org.junit.Test;

public class UnreadParentsTest extends MsgTestBase {
    /** The teacher sees who has and has not read a notice, from its list item and from its detail. */
    @Test
    public void teacherSeesUnreadAndReadParents() {
        String teacher = signUp("15800005000"), una = signUp("15800005001"), uli = signUp("15800005002"), ula = signUp("15800005003");
        publish(teacher, 1, classWith(teacher, "U9", una, "Una", uli, "Uli", ula, "Ula"), "read me", null);
        int msgId = list(teacher, 1).get(0).getAsJsonObject().get("msgHomId").getAsInt();
        // Fetching the notice by id as Una counts as reading it, which puts her on the read page.
        call(una, false, "msgHome/findMsgHomeById?msgId=" + msgId);

        MsgListFragment notices = page(home(teacher), 1);
        waitFor(() -> notices.getDataList().size() == 2);
        // The notice's row is at adapter position 1 once the list holds two entries.
        View item = notices.getRecyclerView().findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(item).contains("2人未读"));
        item.findViewById(R.id.ll_unread).performClick();
        assertParents("Uli|Ula|", "Una|");

        // Uli reads before the detail opens, so the detail shows 1 unread and the read page gains
        // Uli.
        call(uli, false, "msgHome/findMsgHomeById?msgId=" + msgId);
        item.performClick();
        MsgDetailFragment detail = nextFragment(MsgDetailFragment.class);
        waitFor(() -> texts(detail.getRecyclerView().getChildAt(0)).contains("1人未读"));
        detail.getRecyclerView().getChildAt(0).findViewById(R.id.ll_unread).performClick();
        assertParents("Ula|", "Una|Uli|");
    }

    /** The names on the unread page and, after a tap on its tab, on the read page. */
    static void assertParents(String unread, String read) {
        UnreadMsgTabFragment tab = nextFragment(UnreadMsgTabFragment.class);
        Fragment[] pages = new Fragment[2];
        // Pages are placed by status, 0 unread and 1 read, whatever order the fragment manager
        // returns them in.
        for (Fragment page : tab.getChildFragmentManager().getFragments()) pages[page.getArguments().getInt("status")] = page;
        waitFor(() -> names(pages[0]).equals(unread));
        tap(tab.getView().findViewById(R.id.ind), "已读");
        waitFor(() -> names(pages[1]).equals(read));
    }

    static String names(Fragment page) {
        // Idling first draws pending list updates; because names runs inside waitFor, every poll
        // idles before reading.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(page.getView().findViewById(R.id.recycler_view));
    }
}
