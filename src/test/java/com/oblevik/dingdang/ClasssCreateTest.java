/*
 * Walks a new user through creating a class in the running app: from home to the create form,
 * through the grade picker, the paged school list, the subject list and an avatar upload, to
 * submitting. It then reads the class back from the server with the user's token and follows the
 * invitation to the class detail.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.oblevik.dingdang.business.classs.detail.ClasssDetailFragment;
import com.oblevik.dingdang.business.classs.insert.NewClasssFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.school.SchoolChoiceFragment;
import com.oblevik.dingdang.business.subject.NewSubjectAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

public class ClasssCreateTest extends ClasssTestBase {
    /** Grade picker then a typed name, a school from the second page, head teacher, subjects, avatar: the class is made, home stops offering join/create, the invitation leads to the detail. */
    @Test
    public void createClass() throws Exception {
        String token = signUp("13500000001");
        HomePageActivity home = home(token);
        // The create button sits in the popup home shows; it opens NewClasssFragment inside a
        // BaseFragmentActivity.
        popupAfter(null).getContentView().findViewById(R.id.create).performClick();
        NewClasssFragment create = nextFragment(NewClasssFragment.class);
        Activity host = create.getActivity();
        View v = create.getView();

        // Taps the grade field only once the latest dialog has closed, so the alert dialog found
        // next is the picker.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(host, R.id.select_classs);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // setValue does not fire the change listener, so wheels 1 and 2 stay at index 0 and only
        // the third moves to index 3.
        views(picker.getWindow().getDecorView(), NumberPicker.class).get(2).setValue(3);
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pick fills the grade and a suggested name, which typing then replaces.
        assertEquals("小学一年级", text(v, R.id.grade));
        assertEquals("3班", text(v, R.id.classs_name));
        ((EditText) v.findViewById(R.id.classs_name)).setText("一年级3班");

        click(host, R.id.select_school);
        SchoolChoiceFragment schools = nextFragment(SchoolChoiceFragment.class);
        RecyclerView list = schools.getRecyclerView();
        // The first load shows 21 rows; reaching row 20 is expected to load more, giving 25, and
        // row 21 comes from that second load.
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        row(list, 20);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        row(list, 21).performClick();
        returnResult(host, schools.getActivity());
        assertEquals("师范附属中学", text(v, R.id.school));

        click(host, R.id.roles_classs_no1);
        RecyclerView subjects = v.findViewById(R.id.rv);
        // The add row is last here: row 0 while one row exists, row 1 after the first subject;
        // confirming a name adds one row.
        row(subjects, 0).performClick();
        answer("语文", "确定");
        waitFor(() -> subjects.getAdapter().getItemCount() == 2);
        row(subjects, 1).performClick();
        answer("数学", "确定");
        waitFor(() -> subjects.getAdapter().getItemCount() == 3);
        // Row 0, 语文, is selected and then deleted with a long press, leaving 数学 and the add row.
        row(subjects, 0).performClick();
        row(subjects, 0).performLongClick();
        answer(null, "确定");
        waitFor(() -> subjects.getAdapter().getItemCount() == 2);
        // The deleted subject leaves the selection.
        assertEquals("", ((NewSubjectAdapter) subjects.getAdapter()).getSubjectString());
        row(subjects, 0).performClick();
        // Submitting without an alias stops at a toast asking for it.
        click(host, R.id.title_right_fl);
        assertEquals("请输入您在该班级的称呼", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.roles_alias)).setText("王老师");

        // A 64×64 one-color PNG in the cache is handed back as the picker's result under
        // SELECTED_PHOTOS.
        File photo = new File(host.getCacheDir(), "head.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(host, R.id.qr_code);
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        // The upload counts as done once the user's avatar on the server is no longer null.
        waitFor(() -> !call(token, false, "user/getUserInfoByToken").getAsJsonObject().get("avatar").isJsonNull());
        String avatar = call(token, false, "user/getUserInfoByToken").getAsJsonObject().get("avatar").getAsString();
        assertTrue(avatar, avatar.matches("[0-9A-F]{32}\\.jpg"));
        try (InputStream served = new URL(server.filesUrl() + avatar).openStream()) {
            // Java evaluates the left read first, so this joins the first two bytes big-endian;
            // 0xFFD8 is the JPEG start marker.
            assertEquals(0xFFD8, served.read() << 8 | served.read());
        }

        // Home offers create before the submit; afterwards its class list holds one class and
        // create is gone.
        window(home, R.id.create);
        click(host, R.id.title_right_fl);
        waitFor(() -> HomePageActivity.classsBoList.size() == 1);
        assertNull(shown(home, R.id.create));
        JsonObject made = call(token, false, "school/findClassInfoByUserId").getAsJsonArray().get(0).getAsJsonObject();
        // The class carries the form's values, and its avatar is the one just uploaded for the
        // user.
        assertEquals("一年级3班", made.get("className").getAsString());
        assertEquals("师范附属中学", made.get("schoolName").getAsString());
        assertEquals(3, made.get("roleId").getAsInt());
        assertEquals("数学", made.get("courseName").getAsString());
        assertEquals(avatar, made.get("avatar").getAsString());

        // The invitation shows the server's class code; inviting opens the detail, whose sms
        // window appears after 300 ms of looper time.
        View invitation = window(home, R.id.classs_num);
        assertEquals("班级号为：" + made.get("code").getAsString(), text(invitation, R.id.classs_num));
        invitation.findViewById(R.id.invitation_now).performClick();
        ClasssDetailFragment detail = nextFragment(ClasssDetailFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        window(detail.getActivity(), R.id.sms);
    }
}
