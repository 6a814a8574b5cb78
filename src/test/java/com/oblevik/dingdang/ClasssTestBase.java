package com.oblevik.dingdang;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblevik.dingdang.business.classs.ClasssListFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps the class tests share: sign-in to home, rows of lists, dialog buttons, results. */
abstract class ClasssTestBase extends AppTest {
    /** A class made by the token's user as another device would; returns its id and code. */
    static String[] newClass(String token, String name, String nick, int roleId) {
        JsonObject row = call(token, true, "school/insertClass?className=" + name + "&nickName=" + nick + "&roleIds=" + roleId).getAsJsonObject();
        return new String[]{row.get("classId").getAsString(), row.get("code").getAsString()};
    }

    /** A member who asked to join and was agreed to by the manager, as their devices would. */
    static void joinAgreed(String manager, String classId, String member, String nick, String roleIds) {
        call(member, true, "school/userJoinClass?classId=" + classId + "&nickName=" + nick + "&roleIds=" + roleIds);
        String id = call(manager, false, "msgHome/findSystemMsgList").getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        call(manager, true, "msgHome/handleApply?status=1&id=" + id);
    }

    /** Home's classes tab, once the user's classes are loaded. */
    static ClasssListFragment classesTab(HomePageActivity home, int classes) {
        waitFor(() -> HomePageActivity.classsBoList.size() == classes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        click(home, R.id.communicate);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClasssListFragment) return (ClasssListFragment) f;
        }
        throw new AssertionError("no classes tab");
    }

    /** The classes tab's "+" menu. */
    static PopupWindow plusMenu(ClasssListFragment tab) {
        PopupWindow before = popup();
        tab.getView().findViewById(R.id.ri).performClick();
        return popupAfter(before);
    }

    /** All views of a type under root. */
    @SuppressWarnings("unchecked")
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add((T) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** Lays the list out tall enough to show every row (a scroll to the end) and gives row i. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    /** Waits for a dialog with a button of this text, optionally types into its field, taps the button. */
    static void answer(String typed, String button) {
        Button[] found = new Button[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) return false;
            for (Button b : views(dialog.getWindow().getDecorView(), Button.class)) {
                if (b.getText().toString().equals(button)) found[0] = b;
            }
            return found[0] != null;
        });
        if (typed != null) views(found[0].getRootView(), EditText.class).get(0).setText(typed);
        found[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest popup once one newer than before is showing. */
    static PopupWindow popupAfter(PopupWindow before) {
        waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p != before && p.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A shown window (popup, dialog or screen) of this activity holding a view of this id, or null. */
    static View shown(Activity owner, int id) {
        View found = null;
        for (View w : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (w.findViewById(id) != null && w.findViewById(id).getContext() == owner) found = w;
        }
        return found;
    }

    /** Waits for such a window; other screens' popups may show meanwhile. */
    static View window(Activity owner, int id) {
        waitFor(() -> shown(owner, id) != null);
        return shown(owner, id);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Hands the result a finished screen set to the screen that started it. */
    static void returnResult(Activity caller, Activity callee) {
        waitFor(callee::isFinishing);
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The right text of a ForwardItemView row. */
    static String right(View root, int id) {
        return ((TextView) ((ViewGroup) root.findViewById(id)).getChildAt(1)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
