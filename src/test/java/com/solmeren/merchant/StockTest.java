/*
 * Drives the stock screens under Robolectric against a MerchantServer started for each test, and
 * checks both what a user would see and what the server stores. Each test opens activities with
 * open(), fills fields with type() or reaches screen state through field(), and taps with
 * Ui.click. It then polls with Ui.idleUntil until the asynchronous loads show, and checks texts
 * with texts() or shows() and stored rows with server.find. startServer must grant both rights
 * before Ui.signIn, so the session begins with them in place. all(), texts() and clickText() walk
 * the view tree depth first, and several assertions depend on that order.
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.entity.Image;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.main.GoodsSearchActivity;
import com.solmeren.merchant.main.NewStockActvity;
import com.solmeren.merchant.main.SPStockActvity;
import com.solmeren.merchant.mine.MNewStockActivity;
import com.solmeren.merchant.mine.MNewStockEditActivity;
import com.solmeren.merchant.mine.MSPStockActivity;
import com.solmeren.merchant.mine.MSPStockEditActivity;
import com.solmeren.merchant.stock.GoodsDetailActivity;
import com.solmeren.merchant.stock.MStockActivity;
import com.solmeren.merchant.stock.MStockSearchActivity;
import com.solmeren.merchant.stock.StockSourceActivity;
import com.solmeren.merchant.widget.PicAddGroupView;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Market goods and stock lists, the merchant's own stock, arrivals and special-price items, on a
 * phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class StockTest {
    /**
     * Assigned anew by startServer before every test and stopped by stopServer after it; the tests
     * read stored rows back through its find method.
     */
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        // Started before anything else, because the grants and the sign-in below both need a
        // running server.
        server = MerchantServer.start();
        // the market is for a company that has bought the service, its own stock for one with a B2B store
        server.grant(1, "service", "2030-12-31 23:59:59");
        // The second grant passes null where the first passes an expiry string.
        server.grant(1, "b2b", null);
        // Sign-in comes last, so the user's session starts after both grants are already stored.
        Ui.signIn();
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when a test fails, so the server is stopped whatever the outcome.
        server.stop();
    }

    /** Every text shown under a view. */
    static List<String> texts(View v) {
        List<String> list = new ArrayList<>();
        // A view's own text is added before its children's, so the list follows the layout tree
        // depth first in child order; the brand and quality filter checks compare against lists in
        // exactly that order.
        if (v instanceof TextView) list.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            // Recurses into every child whatever its visibility, so a hidden view's text is still
            // collected.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) list.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return list;
    }

    /**
     * Matches substrings over all of the window's text, so "前刹车片" also matches a row showing
     * "前刹车片特价"; tests that need an exact text use texts(...).contains instead.
     */
    static boolean shows(Activity a, String text) {
        for (String t : texts(a.getWindow().getDecorView())) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    /**
     * setup() takes the activity through create, start, resume and a visible layout, so views have
     * sizes and Ui.click can tap them right away.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Builds an explicit intent from the application context for screens that need no extras.
     */
    static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Sets the text directly, with no key events; unlike Ui.click, it does not require the field
     * to be shown.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void keywordFindsGoodsWithDetailAndSources() {
        // Opened without extras; the search starts only from the editor action below.
        GoodsSearchActivity search = open(GoodsSearchActivity.class);
        EditText et = search.findViewById(R.id.et);
        et.setText("刹车片");
        // Delivers the keyboard's search action to the field's editor-action listener, which is
        // how the query is sent here.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results come back on other threads, so the test polls; idleUntil gives up after about
        // ten seconds and returns false, which fails the assert.
        assertTrue(Ui.idleUntil(() -> shows(search, "前刹车片")));
        // Checked without waiting, because the list has already shown its results by this point.
        assertFalse(shows(search, "机油滤清器"));

        // the row opens the detail with the goods it shows
        Goods goods = ((com.solmeren.merchant.presenter.GoodsPresenter) field(search, "presenter")).getGoods().get(0);
        // The detail opens directly with the presenter's first Goods as the "goods" extra, instead
        // of through a tap on the row.
        GoodsDetailActivity detail = open(GoodsDetailActivity.class,
                new Intent(search, GoodsDetailActivity.class).putExtra("goods", goods));
        assertEquals("前刹车片", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥380.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("原厂OE：8W0698151AB", ((TextView) detail.findViewById(R.id.tv_oe)).getText().toString());

        // Sources are looked up by brand code and part code, the same values the detail displays.
        StockSourceActivity sources = open(StockSourceActivity.class, new Intent(detail, StockSourceActivity.class)
                .putExtra("brandCode", "audi").putExtra("partCode", "8W0698151AB"));
        // Waits for a seller name to appear, which shows that the source list has loaded.
        assertTrue(Ui.idleUntil(() -> shows(sources, "示例汽配商行")));
        // with the goods' picture
        assertTrue(Ui.idleUntil(() -> Ui.loaded(sources.findViewById(R.id.iv_pic))));
    }

    /** Adds an arrival through its edit screen as a user would. */
    private void createArrival(String oe) {
        // Opened without extras, so it starts as a new arrival rather than an edit.
        MNewStockEditActivity edit = open(MNewStockEditActivity.class);
        ((PicAddGroupView) edit.findViewById(R.id.pagv)).addImage(new Image("http://dev.test-service.example:9099/files/stock-1.png"));
        // Brand code and name are written straight into the screen's stock field through
        // reflection, without going through a brand picker.
        NewStock stock = (NewStock) field(edit, "stock");
        stock.setBrandCode("audi");
        stock.setBrandName("奥迪");
        // The OE number is typed in lower case; the callers find the stored row and the list rows
        // in upper case, for example "06l115562b" becomes "06L115562B".
        type(edit, R.id.et_oe, oe);
        type(edit, R.id.et_des, "机滤到货");
        type(edit, R.id.et_count, "12");
        type(edit, R.id.et_price, "58");
        // Ui.click fails at once unless the save view is shown and actually receives the tap.
        Ui.click(edit.findViewById(R.id.tv_save));
        // The screen finishing is the sign that the save went through; an error would leave it
        // open and idleUntil would time out.
        assertTrue(Ui.idleUntil(edit::isFinishing));
    }

    @Test
    public void createdArrivalShowsInBothListsAndAnEditShows() {
        createArrival("06l115562b");
        // Looked up by the upper-cased OE number, which shows the saved value was normalised.
        JsonObject row = server.find("sellings", "oeNo", "06L115562B");
        assertEquals("1", row.get("categoryId").getAsString());

        // The merchant's own list and the market list are opened separately, and both must show
        // the new arrival.
        MNewStockActivity mine = open(MNewStockActivity.class);
        assertTrue(Ui.idleUntil(() -> shows(mine, "06L115562B")));
        NewStockActvity market = open(NewStockActvity.class);
        assertTrue(Ui.idleUntil(() -> shows(market, "06L115562B")));
        // Opens the quality drop-down; assertOpensOverList then checks its placement over the xrv
        // view.
        Ui.click(market.findViewById(R.id.ll_pinzhi));
        assertOpensOverList(market.findViewById(R.id.pdfv), market.findViewById(R.id.xrv));
        // "全部" clears the quality filter, which starts a reload.
        clickText(market.findViewById(R.id.pdfv), "全部");
        // Waits for the loading view to hide as well, because the row could still be showing from
        // before the reload.
        assertTrue(Ui.idleUntil(() -> !market.findViewById(R.id.loading).isShown() && shows(market, "06L115562B")));
        // the row opens the detail with the arrival it shows (once the company's data is loaded)
        Intent detailIntent = new Intent(market, com.solmeren.merchant.main.NewStockDetailActivity.class)
                .putExtra("data", ((com.solmeren.merchant.presenter.StockListPresenter) field(market, "presenter")).getFilteredNewStocks().get(0));
        // Opened with the presenter's first filtered arrival, which is the row the list shows.
        com.solmeren.merchant.main.NewStockDetailActivity detail = open(com.solmeren.merchant.main.NewStockDetailActivity.class, detailIntent);
        assertEquals("06L115562B", ((TextView) detail.findViewById(R.id.tv_oe)).getText().toString());

        // editing the saved arrival shows the new description
        NewStock saved = new com.google.gson.Gson().fromJson(row, NewStock.class);
        // Opened with the stored row as its "stock" extra, so it edits that arrival instead of
        // creating a new one.
        MNewStockEditActivity again = open(MNewStockEditActivity.class,
                new Intent(mine, MNewStockEditActivity.class).putExtra("stock", saved));
        // The count typed in createArrival, "12", comes back prefilled from the stored row.
        assertEquals("12", ((EditText) again.findViewById(R.id.et_count)).getText().toString());
        type(again, R.id.et_des, "机滤现货");
        Ui.click(again.findViewById(R.id.tv_save));
        assertTrue(Ui.idleUntil(again::isFinishing));
        // A new list instance, so the new description must come from a fresh load and not from the
        // earlier screen.
        MNewStockActivity mine2 = open(MNewStockActivity.class);
        assertTrue(Ui.idleUntil(() -> shows(mine2, "机滤现货")));
    }

    @Test
    public void unshelvedArrivalLeavesTheMarketList() {
        // Two arrivals; only the second one is unshelved below.
        createArrival("06l115562b");
        createArrival("n90813202");
        MNewStockActivity mine = open(MNewStockActivity.class);
        // Waits for the state label that the own list shows for shelved rows.
        assertTrue(Ui.idleUntil(() -> shows(mine, "已上架")));
        // the newest arrival comes first
        Ui.click(mine.findViewById(R.id.rl_root));
        // Robolectric records the started intent but does not launch it, so the test takes that
        // intent and opens the editor itself.
        MNewStockEditActivity edit = open(MNewStockEditActivity.class, shadowOf(mine).getNextStartedActivity());
        // The tv_sxj view is the editor's shelve and unshelve toggle here; the toast below
        // confirms the unshelve.
        Ui.click(edit.findViewById(R.id.tv_sxj));
        assertTrue(Ui.idleUntil(edit::isFinishing));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());

        // A fresh own list, which now shows the unshelved state label.
        MNewStockActivity again = open(MNewStockActivity.class);
        assertTrue(Ui.idleUntil(() -> shows(again, "已下架")));
        NewStockActvity market = open(NewStockActvity.class);
        // The market list keeps the arrival that stayed shelved and drops the other one.
        assertTrue(Ui.idleUntil(() -> shows(market, "06L115562B")));
        assertFalse(shows(market, "N90813202"));
    }

    /**
     * Returns right after tapping save without waiting, so each caller decides whether it expects
     * the screen to finish or an error toast to appear.
     */
    private MSPStockEditActivity fillSpecial(String activityPrice) {
        MSPStockEditActivity edit = open(MSPStockEditActivity.class);
        ((PicAddGroupView) edit.findViewById(R.id.pagv)).addImage(new Image("http://dev.test-service.example:9099/files/stock-2.png"));
        type(edit, R.id.et_brand, "大众");
        type(edit, R.id.et_oe, "8W0698151J");
        type(edit, R.id.et_name, "前刹车片特价");
        ((TextView) edit.findViewById(R.id.tv_region)).setText("广东省-广州市");
        // The original price; the activity price below comes from the caller, and an empty one
        // triggers the validation test.
        type(edit, R.id.et_org_price, "460");
        type(edit, R.id.et_price, activityPrice);
        type(edit, R.id.et_stock, "3");
        // the warranty options lie below a phone's screen
        Ui.scrollTo(edit.findViewById(R.id.tv_zhibao3));
        // This choice is stored as the row's customAssurance, "质保3月", as the test below checks.
        Ui.click(edit.findViewById(R.id.tv_zhibao3));
        Ui.click(edit.findViewById(R.id.tv_save));
        return edit;
    }

    @Test
    public void createdSpecialPriceItemShowsInBothListsOpensItsEditorAndIsDeleted() {
        // Builds a valid special-price item with activity price "399".
        MSPStockEditActivity edit = fillSpecial("399");
        assertTrue(Ui.idleUntil(edit::isFinishing));
        // The typed "399" is stored as the number 399.0, so it is compared with a small tolerance.
        assertEquals(399.0, server.find("specials", "oemNo", "8W0698151J").get("specialsPrice").getAsDouble(), 0.001);
        assertEquals("质保3月", server.find("specials", "oemNo", "8W0698151J").get("customAssurance").getAsString());

        // Both the merchant's own list and the market list must show the item.
        MSPStockActivity mine = open(MSPStockActivity.class);
        assertTrue(Ui.idleUntil(() -> shows(mine, "前刹车片特价")));
        SPStockActvity market = open(SPStockActvity.class);
        assertTrue(Ui.idleUntil(() -> shows(market, "前刹车片特价")));
        // the filters offer the brands and qualities of the special-price goods: the promoted stock's and the new item's
        assertTrue(Ui.idleUntil(() -> texts(market.findViewById(R.id.bdfv)).equals(java.util.Arrays.asList("全部", "奥迪", "大众"))
                && texts(market.findViewById(R.id.pdfv)).equals(java.util.Arrays.asList("全部", "原厂件", "品牌件"))));
        Ui.click(market.findViewById(R.id.ll_pinzhi));
        assertOpensOverList(market.findViewById(R.id.pdfv), market.findViewById(R.id.xrv));
        // After filtering by "原厂件", the promoted stock's row "前刹车片" must go; it is checked by
        // exact text, because shows() would also match "前刹车片特价".
        clickText(market.findViewById(R.id.pdfv), "原厂件");
        assertTrue(Ui.idleUntil(() -> shows(market, "前刹车片特价") && !texts(market.getWindow().getDecorView()).contains("前刹车片")));
        Ui.click(market.findViewById(R.id.ll_brand));
        assertOpensOverList(market.findViewById(R.id.bdfv), market.findViewById(R.id.xrv));
        // Filtering by "奥迪" hides the new item, whose brand is "大众"; the substring check confirms
        // no "前刹车片" row at all is left.
        clickText(market.findViewById(R.id.bdfv), "奥迪");
        assertTrue(Ui.idleUntil(() -> !shows(market, "前刹车片")));
        Ui.click(market.findViewById(R.id.ll_brand));
        // "全部" brings the new item back before the area filter is tried.
        clickText(market.findViewById(R.id.bdfv), "全部");
        assertTrue(Ui.idleUntil(() -> shows(market, "前刹车片特价")));
        // 本市: the company is in 上海市, the item in 广州市
        Ui.click(market.findViewById(R.id.ll_area));
        assertOpensOverList(market.findViewById(R.id.rdfv), market.findViewById(R.id.xrv));
        clickText(market.findViewById(R.id.rdfv), "本市");
        // The item is in a different city from the company, so "本市" hides it.
        assertTrue(Ui.idleUntil(() -> !shows(market, "前刹车片特价")));

        // the row opens its editor, the row's 删除 deletes it
        Ui.click(mine.findViewById(R.id.rl_root));
        // The tap's intent is only recorded, so its target class and extra can be checked without
        // opening it.
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(MSPStockEditActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read back as an SPStock, which shows the row passes its own item to the
        // editor.
        assertEquals("8W0698151J", ((com.solmeren.merchant.entity.SPStock) next.getSerializableExtra("stock")).getOemNo());
        // The swipe uncovers the row's tv_delete view, which Ui.click needs to be shown and sized.
        Ui.swipeLeft(mine.findViewById(R.id.swipe));
        Ui.click(mine.findViewById(R.id.tv_delete));
        // Waits for both the toast and the row to go, since the list refreshes after the delete.
        assertTrue(Ui.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !shows(mine, "前刹车片特价")));
        // find returns null once no row matches.
        assertNull(server.find("specials", "oemNo", "8W0698151J"));
    }

    @Test
    public void missingActivityPriceIsCaughtBeforeARequest() {
        // An empty activity price, with every other field valid.
        MSPStockEditActivity edit = fillSpecial("");
        // The toast is the only visible sign that validation stopped the save.
        assertTrue(Ui.idleUntil(() -> "请输入活动价".equals(ShadowToast.getTextOfLatestToast())));
        // The editor stays open when validation fails.
        assertFalse(edit.isFinishing());
        // No stored row, so no save request reached the server.
        assertNull(server.find("specials", "oemNo", "8W0698151J"));
    }

    @Test
    public void categoryFilterNarrowsOwnStock() {
        MStockActivity list = open(MStockActivity.class);
        // Also waits for the screen's categories field to be set before the filter is tapped, not
        // only for the rows.
        assertTrue(Ui.idleUntil(() -> shows(list, "机油滤清器") && shows(list, "前刹车片") && field(list, "categories") != null));
        Ui.click(list.findViewById(R.id.ta1));
        // The tap shows a dialog and not an activity, so it is taken from Robolectric's record of
        // the latest dialog.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ViewGroup categories = dialog.findViewById(R.id.anll0);
        clickText(categories, "品牌件");
        // The choice is applied only when tv_ok is tapped.
        Ui.click(dialog.findViewById(R.id.tv_ok));
        // Choosing "品牌件" keeps the brake pads and hides the oil filter.
        assertTrue(Ui.idleUntil(() -> !shows(list, "机油滤清器") && shows(list, "前刹车片")));
    }

    @Test
    public void ownStockSearchFindsTheKeywordAndNothingForAnUnknownOne() {
        MStockSearchActivity search = open(MStockSearchActivity.class);
        EditText et = search.findViewById(R.id.et_search);
        et.setText("刹车");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Ui.idleUntil(() -> shows(search, "前刹车片")));
        assertFalse(shows(search, "机油滤清器"));

        // The same field is reused; a new editor action starts a second search that replaces the
        // first one's rows.
        et.setText("雨刮器");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the earlier result is gone from the screen.
        assertTrue(Ui.idleUntil(() -> !shows(search, "前刹车片")));
        // An empty presenter list shows the search returned nothing, and that it was not just slow
        // to load.
        assertTrue(((com.solmeren.merchant.presenter.StockPresenter) field(search, "stockPresenter")).getStocks().isEmpty());
    }

    @Test
    public void shelvingChangesTheRowState() {
        MStockActivity list = open(MStockActivity.class);
        assertTrue(Ui.idleUntil(() -> shows(list, "机油滤清器")));
        // The Stock object is read before the tap, so the check below can show whether that same
        // object is changed.
        com.solmeren.merchant.entity.Stock stock = ((com.solmeren.merchant.presenter.StockPresenter) field(list, "dataManager")).getStocks().get(0);
        View more = null;
        // the row menu of the first row, then its shelve/unshelve entry
        for (View v : all(list.getWindow().getDecorView())) {
            // `more == null` keeps the first iv_more found in depth-first order, so the menu that
            // opens belongs to the first row in the tree.
            if (v.getId() == R.id.iv_more && more == null) more = v;
        }
        Ui.click(more);
        // The popup is the screen's popOpView field; its tv_op3 entry is the one that unshelves
        // here.
        Ui.click(((com.solmeren.merchant.stock.widget.MStockPopOpView) field(list, "popOpView")).findViewById(R.id.tv_op3));
        assertTrue(Ui.idleUntil(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast())));
        // The server row's state becomes 2.
        assertEquals(2, server.find("stocks", "id", stock.getId()).get("state").getAsInt());
        // The object read before the tap now reports state 2 as well, so the screen changed its
        // list entry in place.
        assertEquals(2, stock.getState());

        // the state tabs: 已下架 lists it alone, 已上架 the others
        Ui.click(list.findViewById(R.id.tv_state2));
        // On the tv_state2 tab, the unshelved part is listed and the shelved brake pads are not.
        assertTrue(Ui.idleUntil(() -> shows(list, "06L115562") && !shows(list, "前刹车片")));
        Ui.click(list.findViewById(R.id.tv_state1));
        assertTrue(Ui.idleUntil(() -> !shows(list, "06L115562") && shows(list, "前刹车片")));
    }

    @Test
    public void editedPriceShowsInOwnStock() {
        MStockActivity list = open(MStockActivity.class);
        // Waits for the list to show its price before looking for the row menu.
        assertTrue(Ui.idleUntil(() -> shows(list, "￥60.00")));
        for (View v : all(list.getWindow().getDecorView())) {
            // Clicks the first iv_more in depth-first order and stops there, so only one popup is
            // opened.
            if (v.getId() == R.id.iv_more) {
                Ui.click(v);
                break;
            }
        }
        // tv_op2 opens the editor through an intent, which is taken and opened below.
        Ui.click(((com.solmeren.merchant.stock.widget.MStockPopOpView) field(list, "popOpView")).findViewById(R.id.tv_op2));
        Intent next = shadowOf(list).getNextStartedActivity();
        com.solmeren.merchant.stock.MStockEditActivity edit = open(com.solmeren.merchant.stock.MStockEditActivity.class, next);
        // the part's picture loads at its fixed size; the count and price editor shows its own fields only
        assertTrue(Ui.idleUntil(() -> Ui.loaded(edit.findViewById(R.id.iv_pic))));
        // The brand field is hidden in this mode; isShown is false if the field or any of its
        // ancestors is not visible.
        assertFalse(edit.findViewById(R.id.et_brand).isShown());
        // The tap lets Ui.click accept the field taking focus in place of a click.
        Ui.click(edit.findViewById(R.id.et_price));
        type(edit, R.id.et_price, "66.5");
        type(edit, R.id.et_count, "18");
        Ui.click(edit.findViewById(R.id.tv_save));
        // The typed "66.5" comes back on the list with two decimals, as "￥66.50".
        assertTrue(Ui.idleUntil(() -> shows(list, "￥66.50")));
        // The server row with id 1 now holds the count typed, 18.
        assertEquals(18, server.find("stocks", "id", 1).get("stock").getAsInt());
    }

    @Test
    public void dismantledPartsListOpensItsDetail() {
        com.solmeren.merchant.main.CCJStockActvity stocks = open(com.solmeren.merchant.main.CCJStockActvity.class);
        assertTrue(Ui.idleUntil(() -> shows(stocks, "拆车机油滤清器")));
        // This list holds dismantled parts only, so the new-part row "前刹车片" does not appear.
        assertFalse(shows(stocks, "前刹车片"));
        // Equal tops mean the ccj and ccj2 cards sit in the same row.
        assertEquals(stocks.findViewById(R.id.ccj).getTop(), stocks.findViewById(R.id.ccj2).getTop());
        // Waits until the brand drop-down has been filled from the loaded data.
        assertTrue(Ui.idleUntil(() -> texts(stocks.findViewById(R.id.bdfv)).contains("宝马")));
        Ui.click(stocks.findViewById(R.id.ll_brand));
        assertOpensOverList(stocks.findViewById(R.id.bdfv), stocks.findViewById(R.id.xrv));
        clickText(stocks.findViewById(R.id.bdfv), "宝马");
        assertTrue(Ui.idleUntil(() -> !stocks.findViewById(R.id.loading).isShown() && shows(stocks, "拆车机油滤清器")));
        // The tv_brand label takes the chosen brand's name.
        assertEquals("宝马", ((TextView) stocks.findViewById(R.id.tv_brand)).getText().toString());

        com.solmeren.merchant.main.CCJActivity list = open(com.solmeren.merchant.main.CCJActivity.class);
        assertTrue(Ui.idleUntil(() -> shows(list, "拆车机滤座总成")));
        // the card's picture loads at its fixed size, and the card's name stays on the screen
        View card = list.findViewById(R.id.ccj);
        assertTrue(Ui.idleUntil(() -> Ui.loaded(card.findViewById(R.id.iv_pic))));
        // getGlobalVisibleRect returns false when no part of the name is on screen.
        assertTrue(card.findViewById(R.id.tv_name).getGlobalVisibleRect(new android.graphics.Rect()));
        // a row holds its two cards side by side
        assertEquals(card.getTop(), list.findViewById(R.id.ccj2).getTop());
        // Taken before the filters run, so the detail can still open a part that the area filter
        // later hides.
        com.solmeren.merchant.entity.ChaiCJStock part = ((com.solmeren.merchant.presenter.StockListPresenter) field(list, "presenter")).getChaiCJStocks().get(0);
        // the category's second tier, then an area in another province
        Ui.click(list.findViewById(R.id.ll_type));
        // The category options arrive asynchronously, so the test waits for them before checking
        // the drop-down's placement.
        assertTrue(Ui.idleUntil(() -> texts(list.findViewById(R.id.tdfv)).contains("发动机系统")));
        assertOpensOverList(list.findViewById(R.id.tdfv), list.findViewById(R.id.xrv));
        clickText(list.findViewById(R.id.tdfv), "发动机系统");
        // The first click opens the second tier; the second click picks the item in it.
        clickText(list.findViewById(R.id.tdfv), "机油滤清器");
        assertTrue(Ui.idleUntil(() -> !list.findViewById(R.id.loading).isShown() && shows(list, "拆车机滤座总成")));
        // The tv_type label takes the second-tier choice.
        assertEquals("机油滤清器", ((TextView) list.findViewById(R.id.tv_type)).getText().toString());
        Ui.click(list.findViewById(R.id.ll_area));
        assertTrue(Ui.idleUntil(() -> texts(list.findViewById(R.id.adfv)).contains("广东省")));
        assertOpensOverList(list.findViewById(R.id.adfv), list.findViewById(R.id.xrv));
        clickText(list.findViewById(R.id.adfv), "广东省");
        // Province first, then city; the part is not in that city, so it drops out of the list.
        clickText(list.findViewById(R.id.adfv), "广州市");
        assertTrue(Ui.idleUntil(() -> !shows(list, "拆车机滤座总成")));
        com.solmeren.merchant.main.CCJDetailActivity detail = open(com.solmeren.merchant.main.CCJDetailActivity.class,
                new Intent(list, com.solmeren.merchant.main.CCJDetailActivity.class).putExtra("data", part));
        assertEquals("拆车机滤座总成", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // Opening the detail makes the server row's viewCount 1; the test polls because the
        // request runs off the main thread.
        assertTrue(Ui.idleUntil(() -> server.find("dismantlings", "id", 1).get("viewCount").getAsInt() == 1));
    }

    @Test
    public void factorySourceShowsThePartEveryWarehouseAndItsPrices() {
        com.solmeren.merchant.main.DaidingActivity order = open(com.solmeren.merchant.main.DaidingActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.solmeren.merchant.main.DaidingActivity.class)
                        .putExtra("brandCode", "audi").putExtra("partCode", "06L115562"));
        // The part is looked up from the brand and part code extras.
        assertTrue(Ui.idleUntil(() -> shows(order, "OE号：06L115562")));
        assertEquals("名称：机油滤清器", ((TextView) order.findViewById(R.id.tvName)).getText().toString());
        // three warehouses: the third stands alone in the last row of the grid
        assertTrue(shows(order, "华北原厂库"));
        // The llStock view lays the warehouses out two to a row, so three warehouses take two
        // rows.
        assertEquals(2, ((ViewGroup) order.findViewById(R.id.llStock)).getChildCount());
        // The llPrice view holds one child per warehouse, three in all.
        assertEquals(3, ((ViewGroup) order.findViewById(R.id.llPrice)).getChildCount());
        // the part's 4S prices, and each warehouse's discount and price
        assertEquals("4S含税进价：￥52.00", ((TextView) order.findViewById(R.id.tv4scost)).getText().toString());
        // Each warehouse shows either a discount with its price or "无折扣".
        assertTrue(shows(order, "9.0折") && shows(order, "￥61.20") && shows(order, "无折扣"));

        // A part code that the server does not know.
        com.solmeren.merchant.main.DaidingActivity unknown = open(com.solmeren.merchant.main.DaidingActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.solmeren.merchant.main.DaidingActivity.class)
                        .putExtra("brandCode", "audi").putExtra("partCode", "XX000000"));
        // Waits for llPrice to become visible; for an unknown part it is still shown, with no
        // children.
        assertTrue(Ui.idleUntil(() -> unknown.findViewById(R.id.llPrice).getVisibility() == View.VISIBLE));
        assertEquals(0, ((ViewGroup) unknown.findViewById(R.id.llPrice)).getChildCount());
    }

    static List<View> all(View v) {
        // The root itself comes first, then its children depth first; clickText and the iv_more
        // loops depend on this order.
        List<View> list = new ArrayList<>();
        list.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) list.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return list;
    }

    /** A drop-down opens over the list, from its top edge, with a height. */
    static void assertOpensOverList(View dropDown, View list) {
        android.graphics.Rect shown = new android.graphics.Rect(), under = new android.graphics.Rect();
        assertTrue(dropDown.getGlobalVisibleRect(shown) && list.getGlobalVisibleRect(under));
        // A height above zero means the drop-down is open; equal tops pin it to the list's top
        // edge; containment keeps it inside the list's bounds.
        assertTrue(shown.height() > 0 && shown.top == under.top && under.contains(shown));
    }

    static void clickText(View root, String text) {
        for (View v : all(root)) {
            // Matches the whole text, unlike shows(), so "前刹车片" never clicks "前刹车片特价"; the first
            // match in depth-first order wins.
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                Ui.click(v);
                return;
            }
        }
        // The error names the missing text, so a failed test shows which option was not on screen.
        throw new AssertionError("no " + text);
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, so a field inherited from a
            // superclass throws and comes back as an AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
