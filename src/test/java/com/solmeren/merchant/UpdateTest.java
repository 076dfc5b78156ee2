/*
 * Runs MainActivity's start against a local MerchantServer whose first "versions" row is raised
 * above the installed build, then checks which screen the start opens. offerNewerVersion edits
 * that row before startMain builds the activity. startMain waits until the server has counted a
 * new version request, then waits briefly for a started activity. AppState.noTipVersion is cleared
 * before each test, and again between the two starts of the decline test, so neither start depends
 * on what that field held before.
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The update check at the start of MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class UpdateTest {
    /**
     * A fresh server for each test, started before it and stopped after it, so a row edited by one
     * test never reaches another.
     */
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
        // Cleared so every test begins with the same AppState.noTipVersion, whatever an earlier
        // test in this process left there.
        AppState.noTipVersion = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The server offers a version newer than the installed one. */
    private void offerNewerVersion() {
        JsonObject latest = server.rows("versions").get(0);
        String installed = AppUtils.getVersionNameWithCode(RuntimeEnvironment.getApplication());
        // The installed name is read as text ending in "_" and the version code. For a name "x_12"
        // the code is 12, so the row offers 13, one above it.
        latest.addProperty("versionCode", Integer.parseInt(installed.substring(installed.indexOf('_') + 1)) + 1);
        latest.addProperty("version", "9.9.9");
        latest.addProperty("force", 1);
    }

    /** The next screen that MainActivity's start opens, once its update check has its answer. */
    private Intent startMain() {
        // Earlier version requests are counted first, so the wait below ends only on the request
        // that this start sends.
        int asked = server.requests("GET /zpc/system/app/version/latest");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Ui.idleUntil(() -> server.requests("GET /zpc/system/app/version/latest") > asked));
        // Once the answer is in, waits up to 500 ms for a started activity. Its result is not
        // asserted, because opening no screen is a valid outcome, and then the method returns
        // null.
        long answered = System.currentTimeMillis() + 500;
        Ui.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || System.currentTimeMillis() > answered);
        // getNextStartedActivity consumes the intent, so a later call sees only activities started
        // after this one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void offeredUpdateOpensUpdateDialog() {
        offerNewerVersion();
        Intent next = startMain();
        assertEquals(UpdateDialogActivity.class.getName(), next.getComponent().getClassName());
        UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, next).setup().get();
        assertEquals("v9.9.9", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());

        // 立即升级 downloads the package at the address that the version names, once storage may be written
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.click(dialog.findViewById(R.id.tv_ok));
        // Polled, because the label changes to 安装 only after the download has been handled on
        // later looper turns.
        assertTrue(Ui.idleUntil(() -> "安装".equals(((TextView) dialog.findViewById(R.id.tv_ok)).getText().toString())));
    }

    @Test
    public void declinedUpdateIsNotOfferedAgain() {
        offerNewerVersion();
        UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, startMain()).setup().get();
        // Cancelling must finish the dialog activity itself.
        Ui.click(dialog.findViewById(R.id.tv_cancel));
        assertTrue(dialog.isFinishing());
        // Cleared again, so a null from the second start cannot come from this field's value
        // alone.
        AppState.noTipVersion = null;
        // Null means no activity started within startMain's 500 ms window after the server
        // answered.
        assertNull(startMain());
    }
}
