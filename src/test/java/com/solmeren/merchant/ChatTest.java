/*
 * Drives the chat screens under Robolectric, with MerchantServer as the backend and the IM SDK's
 * TIMManager used to inject incoming messages from a sender id and name. Each test starts the
 * server, signs in, creates MainActivity and waits until the IM login status reaches 1 before
 * going on. Views are found by walking the decor view tree for a piece of text, clicked through
 * Ui.click, and waited on with Ui.idleUntil, because list and chat updates arrive asynchronously.
 * The helpers here are package-visible, and support() in particular picks the account id that the
 * assertions compare against.
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.main.fragment.MineFragment;
import com.solmeren.merchant.mine.MessageActivity;
import com.solmeren.merchant.mine.SettingActivity;
import com.solmeren.merchant.tencentim.ChatActivity;
import com.solmeren.server.MerchantServer;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Chatting with the support account from the conversation list, signed in to IM as the server says. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class ChatTest {
    private MerchantServer server;

    @Before
    public void signInToIm() throws Exception {
        server = MerchantServer.start();
        Ui.signIn();
        // The activity is only created, not started; the next line waits for the IM login that
        // follows.
        Robolectric.buildActivity(MainActivity.class).create();
        // Messages are injected only after this wait, so they reach a signed-in session.
        assertTrue(Ui.idleUntil(() -> TIMManager.getInstance().getLoginStatus() == 1));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The views under root, depth first. */
    static List<View> views(View root) {
        // This is a recursive pre-order walk: the root comes first, then each child's whole
        // subtree in child order, so text() returns the earliest matching view in layout order.
        List<View> list = new ArrayList<>();
        list.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return list;
    }

    static String support() {
        // The support account id depends on ApiConfig.debugMode, so assertions always follow the
        // build's mode.
        return ApiConfig.debugMode ? "Dmh0EGg2W0W" : "tzaTwsBDL4A";
    }

    static TextView text(View root, String text) {
        for (View v : views(root)) {
            // This is a substring match, so a row holding a longer text, such as a preview with a
            // count prefix, still matches.
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        }
        return null;
    }

    /** The app's own message kind (tencentim/CustomMessage), type 3. */
    static TIMMessage customMessage() {
        TIMMessage custom = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // The payload is JSON with type 3; the tests expect this kind to be listed as a custom
        // message and never notified.
        elem.setData("{\"type\":3}".getBytes());
        custom.addElement(elem);
        return custom;
    }

    @Test
    public void textAndCustomMessagesShowInChatAndConversationList() {
        // The IM user id is "im" followed by the server id of the user found by the test phone
        // number.
        assertEquals("im" + server.find("users", "phone", "13800000000").get("id").getAsString(), AppState.imUserId);
        ActivityController<MessageActivity> list = Robolectric.buildActivity(MessageActivity.class).setup();
        View listRoot = list.get().getWindow().getDecorView();
        assertTrue(Ui.idleUntil(() -> text(listRoot, "官方客服") != null));
        String support = support();
        TIMMessage hello = new TIMMessage();
        hello.addElement("您好，需要什么配件");
        TIMManager.getInstance().receiveMessage(support, "官方客服", hello);
        // The list's preview puts the unread count in brackets before the latest text, so one
        // message gives the "[1] " prefix.
        assertTrue(Ui.idleUntil(() -> text(listRoot, "[1] 您好，需要什么配件") != null));
        // The row's text sits inside the clickable row, so its parent is what gets clicked.
        Ui.click((View) text(listRoot, "官方客服").getParent());

        // The click only records the intent; building ChatActivity from that intent opens the chat
        // as the app would.
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        View chatRoot = chat.getWindow().getDecorView();
        assertTrue(Ui.idleUntil(() -> text(chatRoot, "您好，需要什么配件") != null));
        assertEquals("官方客服", ((TextView) chat.findViewById(R.id.xtb).findViewById(R.id.tv_title)).getText().toString());
        for (View v : views(chatRoot)) {
            // Every EditText on the chat screen gets the text, which covers the input field
            // without needing its id.
            if (v instanceof EditText) ((EditText) v).setText("有刹车片吗");
        }
        for (View v : views(chatRoot)) {
            // Clicks every button whose label equals the send label.
            if (v instanceof Button && "发送".contentEquals(((Button) v).getText())) Ui.click(v);
        }
        assertTrue(Ui.idleUntil(() -> text(chatRoot, "有刹车片吗") != null));

        // the support account answers with the app's own message kind
        TIMManager.getInstance().receiveMessage(support, "官方客服", customMessage());
        // a row for each message, under the list's header row
        ViewGroup rows = (ViewGroup) ((ViewGroup) chatRoot.findViewById(R.id.chat_layout)).getChildAt(1);
        assertEquals(4, ((ViewGroup) rows.getChildAt(0)).getChildCount());

        // A pause and resume of the list screen, after which its preview must show the custom
        // message label.
        list.pause().resume();
        assertTrue(Ui.idleUntil(() -> text(listRoot, "[自定义消息]") != null));
        assertEquals("[自定义消息]", text(listRoot, "[自定义消息]").getText().toString());

        // the album asks for storage; a refusal is told, however long the question stays open
        for (View v : views(chatRoot)) {
            if (v instanceof Button && "图片".contentEquals(((Button) v).getText())) Ui.click(v);
        }
        // A garbage collection runs between the request and its answer, so the refusal must still
        // be told after a collection has happened.
        System.gc();
        // Request code 1 with the storage permission denied, passed straight in as the system's
        // answer.
        chat.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(Ui.idleUntil(() -> "请打开存储权限".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void messageInBackgroundBecomesNotificationThatOpensTheChat() throws Exception {
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class).setup();
        // The message screen is paused and stopped so that incoming messages arrive with no screen
        // in front.
        screen.pause().stop();
        NotificationManager manager = MainApplication.instance.notificationManager;
        // the app's own message kind is no notification
        TIMManager.getInstance().receiveMessage("im9", "李老板", customMessage());
        // The manager is still empty: the custom kind made no notification.
        assertEquals(0, shadowOf(manager).size());

        TIMMessage text = new TIMMessage();
        text.addElement("明天到货");
        TIMManager.getInstance().receiveMessage("im9", "李老板", text);

        TIMMessage other = new TIMMessage();
        other.addElement("有货吗");
        TIMManager.getInstance().receiveMessage("im8", "小李", other);

        // Notifications are keyed by the sender's id as tag and id 1, so each sender has one
        // notification of its own.
        Notification shown = shadowOf(manager).getNotification("im9", 1);
        assertEquals("李老板", shadowOf(shown).getContentTitle().toString());
        assertEquals("明天到货", shadowOf(shown).getContentText().toString());

        // each notification opens its own sender's chat, the later one tapped first
        shadowOf(manager).getNotification("im8", 1).contentIntent.send();
        // getNextStartedActivity removes intents in start order, so each intent is read right
        // after its send.
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("im8", ((ChatInfo) first.getSerializableExtra("chatInfo")).getId());
        shown.contentIntent.send();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("im9", ((ChatInfo) open.getSerializableExtra("chatInfo")).getId());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        assertTrue(Ui.idleUntil(() -> text(chat.getWindow().getDecorView(), "明天到货") != null));
        // the chat's notification goes once the chat is open; 小李's stays
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void imMessageShowsOnTheMineBadgeUntilRead() {
        // the system messages are read: the badge counts the chat alone
        for (JsonObject m : server.rows("messages")) m.addProperty("read", true);
        // A new MainActivity is built after the messages are marked read, so the badge counts only
        // the IM message.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.tv_mine));
        View entry = null;
        // The mine fragment is picked from the attached fragments; entry stays null if it is
        // missing, and the badge lookup then fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) entry = f.getView().findViewById(R.id.fl_msg);
        }
        TextView badge = entry.findViewById(R.id.tv_msg_count);

        TIMMessage hello = new TIMMessage();
        hello.addElement("您好，需要什么配件");
        TIMManager.getInstance().receiveMessage(support(), "官方客服", hello);
        assertTrue(Ui.idleUntil(() -> badge.getVisibility() == View.VISIBLE));
        // One unread IM message makes the badge read 1.
        assertEquals("1", badge.getText().toString());

        Ui.click(entry);
        MessageActivity messages = MineTest.next(main, MessageActivity.class);
        assertTrue(Ui.idleUntil(() -> text(messages.getWindow().getDecorView(), "官方客服") != null));
        Ui.click((View) text(messages.getWindow().getDecorView(), "官方客服").getParent());
        MineTest.next(messages, ChatActivity.class);
        // Opening the chat hides the badge entirely (GONE), not just empties it.
        assertTrue(Ui.idleUntil(() -> badge.getVisibility() == View.GONE));
    }

    @Test
    public void confirmingAccountClosingOpensTheSupportChat() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The account close path: the setting's button, then the logout screen's confirm, then the
        // dialog's confirm.
        Ui.click(settings.findViewById(R.id.tv_logout));
        LogoutActivity logout = MineTest.next(settings, LogoutActivity.class);
        Ui.click(logout.findViewById(R.id.tv_ok));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));

        ChatActivity chat = MineTest.next(logout, ChatActivity.class);
        // The chat is addressed by the ChatInfo serialized under "chatInfo", and its id must be
        // the support account.
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals(support(), info.getId());
        assertEquals("官方客服", ((TextView) chat.findViewById(R.id.xtb).findViewById(R.id.tv_title)).getText().toString());
    }
}
