/*
 * Runs StockListPresenter's new-stock paging against a MerchantServer seeded with twelve listings,
 * after Ui.signIn. Each test calls loadNewStocks through the load helper. The helper waits until
 * the listener's loads counter rises, so every assertion sees a finished request. The seed is
 * written to a temp file, so a test can stop the server and start it again on the same data.
 */
package com.solmeren.merchant.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmeren.merchant.TestEnvApplication;
import com.solmeren.merchant.Ui;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** The paging that the new-stock list rests on: pages of 10, all-loaded, refresh, a failed refresh, one load at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class StockListPresenterTest {
    private MerchantServer server;
    private Path seedFile;
    private StockListPresenter presenter;
    private int loads;

    @Before
    public void start() throws Exception {
        // the seed with twelve listings of the admin's company
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Twelve rows make a full first page of 10 and a short second page of 2. The short page is
        // what marks the list all loaded.
        JsonArray sellings = new JsonArray();
        for (int i = 1; i <= 12; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", i);
            row.addProperty("companyId", 1);
            row.addProperty("partName", "part " + i);
            sellings.add(row);
        }
        // This replaces any sellings the base seed holds, so the counts below rest only on these
        // twelve rows.
        seed.add("sellings", sellings);
        seedFile = Files.createTempFile("seed", ".json");
        seedFile.toFile().deleteOnExit();
        Files.write(seedFile, seed.toString().getBytes(StandardCharsets.UTF_8));
        server = MerchantServer.start(seedFile);
        Ui.signIn();
        presenter = new StockListPresenter();
        // The counter is the only sign that a load has ended. The failed-refresh test shows it
        // also rises when a refresh fails, not only on success.
        presenter.setListener(new StockListPresenter.StockListenerAdapter() {
            @Override
            public void onNewStocksLoaded(String filters, boolean isRefresh) {
                loads++;
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void load(boolean refresh) {
        // Reading the count before the call lets the wait pass only on this load's callback, not
        // on an earlier one.
        int before = loads;
        presenter.loadNewStocks(refresh);
        assertTrue(Ui.idleUntil(() -> loads > before));
    }

    @Test
    public void pagesUntilAllLoadedAndRefreshStartsOver() {
        load(true);
        assertEquals(10, presenter.getNewStocks().size());
        assertFalse(presenter.isNewStockAllLoaded());

        load(false);
        assertEquals(12, presenter.getNewStocks().size());
        // The test expects index 11 to be part 1, so rows arrive newest id first: page one holds
        // parts 12 to 3 and page two holds parts 2 and 1.
        assertEquals("part 1", presenter.getNewStocks().get(11).partName);
        assertTrue(presenter.isNewStockAllLoaded());

        // A refresh drops the loaded pages and starts again at page one, so the all-loaded flag
        // clears.
        load(true);
        assertEquals(10, presenter.getNewStocks().size());
        assertFalse(presenter.isNewStockAllLoaded());
    }

    @Test
    public void aFailedRefreshKeepsPagingWhereItWas() throws Exception {
        load(true);
        // With the server down the refresh fails. The page count must stay where it was, so the
        // next plain load fetches page two and reaches 12, not 10.
        server.stop();
        load(true);
        server = MerchantServer.start(seedFile);
        // A restarted server no longer knows the app's token, so the app signs in again.
        Ui.signIn();
        load(false);
        assertEquals(12, presenter.getNewStocks().size());
        assertTrue(presenter.isNewStockAllLoaded());
    }

    @Test
    public void aLoadWhileOneRunsIsDropped() {
        load(true);
        // The second call arrives while the first is still running and is dropped. So only one
        // more callback comes, and the list holds 12 rather than a third page.
        presenter.loadNewStocks(false);
        presenter.loadNewStocks(false);
        assertTrue(Ui.idleUntil(() -> loads == 2));
        // This waits up to 300 ms for a stray third callback. The loop ends on either condition,
        // so the assertion below is what catches a duplicate load.
        long end = System.currentTimeMillis() + 300;
        Ui.idleUntil(() -> loads > 2 || System.currentTimeMillis() > end);
        assertEquals(2, loads);
        assertEquals(12, presenter.getNewStocks().size());
    }
}
