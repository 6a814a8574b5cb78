package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.msg.MsgListFragment;
import com.oblevik.dingdang.business.msg.MsgTabFragment;


import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Helpers of the message tests: classes with parents, messages sent by another device, screens. */
abstract class MsgTestBase extends AppTest {
    /** A class made by the teacher, with each parent (token, nickname) joined and let in; its id. */
    static int classWith(String teacher, String name, String... parents) {
        int classId = call(teacher, true, "school/insertClass?className=" + name + "&nickName=T" + name + "&roleIds=1")
                .getAsJsonObject().get("classId").getAsInt();
        for (int i = 0; i < parents.length; i += 2) {
            call(parents[i], true, "school/userJoinClass?classId=" + classId + "&roleIds=2&nickName=" + parents[i + 1]);
            JsonObject request = call(teacher, false, "msgHome/findSystemMsgList?_index=1&_size=1").getAsJsonObject()
                    .getAsJsonArray("records").get(0).getAsJsonObject();
            call(teacher, true, "msgHome/handleApply?status=1&id=" + request.get("id").getAsInt());
        }
        return classId;
    }

    static int userId(String token) {
        return call(token, false, "user/getUserInfoByToken").getAsJsonObject().get("userId").getAsInt();
    }

    /** Publishes as another device would: type 1 notice, 2 homework; no userIds = the whole class. */
    static void publish(String token, int type, int classId, String content, String pics, int... userIds) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        body.addProperty("msgType", type);
        body.addProperty("picUrls", pics);
        body.addProperty("classList", "[{\"classId\":" + classId + ",\"userIds\":" + Arrays.toString(userIds) + "}]");
        Request request = new Request.Builder().url(server.baseUrl() + "msgHome/insertMsgHome").header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(0, new JsonParser().parse(response.body().string()).getAsJsonObject().get("code").getAsInt());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user's messages of a type (1 notice, 2 homework), newest first, as the server lists them. */
    static JsonArray list(String token, int type) {
        return call(token, false, "msgHome/findMsgHomeList?_index=1&_size=50&type=" + type).getAsJsonObject().getAsJsonArray("records");
    }

    /** The message tab's list page of a type (1 notices, 2 homework). */
    static MsgListFragment page(HomePageActivity home, int type) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof MsgTabFragment)) continue;
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page.getArguments().getInt("type") == type) return (MsgListFragment) page;
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** The red dot of the message tab's title. */
    static View dot(HomePageActivity home, String title) {
        return ((ViewGroup) find(home.findViewById(R.id.ind), title).getParent()).getChildAt(1);
    }

    /** All the texts shown under a view, joined with "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the first view showing the text, or the nearest parent of it that takes taps. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the group showing the class name and taps the row showing the parent's name. */
    static void pick(ExpandableListView list, String className, String parent) {
        View group = (View) find(list, className).getParent();
        if (find(list, parent) == null) group.findViewById(R.id.indicator).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int position = list.getPositionForView(find(list, parent));
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast, once the main looper has run. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Hands the result the callee set back to the caller that started it for a result. */
    static void deliver(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
