/*
 * Robolectric tests that drive HomeActivity's billing fragment against a StandInServer started
 * fresh for each test. The tests check results either in the page's views or in the server's
 * pending-order list (drafts). Saves reach the server asynchronously, so each check waits with
 * StandIn.await or steps the main looper instead of asserting at once. setUp starts the server,
 * logs in and only then builds the activity. The helpers find the BillingFragment, tap the
 * catalogue's first row, and read the fragment's private order field by reflection.
 */
package com.mitefen.paperless.ui.billing;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;
import com.mitefen.paperless.common.ItemListCache;
import com.mitefen.paperless.databinding.FragmentBillingItemListBinding;
import com.mitefen.paperless.databinding.ItemBillingBinding;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.ui.activity.HomeActivity;
import com.mitefen.paperless.ui.adapter.BindingViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The billing page: new bill, walk-in gender, delete an item, draft auto-save, park the bill. */
@RunWith(RobolectricTestRunner.class)
public class BillingPageTest {

    /**
     * Kept only so tearDown can stop this test's server.
     */
    private StandInServer server;
    private ApiService api;
    /**
     * Session from StandIn.logIn, passed to every direct ApiService call the tests make.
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
        // Keeps the last BillingFragment found; if the activity holds none, billing stays null and
        // every test fails with a NullPointerException.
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

    /** The drafts the stand-in keeps, newest first. */
    private List<Order> drafts() {
        // blockingFirst blocks the test thread for the first emission, so each call returns the
        // server's list as it stands at that moment.
        return api.fetchPendingOrders(token, "1").blockingFirst().data.data;
    }

    private void idle(long ms) {
        // Advances the main looper's clock by ms and runs the tasks due in that window; idle(0)
        // runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the first row of the catalogue's first tab (common items), once it has arrived. */
    private void addCatalogueItem() {
        RecyclerView list = null;
        for (Fragment f : billing.getChildFragmentManager().getFragments()) {
            // Type 0 selects the first tab's list; if no child fragment matches, list stays null
            // and the await below throws.
            if (f instanceof ListFragment && f.getArguments().getInt("type") == 0) {
                list = ((FragmentBillingItemListBinding) ((ListFragment) f).binding).itemList;
            }
        }
        // Copied into an effectively final local so the lambda can capture it.
        RecyclerView rv = list;
        StandIn.await(() -> rv.getAdapter().getItemCount() > 0);
        // Lets the list lay out its rows, since findViewHolderForAdapterPosition returns null for
        // a position that has not been laid out.
        idle(100);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Waits until the stand-in keeps a draft for which the condition holds, then returns it. */
    private Order awaitDraft(java.util.function.Predicate<Order> condition) {
        // A one-element array lets the lambda hand the match out, because a captured local must be
        // effectively final.
        Order[] found = new Order[1];
        StandIn.await(() -> {
            // The drafts are fetched again on every poll, and the first match in the server's
            // order wins.
            for (Order o : drafts()) {
                if (condition.test(o)) {
                    found[0] = o;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The order the page holds (it shows it nowhere but in what it saves). */
    private Order order() throws Exception {
        // Looked up by name, so renaming the field makes every caller fail with
        // NoSuchFieldException.
        java.lang.reflect.Field f = BillingFragment.class.getDeclaredField("order");
        f.setAccessible(true);
        return (Order) f.get(billing);
    }

    /** Waits until the page holds a new order other than the given one. */
    private Order awaitOrder(String oldSystemCode) throws Exception {
        StandIn.await(() -> {
            try {
                // Passing "" matches any order with a non-empty system code, which is how the
                // tests wait for the page's first order.
                return order() != null && !order().systemCode.equals(oldSystemCode);
            } catch (Exception e) {
                // Wrapped because the lambda cannot throw the checked reflection exceptions.
                throw new RuntimeException(e);
            }
        });
        return order();
    }

    private BindingViewHolder row(int position) {
        // The list always has one row before the bill lines: its count is 1 for an empty bill and
        // 2 after one item. Bill line n therefore sits at position n + 1.
        idle(100);
        return (BindingViewHolder) billing.binding.itemList.findViewHolderForAdapterPosition(position);
    }

    /** Opening billing asks the stand-in for a new order: its own number, a fresh system code, today's date; parking and paying wait for an item. */
    @Test
    public void openingBillingStartsNewOrder() throws Exception {
        Order order = awaitOrder("");
        // Before any item exists, neither parking nor paying is possible.
        assertFalse(billing.binding.addBillText.isEnabled() || billing.binding.receiptText.isEnabled());
        addCatalogueItem();
        // The first item added triggers the first save; with o -> true the newest draft is taken.
        Order draft = awaitDraft(o -> true);
        assertEquals(order.systemCode, draft.systemCode);
        assertEquals(order.salonCode, draft.salonCode);
        assertTrue(billing.binding.addBillText.isEnabled() && billing.binding.receiptText.isEnabled());
        assertTrue(draft.systemCode.startsWith("SH001"));
        assertTrue(draft.orderDate.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // The snap carries a copy of the order, so its code and items must match the draft's own
        // fields.
        assertEquals(draft.systemCode, draft.snap.systemCode);
        assertEquals(1, draft.snap.orderItems.size());
    }

    /** The walk-in's gender buttons set the bill's gender; each change is saved over the same draft. */
    @Test
    public void walkInGenderIsSaved() throws Exception {
        awaitOrder("");
        addCatalogueItem();
        // With no tap yet, the first save already carries gender 2.
        Order first = awaitDraft(o -> o.gender == 2);
        billing.binding.fitInfoView.maleFitImage.performClick();
        Order male = awaitDraft(o -> o.gender == 1);
        assertEquals(1, male.snap.gender);
        billing.binding.fitInfoView.femaleFitImage.performClick();
        awaitDraft(o -> o.gender == 2);
        // Three saves leave one draft, so each save replaces the draft with the same system code
        // instead of adding another.
        assertEquals(1, drafts().size());
        assertEquals(first.systemCode, drafts().get(0).systemCode);
    }

    /** Deleting an item gives back the course session it used and saves the bill without it. */
    @Test
    public void deletingItemGivesBackCourseAndSaves() throws Exception {
        awaitOrder("");
        // A second order fetched straight from the server, with its own system code, is handed to
        // the page below as if it were reopened.
        Order order = api.newOrder(token).blockingFirst().data;
        order.memberId = 1;
        order.memberCardId = 1;
        // One line paid by member course 1, whose balance is 2; sell_price is 0 because the course
        // covers it.
        order.orderItems = Collections.singletonList(new Gson().fromJson("{\"project\":{\"id\":3,\"name\":\"精致烫发\"},"
                + "\"project_id\":3,\"type\":1,\"quantity\":1,\"origin_price\":38800,\"sell_price\":0,"
                + "\"various_discount\":{\"course\":{\"member_course_id\":1,\"balance\":2}}}", SaleItem.class));
        home.showBilling(order);
        // Waits until the course cache holds member 1's courses, so the deletion can give the
        // session back.
        StandIn.await(() -> ItemListCache.getCacheId() == 1);
        ((ItemBillingBinding) row(1).getBinding()).deleteIcon.performClick();
        // Deleting the quantity-1 line returns one session: 2 + 1 = 3.
        assertEquals(3, ItemListCache.findItem(1, 1, 3).getBalance());
        Order draft = awaitDraft(o -> o.systemCode.equals(order.systemCode));
        assertEquals(1, draft.memberId);
        assertEquals(0, draft.snap.orderItems.size());
        // With no lines left the total reads "0.00", not the empty text a fresh bill shows.
        assertEquals("0.00", billing.binding.amountPayText.getText().toString());
    }

    /** A bill the stand-in refuses (already paid: code 1000) shows the server's message; its button opens a new bill. */
    @Test
    public void refusedDraftShowsDialogAndStartsNewBill() throws Exception {
        awaitOrder("");
        addCatalogueItem();
        Order draft = awaitDraft(o -> true);
        Map<String, String> pay = new java.util.HashMap<>();
        pay.put("system_code", draft.systemCode);
        pay.put("pay_ways", "[]");
        pay.put("order_items", "[]");
        // Checks the draft out directly on the server, so the page's next save of it is refused.
        api.checkout(token, pay).blockingFirst();

        // The gender tap is only there to trigger a save of the paid draft.
        billing.binding.fitInfoView.maleFitImage.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该账单已结账，请开新单", ((TextView) dialog.findViewById(R.id.tv_tips_text)).getText().toString());
        dialog.findViewById(R.id.tv_right_btn).performClick();
        // After confirming, only the lead row is left.
        assertEquals(1, billing.binding.itemList.getAdapter().getItemCount());
        awaitOrder(draft.systemCode);
        // No drafts remain: the paid one is no longer pending, and the new bill has not been saved
        // because it has no item.
        assertEquals(0, drafts().size());
    }

    /** "添加账单" parks the bill with the stand-in, flies a dot to the Orders tab and opens a new bill. */
    @Test
    public void addBillParksAndResets() throws Exception {
        awaitOrder("");
        addCatalogueItem();
        // A count of 2 means the lead row plus the one added line.
        StandIn.await(() -> billing.binding.itemList.getAdapter().getItemCount() == 2);
        billing.binding.addBillText.performClick();
        Order parked = awaitDraft(o -> o.snap.orderItems.size() == 1);
        StandIn.await(() -> home.findViewById(R.id.iv_blue_point).getVisibility() == View.VISIBLE);
        // An empty total, rather than "0.00", shows the page was reset and not merely emptied.
        assertEquals("", billing.binding.amountPayText.getText().toString());
        assertEquals(1, billing.binding.itemList.getAdapter().getItemCount());
        assertFalse(billing.binding.addBillText.isEnabled() || billing.binding.receiptText.isEnabled());
        Order next = awaitOrder(parked.systemCode);
        assertNotEquals(parked.salonCode, next.salonCode);
        addCatalogueItem();
        awaitDraft(o -> o.systemCode.equals(next.systemCode));
        // The parked bill and the new bill are kept as two separate drafts.
        assertEquals(2, drafts().size());
    }

    /** Rule: toParams sends gender 1 or 2 only (anything else becomes 2, in the order too) and leaves out ids of 0. */
    @Test
    public void toParamsNormalisesGenderAndLeavesOutZeroIds() {
        Order order = new Order();
        // toParams also writes the normalised gender back into the order, as the next line checks.
        Map<String, String> params = order.toParams();
        assertEquals("2", params.get("gender"));
        assertEquals(2, order.gender);
        assertEquals(2, new Gson().fromJson(params.get("snap"), JsonObject.class).get("gender").getAsInt());
        // A member or card id of 0 is left out entirely rather than sent as "0".
        assertFalse(params.containsKey("member_id") || params.containsKey("member_card_id"));
        order.gender = 1;
        order.memberId = 5;
        order.memberCardId = 7;
        params = order.toParams();
        assertEquals("1", params.get("gender"));
        assertEquals("5", params.get("member_id"));
        assertEquals("7", params.get("member_card_id"));
    }

    /** Rule: saves within 800 ms of each other collapse into the last; the earlier one never reaches the stand-in. */
    @Test
    public void debounceKeepsOnlyLastSave() throws Exception {
        Order first = api.newOrder(token).blockingFirst().data;
        Order last = api.newOrder(token).blockingFirst().data;
        // Real-time sleeps are used here, not looper idling. At the check the first save is 900 ms
        // old and the last is 600 ms old.
        billing.presenter.saveDocument(first);
        Thread.sleep(300);
        billing.presenter.saveDocument(last);
        Thread.sleep(600);
        idle(0);
        // Nothing has arrived yet: the first save was replaced within its 800 ms window, and the
        // last is not due until 800 ms.
        assertEquals(0, drafts().size());
        awaitDraft(o -> true);
        // Gives any late duplicate a full second to land before the count is checked.
        idle(1000);
        assertEquals(1, drafts().size());
        assertEquals(last.systemCode, drafts().get(0).systemCode);
    }

    /** Parking the bill, then taking an order: a parked order taken before the new bill's answer comes back stays the order billing saves. */
    @Test
    public void orderTakenBeforeNewBillArrivesIsKept() throws Exception {
        awaitOrder("");
        addCatalogueItem();
        StandIn.await(() -> billing.binding.itemList.getAdapter().getItemCount() == 2);
        // Captured before parking, so the test can reopen exactly this order.
        Order parked = order();
        billing.binding.addBillText.performClick();
        long deadline = System.currentTimeMillis() + 10000;
        // Stops as soon as the total empties, which is the page's reset after the park; the 10 s
        // deadline bounds the loop if the reset never comes.
        while (billing.binding.amountPayText.getText().length() > 0 && System.currentTimeMillis() < deadline) {
            // one task at a time, so the order is taken right after billing asks for a new bill
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Reopens the parked order while the request for a new bill may still be pending.
        home.showBilling(parked);
        // One second of wall time lets a late new-bill answer arrive, so that any replacement of
        // the reopened order would show in the check.
        long quiet = System.currentTimeMillis() + 1000;
        StandIn.await(() -> System.currentTimeMillis() > quiet);
        assertEquals(parked.systemCode, order().systemCode);
    }
}
