/*
 * Drives the Settings screen reached from the Mine tab: the about page, the update check, the
 * image cache and logging out. Each test signs up a new mobile and opens Settings through
 * settings(). The update test changes the server's newVersionNum and resets it in finally, so
 * later tests find no update.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.UpdateDialogActivity;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.oblevik.dingdang.business.acc.LoginActivity;
import com.oblevik.dingdang.business.mine.ContactUsFragment;
import com.oblevik.dingdang.business.mine.SettingFragment;
import com.ralvotro.libutils.SharedValueUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class SettingsTest extends AppTest {
    private static View settings(String mobile) {
        // Signs up, opens the Mine tab and taps setting, then returns the root view of the
        // Settings fragment.
        tap(openMine(signUp(mobile)), R.id.setting);
        return nextFragment(SettingFragment.class).getView();
    }

    /** "About" opens the contact page. */
    @Test
    public void aboutOpensContactUs() {
        tap(settings("18600000041"), R.id.about);
        View page = nextFragment(ContactUsFragment.class).getView();
        assertEquals("service@example.com", ((TextView) page.findViewById(R.id.email_des)).getText().toString());
    }

    /**
     * Up to date: a toast. A newer version on the server: the update dialog, on a screen of its own that stops Settings;
     * after 更新 (the download is queued) and after 取消, Settings is back with no spinner.
     */
    @Test
    public void checksForUpdates() {
        View screen = settings("18600000042");
        Activity settings = (Activity) screen.getContext();
        tap(screen, R.id.upload_app);
        waitFor(() -> "已经是最新的版本啦！".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog here is the check's progress dialog, hidden once the answer arrives;
        // it is kept so each round checks the same dialog.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(progress.isShowing());
        // Raising newVersionNum makes the next check find a newer version on the server.
        server.store.newVersionNum = 110;
        // Instrumentation drives Settings' lifecycle by hand, as the system would when the update
        // screen covers it and then leaves.
        Instrumentation system = new Instrumentation();
        try {
            for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                tap(screen, R.id.upload_app);
                assertTrue(progress.isShowing());
                Activity update = next(UpdateDialogActivity.class);
                system.callActivityOnPause(settings);
                system.callActivityOnStop(settings);
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
                // The positive button is 更新 and the negative one 取消; either must finish the update
                // screen.
                dialog.getButton(button).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(update.isFinishing());
                system.callActivityOnRestart(settings);
                system.callActivityOnStart(settings);
                // Once Settings resumes, the progress dialog must be gone.
                system.callActivityOnResume(settings);
                assertFalse(progress.isShowing());
            }
            DownloadManager downloads = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
            // Only the positive round queued a download, so exactly one request.
            assertEquals(1, shadowOf(downloads).getRequestCount());
        } finally {
            // Reset, so later tests using the same server see no update.
            server.store.newVersionNum = 0;
        }
    }

    /** The image cache's size is shown, then cleared. */
    @Test
    public void clearsImageCache() throws Exception {
        // A 2048-byte file in Glide's photo cache makes the shown size read 2.00KB, and after
        // clearing it reads 0B.
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        try (FileOutputStream out = new FileOutputStream(new File(cache, "cached.0"))) {
            out.write(new byte[2048]);
        }
        View screen = settings("18600000043");
        // The size label is the second child of the cache row.
        TextView size = (TextView) ((ViewGroup) screen.findViewById(R.id.scavenging_caching)).getChildAt(1);
        assertEquals("2.00KB", size.getText().toString());
        tap(screen, R.id.scavenging_caching);
        waitFor(() -> "清除完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0B", size.getText().toString());
    }

    /** Log out: IM logout, then the push alias is removed, then Login; token and user are gone. */
    @Test
    public void logsOut() {
        View screen = settings("18600000044");
        // The user id is read before logout clears the user, because the alias-removal broadcast
        // carries it as its sequence.
        int userId = App.getInstance().getUserBo().getUserId();
        waitFor(() -> EMClient.getInstance().isLoggedInBefore());
        tap(screen, R.id.btn);
        next(LoginActivity.class);
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        boolean aliasRemoved = false;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // A broadcast counts only when its action is RECEIVE_MESSAGE and its sequence equals
            // the user id; intents without a sequence read as 0.
            aliasRemoved |= "cn.jpush.android.intent.RECEIVE_MESSAGE".equals(sent.getAction()) && sent.getIntExtra("sequence", 0) == userId;
        }
        assertTrue(aliasRemoved);
        // Logout leaves the stored token as an empty string.
        assertEquals("", SharedValueUtils.INSTANCE.getString("token", ""));
        assertNull(App.getInstance().getUserBo());
    }
}
