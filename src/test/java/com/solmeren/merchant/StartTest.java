package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starting the app: the launcher screen hands on to MainActivity after its delay. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private MerchantServer server;

    @Before
    public void restartInTestEnvironment() throws Exception {
        server = MerchantServer.start();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("enviroment", Context.MODE_PRIVATE).edit().putBoolean("test", true).commit();
        app.onCreate();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void startReachesMainActivity() throws Exception {
        assertTrue(ApiConfig.debugMode);
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 5000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(start).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
