/*
 * Changes the account's phone number through the UI. The path runs from the Mine tab to Settings,
 * then to Login in phone-change mode, then to the code screen for the new number. The server's
 * store exposes the code sent, so the test first enters a code certain to differ from it, and then
 * the real one. It then checks the new number in the app's user, on the server, and that the saved
 * token is unchanged.
 */
package com.oblevik.dingdang;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.oblevik.dingdang.business.acc.LoginActivity;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.mine.SettingFragment;
import com.oblevik.dingdang.business.vcode.VcodeFragment;
import com.ralvotro.libutils.SharedValueUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PhoneChangeTest extends AppTest {
    /** Settings, Login in phone-change mode, the code sent to the new number; a wrong code is refused. */
    @Test
    public void phoneChangesWithTheNewNumbersCode() {
        String token = signUp("18600000021");
        View mine = openMine(token);
        tap(mine, R.id.setting);
        tap(nextFragment(SettingFragment.class).getView(), R.id.modifi_phone_num);
        LoginActivity login = next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_et)).setText("18600000022");
        click(login, R.id.btn);
        VcodeFragment vcode = nextFragment(VcodeFragment.class);
        // The code is sent asynchronously, so the test waits until the store holds one for the new
        // number.
        waitFor(() -> server.store.codeFor("18600000022") != null);
        String code = server.store.codeFor("18600000022");

        EditText input = vcode.getView().findViewById(R.id.vcode);
        // A code guaranteed to be wrong: "111111" if the real code is "000000", otherwise
        // "000000".
        input.setText(code.equals("000000") ? "111111" : "000000");
        tap(vcode.getView(), R.id.btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        input.setText(code);
        tap(vcode.getView(), R.id.btn);
        // A correct code returns to the home screen.
        next(HomePageActivity.class);
        assertEquals("18600000022", App.getInstance().getUserBo().getMobile());
        // The token saved on the device is the same one, so the session carries on under the new
        // number.
        assertEquals(token, SharedValueUtils.INSTANCE.getString("token", ""));
        assertEquals("18600000022", call(token, false, "user/getUserInfoByToken").getAsJsonObject().get("mobile").getAsString());
    }
}
