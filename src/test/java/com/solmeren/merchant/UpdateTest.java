package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowApplication;

/** The update check at the start of MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class UpdateTest {
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void offeredUpdateOpensUpdateDialog() {
        // the server offers a version newer than the installed one
        JsonObject latest = server.rows("versions").get(0);
        String installed = AppUtils.getVersionNameWithCode(RuntimeEnvironment.getApplication());
        latest.addProperty("versionCode", Integer.parseInt(installed.substring(installed.indexOf('_') + 1)) + 1);
        latest.addProperty("version", "9.9.9");
        latest.addProperty("force", 1);

        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        assertTrue(Ui.idleUntil(() -> (next[0] = app.getNextStartedActivity()) != null
                && UpdateDialogActivity.class.getName().equals(next[0].getComponent().getClassName())));
        UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, next[0]).setup().get();
        assertEquals("v9.9.9", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
    }
}
