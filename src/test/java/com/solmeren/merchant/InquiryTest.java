/*
 * Tests the inquiry flows end to end under Robolectric against MerchantServer: publishing an
 * inquiry from a brand and picked parts, paging and refreshing the list, closing and republishing
 * one, and quoting another company's inquiry as a store. Setup grants the signed-in company the
 * service package and then signs in, and the server starts each test with two inquiries. Screens
 * are chained by reading the intent an activity started and building the next activity from it,
 * and results go back through receiveResult. Lists are forced into a tall layout by rows(), so
 * that every loaded row exists as a child view.
 */
package com.solmeren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.InquiryPart;
import com.solmeren.merchant.inquiry.InquiryActivity;
import com.solmeren.merchant.inquiry.InquiryDetailActivity;
import com.solmeren.merchant.inquiry.PartAddActivity;
import com.solmeren.merchant.inquiry.PublishActivity;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.quotation.PartQuickSearchActivity;
import com.solmeren.merchant.quotation.QuotationDetailActivity;
import com.solmeren.merchant.quotation.QuotationPartDetailActivity;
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

import java.time.Duration;
import java.util.ArrayList;

/** Publishing, listing and closing inquiries, and quoting one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class InquiryTest {
    private MerchantServer server;
    /** The app's main screen, where a quotation is opened from the inquiry tab. */
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
        // inquiries are for a company that has bought the service
        server.grant(1, "service", "2030-12-31 23:59:59");
        Ui.signIn();
    }

    @After
    public void stopServer() {
        // runs what the last click posted, so the next test's first click is not debounced
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * The cast to TextView happens here through findViewById's generic return.
     */
    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Lays a list out tall enough for all its rows, as a scrolling user would see them. */
    private static RecyclerView rows(RecyclerView rv) {
        // The size is 320 by 20000 pixels, both EXACTLY, so the RecyclerView binds every row as a
        // child and getChildCount() counts rows, not only the ones a screen would show.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 20000);
        return rv;
    }

    /** The first view under root whose text holds text, or null. */
    private static View find(View root, String text) {
        // This is a depth-first substring match: a matching view is returned before its later
        // siblings are looked at.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Searches a code on the part-add screen, ticks its hit and takes it into the added parts. */
    private static void addPart(PartAddActivity add, String key, String code) {
        ((EditText) add.findViewById(R.id.et)).setText(key);
        RecyclerView rv = add.findViewById(R.id.rv);
        // rows() re-lays out the list on each poll, so hits that arrive later are counted.
        assertTrue(Ui.idleUntil(() -> rows(rv).getChildCount() > 0));
        // The first hit must show the expected code before it is ticked.
        assertNotNull(find(rv.getChildAt(0), code));
        Ui.click(rv.getChildAt(0));
        Ui.click(text(add, R.id.tvCancel));
    }

    private PublishActivity publishTwoParts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class);
        intent.putExtra("brand", new Brand("奥迪", "audi"));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        Ui.click(publish.findViewById(R.id.ll_part_add));
        // The request intent is kept because receiveResult below needs it to route the part
        // screen's result back.
        Intent toAdd = shadowOf(publish).getNextStartedActivityForResult().intent;
        PartAddActivity add = Robolectric.buildActivity(PartAddActivity.class, toAdd).setup().get();
        addPart(add, "06l", "06L115562");
        addPart(add, "n908", "N90813202");
        // Two parts were taken, so the tip shows 2.
        assertEquals("已添加：（2）", text(add, R.id.tvTip).getText().toString());
        Ui.click(text(add, R.id.tvOk));
        assertTrue(add.isFinishing());
        // The part screen's result intent is fed back as RESULT_OK, as the framework would deliver
        // it on return.
        shadowOf(publish).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // the rows are drawn again when the parts' stock counts arrive; the second part's
        // stepper then lies below a phone's screen until the form is scrolled
        android.view.ViewGroup rowsOfParts = publish.findViewById(R.id.ll_parts);
        View drawnFirst = rowsOfParts.getChildAt(0);
        // Row 0 is compared by identity with the one drawn first, so the wait ends only once the
        // rows have been rebuilt.
        assertTrue(Ui.idleUntil(() -> rowsOfParts.getChildAt(0) != drawnFirst));
        View second = rowsOfParts.getChildAt(1);
        Ui.scrollTo(second.findViewById(R.id.iv_jia));
        // One tap on the plus button raises the second part from 1 to 2; the server later stores 2
        // as its quantity.
        Ui.click(second.findViewById(R.id.iv_jia));
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_count)).getText().toString());
        ((EditText) publish.findViewById(R.id.et_company_name)).setText("示例汽配商行");
        ((EditText) publish.findViewById(R.id.et_company_phone)).setText("13800000000");
        // the areas that the app fetches as it starts, before this test's server was up
        boolean[] areas = new boolean[1];
        // A one-cell array lets the lambda set the flag, which becomes true only when the load
        // returns a non-null list.
        CatalogRepository.getInstance().loadAreas(list -> areas[0] = list != null);
        assertTrue(Ui.idleUntil(() -> areas[0]));
        Ui.click(publish.findViewById(R.id.rl_addr));
        // The address dialog is confirmed with its preselected choice, which the published row
        // stores as the province checked later.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // Publishes without waiting; callers wait for the screen to finish themselves.
        Ui.click(text(publish, R.id.tv_publish));
        return publish;
    }

    @Test
    public void publishedInquiryIsListedFirst() {
        PublishActivity publish = publishTwoParts();
        // The screen finishes only after the server accepts the inquiry.
        assertTrue(Ui.idleUntil(publish::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(publish).getNextStartedActivity();
        assertEquals(InquiryActivity.class.getName(), next.getComponent().getClassName());

        InquiryActivity list = Robolectric.buildActivity(InquiryActivity.class, next).setup().get();
        RecyclerView rv = list.findViewById(R.id.xrv);
        // Three rows: the two seeded inquiries plus the new one, listed first.
        assertTrue(Ui.idleUntil(() -> rows(rv).getChildCount() == 3));
        View first = rv.getChildAt(0);
        assertNotNull(find(first, "06L115562"));
        assertNotNull(find(first, "N90813202"));
        assertNotNull(find(first, "求购中"));
        // After the two seeded rows, the new inquiry is id 3.
        JsonObject row = server.find("inquiries", "id", 3);
        assertEquals("上海市", row.getAsJsonObject("inquiry").get("province").getAsString());
        assertEquals(2, row.getAsJsonArray("parts").size());
        // The second part has quantity 2 from the stepper tap.
        assertEquals(2, row.getAsJsonArray("parts").get(1).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void inquiryWithoutPartsIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class);
        intent.putExtra("brand", new Brand("奥迪", "audi"));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        Ui.click(text(publish, R.id.tv_publish));
        // The refusal toast is posted, so the looper is idled before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请添加配件", ShadowToast.getTextOfLatestToast());
        // Still only the two seeded inquiries, so no request was sent.
        assertEquals(2, server.rows("inquiries").size());
    }

    @Test
    public void partsBeyondFiftyAreRefused() {
        ArrayList<InquiryPart> parts = new ArrayList<>();
        // Fifty-one parts, one over the limit.
        for (int i = 0; i < 51; i++) parts.add(new InquiryPart("P" + i, "", 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartAddActivity.class)
                .putExtra("brandCode", "audi").putExtra("parts", parts);
        PartAddActivity add = Robolectric.buildActivity(PartAddActivity.class, intent).setup().get();
        Ui.click(text(add, R.id.tvOk));
        assertEquals("最多添加50个配件", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open.
        assertFalse(add.isFinishing());
    }

    @Test
    @Config(qualifiers = "h470dp") // a phone's height, so that the first page overflows the list
    public void listPagesAtTheBottomAndStartsOverOnPull() {
        // twelve inquiries of the signed-in company
        JsonObject first = server.rows("inquiries").get(0);
        // Eleven copies of the first seeded row, ids 3 to 13, each with its nested inquiry id
        // changed to match.
        for (int id = 3; id <= 13; id++) {
            JsonObject row = first.deepCopy();
            row.addProperty("id", id);
            row.getAsJsonObject("inquiry").addProperty("id", id);
            server.add("inquiries", row);
        }

        InquiryActivity list = Robolectric.buildActivity(InquiryActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.xrv);
        // The adapter holds 11 items after the first page.
        assertTrue(Ui.idleUntil(() -> rv.getAdapter().getItemCount() == 11));
        rv.smoothScrollToPosition(10);
        assertTrue(Ui.idleUntil(() -> {
            // Each poll moves the clock 100 ms, so the smooth scroll runs to the bottom, where the
            // next page is asked for and the count reaches 13.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rv.getAdapter().getItemCount() == 13;
        }));
        // pulled down from the top, the list starts again at its first page
        rv.scrollToPosition(0);
        // Lets the jump to the top settle before the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View frame = list.findViewById(R.id.xpfl);
        long t0 = SystemClock.uptimeMillis();
        // The finger goes down at y 50, moves to 100, 200 and 300 over 300 ms, and lifts at 300: a
        // pull of 250 pixels down on the refresh frame.
        frame.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 300; y += 100) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 400, MotionEvent.ACTION_UP, 100, 300, 0));
        // After the pull, the count is back to the first page's 11, so the refresh replaced the
        // loaded pages.
        assertTrue(Ui.idleUntil(() -> rv.getAdapter().getItemCount() == 11));
    }

    @Test
    public void closingAnOpenInquiryShowsItClosed() {
        // Inquiry 1 is a seeded inquiry of this company that starts open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailActivity.class).putExtra("id", 1);
        InquiryDetailActivity detail = Robolectric.buildActivity(InquiryDetailActivity.class, intent).setup().get();
        TextView state = detail.findViewById(R.id.tvState);
        TextView operator = detail.findViewById(R.id.tvOperator);
        assertTrue(Ui.idleUntil(() -> "求购中".equals(state.getText().toString())));
        assertEquals("关闭求购", operator.getText().toString());
        // The same button closes an open inquiry and, once it is closed, republishes it; its label
        // shows which action applies.
        Ui.click(operator);
        assertTrue(Ui.idleUntil(() -> "已关闭".equals(state.getText().toString())));
        assertEquals("重新求购", operator.getText().toString());
        // The server row's state is 4 after closing.
        assertEquals(4, server.find("inquiries", "id", 1).getAsJsonObject("inquiry").get("state").getAsInt());

        // a closed inquiry starts a new one from its brand and parts
        Ui.click(operator);
        // Republishing starts PublishActivity with the closed inquiry's brand and parts, checked
        // on the built screen.
        Intent again = shadowOf(detail).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), again.getComponent().getClassName());
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, again).setup().get();
        assertEquals("奥迪", text(publish, R.id.tv_brand).getText().toString());
        assertNotNull(find(publish.findViewById(R.id.ll_parts), "06L115562"));
    }

    /** Opens the quotation of another company's inquiry from the inquiry tab's row, as a dealer with a B2B store does. */
    private QuotationDetailActivity openQuotation() {
        server.grant(1, "b2b", null);
        // Clearing the flag first means the wait below proves that this MainActivity opened the
        // store.
        AppState.b2bStoreOpened = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Ui.idleUntil(() -> AppState.b2bStoreOpened));
        Ui.click(main.findViewById(R.id.tv_enquiry));
        RecyclerView list = main.findViewById(R.id.xrv);
        // Two rows, at least one of them waiting for a quote, and the first one is the other
        // company's inquiry.
        assertTrue(Ui.idleUntil(() -> rows(list).getChildCount() == 2 && find(list, "等待报价") != null));
        assertNotNull(find(list.getChildAt(0), "城东汽修厂"));
        Ui.click(list.getChildAt(0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The quotation screen gets the inquiry id as a string extra.
        assertEquals("2", intent.getStringExtra("id"));
        QuotationDetailActivity quote = Robolectric.buildActivity(QuotationDetailActivity.class, intent).setup().get();
        RecyclerView rv = quote.findViewById(R.id.rv);
        // the inquiry's head, its part and the quotation's footer fit on a phone's screen
        assertTrue(Ui.idleUntil(() -> rv.getChildCount() == 3));
        return quote;
    }

    /** Opens the quoted part, adds its first quality at the given price and returns to the quotation. */
    private static void quotePart(QuotationDetailActivity quote, String price) {
        RecyclerView rv = quote.findViewById(R.id.rv);
        // Row 1 is the inquiry's part, still unquoted.
        assertNotNull(find(rv.getChildAt(1), "去报价"));
        Ui.click(rv.getChildAt(1).findViewById(R.id.flItem));
        // Opened for a result, which is handed back at the end with the same request intent.
        Intent toPart = shadowOf(quote).getNextStartedActivityForResult().intent;
        QuotationPartDetailActivity part = Robolectric.buildActivity(QuotationPartDetailActivity.class, toPart).setup().get();
        // flAdd opens the quality picker dialog.
        Ui.click(part.findViewById(R.id.flAdd));
        // the quality picker: its first quality, then its confirm button
        Dialog picker = ShadowDialog.getLatestDialog();
        Ui.click(picker.findViewById(R.id.tv0));
        Ui.click(picker.findViewById(R.id.tvOk));
        ((EditText) part.findViewById(R.id.etPrice)).setText(price);
        // tvOk finishes the part screen with its result even when the price is empty, as the
        // empty-price test relies on.
        Ui.click(text(part, R.id.tvOk));
        assertTrue(part.isFinishing());
        shadowOf(quote).receiveResult(toPart, Activity.RESULT_OK, shadowOf(part).getResultIntent());
    }

    @Test
    public void quotedPriceShowsOnTheInquiry() {
        QuotationDetailActivity quote = openQuotation();
        // The price 88.5 shows later on the inquiry as 88.50.
        quotePart(quote, "88.5");
        // the footer's delivery days: the picker's first choice
        TextView days = quote.<RecyclerView>findViewById(R.id.rv).getChildAt(2).findViewById(R.id.tvDays);
        Ui.click(days);
        // The picker's first choice is 1 day, stored as days 1.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("1天", days.getText().toString());
        Ui.click(text(quote, R.id.tv_ok));
        // The quotation screen finishes only after the server accepts it.
        assertTrue(Ui.idleUntil(quote::isFinishing));
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        // stored with the quantity of the inquiry's part that it answers
        JsonObject quotation = server.find("inquiries", "id", 2).getAsJsonArray("quotationList").get(0).getAsJsonObject();
        assertEquals(1, quotation.get("days").getAsInt());
        JsonObject part = quotation.getAsJsonArray("quotations").get(0).getAsJsonObject();
        // Quantity 3 comes from the inquiry's part, since nothing typed here sets it.
        assertEquals(3, part.get("quantity").getAsInt());
        // the tab's list: no longer waiting, and quoted under the other word
        RecyclerView list = main.findViewById(R.id.xrv);
        // The waiting tab drops from two rows to one, because the quoted inquiry left it.
        assertTrue(Ui.idleUntil(() -> rows(list).getChildCount() == 1));
        // tv_state1 switches the tab to the quoted list, where the quote time marks the row.
        Ui.click(main.findViewById(R.id.tv_state1));
        assertTrue(Ui.idleUntil(() -> rows(list).getChildCount() == 2 && find(list, "报价时间：") != null));
        // the quoted row opens the quotation as it was sent, read only
        View quoted = find(list, "报价时间：");
        while (quoted.getParent() != list) quoted = (View) quoted.getParent();
        // The quoted row is found by climbing from its quote time text up to the list's direct
        // child.
        Ui.click(quoted.findViewById(R.id.ll_root));
        Intent toQuoted = shadowOf(main).getNextStartedActivity();
        // The "lock" extra is read with a default of true, so this passes only if the intent
        // carries false explicitly.
        assertFalse(toQuoted.getBooleanExtra("lock", true));
        RecyclerView sent = Robolectric.buildActivity(QuotationDetailActivity.class, toQuoted).setup().get().findViewById(R.id.rv);
        assertTrue(Ui.idleUntil(() -> sent.getChildCount() == 3));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailActivity.class).putExtra("id", 2);
        InquiryDetailActivity detail = Robolectric.buildActivity(InquiryDetailActivity.class, intent).setup().get();
        RecyclerView quotations = detail.findViewById(R.id.rv);
        // The detail lists the quotation with the quoting company, the price with two decimals and
        // the quantity.
        assertTrue(Ui.idleUntil(() -> rows(quotations).getChildCount() == 2));
        assertNotNull(find(quotations, "示例汽配商行"));
        assertNotNull(find(quotations, "88.50"));
        assertNotNull(find(quotations, "数量：3"));
    }

    @Test
    public void quotedPartCodeIsReplacedBySearch() {
        QuotationDetailActivity quote = openQuotation();
        RecyclerView rv = quote.findViewById(R.id.rv);
        Ui.click(rv.getChildAt(1).findViewById(R.id.flItem));
        Intent toPart = shadowOf(quote).getNextStartedActivityForResult().intent;
        QuotationPartDetailActivity part = Robolectric.buildActivity(QuotationPartDetailActivity.class, toPart).setup().get();
        // The part's name is loaded for its code before the code is edited.
        assertTrue(Ui.idleUntil(() -> "名称：机油滤清器".equals(text(part, R.id.tvName).getText().toString())));
        Ui.click(part.findViewById(R.id.ivEdit));
        Intent toSearch = shadowOf(part).getNextStartedActivityForResult().intent;
        PartQuickSearchActivity search = Robolectric.buildActivity(PartQuickSearchActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et)).setText("n908");
        RecyclerView hits = search.findViewById(R.id.rv);
        // the typed code comes first, then the catalog's hit
        assertTrue(Ui.idleUntil(() -> {
            // Each poll moves the clock 200 ms, so delayed work on the main looper gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return rows(hits).getChildCount() == 2;
        }));
        // Row 1 is the catalog hit; row 0 holds the typed code itself.
        Ui.click(hits.getChildAt(1).findViewById(R.id.rlRoot));
        assertTrue(search.isFinishing());
        shadowOf(part).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The new code shows as soon as the result arrives, and the name follows once it has been
        // loaded for that code.
        assertEquals("N90813202", text(part, R.id.tvOe).getText().toString());
        assertTrue(Ui.idleUntil(() -> "名称：放油螺塞".equals(text(part, R.id.tvName).getText().toString())));
    }

    @Test
    public void emptyPriceIsCaughtBeforeARequest() {
        QuotationDetailActivity quote = openQuotation();
        // An empty price still adds the quality line and returns, so the check falls to the
        // quotation's send.
        quotePart(quote, "");
        Ui.click(text(quote, R.id.tv_ok));
        // The refusal toast is posted, so the looper is idled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("每个配件至少报一项价格信息", ShadowToast.getTextOfLatestToast());
        assertFalse(quote.isFinishing());
        // No quotation reached the server.
        assertEquals(0, server.find("inquiries", "id", 2).getAsJsonArray("quotationList").size());
    }
}
