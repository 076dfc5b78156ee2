/*
 * Checks the goods lists of MainActivity's home tab and mall tab against the rows the
 * MerchantServer holds. What is on screen is found by collecting the text of every visible
 * TextView. Each test starts its own server, one of them from a changed copy of the seed file, and
 * the shared After stops it. openMall sets up what the mall needs (a granted service, a signed-in
 * user, reloaded company data) before tapping its tab. shows then compares the collected texts,
 * row by row, with a predicate over a server table.
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmeren.merchant.main.fragment.MallFragment;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The market lists of the home and mall tabs, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class MainTabsTest {
    /**
     * Assigned inside each test rather than in a Before method, because one test starts the server
     * from its own seed file.
     */
    private MerchantServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** The texts on screen under view. */
    private static void texts(View view, List<String> out) {
        // A hidden view is skipped together with everything under it, so text in a gone or
        // invisible subtree never counts as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, such as an EditText or Button, is collected as a leaf.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void homeListsSeededStocks() throws Exception {
        server = MerchantServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup goods = main.findViewById(R.id.ll_goods_container);
        // The container fills in asynchronously; waiting for a first child avoids collecting an
        // empty list.
        assertTrue(Ui.idleUntil(() -> goods.getChildCount() > 0));
        List<String> shown = new ArrayList<>();
        texts(goods, shown);
        for (JsonObject stock : server.rows("stocks")) {
            // The part name is the failure message, so a failing run names the missing stock.
            assertTrue(stock.get("partName").getAsString(), shown.contains(stock.get("partName").getAsString()));
            assertTrue(shown.contains(stock.get("sn").getAsString()));
        }
    }

    @Test
    public void mallPagesToItsSecondPage() throws Exception {
        // the seed and 25 more stocks on sale: more than one page of 20
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The stocks array is changed in place, so the serialized seed written below carries the
        // added copies.
        JsonArray stocks = seed.getAsJsonArray("stocks");
        int seeded = stocks.size();
        for (int i = 1; i <= 25; i++) {
            // Each copy clones the first seeded stock and changes only id and sn, which run from
            // 101 with SN1 to 125 with SN25.
            JsonObject stock = stocks.get(0).getAsJsonObject().deepCopy();
            stock.addProperty("id", 100 + i);
            stock.addProperty("sn", "SN" + i);
            stocks.add(stock);
        }
        // The changed seed goes to a temporary file that the server starts from, and the stubs
        // file stays untouched.
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        server = MerchantServer.start(file);
        RecyclerView list = openMall();
        // a header, ten rows of two and the footer
        assertTrue(Ui.idleUntil(() -> list.getAdapter().getItemCount() == 12));
        int total = seeded + 25;
        // as a user would, the list is flung to its end again while no second page has come
        assertTrue(Ui.idleUntil(() -> {
            if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            // Stocks sit two to a row, so total needs (total + 1) / 2 rows plus header and footer.
            // For example, a seed of 3 stocks gives total 28, 14 rows and 16 items.
            return list.getAdapter().getItemCount() == 2 + (total + 1) / 2;
        }));
        // Exactly two list requests: flinging again while the second page is pending must not
        // fetch it twice.
        assertEquals(2, server.requests("GET /zpc/b2b/stock/list"));
    }

    @Test
    public void mallTabsListTheirOwnGoods() throws Exception {
        server = MerchantServer.start();
        RecyclerView list = openMall();
        // all the seeded goods on sale first, with their pictures, then the header's third label: special prices
        assertTrue(Ui.idleUntil(() -> shows(list, "stocks", stock -> stock.get("state").getAsInt() == 1)
                && Ui.loaded(list.getChildAt(1).findViewById(R.id.ivPic))));
        // Child 0 is the header that holds the labels. Tapping a label switches the same list in
        // place. Child 1, checked above, is the first row after the header, and its picture had to
        // be loaded.
        Ui.click(list.getChildAt(0).findViewById(R.id.fl_label_2));
        assertTrue(Ui.idleUntil(() -> shows(list, "stocks", stock -> stock.get("isPromoted").getAsBoolean())));
        // the fourth: the chosen goods
        Ui.click(list.getChildAt(0).findViewById(R.id.fl_label_3));
        assertTrue(Ui.idleUntil(() -> shows(list, "stocks", stock -> stock.get("isChosen").getAsBoolean())));
        // the second label: ordering from the brands whose factory warehouses hold stock, with the
        // lowest discount and the parts that the brand's ordering page prices (audi's alone, 9.0折 and 3 parts)
        Ui.click(list.getChildAt(0).findViewById(R.id.fl_label_1));
        assertTrue(Ui.idleUntil(() -> {
            List<String> texts = new ArrayList<>();
            texts(list, texts);
            // Using stock -> false makes shows require that no stock's part name is on screen in
            // this mode.
            return texts.contains("奥迪原厂代订") && texts.contains("低至9.0折") && texts.contains("3种配件有货")
                    && !texts.contains("宝马原厂代订") && shows(list, "stocks", stock -> false);
        }));
    }

    /** With a bought service package, the signed-in user taps the mall tab: its list. */
    private RecyclerView openMall() {
        // Grants user 1 a service package whose expiry lies far ahead; the mall tab opens only
        // with such a package.
        server.grant(1, "service", "2030-12-31 23:59:59");
        Ui.signIn();
        // Clearing companyData and waiting until it is filled again ensures MainActivity has
        // loaded the company before the tab is tapped.
        AppState.companyData = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> AppState.companyData != null));
        Ui.click(main.findViewById(R.id.tv_mall));
        assertTrue(Ui.idleUntil(() -> mall(main) != null && mall(main).getView() != null));
        return mall(main).getView().findViewById(R.id.xrv);
    }

    /** True when the list shows the names of exactly the rows of table that pass. */
    private boolean shows(View list, String table, Predicate<JsonObject> shown) {
        // The texts are collected once, then each row's predicate result must agree with whether
        // its partName appears. The method fails on the first row that should show but doesn't, or
        // shouldn't but does. An empty table passes.
        List<String> texts = new ArrayList<>();
        texts(list, texts);
        for (JsonObject row : server.rows(table)) {
            if (shown.test(row) != texts.contains(row.get("partName").getAsString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first MallFragment in the manager whether it is visible or not, and null until
     * the tab has added it.
     */
    private static MallFragment mall(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallFragment) {
                return (MallFragment) f;
            }
        }
        return null;
    }
}
