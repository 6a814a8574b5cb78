/*
 * Checks which services the app starts when boot and connectivity broadcasts arrive. send delivers
 * a broadcast limited to the app's own package and drains the main looper, so every receiver has
 * run before anything is asserted. assertStartsBoth then reads Robolectric's queue of started
 * services in order. The connectivity test moves through three states in sequence: no active
 * network, then both services reported as running, then none running. Only the last state should
 * start anything.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ralvotro.utilskeepalive.service.OnLineService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.service.PushService;

/** Boot and connectivity broadcasts keep the heartbeat and the push service alive. */
public class KeepAliveTest extends AppTest {
    /**
     * The Robolectric application. Broadcasts are sent through it, and services started during a
     * test are queued on its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsHeartbeatAndPush() {
        send(Intent.ACTION_BOOT_COMPLETED);
        assertStartsBoth();
    }

    /** Started when the network is up and they are not running; not without a network or when running. */
    @Test
    public void connectivityStartsThemWhenUpAndNotRunning() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the real active network so it can be restored at the next step after the
        // no-network case.
        NetworkInfo up = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network, the broadcast must start nothing, so the started-service queue
        // stays empty.
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(connectivity).setActiveNetworkInfo(up);
        ActivityManager activities = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        // Fakes both the heartbeat and the push service as already running, so a connectivity
        // change should leave them alone.
        for (Class<?> service : Arrays.asList(OnLineService.class, PushService.class)) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, service);
            running.add(info);
        }
        shadowOf(activities).setServices(running);
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        assertNull(shadowOf(app).getNextStartedService());

        // Clears the running list. Now the same broadcast must start both services.
        shadowOf(activities).setServices(new ArrayList<>());
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        assertStartsBoth();
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        // Runs the work queued on the main looper, so receivers have handled the broadcast before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertStartsBoth() {
        ShadowApplication shadow = shadowOf(app);
        // The heartbeat must come first, started with the extra CMD set to TICK.
        Intent tick = shadow.getNextStartedService();
        assertEquals(OnLineService.class.getName(), tick.getComponent().getClassName());
        assertEquals("TICK", tick.getStringExtra("CMD"));
        assertEquals(PushService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        // The push service comes second, and a third poll must find nothing, so exactly two
        // services were started.
        assertNull(shadow.getNextStartedService());
    }
}
