/*
 * Covers home's classes tab and the my-classes list. The tab lists a teacher's class members with
 * the time of each member's latest IM message, and its "+" menu opens join, create and my-classes
 * screens; a member's page offers a dial after confirmation. The my-classes list holds only
 * classes the user does not just belong to as a parent, opening a detail normally or, in picking
 * mode, returning the chosen classes to the caller.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.oblevik.dingdang.business.classs.ClasssListFragment;
import com.oblevik.dingdang.business.classs.SwitchClasssListFragment;
import com.oblevik.dingdang.business.classs.detail.ClasssDetailFragment;
import com.oblevik.dingdang.business.classs.insert.JoinClasssFragment;
import com.oblevik.dingdang.business.classs.insert.NewClasssFragment;
import com.oblevik.dingdang.business.school.bo.ClasssSimpleBo;
import com.oblevik.dingdang.business.user.UserDetailsFragment;
import com.ralvotro.libbase.BaseFragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class ClasssTabTest extends ClasssTestBase {
    /**
     * The tab lists the class members, each with the time of their last IM message, if any; "+" offers join, create and
     * my classes; a member's page dials after the confirmation.
     */
    @Test
    public void classesTabListsMembers() {
        // Three parents join the teacher's class, so the tab lists three rows; the teacher is not
        // among them.
        String teacher = signUp("13500000041"), mum = signUp("13500000042"), dad = signUp("13500000043");
        String classId = newClass(teacher, "五班", "孙老师", 3)[0];
        joinAgreed(teacher, classId, mum, "小红妈妈", "2");
        joinAgreed(teacher, classId, dad, "小明爸爸", "2");
        joinAgreed(teacher, classId, signUp("13500000044"), "小刚奶奶", "2");
        ClasssListFragment tab = classesTab(home(teacher), 1);
        RecyclerView rv = tab.getRecyclerView();
        waitFor(() -> tab.getDataList().size() == 3);
        assertEquals("小红妈妈", text(row(rv, 0), R.id.title));
        // The messages are stamped relative to a fixed 9:30 base.
        long morning = new GregorianCalendar(2026, Calendar.DECEMBER, 1, 9, 30).getTimeInMillis();
        // Messages arrive out of order: the mother's later one at +20 minutes comes last, the
        // father's at +75.
        EMClient.getInstance().chatManager().receive(Arrays.asList(new EMMessage(emchatId(mum), "早", morning),
                new EMMessage(emchatId(dad), "收到", morning + 75 * 60000), new EMMessage(emchatId(mum), "好的", morning + 20 * 60000)));
        // The father's row shows 9:30 plus 75 minutes, 10:45; the mother's shows her later
        // message, 9:50, not the first received; the third member has no message and an empty
        // time.
        waitFor(() -> text(row(rv, 1), R.id.time).equals("2026-12-01 10:45"));
        assertEquals("2026-12-01 09:50", text(row(rv, 0), R.id.time));
        assertEquals("", text(row(rv, 2), R.id.time));

        PopupWindow menu = plusMenu(tab);
        // The my-classes item is offered because the teacher runs a class.
        assertEquals(View.VISIBLE, menu.getContentView().findViewById(R.id.detail).getVisibility());
        menu.getContentView().findViewById(R.id.join).performClick();
        nextFragment(JoinClasssFragment.class);
        // Each menu item closes the popup, so the menu is opened again for the create item.
        plusMenu(tab).getContentView().findViewById(R.id.create).performClick();
        nextFragment(NewClasssFragment.class);

        // The first member's page dials only after the confirmation button, with a tel URI of that
        // member's sign-up number.
        row(rv, 0).performClick();
        UserDetailsFragment user = nextFragment(UserDetailsFragment.class);
        user.getView().findViewById(R.id.phone_ll).performClick();
        answer(null, "拨打");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13500000042", dial.getDataString());
    }

    /** My classes lists the classes the user teaches, not those where they are a parent; a row opens its detail, or picks it for a caller. */
    @Test
    public void myClassesOpensDetail() {
        String teacher = signUp("13500000051"), other = signUp("13500000052");
        String code = newClass(teacher, "六班", "吴老师", 3)[1];
        // The teacher joins another user's class as a parent, so home loads two classes, yet the
        // my-classes list must show only the teacher's own.
        joinAgreed(other, newClass(other, "七班", "郑老师", 3)[0], teacher, "吴妈妈", "2");
        ClasssListFragment tab = classesTab(home(teacher), 2);
        plusMenu(tab).getContentView().findViewById(R.id.detail).performClick();
        SwitchClasssListFragment mine = nextFragment(SwitchClasssListFragment.class);
        waitFor(() -> mine.getDataList().size() == 1);
        assertEquals("六班", text(row(mine.getRecyclerView(), 0), R.id.classs_name));
        row(mine.getRecyclerView(), 0).performClick();
        ClasssDetailFragment detail = nextFragment(ClasssDetailFragment.class);
        // The detail opened from the row is the teacher's own class, shown by its code and name.
        assertEquals(code, text(detail.getView(), R.id.code));
        waitFor(() -> right(detail.getView(), R.id.modifi_classs_name).equals("六班"));

        // Opened by a caller to pick classes: a tap toggles a class, the right button returns the picked ones.
        Bundle args = new Bundle();
        // This type puts the list in picking mode: taps toggle check boxes instead of opening
        // details.
        args.putInt("type", SwitchClasssListFragment.CONTORL_IN_MY_CLASSS);
        BaseFragmentActivity.Companion.go(tab.getActivity(), SwitchClasssListFragment.class, args);
        SwitchClasssListFragment picker = nextFragment(SwitchClasssListFragment.class);
        waitFor(() -> picker.getDataList().size() == 1);
        // Two taps check and then uncheck the row, so the right button only prompts to choose a
        // class.
        row(picker.getRecyclerView(), 0).performClick();
        row(picker.getRecyclerView(), 0).performClick();
        click(picker.getActivity(), R.id.title_right_fl);
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        // A third tap checks the row again; the right button then finishes the screen with the
        // picked classes under "content".
        row(picker.getRecyclerView(), 0).performClick();
        assertTrue(((CheckBox) row(picker.getRecyclerView(), 0).findViewById(R.id.ck)).isChecked());
        click(picker.getActivity(), R.id.title_right_fl);
        assertTrue(picker.getActivity().isFinishing());
        ArrayList<ClasssSimpleBo> picked = shadowOf(picker.getActivity()).getResultIntent().getParcelableArrayListExtra("content");
        assertEquals(1, picked.size());
        assertEquals("六班", picked.get(0).getClassName());
    }

    /**
     * Looks up the IM id of a token's user, the sender id the received messages are tagged with.
     */
    private static String emchatId(String token) {
        return call(token, false, "user/getUserInfoByToken").getAsJsonObject().get("emchatId").getAsString();
    }
}
