/*
 * Feeds push messages through PushAgent's deliverMessage and checks which notifications
 * MainApplication's notification manager holds and what tapping one opens. It then checks that a
 * vendor channel's push token reaches the IM SDK's offline push token, with that channel's
 * business id, once the user signs in. The vendor tests set the manufacturer through ShadowBuild,
 * either before registering by hand or in an Application subclass whose onCreate registers. Each
 * resets AppState's IM fields so the token is handed on again at IM login.
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.solmeren.merchant.push.HwHmsMessageService;
import com.solmeren.server.MerchantServer;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.android.agoo.vivo.VivoRegister;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** Umeng push messages, and a vendor channel's token handed to the IM. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class PushTest {
    private MerchantServer server;
    /**
     * The test's Application, where activities started from a notification are recorded.
     */
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static UMessage message(String type, String id) {
        UMessage msg = new UMessage();
        msg.title = "询价有新报价";
        msg.text = "刹车片 已有3家报价";
        msg.extra.put("type", type);
        msg.extra.put("id", id);
        return msg;
    }

    @Test
    public void pushWithTypeAndIdShowsNotificationThatOpensItsScreen() throws Exception {
        // Both extras parse as numbers, so the notification is posted under tag "3" and id 42.
        PushAgent.getInstance(app).deliverMessage(message("3", "42"));

        Notification shown = shadowOf(MainApplication.instance.notificationManager).getNotification("3", 42);
        assertEquals("询价有新报价", shadowOf(shown).getContentTitle().toString());
        assertEquals("刹车片 已有3家报价", shadowOf(shown).getContentText().toString());
        // Sending the content intent starts MainActivity, and the application's shadow records it.
        shown.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void pushWhoseExtrasAreNotNumbersShowsNothing() {
        // A non-numeric type and a missing id each stop the notification, so the manager stays
        // empty.
        PushAgent.getInstance(app).deliverMessage(message("inquiry", "42"));
        PushAgent.getInstance(app).deliverMessage(message("3", null));
        assertEquals(0, shadowOf(MainApplication.instance.notificationManager).size());
    }

    /** Signs in; MainActivity's IM login takes the push token that the app hands on. */
    private static TIMOfflinePushToken signInAndLogInToIm() {
        Ui.signIn();
        // Only create runs; that is enough for MainActivity to log in to the IM.
        Robolectric.buildActivity(MainActivity.class).create();
        // The token arrives asynchronously, after the IM login.
        assertTrue(Ui.idleUntil(() -> TIMManager.getInstance().getOfflinePushToken() != null));
        return TIMManager.getInstance().getOfflinePushToken();
    }

    @Test
    public void vivoTokenReachesImAfterImLogin() {
        // Set before registering, so the vivo channel counts this device as its own.
        ShadowBuild.setManufacturer("vivo");
        // a new process: no IM account yet, no token handed on
        AppState.imUserId = null;
        // A cleared IM user and registered flag stand for a new process, so the token is handed on
        // at this login instead of being skipped as done.
        AppState.pushRegistered = false;
        VivoRegister.register(app);
        TIMOfflinePushToken token = signInAndLogInToIm();
        assertEquals(13677, token.getBussid());
        // A non-empty token proves registration produced one, so the next check compares real
        // values.
        assertTrue(AppState.vivoPushToken.length() > 0);
        assertEquals(AppState.vivoPushToken, token.getToken());
    }

    /** The app as it starts on a Xiaomi phone. */
    public static class XiaomiPhone extends TestEnvApplication {
        @Override
        public void onCreate() {
            // Set before super.onCreate, so the app's own start registers the Xiaomi channel.
            ShadowBuild.setManufacturer("Xiaomi");
            super.onCreate();
        }
    }

    @Test
    @Config(application = XiaomiPhone.class)
    public void xiaomiTokenFromTheAppsStartReachesIm() {
        // the register result reaches the receiver that the manifest declares
        assertTrue(Ui.idleUntil(() -> AppState.xiaomiToken != null));
        // No manual registration: the token came from the app's start. The IM state is then reset
        // as in a new process.
        AppState.imUserId = null;
        AppState.pushRegistered = false;
        TIMOfflinePushToken token = signInAndLogInToIm();
        assertEquals(9725, token.getBussid());
        assertEquals(AppState.xiaomiToken, token.getToken());
    }

    /** The app as it starts on an OPPO phone. */
    public static class OppoPhone extends TestEnvApplication {
        @Override
        public void onCreate() {
            ShadowBuild.setManufacturer("OPPO");
            super.onCreate();
        }
    }

    @Test
    @Config(application = OppoPhone.class)
    public void onlyTheChannelWhoseSwitchIsOnHandsItsTokenOn() {
        // The OPPO channel already registered during the app's start.
        assertTrue(AppState.oppoPushToken.length() > 0);
        // a Huawei token too, earlier in the order, but its switch is off on this phone
        Robolectric.buildService(HwHmsMessageService.class).create().get().onNewToken("hw-token");
        AppState.imUserId = null;
        AppState.pushRegistered = false;
        TIMOfflinePushToken token = signInAndLogInToIm();
        // Only OPPO's token, with its business id, reaches the IM.
        assertEquals(13676, token.getBussid());
        assertEquals(AppState.oppoPushToken, token.getToken());
    }
}
