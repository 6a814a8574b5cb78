/*
 * Covers signing in: by mobile and SMS code through LoginActivity and VcodeFragment, and by a
 * stored token through SplashActivity. The real code is read from the server's store. A token the
 * server rejects must leave no token and no user behind.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.dingdang.business.acc.LoginActivity;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.prepare.SplashActivity;
import com.oblevik.dingdang.business.vcode.VcodeFragment;
import com.ralvotro.libutils.SharedValueUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {
    /** A valid mobile, the code the server sent; a wrong code keeps the screen, the right one opens home. */
    @Test
    public void codeSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phone_et);
        Button next = login.findViewById(R.id.btn);
        // The button enables only for an accepted 11-digit mobile: 129 with 11 digits stays
        // disabled, 139 with 10 digits stays disabled, and 139 with 11 digits enables it.
        phone.setText("12912345678");
        assertFalse(next.isEnabled());
        phone.setText("1391234567");
        assertFalse(next.isEnabled());
        phone.setText("13912345678");
        assertTrue(next.isEnabled());
        next.performClick();

        VcodeFragment vcode = nextFragment(VcodeFragment.class);
        TextView resend = vcode.getView().findViewById(R.id.resend);
        // While the countdown runs, the resend text ends in 秒 and the button stays disabled.
        waitFor(() -> resend.getText().toString().endsWith("秒"));
        assertFalse(resend.isEnabled());
        String code = server.store.codeFor("13912345678");

        EditText input = vcode.getView().findViewById(R.id.vcode);
        Button signIn = vcode.getView().findViewById(R.id.btn);
        // Uses whichever of 000000 and 111111 differs from the real code, so this attempt is sure
        // to be wrong.
        input.setText(code.equals("000000") ? "111111" : "000000");
        signIn.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // peek leaves the started-activity queue as it is; a wrong code must start nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        input.setText(code);
        signIn.performClick();
        next(HomePageActivity.class);
        assertEquals("13912345678", App.getInstance().getUserBo().getMobile());
    }

    /** A stored token signs in by itself; one the server rejects is cleared and Login opens. */
    @Test
    public void storedTokenSignsInUntilRejected() {
        storeSignIn(signUp("13712345678"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(HomePageActivity.class);

        // A token the server will not accept, so Splash must fall back to Login and clear the
        // stored sign-in.
        SharedValueUtils.INSTANCE.putAny("token", "not-a-token");
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(LoginActivity.class);
        assertEquals("", SharedValueUtils.INSTANCE.getString("token", ""));
        assertNull(App.getInstance().getUserBo());
    }
}
