/*
 * A parent opens a notice and takes part in its comments. The server state is set up first: a
 * notice with two pictures, a teacher comment, and Eve's reply to it. Dee then opens the notice
 * from the list. In the detail, adapter position 0 is the header with text and pictures, and later
 * positions are the top-level comments held in getDataList. Replies sit nested inside each
 * comment's getMsgComments. Finally the server copy is checked for who wrote each reply and to
 * whom it was addressed.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.oblevik.dingdang.business.msg.MsgListFragment;
import com.oblevik.dingdang.business.msg.detail.MsgDetailFragment;

import org.junit.Test;

import java.util.Arrays;

public class MsgDetailTest extends MsgTestBase {
    /**
     * A parent opens a notice: its text and pictures (a tap opens the viewer on the image host),
     * a comment with its reply; then comments, replies to the comment and to the reply.
     */
    @Test
    public void parentCommentsAndReplies() {
        String teacher = signUp("15800004000"), dee = signUp("15800004001"), eve = signUp("15800004002");
        // classWith takes token and nickname pairs and gives the teacher the nickname "T" plus the
        // class name, here TD9.
        int classId = classWith(teacher, "D9", dee, "Dee", eve, "Eve");
        publish(teacher, 1, classId, "see pics", "k1.jpg,k2.jpg");
        // Only one notice exists, so index 0 of the newest-first list is it.
        int msgId = list(teacher, 1).get(0).getAsJsonObject().get("msgHomId").getAsInt();
        call(teacher, true, "msgHome/insertMsgComment?content=hello&msgHomeId=" + msgId);
        // The id of the teacher's comment "hello", the only top-level comment so far.
        int hello = call(teacher, false, "msgHome/findMsgHomeById?msgId=" + msgId).getAsJsonObject()
                .getAsJsonArray("msgComments").get(0).getAsJsonObject().get("commentId").getAsInt();
        // Eve replies inside the hello thread (lv1CommentId) and addresses the teacher (toUserId).
        call(eve, true, "msgHome/insertMsgComment?content=yes&msgHomeId=" + msgId + "&lv1CommentId=" + hello + "&toUserId=" + userId(teacher));

        MsgListFragment notices = page(home(dee), 1);
        // 2 is the date header plus the notice, so the notice sits at position 1.
        waitFor(() -> notices.getDataList().size() == 2);
        notices.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        MsgDetailFragment detail = nextFragment(MsgDetailFragment.class);
        // One top-level comment, "hello", is loaded.
        waitFor(() -> detail.getDataList().size() == 1);
        RecyclerView rows = detail.getRecyclerView();
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(header).contains("see pics|"));
        // image2 is the second picture, so the viewer must open at position 1 of the full URL
        // list.
        header.findViewById(R.id.image2).performClick();
        MNImageBrowserActivity viewer = next(MNImageBrowserActivity.class);
        assertEquals(Arrays.asList(server.filesUrl() + "k1.jpg", server.filesUrl() + "k2.jpg"), viewer.getIntent().getStringArrayListExtra("images"));
        assertEquals(1, viewer.getIntent().getIntExtra("position", 0));
        assertTrue(texts(rows.findViewHolderForAdapterPosition(1).itemView).contains("hello|Eve 回复 TD9: yes|"));

        EditText input = detail.getView().findViewById(R.id.send_et);
        Button send = detail.getView().findViewById(R.id.send_btn);
        // Send is disabled while the input is empty, enabled once it has text, and disabled again
        // after a send.
        assertFalse(send.isEnabled());
        input.setText("mine");
        assertTrue(send.isEnabled());
        send.performClick();
        // The new comment "mine" becomes a second top-level entry.
        waitFor(() -> detail.getDataList().size() == 2);
        assertFalse(send.isEnabled());

        // Tapping the hello row aims the next reply at its author, as the hint "回复TD9" shows.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("回复TD9", input.getHint().toString());
        input.setText("r1");
        send.performClick();
        waitFor(() -> detail.getDataList().get(0).getMsgComments().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The reply list under hello; its first item is Eve's reply, and tapping it aims the next
        // reply at Eve.
        ListView replies = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.reply);
        replies.performItemClick(replies.getChildAt(0), 0, 0);
        assertEquals("回复Eve", input.getHint().toString());
        input.setText("r2");
        send.performClick();
        waitFor(() -> detail.getDataList().get(0).getMsgComments().size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // After two reloads, the header's fl container holds a single child.
        assertEquals(1, ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl)).getChildCount());

        // On the server, top-level comments come in posting order: hello first, then mine.
        JsonArray comments = call(teacher, false, "msgHome/findMsgHomeById?msgId=" + msgId).getAsJsonObject().getAsJsonArray("msgComments");
        assertEquals("mine", comments.get(1).getAsJsonObject().get("content").getAsString());
        JsonArray thread = comments.get(0).getAsJsonObject().getAsJsonArray("msgComments");
        // Thread entry 0 is Eve's reply; entries 1 and 2 are Dee's replies. For example, i = 1
        // expects "Dee r1 TD9" and i = 2 expects "Dee r2 Eve".
        for (int i = 1; i < 3; i++) {
            JsonObject reply = thread.get(i).getAsJsonObject();
            assertEquals("Dee r" + i + " " + (i == 1 ? "TD9" : "Eve"),
                    reply.get("nickName").getAsString() + " " + reply.get("content").getAsString() + " " + reply.get("toNickName").getAsString());
        }
    }
}
