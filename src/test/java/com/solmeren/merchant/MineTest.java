/*
 * Tests the mine section under Robolectric against MerchantServer: the parts basket and its
 * sharing, the points exchange, service packages, paged system messages, and the problem and
 * feedback pages. Each test starts the server and signs in, drives the screens, and checks both
 * what the views show and what the server stored. Screens are reached with next(), which reads the
 * intent the previous activity started, checks its target class and builds that activity; ChatTest
 * uses it too. What a screen shows is read as a flat list of TextView texts with texts().
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmeren.merchant.api.request.AddPartRequest;
import com.solmeren.merchant.mine.BasketActivity;
import com.solmeren.merchant.mine.BasketShareActivity;
import com.solmeren.merchant.mine.BasketShareDetailActivity;
import com.solmeren.merchant.mine.BasketShareHistoryActivity;
import com.solmeren.merchant.mine.IntegralActivity;
import com.solmeren.merchant.mine.MServiceActivity;
import com.solmeren.merchant.mine.MessageActivity;
import com.solmeren.merchant.mine.ProblemActivity;
import com.solmeren.merchant.mine.ProblemDetailActivity;
import com.solmeren.merchant.mine.SuggestionActivity;
import com.solmeren.merchant.mine.SuggestionHistoryActivity;
import com.solmeren.merchant.presenter.BasketPresenter;
import com.solmeren.merchant.presenter.MerchantPresenter;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The mine area: basket and its sharing, points, services, system messages, problems and feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class MineTest {
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
        Ui.signIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The texts of every TextView under view, in layout order. */
    private static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        // Pre-order: a view's own text comes before its children's, so the list follows layout
        // order.
        if (view instanceof TextView) list.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) list.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return list;
    }

    /** What the activity shows once its pending layout has run. */
    private static List<String> texts(Activity activity) {
        // The clock moves 20 ms on each call, so posted layout and binding have run before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return texts(activity.getWindow().getDecorView());
    }

    /** The text a row of the list shows in the given view. */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created and bound for the position, so rows off screen can be read
        // too; its view type comes from the adapter.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // If nothing was started, the intent is null and getComponent throws; the intent is
        // removed once read, so a second call for the same start fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Adds a part the way the part screens' add button does. */
    private void addToBasket(String oeNo) {
        AddPartRequest request = new AddPartRequest();
        request.setBrandCode("audi");
        request.setBrandName("奥迪");
        request.setVin("LFV3A28K8D3000001");
        request.setOeNo(oeNo);
        request.setName("机油滤清器");
        // The request goes through the presenter directly, without any part screen.
        new BasketPresenter().addPart(request);
        // The success toast is the sign that the server has stored the part.
        assertTrue(Ui.idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void partAddedToBasketIsListedAndDeletedAgain() {
        addToBasket("06L115562");
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class).setup().get();
        // Each poll of texts() also moves the clock forward.
        assertTrue(Ui.idleUntil(() -> texts(basket).contains("06L115562")));
        // the part's 4S prices come from the catalogue
        assertTrue(texts(basket).contains("4S含税进价：￥52.00") && texts(basket).contains("4S含税售价：￥68.00"));

        // the delete button lies right of the row until the row is swiped to the left
        Ui.swipeLeft(basket.findViewById(R.id.swipe));
        Ui.click(basket.findViewById(R.id.tv_delete));
        // The delete is confirmed in a dialog, through its tvOk.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(Ui.idleUntil(() -> !texts(basket).contains("06L115562")));
        // The server's basket table is empty again.
        assertTrue(server.rows("basket").isEmpty());
    }

    @Test
    public void sharedBasketAppearsInHistoryAndOpensWithItsParts() {
        addToBasket("06L115562");
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> texts(basket).contains("06L115562")));

        // Ticks the part's row before sharing it.
        Ui.click(basket.findViewById(R.id.iv_select));
        Ui.click(basket.findViewById(R.id.tv_share));
        BasketShareActivity share = next(basket, BasketShareActivity.class);
        // the part's sell price and note, typed into its row's fields
        Ui.click(share.findViewById(R.id.et_price));
        ((EditText) share.findViewById(R.id.et_price)).setText("88");
        Ui.click(share.findViewById(R.id.et_memo));
        ((EditText) share.findViewById(R.id.et_memo)).setText("现货");
        // The share counts as done once the server's shares table has one row.
        Ui.click(share.findViewById(R.id.tv_share));
        assertTrue(Ui.idleUntil(() -> server.rows("shares").size() == 1));

        // op2 on the basket screen opens the share history.
        Ui.click(basket.findViewById(R.id.op2));
        BasketShareHistoryActivity history = next(basket, BasketShareHistoryActivity.class);
        assertTrue(Ui.idleUntil(() -> texts(history).contains("06L115562")));
        Ui.click(history.findViewById(R.id.ll_root));
        BasketShareDetailActivity detail = next(history, BasketShareDetailActivity.class);
        assertTrue(texts(detail).contains("06L115562"));
        assertTrue(texts(detail).contains("品牌：奥迪"));
        // The detail shows the price and note typed when sharing.
        assertTrue(texts(detail).containsAll(Arrays.asList("88", "现货")));
    }

    @Test
    public void exchangeLowersThePointsShown() {
        // The signed-in company starts with 500 points.
        server.grant(1, "points", 500);
        // the Mine tab shows the points and, once the company's info has come, opens their exchange
        AppState.companyData = null;
        // Kept as a controller so the tab can be paused while the exchange screen is open and
        // resumed afterwards.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Ui.click(main.findViewById(R.id.tv_mine));
        assertTrue(Ui.idleUntil(() -> AppState.companyData != null
                && "500".equals(((TextView) main.findViewById(R.id.tv_jifen)).getText().toString())));
        Ui.click(main.findViewById(R.id.tv_duihuan));
        // Paused before the next screen is built, so the resume below plays out a return to the
        // tab.
        controller.pause();
        IntegralActivity points = next(main, IntegralActivity.class);
        // The history's single entry is the +500 grant.
        assertTrue(Ui.idleUntil(() -> texts(points).contains("+500")));
        TextView shown = points.findViewById(R.id.tv_integrl);
        assertEquals("500", shown.getText().toString());

        ((EditText) points.findViewById(R.id.et)).setText("200");
        Ui.click(points.findViewById(R.id.tv_ok));
        assertTrue(Ui.idleUntil(() -> texts(points).contains("-200")));
        // Exchanging 200 of 500 points leaves 300, both on screen and on the server.
        assertEquals("300", ((TextView) points.findViewById(R.id.tv_integrl)).getText().toString());
        assertEquals(300, server.find("scores", "userId", 1).get("score").getAsInt());
        // all of the history is loaded: its footer says so, and no loading spinner shows beside it
        ViewGroup footer = (ViewGroup) points.findViewById(R.id.tv_nodata).getParent();
        // Child 0 is the no-more-data text, and every later child must be hidden.
        assertTrue(footer.getChildAt(0).isShown());
        for (int i = 1; i < footer.getChildCount(); i++) assertFalse(footer.getChildAt(i).isShown());

        // back on the Mine tab, it shows the two VIN queries bought
        points.finish();
        controller.resume();
        // 200 points bought two VIN queries, at 100 points each as the problem page says.
        assertTrue(Ui.idleUntil(() -> "2".equals(((TextView) main.findViewById(R.id.tv_vin_count_ydh)).getText().toString())));
    }

    @Test
    public void exchangeNotInHundredsOrBeyondThePointsIsRefusedBeforeARequest() {
        server.grant(1, "points", 500);
        new MerchantPresenter().loadScoreVin();
        // The points are loaded into AppState before the exchange screen opens, and the test waits
        // until the 500 has landed there.
        assertTrue(Ui.idleUntil(() -> AppState.integral == 500));
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> texts(points).contains("+500")));
        EditText amount = points.findViewById(R.id.et);

        amount.setText("250");
        Ui.click(points.findViewById(R.id.tv_ok));
        // 250 is not a multiple of 100, so it is refused first.
        assertEquals("请输入100的整数倍", ShadowToast.getTextOfLatestToast());
        amount.setText("600");
        Ui.click(points.findViewById(R.id.tv_ok));
        // 600 is a multiple of 100 but more than the 500 held.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(500, server.find("scores", "userId", 1).get("score").getAsInt());
        // Neither attempt reached the server: the score is still 500 and the history holds only
        // the grant's row.
        assertEquals(1, server.rows("scoreHistory").size());
    }

    @Test
    public void servicesShowTheCompanysPackagesAndItsFreeCounts() {
        // the company's package has run out, so its free queries are shown before it
        server.grant(1, "service", "2020-01-31 00:00:00");
        MServiceActivity services = Robolectric.buildActivity(MServiceActivity.class).setup().get();
        ViewGroup packages = services.findViewById(R.id.ll_container);
        // Two packages: the free one and the expired service.
        assertTrue(Ui.idleUntil(() -> packages.getChildCount() == 2));
        // Texts in layout order give each package's title, description and state; the free one's
        // state reads 3/20.
        assertEquals(Arrays.asList("免费服务", "每日20次首页入口查询权限", "服务状态：3/20",
                "VIN查询", "车架号查询配件（奥迪）", "服务状态：已到期"), texts(packages));
    }

    @Test
    public void messagesPageInOrderAndUnreadCountShows() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TextView unread = messages.findViewById(R.id.tv_un_read_count);
        // The seeded messages give an unread count of 12, and the count must also be visible.
        assertTrue(Ui.idleUntil(() -> "12".equals(unread.getText().toString()) && unread.getVisibility() == View.VISIBLE));

        Ui.click(messages.findViewById(R.id.fl_right));
        RecyclerView list = messages.findViewById(R.id.xrv);
        // The first page holds 11 items.
        assertTrue(Ui.idleUntil(() -> list.getAdapter().getItemCount() == 11));
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The idle scroll state is reported by hand after the jump to the last loaded item, and
        // the next page then arrives.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(Ui.idleUntil(() -> list.getAdapter().getItemCount() == 13));
        // Newest first: positions 0 and 1 hold notices 12 and 11, and positions 10 and 11 hold
        // notices 2 and 1.
        assertEquals(Arrays.asList("系统通知12", "系统通知11", "系统通知2", "系统通知1"),
                Arrays.asList(row(list, 0, R.id.tv_title), row(list, 1, R.id.tv_title), row(list, 10, R.id.tv_title), row(list, 11, R.id.tv_title)));
    }

    @Test
    public void feedbackSentAppearsInHistory() {
        ProblemActivity problems = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        // The problem list has loaded once a known question shows.
        assertTrue(Ui.idleUntil(() -> texts(problems).contains("积分如何兑换？")));
        Ui.click(problems.findViewById(R.id.tv_feedback));
        SuggestionActivity feedback = next(problems, SuggestionActivity.class);
        ViewGroup tags = feedback.findViewById(R.id.anll);
        // The fifth tag picks the type that the history later shows beside the text.
        Ui.click(tags.getChildAt(4));
        ((EditText) feedback.findViewById(R.id.et)).setText("打开零件详情时闪退");
        Ui.click(feedback.findViewById(R.id.tv_submit));
        // The screen finishes only after the server accepts the feedback.
        assertTrue(Ui.idleUntil(feedback::isFinishing));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());

        Ui.click(problems.findViewById(R.id.tv_history));
        SuggestionHistoryActivity history = next(problems, SuggestionHistoryActivity.class);
        assertTrue(Ui.idleUntil(() -> texts(history).contains("打开零件详情时闪退")));
        assertTrue(texts(history).contains("系统闪退"));
    }

    @Test
    public void tappedProblemShowsItsHtml() {
        ProblemActivity problems = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        RecyclerView list = problems.findViewById(R.id.rv);
        assertTrue(Ui.idleUntil(() -> texts(problems).contains("积分如何兑换？")));
        // Position 1's holder must be on screen; clicking it opens that problem's detail.
        Ui.click(list.findViewHolderForAdapterPosition(1).itemView);
        ProblemDetailActivity detail = next(problems, ProblemDetailActivity.class);
        ViewGroup root = detail.findViewById(R.id.ll_root);
        // The WebView is the last child of ll_root.
        WebView page = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertTrue(Ui.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        // The HTML is loaded as data, not from a URL, with the text/html type.
        assertEquals("<p>每100积分可兑换一次VIN查询。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(page).getLastLoadDataWithBaseURL().mimeType);
    }

    @Test
    public void feedbackWithNoTypeIsRefusedBeforeARequest() {
        SuggestionActivity feedback = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et)).setText("打开零件详情时闪退");
        Ui.click(feedback.findViewById(R.id.tv_submit));
        // No tag was clicked; the refusal toast is posted, so the looper is idled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // Nothing reached the server's feedbacks table.
        assertTrue(server.rows("feedbacks").isEmpty());
    }
}
