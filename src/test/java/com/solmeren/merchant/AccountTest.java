package com.solmeren.merchant;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.login.Register2Activity;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.mine.SettingActivity;
import com.solmeren.merchant.mine.UserAddActivity;
import com.solmeren.merchant.mine.UserInfoMotifyActivity;
import com.solmeren.merchant.mine.UserManagerActivity;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering, the company form, the settings screen and staff accounts, as a user works them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class AccountTest {
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs, as between a user's taps. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the toast, and fails naming the toast shown instead. */
    private static void toast(String text) {
        Ui.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Register2Activity filled in up to the code, which the server has sent to phone. */
    private Register2Activity registerByPhone(String phone, String password) {
        Register2Activity a = Robolectric.buildActivity(Register2Activity.class).setup().get();
        type(a, R.id.etPhone, phone);
        click(a, R.id.tvSend);
        toast("发送成功");
        type(a, R.id.etPwd, password);
        click(a, R.id.tvTip);
        return a;
    }

    /** The started activity of the given class, opened with its Intent. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        assertTrue(Ui.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /** Signs in the seeded admin and lets MainActivity load the company, as the app does on start. */
    private static MainActivity signInToMain() {
        Ui.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> AppState.companyData != null && AppState.userInfo.getName() != null));
        return main;
    }

    @Test
    public void newMerchantRegistersAndIsSignedIn() {
        Register2Activity a = registerByPhone("13900000001", "abc123");
        type(a, R.id.etCode, server.smsCode("13900000001"));
        click(a, R.id.tvOk);
        assertTrue(Ui.idleUntil(a::isFinishing));
        assertEquals("13900000001", server.session(ApiConfig.userName).get("phone").getAsString());
        // next comes the company form, new since no company is bound yet
        CompanyActivity company = follow(a, CompanyActivity.class).get();
        assertEquals("", text(company, R.id.et_name));
        assertTrue(company.findViewById(R.id.ll_bottom).isShown());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        Register2Activity a = registerByPhone("13900000002", "abc123");
        String wrong = server.smsCode("13900000002").equals("000000") ? "111111" : "000000";
        type(a, R.id.etCode, wrong);
        click(a, R.id.tvOk);
        toast("验证码错误");
        assertFalse(a.isFinishing());
        assertNull(server.find("users", "phone", "13900000002"));
    }

    @Test
    public void companyFormSavesAndShowsAgain() {
        signInToMain();
        CompanyActivity a = Robolectric.buildActivity(CompanyActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> text(a, R.id.tv_name).equals("示例汽配商行")));
        click(a, R.id.op); // 编辑
        type(a, R.id.et_name, "新名汽配");
        type(a, R.id.et_detail, "科苑路8号");
        click(a, R.id.op); // 完成
        toast("提交成功");
        assertEquals("新名汽配", server.find("companies", "id", 1).getAsJsonObject("pending")
                .getAsJsonObject("company").get("name").getAsString());

        CompanyActivity again = Robolectric.buildActivity(CompanyActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> text(again, R.id.tv_name).equals("新名汽配")));
        assertEquals("科苑路8号", text(again, R.id.tv_detail));
    }

    @Test
    public void nameChangeShowsOnSettings() {
        signInToMain();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals("王经理", text(settings.get(), R.id.tv_name));
        click(settings.get(), R.id.tv_name);
        UserInfoMotifyActivity edit = follow(settings.get(), UserInfoMotifyActivity.class).get();
        type(edit, R.id.et_name, "李店长");
        click(edit, R.id.tv_ok);
        assertTrue(Ui.idleUntil(edit::isFinishing));
        settings.pause().resume();
        assertEquals("李店长", text(settings.get(), R.id.tv_name));
        assertEquals("李店长", server.find("users", "phone", "13800000000").get("name").getAsString());
    }

    @Test
    public void addedStaffAppearsInList() {
        signInToMain();
        ActivityController<UserManagerActivity> manager = Robolectric.buildActivity(UserManagerActivity.class).setup();
        RecyclerView list = manager.get().findViewById(R.id.xrv);
        assertTrue(Ui.idleUntil(() -> list.getAdapter().getItemCount() == 2)); // the admin and the footer
        click(manager.get(), R.id.op); // 新建员工
        UserAddActivity add = follow(manager.get(), UserAddActivity.class).get();
        type(add, R.id.et_phone, "13900000003");
        click(add, R.id.tv_send);
        assertTrue(Ui.idleUntil(() -> server.smsCode("13900000003") != null));
        type(add, R.id.et_code, server.smsCode("13900000003"));
        type(add, R.id.et_name, "小张");
        type(add, R.id.et_pwd, "zhang123");
        click(add, R.id.tv_add);
        assertTrue(Ui.idleUntil(add::isFinishing));

        manager.pause().resume();
        assertTrue(Ui.idleUntil(() -> list.getAdapter().getItemCount() == 3));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        TextView name = list.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("小张", name.getText().toString());
        assertEquals("2", server.find("users", "phone", "13900000003").get("role").getAsString());
    }

    @Test
    public void emptyRequiredFieldIsCaughtBeforeRequest() {
        signInToMain();
        UserAddActivity add = Robolectric.buildActivity(UserAddActivity.class).setup().get();
        type(add, R.id.et_phone, "13900000004");
        type(add, R.id.et_code, "123456");
        type(add, R.id.et_pwd, "zhang123");
        click(add, R.id.tv_add);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        Ui.idleUntil(() -> false == add.findViewById(R.id.loading).isShown());
        assertFalse(add.isFinishing());
        assertNull(server.find("users", "phone", "13900000004"));
    }
}
