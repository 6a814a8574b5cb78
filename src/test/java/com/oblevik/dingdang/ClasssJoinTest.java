/*
 * Exercises joining a class: by typing its code, by scanning its QR code with and without the
 * camera permission, and the manager's side of agreeing to or refusing requests. Setup goes
 * through server calls as other devices would, and each UI step is checked against the server's
 * answer. The manager test also checks that the paged system message list shows every request
 * exactly once, both after handling requests and after a pull-to-refresh.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblevik.dingdang.business.classs.insert.JoinClasssFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.msg.logicmsg.LogicMsgListFragment;
import com.oblevik.dingdang.business.msg.logicmsg.bo.LogicMsgBo;
import com.ralvotro.libbase.test.PlaceholderView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import java.util.HashSet;
import java.util.Set;

/**
 * Native graphics gives bitmaps real pixels, so the QR image built in the scan test can be
 * decoded.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClasssJoinTest extends ClasssTestBase {
    /** An unknown code finds nothing; the typed code finds the card; teacher with a subject and parent, alias: the request is sent. */
    @Test
    public void joinByCode() {
        // The class belongs to this teacher; a second user opens home, whose join/create popup
        // leads to the join screen.
        String teacher = signUp("13500000011");
        String[] classs = newClass(teacher, "二班", "张老师", 3);
        home(signUp("13500000012"));
        popupAfter(null).getContentView().findViewById(R.id.join).performClick();
        JoinClasssFragment join = nextFragment(JoinClasssFragment.class);
        Activity host = join.getActivity();
        View v = join.getView();
        ((EditText) v.findViewById(R.id.classs_code_et)).setText("ABCDEF");
        // A code matching no class brings the no-data toast and keeps the class card hidden.
        waitFor(() -> "没有查询到数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, v.findViewById(R.id.classs_card).getVisibility());

        ((EditText) v.findViewById(R.id.classs_code_et)).setText(classs[1]);
        // The typed class code, not the class id, is what finds the class and shows its card.
        waitFor(() -> v.findViewById(R.id.classs_card).getVisibility() == View.VISIBLE);
        assertEquals("二班", text(v, R.id.classs_name));
        assertEquals("张老师", text(v, R.id.name));

        ((EditText) v.findViewById(R.id.roles_alias)).setText("小明妈妈");
        // Submitting before any role is chosen only prompts for an identity.
        click(host, R.id.title_right_fl);
        assertEquals("请选择您在该班级的身份", ShadowToast.getTextOfLatestToast());
        click(host, R.id.roles_teacher);
        click(host, R.id.roles_parent);
        RecyclerView subjects = v.findViewById(R.id.rv);
        // Row 0 of the subject list opens a dialog; adding a subject grows the list to two rows,
        // and the next tap on row 0 picks a subject.
        row(subjects, 0).performClick();
        answer("英语", "确定");
        waitFor(() -> subjects.getAdapter().getItemCount() == 2);
        row(subjects, 0).performClick();
        click(host, R.id.title_right_fl);
        // With roles and a subject chosen the request is sent and the join screen closes.
        waitFor(() -> "已提交申请，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.isFinishing());
        // The teacher's newest system message is this request; its text joins alias, class name
        // and both roles, parent before teacher.
        JsonObject request = call(teacher, false, "msgHome/findSystemMsgList").getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("小明妈妈 申请加入 二班，身份：家长 老师", request.get("content").getAsString());
    }

    /**
     * The manager sees the red dot, opens the system messages; agree makes a member with the roles asked, refuse does not.
     * 23 requests are two pages: after an answer and after a pull-to-refresh, scrolling to the end shows each once.
     */
    @Test
    public void managerAgreesAndRefuses() {
        String teacher = signUp("13500000021");
        String classId = newClass(teacher, "三班", "赵老师", 3)[0];
        // Twenty-one fillers ask to join as parents (i from 10 to 30), so with A and B there are
        // 23 requests; with a first page of 20 they span two pages.
        for (int i = 10; i < 31; i++) call(signUp("135000001" + i), true, "school/userJoinClass?classId=" + classId + "&nickName=C" + i + "&roleIds=2");
        String a = signUp("13500000022"), b = signUp("13500000023");
        // A first creates a course so its request can carry roles 2 and 1 with that course.
        String course = call(a, true, "msgHome/insertCourseByUser?courseName=英语").getAsJsonObject().get("courseId").getAsString();
        call(a, true, "school/userJoinClass?classId=" + classId + "&nickName=A妈妈&roleIds=2&roleIds=1&courseIds=" + course);
        call(b, true, "school/userJoinClass?classId=" + classId + "&nickName=B爸爸&roleIds=2");
        HomePageActivity home = home(teacher);
        View dot = home.findViewById(R.id.red_dot);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        click(home, R.id.menu);
        LogicMsgListFragment messages = nextFragment(LogicMsgListFragment.class);
        RecyclerView rv = messages.getRecyclerView();
        // The first page holds 20 messages; A and B asked last and fill the first two rows in
        // either order, so A's row is found by its text.
        waitFor(() -> messages.getDataList().size() == 20);
        int agree = text(row(rv, 0), R.id.content).startsWith("A妈妈") ? 0 : 1;
        row(rv, agree).findViewById(R.id.btn_agree).performClick();
        // Agreeing makes two class entries for A, one per role, each carrying the English course.
        waitFor(() -> call(a, false, "school/findClassInfoByUserId").getAsJsonArray().size() == 2);
        for (JsonElement role : call(a, false, "school/findClassInfoByUserId").getAsJsonArray()) {
            assertEquals("英语", role.getAsJsonObject().get("courseName").getAsString());
        }
        // A handled request hides its buttons.
        waitFor(() -> row(rv, agree).findViewById(R.id.btn_agree).getVisibility() == View.GONE);
        row(rv, 1 - agree).findViewById(R.id.btn_refuse).performClick();
        waitFor(() -> row(rv, 1 - agree).findViewById(R.id.btn_refuse).getVisibility() == View.GONE);
        eachRequestOnce(messages);
        // The pull-to-refresh is driven by hand: the spinner is set and the refresh callback run,
        // then the test waits until loading clears it.
        PlaceholderView pull = messages.getLFHolder().getPlaceholderView();
        pull.getRefreshLayout().setRefreshing(true);
        pull.getOnRefresh().invoke();
        waitFor(() -> !pull.getRefreshLayout().isRefreshing());
        eachRequestOnce(messages);

        JsonElement members = call(teacher, false, "school/findClassUserInfo?classId=" + classId).getAsJsonObject().get("userInfo");
        // The members count three entries and B, being refused, is absent and has no classes.
        assertEquals(3, members.getAsJsonArray().size());
        assertFalse(members.toString().contains("B爸爸"));
        assertEquals(0, call(b, false, "school/findClassInfoByUserId").getAsJsonArray().size());
        // Of 23 requests two were answered, so 21 stay unread.
        assertEquals(21, call(teacher, false, "msgHome/getUnReadNum").getAsJsonObject().get("systemNum").getAsInt());
    }

    /** Scrolls the system messages to the end until all 23 requests show, each once. */
    private static void eachRequestOnce(LogicMsgListFragment messages) {
        // Each call of row lays the list out tall enough to reach its end, which loads the next
        // page; the wait repeats until at least 23 messages are held.
        waitFor(() -> row(messages.getRecyclerView(), 0) != null && messages.getDataList().size() >= 23);
        Set<Integer> ids = new HashSet<>();
        // A set of ids against the list size shows the 23 entries are distinct and none is
        // repeated across pages or after the refresh.
        for (LogicMsgBo bo : messages.getDataList()) ids.add(bo.getId());
        assertEquals(23, ids.size());
        assertEquals(23, messages.getDataList().size());
    }

    /** Camera refused: the scanner closes with its message. Granted: the decoded code goes back as "content" and finds the class. */
    @Test
    public void scanNeedsTheCamera() {
        // Only the class code is needed: it is what the QR image encodes.
        String code = newClass(signUp("13500000031"), "四班", "钱老师", 3)[1];
        home(signUp("13500000032"));
        popupAfter(null).getContentView().findViewById(R.id.join).performClick();
        JoinClasssFragment join = nextFragment(JoinClasssFragment.class);
        Activity host = join.getActivity();
        click(host, R.id.scan_iv);
        // The scanner is started from the intent the scan tap produced, while the camera
        // permission is still missing.
        ActivityController<QrCodeActivity> refused = Robolectric.buildActivity(QrCodeActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // Pausing and resuming runs the screen through resume again, after which it is finishing
        // with the permission-refused toast.
        refused.pause().resume();
        assertTrue(refused.get().isFinishing());
        assertEquals("相机权限被拒绝，无法扫描二维码", ShadowToast.getTextOfLatestToast());

        // Once the permission is granted the scan tap opens a scanner that stays open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(host, R.id.scan_iv);
        QrCodeActivity scan = next(QrCodeActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeFrame(QRCodeEncoder.syncEncodeQRCode(code, 300, 0xFF999999, 0, null));
        // The decoded text comes back under "content"; handing that result to the join screen
        // looks the class up and shows its card.
        assertEquals(code, shadowOf(scan).getResultIntent().getStringExtra("content"));
        returnResult(host, scan);
        waitFor(() -> join.getView().findViewById(R.id.classs_card).getVisibility() == View.VISIBLE);
        assertEquals("四班", text(join.getView(), R.id.classs_name));
    }
}
