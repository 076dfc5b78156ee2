/*
 * Drives the admin screen to switch the app from the test environment to production, then follows
 * the choice through a restart. Clicking the first row and confirming must store false under
 * "test" in the "enviroment" preferences. It must also launch StartActivity in a cleared task.
 * Running the application's onCreate again must then read that flag back into ApiConfig.
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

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
        // The test application starts in debug mode, which is why the test-environment row (item
        // 1) is the one checked at first.
        assertTrue(ApiConfig.debugMode);
        AdminActivity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
        assertEquals(R.mipmap.ic_com_checked, shownImage(admin, R.id.iv_item_1)); // 测试环境
        Ui.click(admin.findViewById(R.id.ll_item_0));
        assertEquals(R.mipmap.ic_com_checked, shownImage(admin, R.id.iv_item_0)); // 正式环境
        assertEquals(R.mipmap.ic_com_check, shownImage(admin, R.id.iv_item_1));
        Ui.click(admin.findViewById(R.id.tv_ok));

        // The default of true means a missing key fails the check, so only a stored false passes.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("enviroment", Context.MODE_PRIVATE)
                .getBoolean("test", true));
        Intent restart = shadowOf(admin).getNextStartedActivity();
        // The restart is read from the activity's shadow because Robolectric records started
        // intents rather than launching them.
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Calling onCreate again replays what a fresh start does, and that start must take the
        // environment from the stored preference.
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(ApiConfig.debugMode);
        assertEquals("https://store.shop-service.example", ApiConfig.storeBaseUrl);
    }

    /**
     * Tells checked from unchecked rows by the resource id that the ImageView's drawable was
     * created from.
     */
    private static int shownImage(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
