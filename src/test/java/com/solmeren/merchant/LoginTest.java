package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Signing in with the seeded admin, and the refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class LoginTest {
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private LoginActivity login(String phone, String pwd) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.etPwd)).setText(pwd);
        activity.findViewById(R.id.tvOk).performClick();
        return activity;
    }

    @Test
    public void registeredUserSignsIn() {
        LoginActivity activity = login("13800000000", "123456");
        assertTrue(Ui.idleUntil(activity::isFinishing));
        assertTrue(AppState.hasToken());
        assertEquals("13800000000", server.session(ApiConfig.userName).get("phone").getAsString());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity activity = login("13800000000", "wrong-password");
        assertTrue(Ui.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        assertFalse(AppState.hasToken());
    }
}
