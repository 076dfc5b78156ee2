package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solmeren.library.util.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The environment switch: the choice is stored, and the next start of the app uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class AdminTest {

    @Test
    public void chosenEnvironmentIsUsedAfterRestart() {
        assertTrue(ApiConfig.debugMode);
        AdminActivity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
        admin.findViewById(R.id.ll_item_0).performClick();
        // ButterKnife takes one click a frame
        shadowOf(Looper.getMainLooper()).idle();
        admin.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("enviroment", Context.MODE_PRIVATE)
                .getBoolean("test", true));
        Intent restart = shadowOf(admin).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(ApiConfig.debugMode);
        assertEquals("https://store.shop-service.example", ApiConfig.storeBaseUrl);
    }
}
