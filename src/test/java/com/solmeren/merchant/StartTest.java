/*
 * Starts the app's screens under Robolectric against a fresh MerchantServer per test and checks
 * what the user reaches. That covers StartActivity's hand-off to MainActivity, tab switching for a
 * company with purchases granted, the refusals for a company that has bought nothing, and the
 * privacy dialog shown until accepted. shownFragment tells which tab is on screen by requiring
 * exactly one visible fragment. Tests that need company data clear AppState.companyData and wait
 * for MainActivity to reload it before tapping.
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solmeren.merchant.dialog.DrawtrialDialog;
import com.solmeren.merchant.main.fragment.EnquiryFragment;
import com.solmeren.merchant.main.fragment.HomeFragment;
import com.solmeren.merchant.main.fragment.MallFragment;
import com.solmeren.merchant.main.fragment.MineFragment;
import com.solmeren.merchant.main.fragment.PjlFragment;
import com.solmeren.merchant.stock.MStockActivity;

import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

/** Starting the app: the launcher screen hands on to MainActivity after its delay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class StartTest {
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startReachesMainActivity() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // A one-element array lets the lambda hand out the intent it found, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        // The launcher screen starts MainActivity only after its delay, so the looper is idled
        // until an intent is recorded.
        assertTrue(Ui.idleUntil(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void signedInUserSwitchesEachTab() {
        // VIN queries bought open the tabs as a service package does
        server.grant(1, "vin", 1);
        // The b2b grant is what lets the Mine tab open the company's stock screen at the end.
        server.grant(1, "b2b", null);
        Ui.signIn();
        AppState.companyData = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> AppState.companyData != null));
        // The two arrays are paired by index. Home comes last, so the tab the app starts on is
        // also checked as a switch.
        int[] tabs = {R.id.tv_enquiry, R.id.tv_mall, R.id.tv_pjl, R.id.tv_mine, R.id.tv_home};
        Class<?>[] fragments = {EnquiryFragment.class, MallFragment.class, PjlFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Ui.click(main.findViewById(tabs[i]));
            Class<?> expected = fragments[i];
            // The expected fragment's simple name is the failure message.
            assertTrue(expected.getSimpleName(), Ui.idleUntil(() -> expected.isInstance(shownFragment(main))));
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        // the B2B store bought, the Mine tab opens the company's own stock
        Ui.click(main.findViewById(R.id.tv_mine));
        Ui.click(main.findViewById(R.id.stock));
        assertEquals(MStockActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidCompanyTakesTheTrialOfferedAndStaysRefused() {
        // Setting drawtrial on the server's company row makes MainActivity offer the trial dialog.
        server.find("companies", "id", 1).addProperty("drawtrial", true);
        Ui.signIn();
        AppState.companyData = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DrawtrialDialog));
        Dialog trial = ShadowDialog.getLatestDialog();
        assertEquals("获得7天查询服务体验权限", ((TextView) trial.findViewById(R.id.tv_tip)).getText().toString());
        Ui.click(trial.findViewById(R.id.tv_ok));
        // the trial taken, the company is loaded again: it has still bought nothing
        assertTrue(Ui.idleUntil(() -> server.requests("GET /zpc/system/application/info") >= 4));

        // The mall tap is refused with a toast, and the home fragment stays on screen.
        Ui.click(main.findViewById(R.id.tv_mall));
        assertEquals("请至网页端购买服务后使用此功能", ShadowToast.getTextOfLatestToast());
        assertTrue(shownFragment(main) instanceof HomeFragment);
        Ui.click(main.findViewById(R.id.tv_mine));
        TextView services = main.findViewById(R.id.tv_deadtime);
        assertTrue(Ui.idleUntil(() -> "暂无可用服务".equals(services.getText().toString())));
        Ui.click(main.findViewById(R.id.stock));
        assertEquals("请至web端开通B2B云店后使用此功能", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the trial one, so the refused taps opened no other dialog.
        assertEquals(trial, ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyDialogShowsUntilAccepted() throws Exception {
        // Without earlier acceptance, the privacy dialog shows on the first setup.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyAuthDialog && privacy.isShowing());
        // its policy opens in WebActivity, a page that the server serves
        Ui.click(privacy.findViewById(R.id.privacy));
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup root = web.findViewById(R.id.ll_root);
        // Opens the URL the WebView loaded, which the test server serves, to check its content
        // type and body.
        URLConnection page = new URL(shadowOf((WebView) root.getChildAt(root.getChildCount() - 1)).getLastLoadedUrl()).openConnection();
        assertEquals("text/html;charset=UTF-8", page.getContentType());
        // The \A delimiter makes Scanner return the whole stream as one token.
        assertTrue(new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("<h3>隐私政策</h3>"));
        Ui.click(privacy.findViewById(R.id.ok));
        assertFalse(privacy.isShowing());

        // Clearing the recorded dialogs means a second MainActivity showing none proves the
        // acceptance was remembered.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The one tab fragment on screen, or null while none or several are. */
    private static Fragment shownFragment(MainActivity main) {
        // Returns null both when no fragment is visible and as soon as a second one is, so a
        // switch that leaves the old tab visible does not count.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                if (shown != null) {
                    return null;
                }
                shown = f;
            }
        }
        return shown;
    }
}
