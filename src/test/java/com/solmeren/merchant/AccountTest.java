/*
 * Walks the account screens as a user would, against a MerchantServer started for each test;
 * assertions read back its stored users, companies, files and SMS codes. Screens are built with
 * Robolectric and driven by clicks and setText. When one screen starts another, follow takes the
 * started Intent and builds that activity, and results go back by receiveResult, since nothing
 * starts activities by itself here. Server replies arrive asynchronously, so waits go through
 * Ui.idleUntil. Tests needing a signed-in admin start with Ui.signIn or signInToMain.
 */
package com.solmeren.merchant;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.login.Register2Activity;
import com.solmeren.merchant.login.RegisterActivity;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.mine.SettingActivity;
import com.solmeren.merchant.mine.UserAddActivity;
import com.solmeren.merchant.mine.UserInfoMotifyActivity;
import com.solmeren.merchant.mine.UserManagerActivity;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.widget.clip.ClipImageActivity;
import com.solmeren.server.MerchantServer;
import store.prefs.core.SpStore;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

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
    /**
     * Tests look up records with find, the user behind a token with session, sent codes with
     * smsCode and uploaded bytes with file.
     */
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
        // Granted up front, as the camera and gallery flows below need these permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A w x h picture in the device's gallery, as the media store lists it. */
    private static String galleryImage(String name, int w, int h) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The media store row comes first; its DATA column then gives the path that the picture is
        // written to.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An empty w x h bitmap saved as PNG; only its size matters. An 80 x 40 avatar, for
            // example, must come out square after cropping.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set once the file exists, so SIZE is the file's real length; MEDIA_TYPE marks the row as
        // an image for queries over the files table.
        ContentValues indexed = new ContentValues();
        indexed.put(MediaStore.MediaColumns.SIZE, file.length());
        indexed.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        resolver.update(uri, indexed, null, null);
        return path;
    }

    /**
     * Taps "从相册选择" in the photo dialog that the screen shows, picks the gallery's first picture
     * in PicSelectActivity and hands the picker's answer back to the screen.
     */
    private static void pickFromGallery(Activity screen) {
        // Runs the main looper so the dialog opened by the previous click is showing before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Ui.click(dialog.findViewById(R.id.tv_option2));
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the Intent once one appears;
        // getNextStartedActivity hands each started Intent out once, so it is read only here.
        assertTrue(Ui.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        PicSelectActivity picker = Robolectric.buildActivity(PicSelectActivity.class, next[0]).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv);
        assertTrue(Ui.idleUntil(() -> grid.getAdapter().getItemCount() > 0));
        // The adapter having items does not mean rows are laid out, so the first row is awaited
        // separately.
        assertTrue(Ui.idleUntil(() -> grid.getChildCount() > 0));
        Ui.click(grid.getChildAt(0).findViewById(R.id.flContent));
        // A tap on a picture may already finish the picker; otherwise the confirm button has to
        // close it.
        if (!picker.isFinishing()) {
            Ui.click(picker.findViewById(R.id.op)); // "(1/n)完成"
        }
        assertTrue(picker.isFinishing());
        // The picker was built by the test, not started by the screen, so its result goes back by
        // hand, with the Intent that carries the screen's request.
        shadowOf(screen).receiveResult(next[0], shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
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
        // Starts from the sign-in screen and follows its register link. The code is only requested
        // here; tests read it from server.smsCode and type it themselves.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.click(login.findViewById(R.id.tvRegister));
        Register2Activity a = follow(login, Register2Activity.class).get();
        type(a, R.id.etPhone, phone);
        Ui.click(a.findViewById(R.id.tvSend));
        toast("发送成功");
        type(a, R.id.etPwd, password);
        Ui.click(a.findViewById(R.id.tvTip));
        return a;
    }

    /** The started activity of the given class, opened with its Intent. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        assertTrue(Ui.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        // A different screen fails here, with both class names in the message.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /** Signs in the seeded admin and lets MainActivity load the company, as the app does on start. */
    private static MainActivity signInToMain() {
        Ui.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's company request finishes asynchronously, so this waits until
        // AppState.companyData is filled.
        assertTrue(Ui.idleUntil(() -> AppState.companyData != null));
        return main;
    }

    @Test
    public void newMerchantRegistersAndIsSignedIn() {
        Register2Activity a = registerByPhone("13900000001", "abc123");
        // The code is read from the server, which keeps the code it sent for that phone.
        type(a, R.id.etCode, server.smsCode("13900000001"));
        Ui.click(a.findViewById(R.id.tvOk));
        // The registration screen finishes on success; the session for the new token must then
        // belong to the new phone.
        assertTrue(Ui.idleUntil(a::isFinishing));
        assertEquals("13900000001", server.session(ApiConfig.token).get("phone").getAsString());
        // next comes the company form, new since no company is bound yet
        CompanyActivity company = follow(a, CompanyActivity.class).get();
        assertEquals("", text(company, R.id.et_name));
        // The company form is empty, with its bottom bar showing.
        assertTrue(company.findViewById(R.id.ll_bottom).isShown());
    }

    @Test
    public void merchantRegistersWithCompanyThenSignsIn() throws IOException {
        // The picker needs a picture in the gallery, for both the licence and the storefront
        // photo.
        galleryImage("licence.png", 64, 48);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.click(login.findViewById(R.id.tvRegisterCompany));
        RegisterActivity a = follow(login, RegisterActivity.class).get();
        type(a, R.id.et_name, "赵老板");
        type(a, R.id.et_phone, "13900000005");
        Ui.click(a.findViewById(R.id.tv_send));
        // The wait is on the server holding a code for the phone, not on a toast.
        assertTrue(Ui.idleUntil(() -> server.smsCode("13900000005") != null));
        type(a, R.id.et_code, server.smsCode("13900000005"));
        type(a, R.id.et_pwd, "zhao123");
        Ui.click(a.findViewById(R.id.tv_next));
        // Next reveals step two of the same activity; no new screen starts.
        assertTrue(a.findViewById(R.id.ll_step2).isShown());

        type(a, R.id.et_company_name, "赵氏汽配");
        type(a, R.id.et_company_code, "91310000MA1FL0CD2Y");
        Ui.click(a.findViewById(R.id.tv_area));
        Dialog areas = ShadowDialog.getLatestDialog();
        // the dialog answers once the areas have come from the server
        assertTrue(Ui.idleUntil(() -> { Ui.click(areas.findViewById(R.id.tv_ok)); return !text(a, R.id.tv_area).isEmpty(); }));
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.et_addr, "曹安公路1号");
        Ui.click(a.findViewById(R.id.tv_businesstype));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok)); // the wheel's first, 全车件
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("全车件", text(a, R.id.tv_businesstype));
        Ui.click(a.findViewById(R.id.iv_licensie));
        pickFromGallery(a);
        // the licence shows once uploaded
        assertTrue(Ui.idleUntil(() -> Ui.loaded(a.findViewById(R.id.iv_licensie))));
        LinearLayout images = a.findViewById(R.id.ll_images);
        Ui.click(images.getChildAt(0).findViewById(R.id.ivImage)); // the add tile
        pickFromGallery(a);
        // the storefront photo, shown, and the add tile
        assertTrue(Ui.idleUntil(() -> images.getChildCount() == 2 && Ui.loaded(images.getChildAt(0).findViewById(R.id.ivImage))));
        Ui.click(a.findViewById(R.id.ll_tip));
        Ui.click(a.findViewById(R.id.tv_regist));

        // A stored token marks success; the new merchant is signed in straight after registering.
        assertTrue(Ui.idleUntil(() -> AppState.hasToken()));
        JsonObject user = server.session(ApiConfig.token);
        assertEquals("13900000005", user.get("phone").getAsString());
        // The chosen business type is stored as a number, and the wheel's first entry gives 1.
        assertEquals(1, server.find("companies", "id", user.get("companyId").getAsInt()).get("business").getAsInt());
        // The submitted company waits under pending, with the licence as an uploaded file path and
        // one storefront image.
        JsonObject company = server.find("companies", "id", user.get("companyId").getAsInt()).getAsJsonObject("pending");
        assertEquals("赵氏汽配", company.getAsJsonObject("company").get("name").getAsString());
        assertTrue(company.getAsJsonObject("company").get("license").getAsString().contains("/files/zpcCompany-"));
        assertEquals(1, company.getAsJsonArray("images").size());
    }

    @Test
    public void avatarPickedFromGalleryIsCroppedAndUploaded() throws IOException {
        // Not square, so a square upload shows the crop took effect.
        galleryImage("me.png", 80, 40);
        Ui.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Ui.click(settings.findViewById(R.id.ll_photo));
        pickFromGallery(settings);
        // Picking on the settings screen starts the crop screen with the picture.
        ClipImageActivity clip = follow(settings, ClipImageActivity.class).get();
        Ui.click(clip.findViewById(R.id.tv_ok));
        assertTrue(clip.isFinishing());
        // The crop screen was built by the test, so its result goes back to settings by hand.
        shadowOf(settings).receiveResult(clip.getIntent(), shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        assertTrue(Ui.idleUntil(() -> !AppState.userInfo.getHeadIcon().isEmpty()));
        String icon = server.find("users", "phone", "13800000000").get("headIcon").getAsString();
        assertEquals(AppState.userInfo.getHeadIcon(), icon);
        // The stored icon's file name is the part after its last slash; its bytes are decoded to
        // read the sides.
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(server.file(icon.substring(icon.lastIndexOf('/') + 1))));
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
    }

    @Test
    public void avatarTakenWithTheCameraGoesThroughTheFileProviderToCropping() throws IOException {
        Ui.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Ui.click(settings.findViewById(R.id.ll_photo));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_option1)); // 拍照
        Intent[] camera = new Intent[1];
        assertTrue(Ui.idleUntil(() -> (camera[0] = shadowOf(settings).getNextStartedActivity()) != null));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera[0].getAction());
        // The camera gets an output Uri under the app's provider authority, so it writes through
        // the content resolver rather than to a raw path.
        Uri photo = camera[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.solmeren.merchant.provider", photo.getAuthority());
        // the camera writes its picture through the provider, then answers
        try (OutputStream out = settings.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(settings).receiveResult(camera[0], Activity.RESULT_OK, null);
        // The camera's answer starts the crop screen right away, and its path extra must name a
        // file holding the written picture.
        Intent clip = shadowOf(settings).getNextStartedActivity();
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        assertTrue(new File(clip.getStringExtra("path")).length() > 0);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        Register2Activity a = registerByPhone("13900000002", "abc123");
        // Picks a code that surely differs from the one sent: 000000, or 111111 when 000000 was
        // the real code.
        String wrong = server.smsCode("13900000002").equals("000000") ? "111111" : "000000";
        type(a, R.id.etCode, wrong);
        Ui.click(a.findViewById(R.id.tvOk));
        toast("验证码错误");
        assertFalse(a.isFinishing());
        // No user exists for the phone, since the server refused the code.
        assertNull(server.find("users", "phone", "13900000002"));
    }

    @Test
    public void companyFormSavesAndShowsAgain() {
        // Category 2 is seeded so the type label can be checked, both before editing and after
        // reopening.
        server.find("companies", "id", 1).getAsJsonObject("company").addProperty("categoryId", 2);
        signInToMain();
        CompanyActivity a = Robolectric.buildActivity(CompanyActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> text(a, R.id.tv_name).equals("示例汽配商行")));
        assertEquals("4S店", text(a, R.id.tv_type));
        Ui.click(a.findViewById(R.id.op)); // 编辑
        type(a, R.id.et_name, "新名汽配");
        type(a, R.id.et_detail, "科苑路8号");
        Ui.click(a.findViewById(R.id.op)); // 完成
        // The edit is stored under pending, not in the company record itself.
        toast("提交成功");
        assertEquals("新名汽配", server.find("companies", "id", 1).getAsJsonObject("pending")
                .getAsJsonObject("company").get("name").getAsString());

        // A newly built screen shows the pending values: the new name and address, and the
        // unchanged type.
        CompanyActivity again = Robolectric.buildActivity(CompanyActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> text(again, R.id.tv_name).equals("新名汽配")));
        assertEquals("4S店", text(again, R.id.tv_type));
        assertEquals("科苑路8号", text(again, R.id.tv_detail));
    }

    @Test
    public void nameChangeShowsOnSettings() {
        signInToMain();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals("王经理", text(settings.get(), R.id.tv_name));
        Ui.click(settings.get().findViewById(R.id.tv_name));
        UserInfoMotifyActivity edit = follow(settings.get(), UserInfoMotifyActivity.class).get();
        type(edit, R.id.et_name, "李店长");
        Ui.click(edit.findViewById(R.id.tv_ok));
        assertTrue(Ui.idleUntil(edit::isFinishing));
        // Pausing and resuming makes settings read the user again, so the new name shows without
        // rebuilding the screen.
        settings.pause().resume();
        assertEquals("李店长", text(settings.get(), R.id.tv_name));
        assertEquals("李店长", server.find("users", "phone", "13800000000").get("name").getAsString());
    }

    @Test
    public void addedStaffAppearsInList() {
        signInToMain();
        ActivityController<UserManagerActivity> manager = Robolectric.buildActivity(UserManagerActivity.class).setup();
        RecyclerView list = manager.get().findViewById(R.id.xrv);
        assertTrue(Ui.idleUntil(() -> list.getAdapter().getItemCount() == 3)); // the admin, 小李 and the footer
        Ui.click(manager.get().findViewById(R.id.op)); // 新建员工
        UserAddActivity add = follow(manager.get(), UserAddActivity.class).get();
        type(add, R.id.et_phone, "13900000003");
        Ui.click(add.findViewById(R.id.tv_send));
        assertTrue(Ui.idleUntil(() -> server.smsCode("13900000003") != null));
        type(add, R.id.et_code, server.smsCode("13900000003"));
        type(add, R.id.et_name, "小张");
        type(add, R.id.et_pwd, "zhang123");
        Ui.click(add.findViewById(R.id.tv_add));
        assertTrue(Ui.idleUntil(add::isFinishing));

        // The resume reloads the list, and the new staff member shows as the third row, ahead of
        // the footer.
        manager.pause().resume();
        assertTrue(Ui.idleUntil(() -> list.getAdapter().getItemCount() == 4));
        TextView name = list.getChildAt(2).findViewById(R.id.tv_name);
        assertEquals("小张", name.getText().toString());
        // Staff added by an admin are stored with role 2.
        assertEquals("2", server.find("users", "phone", "13900000003").get("role").getAsString());
    }

    @Test
    public void disabledStaffIsRefusedAtSignIn() {
        signInToMain();
        UserManagerActivity manager = Robolectric.buildActivity(UserManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.xrv);
        assertTrue(Ui.idleUntil(() -> list.getAdapter().getItemCount() == 3));
        View row = list.getChildAt(1);
        assertEquals("小李", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(list.getChildAt(0).findViewById(R.id.tv_forbid).isShown()); // the admin is not disabled
        Ui.click(row.findViewById(R.id.tv_forbid)); // 禁用
        // State 2 marks a disabled user on the server, after which the row's button reads 启用
        // instead.
        assertTrue(Ui.idleUntil(() -> server.find("users", "phone", "13800000002").get("state").getAsInt() == 2));
        assertTrue(Ui.idleUntil(() -> "启用".equals(((TextView) list.getChildAt(1).findViewById(R.id.tv_forbid)).getText().toString())));

        // The admin's session ends first, so the sign-in form starts without a token.
        AppState.logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhone, "13800000002");
        type(login, R.id.etPwd, "123456");
        Ui.click(login.findViewById(R.id.tvOk));
        toast("当前账号已被禁用，请联系客服");
        assertFalse(AppState.hasToken());
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        signInToMain();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Ui.click(settings.findViewById(R.id.tv_pwd));
        UserInfoMotifyActivity edit = follow(settings, UserInfoMotifyActivity.class).get();
        assertTrue(edit.findViewById(R.id.ll_pwd).isShown());
        type(edit, R.id.et_pwd_org, "654321");
        type(edit, R.id.et_pwd_new, "abcdef");
        type(edit, R.id.et_pwd_new2, "abcdef");
        Ui.click(edit.findViewById(R.id.tv_ok));
        toast("原密码错误");
        assertFalse(edit.isFinishing());
        // The stored password is unchanged after the refusal.
        assertEquals("123456", server.find("users", "phone", "13800000000").get("password").getAsString());
    }

    @Test
    public void signingOutEndsTheSession() {
        signInToMain();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Ui.click(settings.findViewById(R.id.tv_loginout));
        assertFalse(AppState.hasToken());
        // the stored session keeps only the phone, for the next sign-in
        assertTrue(StringUtils.isEmpty(SpStore.get(ZpySp.class).token));
        assertEquals("13800000000", SpStore.get(ZpySp.class).phone);
        // Signing out goes back to MainActivity.
        follow(settings, MainActivity.class);
    }

    @Test
    public void emptyRequiredFieldIsCaughtBeforeRequest() {
        signInToMain();
        UserAddActivity add = Robolectric.buildActivity(UserAddActivity.class).setup().get();
        type(add, R.id.et_phone, "13900000004");
        type(add, R.id.et_code, "123456");
        type(add, R.id.et_pwd, "zhang123");
        Ui.click(add.findViewById(R.id.tv_add));
        // Read with no wait, since the empty name is caught before any request is made.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        // The wait for the loading view to hide is not asserted; it only lets a stray request
        // settle before the checks below.
        Ui.idleUntil(() -> false == add.findViewById(R.id.loading).isShown());
        assertFalse(add.isFinishing());
        // The server never saw the user, as the request was not sent.
        assertNull(server.find("users", "phone", "13900000004"));
    }
}
