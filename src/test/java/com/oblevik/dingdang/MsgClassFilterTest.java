/*
 * Checks the class switch on the message tab for a teacher who heads two classes, each with one
 * parent and one notice. The notices page starts with three entries: a date header and the two
 * notices. OK with no class chosen shows a toast and leaves the list as it is. Choosing C1 leaves
 * the header and C1's notice only.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.msg.MsgListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MsgClassFilterTest extends MsgTestBase {
    /** With two classes the switch shows; OK with none chosen says so, OK with one lists its messages only. */
    @Test
    public void switchClassFiltersTheList() {
        String teacher = signUp("15800003000"), ada = signUp("15800003001"), ben = signUp("15800003002");
        publish(teacher, 1, classWith(teacher, "C1", ada, "Ada"), "for C1", null);
        publish(teacher, 1, classWith(teacher, "C2", ben, "Ben"), "for C2", null);
        HomePageActivity home = home(teacher);
        MsgListFragment notices = page(home, 1);
        View switchClass = home.findViewById(R.id.switch_classs);
        // 3 is the date header plus the notices for C1 and C2; the switch becomes visible once the
        // classes are loaded.
        waitFor(() -> notices.getDataList().size() == 3 && switchClass.getVisibility() == View.VISIBLE);

        switchClass.performClick();
        popup().getContentView().findViewById(R.id.ok).performClick();
        assertEquals("请选择班级", toast());
        assertEquals(3, notices.getDataList().size());

        switchClass.performClick();
        // Lets the new popup lay out its class names, so tap can find the text "C1".
        shadowOf(Looper.getMainLooper()).idle();
        tap(popup().getContentView(), "C1");
        popup().getContentView().findViewById(R.id.ok).performClick();
        // 2 is the header plus C1's single notice, which is why index 1 is checked next.
        waitFor(() -> notices.getDataList().size() == 2);
        assertEquals("for C1", notices.getDataList().get(1).getContentStr());
    }

    /**
     * Robolectric's latest shown popup window. It is read again after each switch tap, so it
     * always refers to the current popup.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
