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

import androidx.fragment.app.Fragment;

import com.solmeren.merchant.main.fragment.EnquiryFragment;
import com.solmeren.merchant.main.fragment.HomeFragment;
import com.solmeren.merchant.main.fragment.MallFragment;
import com.solmeren.merchant.main.fragment.MineFragment;
import com.solmeren.merchant.main.fragment.PjlFragment;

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
        Intent[] next = new Intent[1];
        assertTrue(Ui.idleUntil(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void signedInUserSwitchesEachTab() {
        Ui.signIn();
        AppState.companyData = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> AppState.companyData != null));
        int[] tabs = {R.id.tv_enquiry, R.id.tv_mall, R.id.tv_pjl, R.id.tv_mine, R.id.tv_home};
        Class<?>[] fragments = {EnquiryFragment.class, MallFragment.class, PjlFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Class<?> expected = fragments[i];
            assertTrue(expected.getSimpleName(), Ui.idleUntil(() -> expected.isInstance(shownFragment(main))));
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void privacyDialogShowsUntilAccepted() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyAuthDialog && privacy.isShowing());
        // its policy opens in WebActivity, a page that the server serves
        Ui.click(privacy.findViewById(R.id.privacy));
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup root = web.findViewById(R.id.ll_root);
        URLConnection page = new URL(shadowOf((WebView) root.getChildAt(root.getChildCount() - 1)).getLastLoadedUrl()).openConnection();
        assertEquals("text/html;charset=UTF-8", page.getContentType());
        assertTrue(new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("<h3>隐私政策</h3>"));
        privacy.findViewById(R.id.ok).performClick();
        assertFalse(privacy.isShowing());

        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The one tab fragment on screen, or null while none or several are. */
    private static Fragment shownFragment(MainActivity main) {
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
