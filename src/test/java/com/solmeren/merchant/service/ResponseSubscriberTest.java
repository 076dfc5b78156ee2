/*
 * Checks how a MerchantPresenter call reaches its view through MerchantDataSource against a
 * running MerchantServer. Each test calls updatePassword and waits until the view's
 * onPasswordUpdated fills the updated slot. It then reads the stored password from the server to
 * see whether the change took effect.
 */
package com.solmeren.merchant.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.solmeren.merchant.AppState;
import com.solmeren.merchant.TestEnvApplication;
import com.solmeren.merchant.Ui;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A presenter's call through MerchantDataSource, answered by the server: success, failure, logged out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class ResponseSubscriberTest {
    private MerchantServer server;
    private MerchantPresenter presenter;
    /**
     * A one-slot array lets the anonymous view write the result. Null means no answer has come
     * yet, which is what the waits poll for.
     */
    private final Boolean[] updated = new Boolean[1];

    @Before
    public void signIn() throws Exception {
        server = MerchantServer.start();
        Ui.signIn();
        presenter = new MerchantPresenter();
        presenter.view = new MerchantPresenter.DefaultView() {
            @Override
            public void onPasswordUpdated(boolean result) {
                updated[0] = result;
            }
        };
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String password() {
        // Reads the password straight from the server's users table for the user with this phone.
        // The tests therefore check the stored effect, not only the callback.
        return server.find("users", "phone", "13800000000").get("password").getAsString();
    }

    @Test
    public void successReachesTheView() {
        presenter.updatePassword("123456", "654321");
        assertTrue(Ui.idleUntil(() -> updated[0] != null));
        assertTrue(updated[0]);
        assertEquals("654321", password());
    }

    @Test
    public void failureCodeShowsTheServersMessage() {
        presenter.updatePassword("not-my-password", "654321");
        assertTrue(Ui.idleUntil(() -> updated[0] != null));
        assertFalse(updated[0]);
        // On a failure code the server's message is shown as a toast, and the view still gets
        // false.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", password());
    }

    @Test
    public void loggedOutCodeSignsOutAndOpensLogin() throws Exception {
        // a restarted server no longer knows the app's token
        server.stop();
        server = MerchantServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Clears the activities started during setup, so the next started activity read below is
        // the one that the logged-out answer opens.
        shadowOf(app).clearNextStartedActivities();

        presenter.updatePassword("123456", "654321");
        assertTrue(Ui.idleUntil(() -> updated[0] != null));
        assertFalse(updated[0]);
        // The logged-out answer clears the saved token and starts LoginActivity with
        // FLAG_ACTIVITY_NEW_TASK, and the view still gets false.
        assertFalse(AppState.hasToken());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // The password is unchanged, so the call was refused rather than applied before the
        // sign-out.
        assertEquals("123456", password());
    }
}
