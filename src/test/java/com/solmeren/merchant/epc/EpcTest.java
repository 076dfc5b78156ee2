/*
 * Drives the parts-catalogue screens end to end under Robolectric against a MerchantServer started
 * fresh for each test. A test signs in, opens a screen, then builds each following screen from the
 * intent the previous one started. It taps views found by their shown text and waits with
 * Ui.idleUntil for asynchronous answers. Only then does it assert on views, presenters, toasts,
 * dialogs and the server's stored rows. Server rows such as vinHistory and scores build up across
 * the steps of one test, so later assertions count on the lookups made before them.
 */
package com.solmeren.merchant.epc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solmeren.merchant.R;
import com.solmeren.merchant.TestEnvApplication;
import com.solmeren.merchant.Ui;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.entity.HotPoint;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.widget.CarPhotoView;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The parts catalogue: VIN lookup and its history, model drill-down, groups, hot images and the searches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class EpcTest {
    /**
     * A seeded VIN that the server resolves to one car; tests compare stored and shown VINs
     * against this upper-case form.
     */
    private static final String VIN = "LFV3A28K8K3000001";
    /**
     * Set in signIn and stopped in stopServer, so each test talks to the server it started.
     */
    private MerchantServer server;

    /**
     * Order matters: the server must run before grant and Ui.signIn reach it, and the brand list
     * is awaited so that catalogue screens opened later find brands already loaded; the test fails
     * here if they never arrive.
     */
    @Before
    public void signIn() throws Exception {
        server = MerchantServer.start();
        // the catalogue is for a company that has bought VIN queries, which open it as a service package does
        server.grant(1, "vin", 1);
        Ui.signIn();
        CatalogRepository.getInstance().loadBrands();
        assertTrue(Ui.idleUntil(() -> CatalogRepository.getInstance().getBrands() != null));
    }

    /**
     * Pairs with the start in signIn, so no test leaves its server running for the next.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Depth-first search for a visible TextView whose text contains the given text. Because it
     * matches substrings, shows(v, "1-发动机") is also true for a row reading "11-发动机"; find and tap
     * use exact equality where that matters. isShown skips views that are gone or sit under a
     * hidden parent.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Searches only the activity's own window; dialogs draw in their own windows, which is why
     * tests pass a dialog's decor view to shows and tap directly.
     */
    private static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** Taps the row or button that shows exactly this text. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        assertTrue("a tappable \"" + text + "\"", v != null);
        Ui.click(v);
    }

    /**
     * Returns the first exact match in depth-first order, or null when nothing visible shows the
     * text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls until the next started activity is the wanted screen. Robolectric's
     * getNextStartedActivity removes each intent it returns, so intents for other screens seen
     * while waiting are dropped. The one-slot array lets the lambda hand back the intent it
     * caught.
     */
    private static Intent next(Activity a, Class<?> screen) {
        Intent[] next = new Intent[1];
        assertTrue(screen.getSimpleName() + " opens", Ui.idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName())));
        return next[0];
    }

    /**
     * setup takes the screen through create, start, resume and visible, so its views exist and
     * have been laid out when this returns.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Waits for the VIN field before typing, then presses search. It returns the screen so the
     * caller can pick up whatever intent the search starts.
     */
    private EpcActivity typeVin(String vin) {
        EpcActivity epc = open(EpcActivity.class, new Intent());
        assertTrue(Ui.idleUntil(() -> epc.findViewById(R.id.etVin) != null));
        ((EditText) epc.findViewById(R.id.etVin)).setText(vin);
        Ui.click(epc.findViewById(R.id.tvSearch));
        return epc;
    }

    @Test
    public void typedVinFindsItsCarAndLandsInTheHistory() {
        // Typed in lower case, yet the history row below is expected to hold the upper-case VIN,
        // so the lookup must reach the server upper-cased.
        EpcActivity epc = typeVin(VIN.toLowerCase());
        CarInfoActivity car = open(CarInfoActivity.class, next(epc, CarInfoActivity.class));
        assertTrue(shows(car, VIN));
        // The group names arrive after the car screen opens, so they are awaited rather than
        // checked at once.
        assertTrue(Ui.idleUntil(() -> shows(car, "发动机") && shows(car, "制动系统")));
        assertEquals(VIN, server.rows("vinHistory").get(0).get("vin").getAsString());
        // the car's configuration, searched on the server for a VW group brand
        Ui.click(car.findViewById(R.id.tv_detail));
        CarInfoDeatailActivity config = open(CarInfoDeatailActivity.class, next(car, CarInfoDeatailActivity.class));
        assertTrue(shows(config.llDetail, "2.0T 自动"));
        config.et.setText("车型");
        // Typing "车型" into the configuration filter narrows the list to exactly one row.
        assertTrue(Ui.idleUntil(() -> config.llDetail.getChildCount() == 1 && shows(config.llDetail, "A4L 2019")));

        Ui.click(epc.findViewById(R.id.tvHistory));
        VinHistoryActivity history = open(VinHistoryActivity.class, next(epc, VinHistoryActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(history, VIN)));
        // a history entry runs its lookup again
        tap(history.xrv, VIN);
        assertEquals(VIN, ((CarInfo) next(history, CarInfoActivity.class).getSerializableExtra("carInfo")).getVin());
        // Rerunning a lookup from the history stores a second row, so two rows now hold the same
        // VIN.
        assertEquals(2, server.rows("vinHistory").size());
    }

    @Test
    public void vinOfSeveralModelsAsksWhichOne() {
        // This VIN matches several models, so a chooser dialog opens instead of the car screen.
        EpcActivity epc = typeVin("LBV5S1102LSP00002");
        assertTrue(Ui.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Ui.idleUntil(() -> shows(dialog, "3系 320Li 2020")));
        tap(dialog, "3系 330Li 2020");
        Intent chosen = next(epc, CarInfoActivity.class);
        // Tapping 330Li carries selector id m5 to the car screen, and the chooser closes.
        assertEquals("m5", ((CarInfo) chosen.getSerializableExtra("carInfo")).getSelectorId());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the chosen model's main group, its sub group and its part
        CarInfoActivity car = open(CarInfoActivity.class, chosen);
        // find is used instead of shows so the wait ends only on the exact main-group row that is
        // tapped next.
        assertTrue(Ui.idleUntil(() -> find(car.llMaingroup, "11-发动机") != null));
        tap(car.llMaingroup, "11-发动机");
        MainGroupActivity groups = open(MainGroupActivity.class, next(car, MainGroupActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(groups, "油底壳")));
        tap(groups.vp, "油底壳");
        SubGroupActivity page = open(SubGroupActivity.class, next(groups, SubGroupActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(page, "11137618512")));
    }

    @Test
    public void vinHistoryPagesAndClears() {
        // The controller is kept so the screen can be paused and resumed after each lookup.
        ActivityController<EpcActivity> screen = Robolectric.buildActivity(EpcActivity.class, new Intent()).setup();
        EpcActivity epc = screen.get();
        assertTrue(Ui.idleUntil(() -> shows(epc, "车型10次")));
        ((EditText) epc.findViewById(R.id.etVin)).setText(VIN);
        // Eleven lookups with the same VIN. For n = 1 the screen should then show 9 left; at n =
        // 10 it reaches 0; at n = 11 max keeps it at 0 rather than −1.
        for (int n = 1; n <= 11; n++) {
            Ui.click(epc.findViewById(R.id.tvSearch));
            int lookups = n, left = Math.max(0, 10 - n);
            // Waiting for the loading view to go as well as for the new row keeps the next click
            // from landing while a request is still running.
            assertTrue(Ui.idleUntil(() -> server.rows("vinHistory").size() == lookups && epc.loading.getVisibility() == View.GONE));
            // back from the found car, the screen shows one free 车型 lookup less until they are used up
            screen.pause().resume();
            assertTrue(Ui.idleUntil(() -> shows(epc, "车型" + left + "次")));
        }
        // the ten free lookups and the one bought are used up: the next is refused
        assertEquals(0, server.find("scores", "userId", 1).get("vin").getAsInt());
        Ui.click(epc.findViewById(R.id.tvSearch));
        assertTrue(Ui.idleUntil(() -> "查询次数不足，请购买相应查询服务".equals(ShadowToast.getTextOfLatestToast())));
        // The refused lookup stores no row, so the count stays at 11.
        assertEquals(11, server.rows("vinHistory").size());
        VinHistoryActivity history = open(VinHistoryActivity.class, new Intent());
        // The history screen loads ten rows a page: the first page holds 10 of the 11 and is not
        // complete.
        assertTrue(Ui.idleUntil(() -> history.presenter.getVinHistory().size() == 10));
        assertFalse(history.presenter.isVinHistoryComplete());
        // the eleventh comes with the next page, at the bottom of the list
        history.xrv.smoothScrollToPosition(10);
        assertTrue(Ui.idleUntil(() -> history.presenter.getVinHistory().size() == 11));
        assertTrue(history.presenter.isVinHistoryComplete());

        // another brand has no lookups, and clearing it keeps the others
        Ui.click(history.llBrand);
        View brands = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Ui.idleUntil(() -> find(brands, "宝马") != null));
        tap(brands, "宝马");
        assertTrue(Ui.idleUntil(() -> history.presenter.getVinHistory().isEmpty()));
        tap(history.toolbar, "清空");
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        // Clearing that empty brand deletes nothing on the server (still 11 rows), and the list
        // goes back to its first page of ten.
        assertTrue(Ui.idleUntil(() -> history.presenter.getVinHistory().size() == 10));
        assertEquals(11, server.rows("vinHistory").size());

        // A second clear deletes every row on the server and empties the list.
        tap(history.toolbar, "清空");
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(Ui.idleUntil(() -> server.rows("vinHistory").isEmpty() && history.presenter.getVinHistory().isEmpty()));
        assertFalse(shows(history, VIN));
    }

    @Test
    public void malformedOrUnknownVinIsRefused() {
        // Nine characters are refused on the device with a toast, before any request is sent.
        EpcActivity epc = typeVin("LFV3A28K8");
        assertEquals("请输入正确的车架号", ShadowToast.getTextOfLatestToast());
        // refused before any request: the loading view never showed
        assertEquals(View.GONE, epc.loading.getVisibility());

        ((EditText) epc.findViewById(R.id.etVin)).setText("LFV3A28K8K3999999");
        // A full-length VIN the server does not know: toast, no next screen and no history row.
        Ui.click(epc.findViewById(R.id.tvSearch));
        assertTrue(Ui.idleUntil(() -> "未查询到相关车辆信息".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(epc).getNextStartedActivity());
        assertTrue(server.rows("vinHistory").isEmpty());
    }

    @Test
    public void modelChosenLevelByLevelOpensItsMainGroups() {
        // the brand list: EPC brands under their letters, each letter on the index bar
        EpcActivity epc = open(EpcActivity.class, new Intent());
        // the free count's answer draws the list again: the rows are tapped once both have come
        assertTrue(Ui.idleUntil(() -> shows(epc, "奥迪") && shows(epc, "宝马") && shows(epc, "车型10次")));
        // Only brands the catalogue offers are listed, so this one is absent.
        assertFalse(shows(epc, "丰田"));
        // The index bar holds one entry per initial letter in the list: two here, the first being
        // A.
        assertEquals(2, epc.llArch.getChildCount());
        assertEquals("A", ((TextView) epc.llArch.getChildAt(0)).getText().toString());
        tap(epc.rv, "奥迪");
        CarModelSelectActivity select = open(CarModelSelectActivity.class, next(epc, CarModelSelectActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(select, "A4L")));
        tap(select.rv, "A4L");
        // Tapping a series swaps the list to its model groups; two are expected, one labelled with
        // engine, gearbox and model.
        assertTrue(Ui.idleUntil(() -> select.modelGroups.size() == 2 && shows(select, "2.0T 自动 A4L 2019")));
        tap(select.rv, "2.0T 自动 A4L 2019");
        Intent intent = next(select, MainGroupActivity.class);
        // The chosen model's id is passed on as the "id" extra.
        assertEquals("m1", intent.getStringExtra("id"));

        MainGroupActivity groups = open(MainGroupActivity.class, intent);
        assertTrue(Ui.idleUntil(() -> shows(groups, "1-发动机") && shows(groups, "机油滤清器")));

        // 宝马's first level offers its models, each with its main groups
        tap(epc.rv, "宝马");
        // The second brand's first list level already shows models, so one tap reaches its main
        // groups.
        CarModelSelectActivity bmw = open(CarModelSelectActivity.class, next(epc, CarModelSelectActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(bmw, "3系 320Li 2020") && shows(bmw, "3系 325Li 2020")));
        tap(bmw.rv, "2.0T 自动 3系 320Li 2020");
        MainGroupActivity bmwGroups = open(MainGroupActivity.class, next(bmw, MainGroupActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(bmwGroups, "11-发动机") && shows(bmwGroups, "气缸盖罩")));
        // its sub group ends on its part
        tap(bmwGroups.vp, "气缸盖罩");
        SubGroupActivity page = open(SubGroupActivity.class, next(bmwGroups, SubGroupActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(page, "11127588412")));
    }

    @Test
    public void subGroupShowsItsPartsAndAPointSelectsItsPart() {
        // Opened directly with brandCode, id and mainGroupId extras, skipping the model selection.
        MainGroupActivity groups = open(MainGroupActivity.class, new Intent()
                .putExtra("brandCode", "audi").putExtra("id", "m1").putExtra("mainGroupId", "g1"));
        assertTrue(Ui.idleUntil(() -> shows(groups, "机油滤清器")));
        tap(groups.vp, "机油滤清器");
        SubGroupActivity page = open(SubGroupActivity.class, next(groups, SubGroupActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(page, "06L115562") && shows(page, "N90813202")));

        // The more button opens a dialog naming the main group and the sub group code.
        Ui.click(page.findViewById(R.id.iv_more));
        View about = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(about, "1-发动机") && shows(about, "115-010"));
        ShadowDialog.getLatestDialog().dismiss();

        CarPhotoView photo = page.findViewById(R.id.cpv);
        // The image and its points load asynchronously; both are needed before a point can be hit.
        assertTrue(Ui.idleUntil(() -> photo.getDrawable() != null && photo.getPoints() != null));
        // The view is drawn once before the points' rectangles are read. Math.max keeps the bitmap
        // at least 1×1, because createBitmap rejects a width or height of 0.
        photo.draw(new Canvas(Bitmap.createBitmap(Math.max(1, photo.getWidth()), Math.max(1, photo.getHeight()), Bitmap.Config.ARGB_8888)));
        HotPoint two = null;
        for (HotPoint p : photo.getPoints()) if (p.getSn().equals("2")) two = p;
        // Touches point "2" at its centre; a DOWN and an UP 50 ms apart make a tap.
        float x = (two.rectF.left + two.rectF.right) / 2, y = (two.rectF.top + two.rectF.bottom) / 2;
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(Ui.idleUntil(() -> page.partDetail != null && shows(page, "放油螺塞")));
        assertEquals("N90813202", page.partDetail.getPartCode());
        // Selecting a point narrows the parts list to that point's part, so the other part
        // disappears.
        assertFalse(shows(page, "06L115562"));
        assertTrue(Ui.idleUntil(() -> shows(page, "德国€1.60") && shows(page, "￥9.00") && shows(page, "2026/11/20")));

        // the parts sheet peeks from the bottom of the screen: a finger on the part pulls it up to the top
        View sheet = page.findViewById(R.id.dsll), handle = page.findViewById(R.id.arch);
        int[] at = new int[2];
        page.rv.getLocationInWindow(at);
        // The finger starts 10 px below the top of the list, halfway across it.
        float fx = at[0] + page.rv.getWidth() / 2f, fy = at[1] + 10;
        long t0 = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, fx, fy, 0));
        int d = 0;
        // Moves the finger up 10 px per event until the sheet's scroll reaches the handle's top,
        // or until the finger would pass y = 10. With fy = 400 that allows at most 39 moves.
        while (sheet.getScrollY() < handle.getTop() && d < fy - 10) {
            d += 10;
            page.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + d, MotionEvent.ACTION_MOVE, fx, fy - d, 0));
        }
        // the finger rests before it lifts, so the list is not flung
        page.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + d + 500, MotionEvent.ACTION_UP, fx, fy - d, 0));
        // The sheet should come to rest exactly at the handle's top.
        assertEquals(handle.getTop(), sheet.getScrollY());

        // the selected part's stock in the big warehouse
        Ui.click(page.findViewById(R.id.tv_see));
        // The selected part's stock screen shows only the second warehouse's stock, not the main
        // one.
        BigStockActivity stock = open(BigStockActivity.class, next(page, BigStockActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(stock, "N90813202") && shows(stock, "放油螺塞")));
        assertTrue(shows(stock, "4S含税进价：￥9.00") && shows(stock, "二号仓库") && !shows(stock, "主仓库"));

        // the models the part fits, each with its hot image to preview
        assertTrue(Ui.idleUntil(() -> find(page.llContainer, "适用车型") != null));
        tap(page.llContainer, "适用车型");
        // Scrolling first makes the model rows get laid out, so find can see them.
        page.rv.scrollToPosition(2);
        assertTrue(Ui.idleUntil(() -> find(page.rv, "A4L 2019 2.0T 自动") != null));
        assertTrue(shows(page.rv, "115-010-机油滤清器"));
        View row = find(page.rv, "A4L 2019 2.0T 自动");
        while (row.getParent() != page.rv) row = (View) row.getParent();
        // Climbing to the row that is a direct child of the list keeps findViewById within that
        // one row.
        Ui.click(row.findViewById(R.id.iv));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The preview dialog shows "1/1": the model has one hot image.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1/1"));
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void keywordSearchWithinOneVehicle() {
        // Set before the screen is built, since the search reads the car from this static field.
        EpcPartSearchActivity.pendingCarInfo = new CarInfo();
        // turned on its side, each screen of the search is made again and keeps the vehicle
        EpcPartSearchActivity search = Robolectric.buildActivity(EpcPartSearchActivity.class, new Intent()
                .putExtra("vin", VIN).putExtra("selectorId", "m1").putExtra("brandCode", "audi")).setup().recreate().get();
        assertTrue(Ui.idleUntil(() -> shows(search, "前刹车片")));
        // The lower-case keyword still matches 06L115562 but not the front brake pads' code.
        search.et.setText("06l");
        assertTrue(Ui.idleUntil(() -> shows(search, "06L115562")));
        assertFalse(shows(search, "8W0698151AB"));

        // Calls the screen's handler directly rather than tapping a suggestion row.
        search.onPartCodeClick("06L115562");
        EpcPartSearchResultActivity result = Robolectric.buildActivity(EpcPartSearchResultActivity.class,
                next(search, EpcPartSearchResultActivity.class)).setup().recreate().get();
        assertTrue(Ui.idleUntil(() -> shows(result, "机油滤清器")));
        assertTrue(shows(result, "主 组：1-发动机"));
        View row = find(result.rv, "主 组：1-发动机");
        while (row.getParent() != result.rv) row = (View) row.getParent();
        Ui.click(row.findViewById(R.id.llRoot));
        SubGroupActivity page = Robolectric.buildActivity(SubGroupActivity.class, next(result, SubGroupActivity.class)).setup().recreate().get();
        // Recreated from the result's intent, the sub group page stays open and still shows its
        // filter.
        assertFalse(page.isFinishing());
        assertTrue(page.findViewById(R.id.ll_filter).isShown());

        // A keyword with no match still shows the content area, with an empty list.
        EpcPartSearchResultActivity none = open(EpcPartSearchResultActivity.class, new Intent()
                .putExtra("vin", VIN).putExtra("selectorId", "m1").putExtra("brandCode", "audi").putExtra("keyword", "ZZZ"));
        assertTrue(Ui.idleUntil(() -> none.llContent.getVisibility() == View.VISIBLE));
        assertEquals(0, none.rv.getAdapter().getItemCount());
    }

    @Test
    public void oeCodeSearch() {
        // four more of the company's stocks of the part, so that its detail outgrows a phone's screen
        for (int id = 11; id <= 14; id++) {
            // deepCopy keeps the seeded row unchanged while each copy gets its own id, 11 to 14.
            JsonObject stock = server.rows("stocks").get(0).deepCopy();
            stock.addProperty("id", id);
            server.add("stocks", stock);
        }

        OeSearchActivity search = open(OeSearchActivity.class, new Intent());
        // Lower case with a trailing letter; the result list is still expected to show the seeded
        // code 06L115562.
        search.et.setText("06l115562b");
        Ui.click(search.findViewById(R.id.tv_search));
        OeSearchResultActivity result = open(OeSearchResultActivity.class, next(search, OeSearchResultActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(result, "06L115562")));
        Ui.click(result.rv.findViewById(R.id.tv_detail));
        PartDetailActivity detail = open(PartDetailActivity.class, next(result, PartDetailActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(detail, "06L115562") && shows(detail, "机油滤清器")));
        // scrolled past the part's head, its tabs stay on the screen above the list; one switches the list to the models
        assertTrue(Ui.idleUntil(() -> detail.xrv.getAdapter().getItemCount() == 8 && find(detail.xrv, "适用车型") != null));
        // Scrolling by the head's height pushes the tabs off the list, so the pinned copy above it
        // must show.
        detail.xrv.scrollBy(0, detail.xrv.getChildAt(0).getHeight());
        assertTrue(Ui.idleUntil(() -> find(detail.rlOp, "适用车型") != null && detail.rlOp.getHeight() > 0));
        Ui.click(find(detail.rlOp, "适用车型"));
        assertTrue(Ui.idleUntil(() -> find(detail.xrv, "A4L 2019 2.0T 自动") != null));
        // After the switch the list shows models, so the stock price no longer appears.
        assertFalse(shows(detail.xrv, "￥60.00"));

        // A code with no match: the loading view goes and no part appears.
        search.et.setText("XX000000");
        Ui.click(search.findViewById(R.id.tv_search));
        OeSearchResultActivity none = open(OeSearchResultActivity.class, next(search, OeSearchResultActivity.class));
        assertTrue(Ui.idleUntil(() -> none.loading.getVisibility() == View.GONE));
        assertFalse(shows(none, "06L115562"));
    }

    @Test
    public void brandPartNumberSearch() {
        PPJSearchActivity search = open(PPJSearchActivity.class, new Intent());
        // Typed in lower case; the result is expected to show the upper-case code and its brand.
        search.et.setText("f026407183");
        Ui.click(search.findViewById(R.id.tvSearch));
        PPJSearchResultActivity result = open(PPJSearchResultActivity.class, next(search, PPJSearchResultActivity.class));
        assertTrue(Ui.idleUntil(() -> shows(result, "F026407183") && shows(result, "博世")));
        Ui.click(result.xrv.findViewById(R.id.tv_detail));
        PPJDetailActivity detail = open(PPJDetailActivity.class, next(result, PPJDetailActivity.class));
        // the brand part's OE numbers name the seeded part
        assertTrue(Ui.idleUntil(() -> detail.detail != null && shows(detail, "F026407183")));
        // The first OE number links this brand part to the seeded part.
        assertEquals("06L115562", detail.detail.getOENumbers().get(0).getOENumber());
        // its attributes on the 属性 tab
        assertTrue(Ui.idleUntil(() -> shows(detail, "外径") && shows(detail, "76 mm")));
        // and the models that it fits
        assertEquals(View.VISIBLE, detail.tvFitmodel.getVisibility());
        // The fitted-model link is visible, and the first fitted vehicle is the seeded model.
        assertEquals("A4L 2019 2.0T 自动", detail.detail.getUsedInVehicles().get(0).getDescription());

        search.et.setText("NO123");
        Ui.click(search.findViewById(R.id.tvSearch));
        PPJSearchResultActivity none = open(PPJSearchResultActivity.class, next(search, PPJSearchResultActivity.class));
        // A code with no match finishes with no items, rather than leaving the search pending.
        assertTrue(Ui.idleUntil(() -> none.presenter.isFinished()));
        assertTrue(none.presenter.getItems().isEmpty());
    }
}
