/*
 * Drives the home screen's orders tab under Robolectric against a StandIn server that is started
 * fresh for each test. Each test first puts data on the server through ApiService, either with
 * park or with checkout, and then builds HomeActivity and switches to the orders tab. It then
 * picks out one OrderListFragment's RecyclerView by its "type" argument and waits for the adapter
 * to reach a row count. After that it reads the row bindings or clicks their buttons, and checks
 * the result in the UI, in BillingFragment, in the item caches or on the server. The tests share
 * only server, api and token, all set in setUp.
 */
package com.mitefen.paperless.ui.billing;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;
import com.mitefen.paperless.common.ItemCache;
import com.mitefen.paperless.common.ItemListCache;
import com.mitefen.paperless.databinding.OrderBinding;
import com.mitefen.paperless.databinding.OrderItemBinding;
import com.mitefen.paperless.databinding.PaidOrderItemBinding;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.ui.activity.HomeActivity;
import com.mitefen.paperless.ui.adapter.BindingViewHolder;
import com.mitefen.paperless.widget.TableRowView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab: pending orders (continue, void) and paid orders. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabTest {

    private StandInServer server;
    private ApiService api;
    /**
     * Returned by StandIn.logIn and passed to every api call; it is never changed here, so server
     * checks keep working whatever the UI does.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Started before the api and the login are taken, and stopped in tearDown, so each test
        // gets its own server state.
        server = StandIn.start();
        api = PaperlessApplication.getInstance().getApiService();
        token = StandIn.logIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** Parks a bill of member 1 with card 1, a perm and 123.45 yuan already paid by WeChat, as billing parks it. */
    private String park() {
        // The new order carries the systemCode that park returns; the fields below fill it in
        // before it is saved.
        Order order = api.newOrder(token).blockingFirst().data;
        order.memberId = 1;
        order.memberName = "李娜";
        order.handset = "13812345678";
        order.memberCardId = 1;
        // Prices are in fen: sell_price 29800 is what billing later shows as "298.00", and
        // origin_price 38800 is the price before the discount.
        order.orderItems = Collections.singletonList(new Gson().fromJson("{\"project\":{\"id\":3,\"name\":\"精致烫发\","
                + "\"class_id\":12,\"class_pid\":10},\"project_id\":3,\"type\":1,\"quantity\":1,\"origin_price\":38800,"
                + "\"sell_price\":29800,\"department_id\":1}", SaleItem.class));
        // Type 5 with 12345 fen is what the void dialog later shows as "已付 123.45", which is 12345
        // / 100.
        order.setPayAmount(5, 12345);
        // blockingFirst waits for the server's reply, so the order is already listed when the tab
        // loads.
        api.saveDraft(token, order.toParams()).blockingFirst();
        return order.systemCode;
    }

    private HomeActivity ordersTab() {
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before the tab icon is clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_order_tab).performClick();
        return home;
    }

    /**
     * A negative listType matches any fragment of the class; otherwise the fragment's "type"
     * argument must be equal, 0 for the pending list and 1 for the paid list as used below. When
     * nothing matches it throws, and the test fails naming the class.
     */
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type, int listType) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && (listType < 0 || f.getArguments().getInt("type") == listType)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(HomeActivity home, int type) {
        // The list fragments are children of OrderTabFragment, so the tab is looked up in the
        // activity's manager first and the list in the tab's child manager.
        OrderTabFragment tab = find(home.getSupportFragmentManager().getFragments(), OrderTabFragment.class, -1);
        return find(tab.getChildFragmentManager().getFragments(), OrderListFragment.class, type).binding.rvList;
    }

    private static void awaitRows(RecyclerView rv, int count) {
        // Waits only on the adapter count; the 100 ms idle then lets RecyclerView lay out the new
        // rows, so that row() can find their view holders.
        StandIn.await(() -> rv.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @SuppressWarnings("unchecked")
    private static <T> T row(RecyclerView rv, int position) {
        // The cast is unchecked, so the binding type comes from the caller's assignment. A row
        // that is not laid out yet has no view holder.
        return (T) ((BindingViewHolder) rv.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** Scrolls to the end of the list and drags a finger up it (no fling), as one asks for more. */
    private static void dragUp(RecyclerView rv) {
        // Shows the last row first so the drag starts at the end of the list.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        // Moves from y 400 to 200 pulls the content up by 200 px. Holding still at 200 until t +
        // 1000 leaves almost no velocity when the finger lifts, so the list does not fling.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 200, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, 200, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 50, 200, 0));
    }

    private static String texts(View view) {
        // Collects text depth first, one line per TextView. Views that are neither TextViews nor
        // groups add nothing, so callers can match the result with (?s) patterns that span lines.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static BillingFragment billing(HomeActivity home) {
        return find(home.getSupportFragmentManager().getFragments(), BillingFragment.class, -1);
    }

    /** A parked bill is listed; taking it opens it in billing with its member, card, courses and coupons. */
    @Test
    public void pendingOrderIsTakenIntoBilling() {
        park();
        HomeActivity home = ordersTab();
        RecyclerView pending = list(home, 0);
        awaitRows(pending, 1);
        OrderBinding order = row(pending, 0);
        // The info text starts with a space, so the check uses startsWith on the exact leading
        // text.
        assertTrue(order.infoText.getText().toString().startsWith(" 顾客：李娜 13812345678"));

        order.takeOrderButton.performClick();
        // Page 0 of the home ViewPager is where taking an order is expected to land.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.vp_fragment)).getCurrentItem());
        BillingFragment billing = billing(home);
        // The member, card and caches load asynchronously after the click, so the test polls for
        // all of them before asserting.
        StandIn.await(() -> "金卡".contentEquals(billing.binding.memberInfoView.cardNameText.getText())
                && ItemListCache.getCacheId() == 1 && ItemCache.getCacheId() == 1);
        assertEquals("李娜", billing.binding.memberInfoView.nameText.getText().toString());
        // 29800 fen from the parked item, shown as 298.00.
        assertEquals("298.00", billing.binding.amountPayText.getText().toString());
        assertEquals(1, ItemListCache.getItems().size());
        assertEquals(2, ItemCache.getItems().size());
    }

    /** Voiding, and the rule that voiding the bill open in billing resets billing: the dialog shows the WeChat yuan paid. */
    @Test
    public void voidingPendingOrderResetsOpenBill() throws Exception {
        String systemCode = park();
        HomeActivity home = ordersTab();
        RecyclerView pending = list(home, 0);
        awaitRows(pending, 1);
        ((OrderBinding) row(pending, 0)).takeOrderButton.performClick();
        BillingFragment billing = billing(home);
        StandIn.await(() -> "金卡".contentEquals(billing.binding.memberInfoView.cardNameText.getText()));

        // Going back to the orders tab reuses the same pending RecyclerView found earlier, so its
        // adapter is polled again directly.
        home.findViewById(R.id.iv_order_tab).performClick();
        awaitRows(pending, 1);
        ((OrderBinding) row(pending, 0)).deleteButton.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the 12345 fen paid by type 5 as 123.45.
        assertEquals("已付 123.45", ((TextView) dialog.findViewById(R.id.tv_wechat_pay_status_tips)).getText().toString());
        dialog.findViewById(R.id.tv_delete).performClick();

        awaitRows(pending, 0);
        // Voiding the bill that is open in billing must clear billing: the member panel is hidden
        // and the amount is emptied.
        StandIn.await(() -> billing.binding.memberInfoView.getRoot().getVisibility() == View.GONE);
        assertEquals("", billing.binding.amountPayText.getText().toString());
        // Also checks the server, so the void is shown to have reached it and not only the list.
        assertEquals(0, api.fetchPendingOrders(token, "1").blockingFirst().data.data.size());
        Map<String, String> again = new HashMap<>();
        again.put("system_code", systemCode);
        // Saving a draft again under the voided systemCode is answered with code 1001 rather than
        // being accepted.
        assertEquals(1001, api.saveDraft(token, again).blockingFirst().code);
    }

    /** Rule: load-more asks for the next page until the last page is shown, then stops. */
    @Test
    public void lastPageStopsLoadMore() {
        // Six orders with a first page of five rows, as the await below shows, leaves one row for
        // the second page.
        for (int i = 0; i < 6; i++) {
            park();
        }
        HomeActivity home = ordersTab();
        RecyclerView pending = list(home, 0);
        awaitRows(pending, 5);
        dragUp(pending);
        awaitRows(pending, 6);

        // Five more orders now sit on the server, but the second page held only 1 of 5 rows, so
        // the list has already seen its last page and must not ask again.
        for (int i = 0; i < 5; i++) {
            park();
        }
        dragUp(pending);
        // There is no event to wait for when nothing is loaded, so the test waits a fixed second
        // before checking that the count stays at 6.
        long quiet = System.currentTimeMillis() + 1000;
        StandIn.await(() -> System.currentTimeMillis() > quiet);
        assertEquals(6, pending.getAdapter().getItemCount());
    }

    /** A paid order is listed with customer, items with their staff lines, amounts and pay ways. */
    @Test
    public void paidOrdersAreListed() {
        Order order = api.newOrder(token).blockingFirst().data;
        Map<String, String> params = new HashMap<>();
        params.put("salon_code", order.salonCode);
        params.put("system_code", order.systemCode);
        params.put("order_date", "2026-12-08 10:30:00");
        params.put("member_id", "1");
        // Amounts are in fen: 6800 by type 5 and 0 by type 2, so the row shows 68.00, and only the
        // paid way appears as 微信.
        params.put("pay_ways", "[{\"type\":5,\"amount\":6800},{\"type\":2,\"amount\":0}]");
        params.put("order_items", "[{\"project_id\":2,\"type\":1,\"quantity\":1,\"origin_price\":6800,\"sell_price\":6800,"
                + "\"deduct_amount\":0,\"staff_items\":[{\"staff_id\":2,\"step_id\":4,\"performance\":6800,\"commission\":1020}]}]");
        // The order is checked out directly through the api, so it appears only in the paid list.
        api.checkout(token, params).blockingFirst();

        HomeActivity home = ordersTab();
        home.findViewById(R.id.tv_already_paid).performClick();
        // Clicking tv_already_paid shows the list with type 1.
        RecyclerView paid = list(home, 1);
        awaitRows(paid, 1);
        PaidOrderItemBinding row = row(paid, 0);
        assertEquals("顾客：李娜 13812345678消费时间：2026/12/08 10:30:00 ", row.nameText.getText().toString());
        String texts = texts(row.getRoot());
        // 6800 fen original and paid with no deduction gives ￥68.00 and -￥0.00; the pattern allows
        // any text between the labels.
        assertTrue(texts, texts.matches("(?s).*原价：￥68.00.*优惠：-￥0.00.*实付：.*￥68.00.*"));
        assertTrue(texts, texts.matches("(?s).*微信.*￥68.00.*"));
        // The items sit in a nested RecyclerView that needs its own layout pass before its view
        // holders exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        java.util.List<TableRowView.Cell> cells = ((OrderItemBinding) row(row.contentRecycler, 1)).tableRow.getTable().getCells();
        assertTrue(cells.get(0).getText().toString().startsWith("洗剪吹(发型师)"));
        // The staff line for staff_id 2 is shown under its step in brackets with job number 002.
        assertEquals("[剪发] 002 陈思远", cells.get(1).getChildren().get(0).getText().toString());
        // Cell 3 holds the item's 6800 fen as 68.00.
        assertEquals("68.00", cells.get(3).getText().toString());
    }

    /** Taking a pending order after the screen is recreated (rotation): it still opens in billing. */
    @Test
    public void pendingOrderIsTakenAfterRecreation() {
        park();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        // Recreating before the tab is opened makes list() and billing() work on the fragments the
        // new activity restored.
        screen.recreate();
        HomeActivity home = screen.get();
        home.findViewById(R.id.iv_order_tab).performClick();
        RecyclerView pending = list(home, 0);
        awaitRows(pending, 1);
        ((OrderBinding) row(pending, 0)).takeOrderButton.performClick();
        BillingFragment billing = billing(home);
        // Passes as soon as the restored billing fragment shows the member's name, so taking the
        // order still reached it.
        StandIn.await(() -> "李娜".contentEquals(billing.binding.memberInfoView.nameText.getText()));
    }
}
