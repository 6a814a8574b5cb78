package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.oblevik.dingdang.business.acc.LoginActivity;
import com.oblevik.dingdang.business.prepare.GuideActivity;
import com.oblevik.dingdang.business.prepare.SplashActivity;
import com.oblevik.dingdang.framworkproxy.chat.EaseImHelper;
import com.ralvotro.libutils.SharedValueUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends AppTest {
    /** Splash checks the version, prepares the app, and its button leads through Guide to Login. */
    @Test
    public void firstStartGoesThroughGuideToLogin() {
        Object notifier = EaseImHelper.getInstance().getNotifier();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> EaseImHelper.getInstance().getNotifier() != notifier);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl1).getVisibility());
        click(splash, R.id.btn);
        click(next(GuideActivity.class), R.id.btn);
        next(LoginActivity.class);

        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(later, R.id.btn);
        next(LoginActivity.class);
    }

    /** A newer version shows the update dialog; cancelling it skips that version and goes on. */
    @Test
    public void newerVersionCanBeSkipped() {
        server.store.newVersionNum = 110;
        try {
            Object notifier = EaseImHelper.getInstance().getNotifier();
            Robolectric.buildActivity(SplashActivity.class).setup();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(notifier, EaseImHelper.getInstance().getNotifier());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            waitFor(() -> EaseImHelper.getInstance().getNotifier() != notifier);
            assertEquals(110, SharedValueUtils.INSTANCE.getInt("skip_current_version", 0));
        } finally {
            server.store.newVersionNum = 0;
        }
    }
}
