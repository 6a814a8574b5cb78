/*
 * Drives the teacher's publish flow end to end in Robolectric: a teacher and three parents sign
 * up, two classes are built, and the test walks the upload screen, the parent picker and the
 * subject picker, handing each choice back to the upload screen before sending. Each result is
 * then checked on the server by listing every account's messages by type, 1 for notices and 2 for
 * homework. uploadHostTurningAway puts a local HTTP relay in front of the server's upload URL,
 * switched in through a system property, so the first uploads fail and the resend path runs.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblevik.dingdang.business.classs.detail.SubjectInClasssDetailsFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.msg.SelectParentsFragment;
import com.oblevik.dingdang.business.msg.upload.UploadMsgFragment;
import com.ralvotro.libviews.EditTextCount;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

/**
 * Native graphics makes the two photo files below real PNGs that the app can decode and compress.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishMsgTest extends MsgTestBase {
    /**
     * A teacher publishes a notice to one parent found by search and to a whole class, then
     * homework with a subject and two pictures to all (a parent picked, then select-all during a
     * search); each reaches exactly the chosen parents. A photo gone since it was picked is told of
     * and the pictures stay; uploads the host turns away are told of and sent again.
     */
    @Test
    public void teacherPublishesToChosenParents() throws Exception {
        // Each signUp result serves as that account's token in the later call, home and list
        // calls.
        String teacher = signUp("15800001000");
        String pam = signUp("15800001001"), pat = signUp("15800001002"), quin = signUp("15800001003");
        // A9 holds Pam and Pat and B9 holds only Quin, so a search for Pat leaves A9 as the only
        // group.
        classWith(teacher, "A9", pam, "Pam", pat, "Pat");
        classWith(teacher, "B9", quin, "Quin");
        // Adds the Math course that the homework subject picker must list later.
        call(teacher, true, "msgHome/insertCourseByUser?courseName=Math");
        HomePageActivity home = home(teacher);
        View newMsg = home.findViewById(R.id.new_msg);
        // Home shows the new-message button only after it has loaded, so the test waits for it
        // before the first click.
        waitFor(() -> newMsg.getVisibility() == View.VISIBLE);

        newMsg.performClick();
        UploadMsgFragment upload = nextFragment(UploadMsgFragment.class);
        View screen = upload.getView();
        // Sending with empty content is refused with a toast; with content but no recipients, a
        // second toast refuses it.
        screen.findViewById(R.id.btn).performClick();
        assertEquals("请输入内容", toast());
        ((EditTextCount) screen.findViewById(R.id.etc)).setText("Sports day");
        screen.findViewById(R.id.btn).performClick();
        assertEquals("请选择接受对象", toast());
        screen.findViewById(R.id.warring).performClick();

        screen.findViewById(R.id.choice_classs).performClick();
        SelectParentsFragment select = nextFragment(SelectParentsFragment.class);
        ExpandableListView elv = select.getView().findViewById(R.id.elv);
        // Both groups, one for each class the teacher heads, must be loaded before taps can find
        // them.
        waitFor(() -> elv.getExpandableListAdapter().getGroupCount() == 2);
        // Confirming with nothing chosen is refused with a toast.
        select.getView().findViewById(R.id.title_right_fl).performClick();
        assertEquals("请至少选择一个班级", toast());
        // Tapping the group row selects all of B9.
        tap(elv, "B9");
        ((EditText) select.getView().findViewById(R.id.search_et)).setText("Pat");
        // The search filters the groups at once, and only A9 contains Pat.
        assertEquals(1, elv.getExpandableListAdapter().getGroupCount());
        waitFor(() -> !elv.isLayoutRequested()); // the rows shown are the search's
        pick(elv, "A9", "Pat");
        tap(elv, "A9"); // off, and on again by a group tap: still only the parent shown
        tap(elv, "A9");
        select.getView().findViewById(R.id.title_right_fl).performClick();
        // After deliver hands the choice back, the names field lists the whole class by its name
        // and the lone parent by nickname, comma-joined.
        deliver(upload.getActivity(), select.getActivity());
        assertEquals("B9,Pat", ((TextView) screen.findViewById(R.id.names)).getText().toString());
        screen.findViewById(R.id.btn).performClick();
        // Publishing finishes the upload activity, so the server is read only after that.
        waitFor(() -> upload.getActivity().isFinishing());

        // Pam is in A9 but was not picked, so she has no notice; Pat and Quin each have it.
        assertEquals(0, list(pam, 1).size());
        for (String parent : new String[]{pat, quin}) {
            assertEquals("Sports day", list(parent, 1).get(0).getAsJsonObject().get("contentStr").getAsString());
        }
        // Marking it read through the server sets readStatus of Pat's notice to 1.
        call(pat, true, "msgHome/updateMsgRead");
        assertEquals(1, list(pat, 1).get(0).getAsJsonObject().get("readStatus").getAsInt());

        newMsg.performClick();
        UploadMsgFragment homework = nextFragment(UploadMsgFragment.class);
        screen = homework.getView();
        // The homework tab hides fl_open, which the next assertion checks.
        tap(screen.findViewById(R.id.ind), "作业");
        assertEquals(View.GONE, screen.findViewById(R.id.fl_open).getVisibility());
        ((EditTextCount) screen.findViewById(R.id.etc)).setText("Page 12");
        screen.findViewById(R.id.select_subject).performClick();
        SubjectInClasssDetailsFragment subject = nextFragment(SubjectInClasssDetailsFragment.class);
        waitFor(() -> find(subject.getView(), "Math") != null);
        // Math is picked and confirmed, and deliver returns it to the homework screen; the course
        // name is checked on the server at the end.
        tap(subject.getView(), "Math");
        subject.getView().findViewById(R.id.title_right_fl).performClick();
        deliver(homework.getActivity(), subject.getActivity());

        // Two PNGs 40 and 41 pixels wide are written to app storage, so the picker result points
        // at real, distinct files.
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(file.getPath());
        }
        RecyclerView images = screen.findViewById(R.id.images);
        // The first image cell opens the photo picker, and its result is fed back as if the user
        // had chosen both files.
        images.getChildAt(0).performClick();
        PhotoPickerActivity picker = next(PhotoPickerActivity.class);
        shadowOf(homework.getActivity()).receiveResult(picker.getIntent(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        // Two pictures plus the add cell make three items, and the add cell is last, at index 2.
        waitFor(() -> images.getAdapter().getItemCount() == 3);
        images.getChildAt(2).performClick(); // a photo gone since: the two picked stay
        // The third path names a file that was never written, so compressing it fails with a
        // toast; the two earlier pictures and the add cell stay, still three items.
        photos.add(new File(photos.get(0) + ".gone").getPath());
        shadowOf(homework.getActivity()).receiveResult(next(PhotoPickerActivity.class).getIntent(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        waitFor(() -> "压缩图片出错".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, images.getAdapter().getItemCount());

        screen.findViewById(R.id.choice_classs).performClick();
        SelectParentsFragment all = nextFragment(SelectParentsFragment.class);
        ExpandableListView groups = all.getView().findViewById(R.id.elv);
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        ((EditText) all.getView().findViewById(R.id.search_et)).setText(" "); // only a space: still every class
        assertEquals(2, groups.getExpandableListAdapter().getGroupCount());
        // Pam is picked on her own; then a search for Pat with select-all takes everyone shown,
        // and clearing the search brings B9 back for its group tap.
        pick(groups, "A9", "Pam");
        ((EditText) all.getView().findViewById(R.id.search_et)).setText("Pat");
        tap(all.getView(), "全选");
        ((EditText) all.getView().findViewById(R.id.search_et)).setText("");
        waitFor(() -> find(groups, "B9") != null);
        tap(groups, "B9");
        all.getView().findViewById(R.id.title_right_fl).performClick();
        deliver(homework.getActivity(), all.getActivity());
        // From here uploads pass through the relay, which empties its first three requests; with
        // two pictures, requests 0 and 1 fail on the first send and request 2 on the second,
        // matching the counts 2 then 1 in the toasts, and the third send gets through.
        System.setProperty("dingdang.upload.host", uploadHostTurningAway(3));
        for (String failed : new String[]{"有2图片上传失败，请重新提交", "有1图片上传失败，请重新提交"}) {
            screen.findViewById(R.id.btn).performClick();
            waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        }
        screen.findViewById(R.id.btn).performClick();
        waitFor(() -> homework.getActivity().isFinishing());

        assertEquals(2, list(teacher, 2).size()); // one for each class, though Pam was picked before all
        // Each parent, chosen directly, through select-all or by a class tap, has exactly one
        // homework, with Math and both picture URLs.
        for (String parent : new String[]{pam, pat, quin}) {
            JsonArray got = list(parent, 2);
            assertEquals(1, got.size());
            JsonObject row = got.get(0).getAsJsonObject();
            assertEquals("Math", row.get("courseName").getAsString());
            assertEquals(2, row.getAsJsonArray("picUrls").size());
        }
    }

    /** An upload host before the server's that turns away the first uploads, as it would a bad token. */
    static String uploadHostTurningAway(int uploads) throws Exception {
        // A single counter shared by every exchange the handler serves, so the turned-away
        // requests are counted across sends.
        AtomicInteger seen = new AtomicInteger();
        // Port 0 lets the OS pick a free port, which is read back for the returned URL.
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            // Each request is relayed to the server's own upload URL with the same Content-Type,
            // so the multipart boundary still matches the body.
            HttpURLConnection up = (HttpURLConnection) new URL(server.uploadUrl()).openConnection();
            up.setDoOutput(true);
            up.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] form = exchange.getRequestBody().readAllBytes();
            // The first `uploads` requests forward an empty body so they fail, and later ones
            // forward the form unchanged; with 3, requests 0 to 2 are emptied.
            up.getOutputStream().write(seen.getAndIncrement() < uploads ? new byte[0] : form);
            // For a non-200 status the reply is read from the error stream, because
            // HttpURLConnection's getInputStream throws on error codes.
            byte[] reply = (up.getResponseCode() == 200 ? up.getInputStream() : up.getErrorStream()).readAllBytes();
            // The status, X-Reqid and body are passed back as received, so the app sees the upload
            // endpoint's own answer.
            exchange.getResponseHeaders().set("X-Reqid", up.getHeaderField("X-Reqid"));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(up.getResponseCode(), reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        host.start();
        // The caller puts this address in the dingdang.upload.host property.
        return "http://127.0.0.1:" + host.getAddress().getPort();
    }
}
