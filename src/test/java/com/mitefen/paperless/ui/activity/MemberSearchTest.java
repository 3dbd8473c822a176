/*
 * Tests the member box of the billing tab end to end: finding and attaching a member, the profile
 * popup, member pricing and removal. setUp starts a StandInServer, logs in, builds HomeActivity
 * and keeps its BillingFragment, which every helper reads through. The pick flow runs in a fixed
 * order. openSearch launches MemberSearchActivity from the intent Home started for a result.
 * search types a keyword and waits for a single result. attach picks the card and feeds the
 * parcelled result back to Home. awaitDraft polls the server's pending orders, since billing saves
 * drafts asynchronously. Tests then check both the screen and the saved draft.
 */
package com.mitefen.paperless.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;
import com.mitefen.paperless.common.ItemCache;
import com.mitefen.paperless.common.ItemListCache;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.ui.adapter.MemberCardAdapter;
import com.mitefen.paperless.ui.billing.BillingFragment;
import com.mitefen.paperless.ui.billing.ListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Predicate;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Members and cards from billing's member box: find and attach, profile, member pricing, remove. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h2000dp")
public class MemberSearchTest {

    private StandInServer server;
    private ApiService api;
    /**
     * The token returned by logIn, reused for direct server queries such as pending orders and
     * recent members.
     */
    private String token;
    private HomeActivity home;
    private BillingFragment billing;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        api = PaperlessApplication.getInstance().getApiService();
        token = StandIn.logIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // If no BillingFragment is attached, billing stays null and every view lookup below fails
        // with a NullPointerException.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillingFragment) {
                billing = (BillingFragment) f;
            }
        }
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private View view(int id) {
        return billing.getView().findViewById(id);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void idle() {
        // Runs main-looper work posted within the next 100 ms, such as adapter updates and layout
        // passes. Rows must be laid out before their view holders can be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private MemberSearchActivity openSearch() {
        view(R.id.tv_member_search).performClick();
        // peek leaves the started intent queued. attach later takes it with
        // getNextStartedActivityForResult to deliver the result against the same request.
        Intent intent = shadowOf(home).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MemberSearchActivity.class, intent).setup().get();
    }

    private void search(MemberSearchActivity s, String key, String name) {
        ((EditText) s.findViewById(R.id.et_search_input)).setText(key);
        RecyclerView rv = s.findViewById(R.id.rv_member);
        // Waits until the adapter has dropped its header state and holds exactly one row. That row
        // is the result for this keyword, not the history list.
        StandIn.await(() -> !((MemberCardAdapter) rv.getAdapter()).isShowHeader() && rv.getAdapter().getItemCount() == 1);
        idle();
        assertEquals(name, text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_member_name));
    }

    /** The pick: searches, taps the card with that number and hands the result back to billing as Android does (parcelled). */
    private void attach(String key, String name, String cardNo) {
        MemberSearchActivity s = openSearch();
        search(s, key, name);
        // The card list is nested inside the first result row. Rows from index 1 are the member's
        // cards, and row 0 is never compared.
        RecyclerView cards = ((RecyclerView) s.findViewById(R.id.rv_member)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fcrv_member);
        for (int i = 1; i < cards.getAdapter().getItemCount(); i++) {
            View row = cards.findViewHolderForAdapterPosition(i).itemView;
            // The number row reads like "卡号 VIP0003", so endsWith matches the card number after
            // the label.
            if (text(row, R.id.tv_no).endsWith(cardNo)) {
                row.findViewById(R.id.tv_card_select_btn).performClick();
            }
        }
        // Tapping the select button must finish the search screen with its result set.
        assertTrue(s.isFinishing());
        Parcel p = Parcel.obtain();
        // Writing the result to a Parcel and reading it back puts the extras through real
        // parcelling, so fields MemberProfile does not parcel would be lost here as on a device.
        shadowOf(s).getResultIntent().writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(p);
        // Without this class loader, the unparcelled extras could not rebuild MemberProfile
        // objects when billing reads them.
        result.setExtrasClassLoader(MemberProfile.class.getClassLoader());
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        idle();
    }

    /** Taps the first row of the catalogue's common items (service S001, 128.00, class 11). */
    private void addCatalogueItem() {
        for (Fragment f : billing.getChildFragmentManager().getFragments()) {
            // Type 0 is the common-items list. Other ListFragments for other types share the child
            // fragment manager and are skipped.
            if (f instanceof ListFragment && f.getArguments().getInt("type") == 0) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_list);
                StandIn.await(() -> rv.getAdapter().getItemCount() > 0);
                // The adapter may already count the row before the RecyclerView has laid it out.
                // Idling first makes the row's view holder available.
                idle();
                rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            }
        }
    }

    private Order awaitDraft(Predicate<Order> condition) {
        // A one-slot array lets the lambda hand the matching order out, because a captured local
        // cannot be reassigned.
        Order[] found = new Order[1];
        StandIn.await(() -> {
            // Every poll refetches pending orders of status "1" and returns the first one the
            // condition accepts. The wait ends only once a saved draft matches.
            for (Order o : api.fetchPendingOrders(token, "1").blockingFirst().data.data) {
                if (condition.test(o)) {
                    found[0] = o;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The popup shown last (the looper is not run while it shows: its arrow re-lays it out on every frame). */
    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Search by card number, attach the member with that card; billing records the lookup and loads courses and coupons; history lists and clears. */
    @Test
    public void searchAttachesMemberWithCard() {
        attach("VIP0003", "张伟", "VIP0003");
        assertFalse(view(R.id.tv_member_search).isShown());
        assertEquals("张伟", text(billing.getView(), R.id.tv_member_name));
        assertEquals("金卡", text(billing.getView(), R.id.tv_card_name));
        // Attaching card VIP0003 must save a draft that carries member 2 and member card 3.
        Order draft = awaitDraft(o -> o.memberId == 2);
        assertEquals(3, draft.memberCardId);
        // After the attach, billing loads the member's courses into ItemListCache and the coupons
        // into ItemCache. Both are waited for before their contents are read.
        StandIn.await(() -> ItemListCache.getItems() != null && ItemCache.getItems() != null);
        assertEquals("洗剪吹十次卡", ItemListCache.getItems().get(0).name);
        assertEquals(1, ItemCache.getItems().size());

        MemberSearchActivity s = openSearch();
        RecyclerView rv = s.findViewById(R.id.rv_member);
        // With no keyword, the list shows two rows: a history header at 0 and the member just
        // looked up at 1, whose last-search time shows.
        StandIn.await(() -> rv.getAdapter().getItemCount() == 2);
        idle();
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("张伟", text(row, R.id.tv_member_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_last_search_time).getVisibility());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_clear_history_btn).performClick();
        StandIn.await(() -> rv.getAdapter().getItemCount() == 1);
        // Clearing the history must reach the server, not only the list, so the recent-members
        // call has to come back empty.
        assertTrue(api.fetchRecentMembers(token).blockingFirst().data.isEmpty());
    }

    /** The search ignores an answer that comes back for a keyword no longer typed. */
    @Test
    public void searchIgnoresOutdatedKeyword() throws Exception {
        MemberSearchActivity s = openSearch();
        search(s, "13987654321", "张伟");
        // The presenter is asked for a second keyword while the text box still holds the first.
        // The answer for that second keyword is the outdated one.
        s.presenter.searchMembers("13812345678");
        // About 30 rounds of a 100 ms looper idle plus 20 ms real sleep give the background answer
        // time to arrive and be delivered, if it were going to be used.
        for (int i = 0; i < 30; i++) {
            idle();
            Thread.sleep(20);
        }
        RecyclerView rv = s.findViewById(R.id.rv_member);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("张伟", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_member_name));
    }

    /** The member box opens the profile popup with the member's stats (carried across the parcel). */
    @Test
    public void memberBoxShowsProfile() {
        // The attach goes through the parcel round trip, so the stats read from the popup below
        // have crossed it.
        attach("13812345678", "李娜", "VIP0001");
        view(R.id.ll_member_info).performClick();
        // popup() is read without idling, per its own comment, so the content view is checked as
        // first shown.
        View p = popup().getContentView();
        assertEquals("李娜", text(p, R.id.tv_name));
        assertEquals("￥2418.00", text(p, R.id.tv_expense_amount));
        assertEquals("￥5000.00", text(p, R.id.tv_recharge_amount));
        assertTrue(text(p, R.id.tv_last_expense_tips).startsWith("2026/11/28（"));
        assertEquals("9次", text(p, R.id.tv_visit_count));
        assertEquals("1280", text(p, R.id.tv_integration_count));
        assertTrue(text(p, R.id.tv_birthday).startsWith("1990/06/15（还有"));
        assertEquals("￥0.00", text(p, R.id.tv_debt_amount));
    }

    /** The silver card's class rate (88%) prices the item; switching to the gold card falls back to its 80% service discount. */
    @Test
    public void switchingCardReprices() {
        attach("VIP0002", "张伟", "VIP0002");
        addCatalogueItem();
        // Worked price: the catalogue item lists at 12800, and the silver card's 88% class rate
        // gives 12800 × 0.88 = 11264.
        SaleItem item = awaitDraft(o -> o.memberCardId == 2 && o.snap.orderItems.size() == 1).snap.orderItems.get(0);
        assertEquals(1, item.projectId);
        assertEquals(11264, item.sellPrice);

        view(R.id.ll_card_info).performClick();
        View p = popup().getContentView();
        assertEquals("银卡", text(p, R.id.tv_card_name));
        p.findViewById(R.id.tv_change_card_btn).performClick();
        RecyclerView cards = p.findViewById(R.id.rv_card_list);
        // The popup's looper is not run, so the card list never lays itself out. Measuring and
        // laying it out by hand at 1000 × 2000 makes row 2 readable.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1000, 2000);
        View row = cards.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("卡号 VIP0003", text(row, R.id.tv_no));
        row.findViewById(R.id.tv_card_select_btn).performClick();
        // The sellPrice condition skips drafts saved before repricing finished. The gold card's
        // 80% service discount then gives 12800 × 0.8 = 10240.
        item = awaitDraft(o -> o.memberCardId == 3 && o.snap.orderItems.get(0).sellPrice != 11264).snap.orderItems.get(0);
        assertEquals(10240, item.sellPrice);
        assertEquals("金卡", text(billing.getView(), R.id.tv_card_name));
    }

    /** Removing the member brings back the walk-in box, drops the member price and saves the draft. */
    @Test
    public void removingMemberResetsPrices() {
        attach("VIP0002", "张伟", "VIP0002");
        addCatalogueItem();
        // Waiting for the 11264 member price first means the removal below acts on a draft that
        // was already repriced.
        awaitDraft(o -> o.memberCardId == 2 && o.snap.orderItems.size() == 1 && o.snap.orderItems.get(0).sellPrice == 11264);
        view(R.id.iv_member_delete).performClick();
        assertTrue(view(R.id.tv_member_search).isShown());
        // With the member removed, the saved draft has memberId 0, and the item goes back to list
        // price 12800 with member price type 0.
        SaleItem item = awaitDraft(o -> o.memberId == 0 && o.snap.orderItems.size() == 1).snap.orderItems.get(0);
        assertEquals(0, item.memberPriceType);
        assertEquals(12800, item.sellPrice);
    }

    /** Removing right after attaching: the member taken off before the card's prices come back stays off; the late answer is dropped, with no error shown. */
    @Test
    public void memberRemovedBeforeCardPricesArrive() {
        addCatalogueItem();
        awaitDraft(o -> o.snap.orderItems.size() == 1);
        MemberProfile member = api.searchMembers(token, "VIP0002").blockingFirst().data.get(0);
        view(R.id.tv_member_search).performClick();
        // The result is delivered unparcelled and the member is removed right after, with no idle
        // in between, so the card-price request is still pending when the member goes.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("member", member).putExtra("card", member.memberCards.get(0)));
        view(R.id.iv_member_delete).performClick();
        // Setting the gender saves another draft. Waiting for gender 1 makes sure the removal's
        // effects have been saved before the late answer is let through.
        view(R.id.iv_male_fit).performClick();
        awaitDraft(o -> o.gender == 1);
        // Lets the late card-price answer be delivered. The search box must stay shown and no
        // error toast may appear.
        idle();
        assertTrue(view(R.id.tv_member_search).isShown());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
