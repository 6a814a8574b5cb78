/*
 * Checks that feedback is sent only when the contact has more than six characters and the content
 * is not empty, the screen staying open with a prompt otherwise.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.oblevik.dingdang.business.mine.FeedbackFragment;
import com.ralvotro.libviews.CleanEditText;
import com.ralvotro.libviews.EditTextCount;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTest {
    /** A contact of more than 6 characters and some content are sent and the screen closes; else a prompt. */
    @Test
    public void feedbackIsSentOnlyWhenComplete() {
        tap(openMine(signUp("18600000031")), R.id.feedback);
        FeedbackFragment feedback = nextFragment(FeedbackFragment.class);
        View screen = feedback.getView();
        CleanEditText contact = screen.findViewById(R.id.cet);
        EditTextCount content = screen.findViewById(R.id.etc);
        // Six characters are rejected with the contact prompt; seven pass to the content check.
        contact.setText("123456");
        content.setText("too slow");
        tap(screen, R.id.btn);
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        contact.setText("1234567");
        content.setText("");
        tap(screen, R.id.btn);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.getActivity().isFinishing());

        content.setText("too slow");
        tap(screen, R.id.btn);
        // With both fields valid the feedback is sent, the success toast shows and the screen
        // closes.
        waitFor(() -> feedback.getActivity().isFinishing());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }
}
