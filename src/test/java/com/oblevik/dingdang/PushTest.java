/*
 * Exercises the app's push and IM receivers: it sends broadcasts shaped like JPush's and hands
 * messages to the IM client, then checks the screens, sounds, logs and server counts that follow.
 * classWithParent builds a teacher, a parent and a class through the server's HTTP API and
 * approves the parent's join request. publish posts a notice straight to the server with OkHttp.
 * Every JPush-style broadcast goes through send, which idles the main looper so receivers have run
 * before any assertion.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.homepage.WarningActivity;
import com.oblevik.dingdang.framworkproxy.chat.EaseImHelper;
import com.oblevik.dingdang.utils.SoundPlayUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Pushes and IM messages reaching the app as JPush's service and the IM server would hand them over. */
public class PushTest extends AppTest {
    /**
     * Prefix shared by the JPush intent actions these tests broadcast.
     */
    private static final String JPUSH = "cn.jpush.android.intent.";

    /** A warning push plays sound 1 and shows the warning, which only its button closes and marks read. */
    @Test
    public void warningPushShowsWarningUntilConfirmed() {
        // tpc holds the teacher token, the parent token and the class id, in that order.
        String[] tpc = classWithParent("18900000001", "18900000002");
        // isWarning 1 makes the notice a warning; the parent's unread count is already 1 before
        // the push arrives.
        publish(tpc[0], tpc[2], "fire drill", 1);
        signIn(tpc[1]);
        assertEquals(1, unread(tpc[1]));
        // Sounds played during sign-in are cleared, so only the push's sound is checked.
        sound().clearPlayed();
        broadcast(JPUSH + "NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", "{\"msgType\":10000,\"content\":\"fire drill\"}");
        WarningActivity warning = next(WarningActivity.class);
        assertTrue(sound().wasResourcePlayed(R.raw.warring));
        assertFalse(sound().wasResourcePlayed(R.raw.standard));
        assertEquals("fire drill", ((TextView) warning.findViewById(R.id.content)).getText().toString());
        // Back, both down and up, must leave the warning open.
        warning.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        warning.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(warning.isFinishing());
        // Only the button finishes it, and confirming also marks the notice read on the server,
        // taking the count to 0.
        click(warning, R.id.btn);
        waitFor(warning::isFinishing);
        assertEquals(0, unread(tpc[1]));
    }

    /** 10004 and 10006 reload the classes and the messages; any other type the messages only, with sound 2. */
    @Test
    public void pushesReloadClassesAndMessages() {
        String[] tpc = classWithParent("18900000003", "18900000004");
        HomePageActivity home = signIn(tpc[1]);
        TextView badge = home.findViewById(R.id.msg_unread);
        int[] types = {10004, 10006, 10001};
        for (int i = 0; i < types.length; i++) {
            // Lets the previous round's reloads finish, so classsBoList is read at rest.
            settle();
            // The parent creates one more class each round (own0, own1, own2), but only 10004 and
            // 10006 reload the list, so 10001 expects the size unchanged; with 1 class in round 0,
            // the expected count is 2.
            int classes = HomePageActivity.classsBoList.size() + (types[i] == 10001 ? 0 : 1);
            publish(tpc[0], tpc[2], "notice " + i, 0);
            // Creates the class on the server only, so the app sees it only through a reload.
            call(tpc[1], true, "school/insertClass?className=own" + i + "&nickName=p&roleIds=2");
            sound().clearPlayed();
            broadcast(JPUSH + "MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"msgType\":" + types[i] + "}");
            // Each round publishes one more notice, so the badge must read 1, 2, then 3.
            String count = String.valueOf(i + 1);
            waitFor(() -> badge.getText().toString().equals(count) && HomePageActivity.classsBoList.size() == classes);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertTrue(sound().wasResourcePlayed(R.raw.standard));
        }
    }

    /** An opened notification shows home; registration, connection and rich push only log, as do alias results. */
    @Test
    public void openedNotificationShowsHomeOthersOnlyLog() {
        // A stored sign-in lets the opened notification go straight to home.
        storeSignIn(signUp("18900000005"));
        broadcast(JPUSH + "NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"msgType\":10001}");
        next(HomePageActivity.class);
        Intent[] onlyLog = {new Intent(JPUSH + "REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg1"),
                new Intent(JPUSH + "CONNECTION").putExtra("cn.jpush.android.CONNECTION_CHANGE", true),
                new Intent(JPUSH + "ACTION_RICHPUSH_CALLBACK").putExtra("cn.jpush.android.EXTRA", "rich1")};
        String[] logs = {"Registration Id : reg1", "connected state change to true", "RICH PUSH CALLBACK: rich1"};
        for (int i = 0; i < logs.length; i++) {
            send(onlyLog[i]);
            String log = logs[i];
            assertTrue(log, ShadowLog.getLogsForTag("JIGUANG-Example").stream().anyMatch(l -> l.msg.endsWith(log)));
            // getNextStartedActivity also removes the entry it returns, so each round checks only
            // its own broadcast.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        // RECEIVE_MESSAGE with alias and sequence is logged under its own tag with both values.
        send(new Intent(JPUSH + "RECEIVE_MESSAGE").putExtra("alias", "77").putExtra("sequence", 3));
        assertTrue(ShadowLog.getLogsForTag("ddasdasdasd").get(0).msg.contains("alias=77, sequence=3"));

        Intent incomingCall = new Intent("com.oblevik.dingdang.INCOMING_CALL").putExtra("from", "7").putExtra("type", "video")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        EMCallBack none = new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String message) { }
            public void onProgress(int progress, String status) { }
        };
        // With the IM client logged out, the call broadcast leaves the CallReceiver tag empty;
        // after init and login, the same broadcast is logged.
        EMClient.getInstance().logout(true, none);
        // A copy of the template is sent, so each broadcast is a fresh intent.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(incomingCall));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("CallReceiver").isEmpty());
        EaseImHelper.getInstance().init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().login("1", "p", none);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(incomingCall));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app received a incoming call", ShadowLog.getLogsForTag("CallReceiver").get(0).msg);
    }

    /** An IM message from a class member shows on the classes tab and its unread count on the tab badge. */
    @Test
    public void imMessageShowsOnClassesTab() {
        String[] tpc = classWithParent("18900000006", "18900000007");
        HomePageActivity home = signIn(tpc[0]);
        // Advances the main looper's clock by 400 ms, so delayed work posted by home has run
        // before the tab is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        click(home, R.id.communicate);
        // The conversation list is found through the grandparent of the class-name view, the
        // container it shares with the list.
        RecyclerView list = ((View) home.findViewById(R.id.classs_name).getParent().getParent()).findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemViewType(0) == 0);
        // The parent's emchatId is the message's sender, so the message comes from a member of the
        // teacher's class.
        String from = call(tpc[1], false, "user/getUserInfoByToken").getAsJsonObject().get("emchatId").getAsString();
        // Hands the message to the chat manager as if the IM server had delivered it.
        EMClient.getInstance().chatManager().receive(Collections.singletonList(new EMMessage(from, "hello teacher")));
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = home.findViewById(R.id.communicate_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        // Measuring and laying out by hand makes the RecyclerView bind row 0, which
        // findViewByPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("hello teacher", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.unread)).getText().toString());
    }

    private static HomePageActivity signIn(String token) {
        HomePageActivity home = home(token);
        // classsBoList is a static list on HomePageActivity that the tests read, so sign-in counts
        // as done once it is filled.
        waitFor(() -> !HomePageActivity.classsBoList.isEmpty());
        return home;
    }

    private static void broadcast(String action, String key, String value) {
        send(new Intent(action).putExtra(key, value));
    }

    /** As JPush's service sends to the app: its category and package. */
    private static void send(Intent intent) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        RuntimeEnvironment.getApplication().sendBroadcast(intent.addCategory(pkg).setPackage(pkg));
        // Idling here runs the receivers, so the code after send sees their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowSoundPool sound() {
        // SoundPlayUtils.mSoundPlayer is a static SoundPool whose shadow records each played
        // resource until clearPlayed.
        return shadowOf(SoundPlayUtils.mSoundPlayer);
    }

    private static int unread(String token) {
        // Asks the server for the unread message count of the account owning the token.
        return call(token, false, "msgHome/getUnReadNum").getAsJsonObject().get("msgUnReadNum").getAsInt();
    }

    /** A class headed by the teacher with the parent let in: {teacher token, parent token, class id}. */
    private static String[] classWithParent(String teacher, String parent) {
        // The teacher creates the class with role 3, the parent asks to join it with role 2, and
        // the teacher approves the request with status 1.
        String t = signUp(teacher), p = signUp(parent);
        String classId = call(t, true, "school/insertClass?className=c&nickName=t&roleIds=3").getAsJsonObject().get("classId").getAsString();
        call(p, true, "school/userJoinClass?classId=" + classId + "&roleIds=2&nickName=p");
        // The first record of the teacher's system messages is taken as the join request.
        String id = call(t, false, "msgHome/findSystemMsgList").getAsJsonObject().getAsJsonArray("records")
                .get(0).getAsJsonObject().get("id").getAsString();
        call(t, true, "msgHome/handleApply?id=" + id + "&status=1");
        return new String[]{t, p, classId};
    }

    /** Publishes a notice to the whole class, as the teacher's device would. */
    private static void publish(String token, String classId, String content, int isWarning) {
        // classList is JSON held as a string inside the JSON body, hence the doubled escaping, and
        // an empty userIds sends to the whole class; content goes in raw, so it must contain no
        // quote or backslash.
        String body = "{\"content\":\"" + content + "\",\"msgType\":1,\"isWarning\":" + isWarning
                + ",\"classList\":\"[{\\\"classId\\\":" + classId + ",\\\"userIds\\\":[]}]\"}";
        Request request = new Request.Builder().url(server.baseUrl() + "msgHome/insertMsgHome").header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try {
            // Success means a reply starting with code 0; an IOException becomes an
            // AssertionError, so callers need no throws clause.
            assertTrue(new OkHttpClient().newCall(request).execute().body().string().startsWith("{\"code\":0"));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
