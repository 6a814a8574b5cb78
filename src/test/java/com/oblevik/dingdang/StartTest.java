/*
 * Drives SplashActivity through Robolectric against the `server` that AppTest provides, and checks
 * three starts: a plain first start through the guide to login, a newer version whose update
 * dialog is skipped, and a required version whose cancel finishes both activities. Each test
 * captures EaseImHelper's notifier object before Splash starts, then waits for a different
 * instance as the sign that Splash's preparation has run. The update tests change version numbers
 * on the shared server store and put them back to 0 in finally blocks, so a failed assertion does
 * not carry them into later tests.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.builder.UpdateDialogActivity;
import com.oblevik.dingdang.business.acc.LoginActivity;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.prepare.GuideActivity;
import com.oblevik.dingdang.business.prepare.SplashActivity;
import com.oblevik.dingdang.framworkproxy.chat.EaseImHelper;
import com.ralvotro.libutils.SharedValueUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends AppTest {
    /** Splash checks the version, prepares the app, and its button leads through Guide to Login. */
    @Test
    public void firstStartGoesThroughGuideToLogin() {
        // The comparison is by reference, so any new notifier instance ends the wait, whatever it
        // holds.
        Object notifier = EaseImHelper.getInstance().getNotifier();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> EaseImHelper.getInstance().getNotifier() != notifier);
        // rl1 is checked only after the wait, since before that point the layout is not expected
        // to be visible.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl1).getVisibility());
        click(splash, R.id.btn);
        click(next(GuideActivity.class), R.id.btn);
        next(LoginActivity.class);

        // A second Splash in the same test stands for a later start: its button now goes straight
        // to LoginActivity with no GuideActivity, so the first pass changed the route.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(later, R.id.btn);
        next(LoginActivity.class);
    }

    /**
     * A newer version shows the update dialog over Splash; cancelling it skips that version and goes on, signed in, to
     * home once: Splash coming back to the front does not check and sign in again.
     */
    @Test
    public void newerVersionCanBeSkipped() {
        // mustVersionNum stays unset here, unlike mustUpdateClosesOnCancel, so this dialog can be
        // cancelled without closing the app.
        server.store.newVersionNum = 110;
        try {
            // With a stored sign-in, Splash goes on to HomePageActivity after the dialog instead
            // of LoginActivity.
            storeSignIn(signUp("13900000001"));
            Object notifier = EaseImHelper.getInstance().getNotifier();
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            next(UpdateDialogActivity.class);
            splash.pause().stop();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The notifier is unchanged while the dialog is open, so preparation waits for the
            // version decision.
            assertEquals(notifier, EaseImHelper.getInstance().getNotifier());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Bringing Splash back to the front here is what the final assertion guards: it must
            // not start a second check and sign-in.
            splash.restart().resume();
            waitFor(() -> EaseImHelper.getInstance().getNotifier() != notifier);
            assertEquals(110, SharedValueUtils.INSTANCE.getInt("skip_current_version", 0));
            next(HomePageActivity.class);
            settle();
            // After settling, no further started activity means HomePageActivity was launched only
            // once.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            server.store.newVersionNum = 0;
        }
    }

    /** A version below the lowest still allowed: 取消 closes the app. */
    @Test
    public void mustUpdateClosesOnCancel() {
        server.store.newVersionNum = 110;
        // With both numbers at 110, the offered version is also the lowest allowed, so the update
        // is required.
        server.store.mustVersionNum = 110;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            UpdateDialogActivity update = next(UpdateDialogActivity.class);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Runs the work posted by the click before the finishing checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
            assertTrue(update.isFinishing());
        } finally {
            server.store.newVersionNum = 0;
            server.store.mustVersionNum = 0;
        }
    }
}
