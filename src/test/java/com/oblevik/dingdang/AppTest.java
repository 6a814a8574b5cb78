package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.prepare.SplashActivity;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libutils.SharedValueUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import apiserver.ApiServer;

/**
 * Runs the app in Robolectric against the stand-in API server, which starts once on a free port of
 * 127.0.0.1; the settings point the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer server;
    private static volatile Throwable crash;

    @Before
    public void startServer() throws Exception {
        // Each test starts as a new process would: no classes loaded, a new event bus (screens of
        // earlier tests stay subscribed to the old one).
        HomePageActivity.classsBoList.clear();
        HomePageActivity.classsIds.clear();
        HomePageActivity.alwaysParent = true;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The app's crash reporter would end the JVM on a crash: fail the test instead (see after()).
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
        if (server == null) server = new ApiServer(0).start();
        // Each Robolectric sandbox (e.g. native graphics) has its own server: point the app at it.
        System.setProperty("dingdang.base.url", server.baseUrl());
        System.setProperty("dingdang.upload.host", server.uploadUrl());
        System.setProperty("dingdang.image.host", server.filesUrl());
    }

    @After
    public void after() {
        settle();
        if (crash != null) throw new AssertionError("the app crashed", crash);
    }

    /** Lets the answers still on their way land (the app may ask the same thing twice at once). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until the condition holds; answers come from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started: waits for it, checks its class, creates and shows it. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next screen hosted by BaseFragmentActivity, as its fragment. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T nextFragment(Class<T> type) {
        BaseFragmentActivity host = next(BaseFragmentActivity.class);
        Fragment fragment = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(type, fragment.getClass());
        return (T) fragment;
    }

    /**
     * Calls the server as another device would; POST when post is set. Returns the envelope's data
     * and fails the test on an error code.
     */
    protected static JsonElement call(String token, boolean post, String pathAndQuery) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + pathAndQuery);
        if (token != null) request.header("token", token);
        if (post) request.post(RequestBody.create(null, new byte[0]));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject envelope = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(envelope.toString(), 0, envelope.get("code").getAsInt());
            return envelope.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a mobile in on the server with the code it sent; returns the token. */
    protected static String signUp(String mobile) {
        call(null, false, "user/sendMsg?mobile=" + mobile);
        return call(null, false, "user/checkCode?mobile=" + mobile + "&code=" + server.store.codeFor(mobile))
                .getAsJsonObject().get("token").getAsString();
    }

    /** Leaves the user signed in on this device, as LoginC does after a sign-in. */
    protected static void storeSignIn(String token) {
        JsonElement user = call(token, false, "user/getUserInfoByToken");
        SharedValueUtils.INSTANCE.putAny("token", token);
        SharedValueUtils.INSTANCE.putAny("save_bo_user", user.toString());
    }

    /** Signs the user in on this device and starts the app from its launcher: the home screen. */
    protected static HomePageActivity home(String token) {
        storeSignIn(token);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(HomePageActivity.class);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this id inside a screen, a fragment or a popup. */
    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the user in on this device, starts the app from Splash and opens the mine tab; its view. */
    protected static View openMine(String token) {
        HomePageActivity home = home(token);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        click(home, R.id.mine);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.oblevik.dingdang.business.mine.MineFragment) return f.getView();
        }
        throw new AssertionError("no mine tab");
    }
}
