/*
 * Drives LoginActivity under Robolectric against a MerchantServer that is started fresh before
 * each test and stopped after it. The tests check that the seeded account signs in and that its
 * token matches a server session, and that wrong or empty input is refused. They also check that a
 * stored session survives a simulated process restart unless the stored version differs. Sign-in
 * state lives in static AppState and ApiConfig fields, so restart wipes those by hand and then
 * runs the application's onCreate again.
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import android.widget.TextView;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.entity.UserInfo;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.main.fragment.MineFragment;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Signing in with the seeded admin, and the refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class LoginTest {
    /**
     * One server per test: it is created in startServer and stopped in stopServer, so every test
     * begins from the seed data.
     */
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a new LoginActivity through its full lifecycle, fills both fields and taps OK. Any
     * request runs asynchronously, so callers wait with Ui.idleUntil instead of asserting at once.
     */
    private LoginActivity login(String phone, String pwd) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.etPwd)).setText(pwd);
        Ui.click(activity.findViewById(R.id.tvOk));
        return activity;
    }

    @Test
    public void registeredUserSignsIn() {
        LoginActivity activity = login("13800000000", "123456");
        // The activity finishing itself is the visible sign that the server accepted the sign-in.
        assertTrue(Ui.idleUntil(activity::isFinishing));
        assertTrue(AppState.hasToken());
        // The stored token must belong to a server session for this phone, not just be any
        // non-empty value.
        assertEquals("13800000000", server.session(ApiConfig.token).get("phone").getAsString());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity activity = login("13800000000", "wrong-password");
        assertTrue(Ui.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        assertFalse(AppState.hasToken());
    }

    @Test
    public void emptyFieldIsRefusedWithoutRequest() throws Exception {
        login("", "123456");
        assertTrue(Ui.idleUntil(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast())));
        login("13800000000", "");
        assertTrue(Ui.idleUntil(() -> "请输入密码".equals(ShadowToast.getTextOfLatestToast())));
        // The pause gives a stray request time to reach the server before the count. Zero POSTs to
        // the auth path shows both refusals happened in the client.
        Thread.sleep(300);
        assertEquals(0, server.requests("POST /zpc/auth"));
    }

    /**
     * A new start of the app: memory is gone, MainApplication.onCreate reads what was stored. The
     * requests that a sign-in sends on have their answers first, as no request outlives a process.
     */
    private static void restart() {
        // Waiting for the user's name means the requests that follow a sign-in have already been
        // answered. Otherwise a late answer could refill the state that is cleared next.
        assertTrue(Ui.idleUntil(() -> AppState.userInfo.getName() != null));
        ApiConfig.clearSession();
        AppState.userInfo = new UserInfo();
        AppState.companyData = null;
        // Running onCreate again on the same application object stands for a new process that
        // reads only what was stored.
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void sessionSurvivesRestart() {
        Ui.signIn();
        String token = ApiConfig.token;
        restart();
        assertTrue(AppState.hasToken());
        assertEquals(token, ApiConfig.token);
        // The role comes back from storage along with the token.
        assertEquals("1", ApiConfig.role);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> AppState.companyData != null));
        Ui.click(main.findViewById(R.id.tv_mine));
        String name = server.find("users", "phone", "13800000000").get("name").getAsString();
        // The Mine tab's name is compared with the server's users row, so after the restart it
        // must come from freshly loaded data.
        assertTrue(Ui.idleUntil(() -> mine(main) != null
                && name.equals(((TextView) mine(main).findViewById(R.id.tv_name)).getText().toString())));
        assertEquals(server.rows("companies").get(0).getAsJsonObject("company").get("name").getAsString(),
                ((TextView) mine(main).findViewById(R.id.tv_company_name)).getText().toString());
    }

    /**
     * Returns the root view of the visible MineFragment, or null while it is absent or hidden. The
     * wait lambda calls it repeatedly because the fragment appears asynchronously.
     */
    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isVisible()) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void sessionOfAnotherVersionIsDroppedOnRestartButPhoneIsKept() {
        Ui.signIn();
        // Writes a different version into the prefs file the app reads, so the stored session
        // looks like one from another build. commit writes synchronously, so restart already sees
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("zpy_sp", Context.MODE_PRIVATE).edit()
                .putString("version", "0.0.1_0").commit();
        restart();
        assertFalse(AppState.hasToken());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone field may be shown with spaces, so they are stripped before comparing.
        assertEquals("13800000000", ((EditText) login.findViewById(R.id.etPhone)).getText().toString().replace(" ", ""));
    }
}
