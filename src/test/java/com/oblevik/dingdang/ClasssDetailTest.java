/*
 * Drives the class detail screen end to end against the test server: a class creator edits the
 * class name, alias, own nickname, school and subjects, opens a teacher's photo, removes a parent,
 * invites by WeChat and SMS, hands management to another teacher and disbands a second class. A
 * second test shows that a plain member sees no management or disband rows and may change only
 * their own nickname. Members are set up through server calls, then each screen change is checked
 * both in the views and by querying the server again.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.oblevik.dingdang.business.classs.SwitchClasssListFragment;
import com.oblevik.dingdang.business.classs.detail.ClasssDetailFragment;
import com.oblevik.dingdang.business.classs.detail.ManagerClassListFragment;
import com.oblevik.dingdang.business.classs.detail.SubjectInClasssDetailsFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.school.SchoolChoiceFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

public class ClasssDetailTest extends ClasssTestBase {
    /** The creator edits the class and their nickname, removes a parent, invites, hands the class over, and disbands another class. */
    @Test
    public void creatorRunsTheClass() {
        // The creator has role 3 and the teacher joins with role 1, so the detail screen later
        // counts two teachers; the two parents join with role 2.
        String head = signUp("13500000061"), teacher = signUp("13500000062");
        String[] classs = newClass(head, "八班", "冯老师", 3);
        joinAgreed(head, classs[0], teacher, "陈老师", "1");
        // The avatar set here is the file the photo viewer must receive when the teacher's row is
        // tapped.
        call(teacher, false, "user/updateUserInfo?avatar=CHEN.jpg");
        joinAgreed(head, classs[0], signUp("13500000063"), "甲妈妈", "2");
        joinAgreed(head, classs[0], signUp("13500000064"), "乙爸爸", "2");
        // A second class of the creator's, kept only to be disbanded; it makes the home list hold
        // two classes.
        String other = newClass(head, "九班", "冯老师", 3)[0];
        // The classes tab is waited for until both classes are loaded, then its "+" menu's detail
        // item opens the list of classes the user runs.
        plusMenu(classesTab(home(head), 2)).getContentView().findViewById(R.id.detail).performClick();
        SwitchClasssListFragment mine = nextFragment(SwitchClasssListFragment.class);
        waitFor(() -> mine.getDataList().size() == 2);
        row(mine.getRecyclerView(), 0).performClick();
        ClasssDetailFragment detail = nextFragment(ClasssDetailFragment.class);
        Activity host = detail.getActivity();
        View v = detail.getView();
        // Row 0 opened the first class, so the detail shows its code, not its id.
        assertEquals(classs[1], text(v, R.id.code));
        waitFor(() -> text(v, R.id.name).equals("冯老师") && text(v, R.id.parent_title).equals("家长（2人）"));
        assertEquals("老师（2人）", text(v, R.id.teacher_title));

        click(host, R.id.modifi_classs_name);
        answer("八年级八班", "确定");
        waitFor(() -> right(v, R.id.modifi_classs_name).equals("八年级八班"));
        click(host, R.id.modifi_classs_alias);
        answer("八八", "确定");
        waitFor(() -> right(v, R.id.modifi_classs_alias).equals("八八"));
        click(host, R.id.modifi_my_name);
        answer("冯主任", "确定");
        waitFor(() -> text(v, R.id.name).equals("冯主任"));
        click(host, R.id.school);
        SchoolChoiceFragment schools = nextFragment(SchoolChoiceFragment.class);
        // The school list's first page holds 20 schools; picking row 0 and handing the result back
        // sets the school row's right text.
        waitFor(() -> schools.getDataList().size() == 20);
        row(schools.getRecyclerView(), 0).performClick();
        returnResult(host, schools.getActivity());
        waitFor(() -> right(v, R.id.school).equals("实验小学"));
        click(host, R.id.modifi_subject);
        nextFragment(SubjectInClasssDetailsFragment.class);

        // Row 1 of the teacher list is the joined teacher: its tap starts the photo viewer with
        // the avatar URL built from the server's file base and the name set earlier.
        row(v.findViewById(R.id.teacher_rv), 1).performClick();
        Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server.filesUrl() + "CHEN.jpg", photo.getStringArrayListExtra("images").get(0));
        RecyclerView parents = v.findViewById(R.id.parents_rv);
        // The tap on the fourth row's head comes first; the following tap on a parent's row then
        // removes that parent, which the title and the server's member info confirm.
        row(parents, 3).findViewById(R.id.head).performClick();
        // The two parents may come back in either order, so the removed row is found by its name.
        int first = text(row(parents, 0), R.id.name).equals("甲妈妈") ? 0 : 1;
        row(parents, first).performClick();
        waitFor(() -> text(v, R.id.parent_title).equals("家长（1人）"));
        assertFalse(call(head, false, "school/findClassUserInfo?classId=" + classs[0]).toString().contains("甲妈妈"));

        click(host, R.id.invitation);
        PopupWindow share = popup();
        share.getContentView().findViewById(R.id.wx).performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(ShareSDK.getPlatform(Wechat.NAME).getLastShare());
        click(host, R.id.invitation);
        // popupAfter waits for a popup other than the first share popup, since that one would
        // still be the latest until the second opens.
        popupAfter(share).getContentView().findViewById(R.id.sms).performClick();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").length() > 0);

        click(host, R.id.change_jurisdiction);
        ManagerClassListFragment managers = nextFragment(ManagerClassListFragment.class);
        // Only one other member can take over, so the list holds one row; picking it and
        // confirming closes the screen.
        waitFor(() -> managers.getDataList().size() == 1);
        row(managers.getRecyclerView(), 0).performClick();
        click(managers.getActivity(), R.id.title_right_fl);
        waitFor(() -> managers.getActivity().isFinishing());
        // The server now reports the joined teacher as manager of the first class.
        assertEquals(1, call(teacher, false, "school/findClassUserInfo?classId=" + classs[0]).getAsJsonObject().get("isManager").getAsInt());

        // The list behind the detail still holds both classes; row 1 is the second class.
        row(mine.getRecyclerView(), 1).performClick();
        ClasssDetailFragment disband = nextFragment(ClasssDetailFragment.class);
        click(disband.getActivity(), R.id.del_classs);
        // Cancelling the first confirmation must leave the class, so the second tap must find a
        // new dialog before the confirmed disband.
        answer(null, "取消");
        click(disband.getActivity(), R.id.del_classs);
        answer(null, "确定");
        waitFor(() -> disband.getActivity().isFinishing());
        // After the disband only the first class remains on the server, and home's static class
        // list follows with one entry.
        JsonArray left = call(head, false, "school/findClassInfoByUserId").getAsJsonArray();
        assertEquals(1, left.size());
        assertEquals(classs[0], left.get(0).getAsJsonObject().get("classId").getAsString());
        waitFor(() -> HomePageActivity.classsBoList.size() == 1);
        assertFalse(other.equals(classs[0]));
    }

    /** A member who did not create the class may change only their own nickname. */
    @Test
    public void othersChangeOnlyTheirNickname() {
        // The creator makes the class; the second user joins as a teacher and opens its detail.
        String head = signUp("13500000071"), teacher = signUp("13500000072");
        String classId = newClass(head, "十班", "褚老师", 3)[0];
        joinAgreed(head, classId, teacher, "卫老师", "1");
        plusMenu(classesTab(home(teacher), 1)).getContentView().findViewById(R.id.detail).performClick();
        SwitchClasssListFragment mine = nextFragment(SwitchClasssListFragment.class);
        waitFor(() -> mine.getDataList().size() == 1);
        row(mine.getRecyclerView(), 0).performClick();
        ClasssDetailFragment detail = nextFragment(ClasssDetailFragment.class);
        View v = detail.getView();
        // Management transfer and disband rows are hidden for a member who did not create the
        // class.
        assertEquals(View.GONE, v.findViewById(R.id.change_jurisdiction).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.del_classs).getVisibility());
        click(detail.getActivity(), R.id.modifi_classs_name);
        // Editing the class name only raises the creator-only toast, and no dialog opens.
        assertEquals("只有创建者才能修改哦", ShadowToast.getTextOfLatestToast());
        click(detail.getActivity(), R.id.modifi_my_name);
        answer("卫主任", "确定");
        waitFor(() -> text(v, R.id.name).equals("卫主任"));
        // The new nickname reaches the server, where the creator's query sees it.
        assertTrue(call(head, false, "school/findClassUserInfo?classId=" + classId).toString().contains("卫主任"));
    }
}
