/*
 * Drives CollectMoneyActivity through Robolectric against a StandInServer and then reads what that
 * server stored. Each test starts the server, signs in and builds a fresh bill from the server's
 * own data. It then pays through the screen, either opened from Home's billing or directly with
 * extras. After that it fetches the paid-orders list over plain HTTP and checks the order, its pay
 * lines and the staff performance. The payWays test works on Order alone and needs no screen.
 */
package com.mitefen.paperless.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.model.StaffCommission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collect money (split tender) and close the bill, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectMoneyTest {

    private StandInServer server;
    private ApiService api;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        api = PaperlessApplication.getInstance().getApiService();
        token = StandIn.logIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** A new bill holding service 3 (388.00, cost 30.00) done by staff 2 (title 2) at its step 6, to be calculated. */
    private Order bill() {
        // Every part of the bill comes from the server, so the ids and prices match what the
        // server then stores.
        Order order = api.newOrder(token).blockingFirst().data;
        SaleItem item = api.fetchServiceDetail(token, "3").blockingFirst().data.toOrder();
        StaffCommission line = new StaffCommission();
        // With autoCalcFlag set, performance and commission are left to the server to calculate.
        line.autoCalcFlag = true;
        // Index 1 is the second staff member in the fetched list, and below the second step of the
        // service.
        line.staff = api.fetchStaffs(token).blockingFirst().data.get(1);
        line.step = item.project.steps.get(1);
        item.staffItems = new ArrayList<>();
        item.staffItems.add(line);
        order.orderItems = new ArrayList<>();
        order.orderItems.add(item);
        return order;
    }

    private CollectMoneyActivity open(Order order, int cardBalance) {
        Intent intent = new Intent(PaperlessApplication.getInstance(), CollectMoneyActivity.class);
        intent.putExtra("order", order);
        // A cardBalance of -1 is what the tests pass for a bill without a member card.
        intent.putExtra("card_balance", cardBalance);
        intent.putExtra("performance_discount", 9000);
        return Robolectric.buildActivity(CollectMoneyActivity.class, intent).setup().get();
    }

    private JsonArray paidOrders() throws Exception {
        // Reads the server directly, not through the app, so the check does not depend on the
        // app's own parsing.
        URL url = new URL("http://127.0.0.1:" + server.getPort() + "/orders/paid?page=1&token=" + token);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("response").getAsJsonArray("data");
        }
    }

    /**
     * Maps pay type to amount in cents; a second line with the same type would overwrite the
     * first.
     */
    private static Map<Long, Long> pays(JsonObject order) {
        Map<Long, Long> pays = new HashMap<>();
        for (JsonElement e : order.getAsJsonArray("order_pay")) {
            pays.put(e.getAsJsonObject().get("type").getAsLong(), e.getAsJsonObject().get("amount").getAsLong());
        }
        return pays;
    }

    private static void type(CollectMoneyActivity cm, EditText field, int... keys) {
        // Focus picks the field that the pad keys write into, and selectAll makes the first key
        // replace the text rather than add to it.
        field.requestFocus();
        field.selectAll();
        for (int key : keys) {
            // The key views belong to the activity, so they are looked up there and not inside the
            // field.
            cm.findViewById(key).performClick();
        }
    }

    private static void submitted(CollectMoneyActivity cm) {
        // Completes only once the server has answered and the completion layout is shown.
        cm.binding.checkButton.performClick();
        StandIn.await(() -> cm.binding.completeLayout.getVisibility() == View.VISIBLE);
    }

    /** From billing's 收款: tenders by number pad and quick-fill, staff performance from the stand-in's rule, paid order stored, bill reset. */
    @Test
    public void collectsAndClosesTheBill() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The bill is opened from Home, so the Intent reaching CollectMoney carries the extras
        // Home puts in.
        home.showBilling(bill());
        home.findViewById(R.id.tv_receipt).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        CollectMoneyActivity cm = Robolectric.buildActivity(CollectMoneyActivity.class, started.intent).setup().get();

        // The whole total 388.00 starts in a single tender field, which is why checkout is enabled
        // at first.
        assertEquals("388.00", cm.binding.moneyFlagText.getText().toString());
        assertEquals("388.00", cm.binding.wechatMoney.getEditText().getText().toString());
        type(cm, cm.binding.wechatMoney.getEditText(), R.id.tv_key_3, R.id.tv_key_11, R.id.tv_key_11);
        // After the pad input the tenders no longer add up to 388.00, so checkout is off.
        assertFalse(cm.binding.checkButton.isEnabled());
        cm.binding.cashMoney.getEditText().requestFocus();
        // The quick-fill puts the remainder into the focused cash field: 388.00 minus the other
        // tender gives 88.00.
        cm.binding.resetMoneyLayout.performClick();
        assertEquals("88.00", cm.binding.cashMoney.getEditText().getText().toString());
        cm.binding.wechatMoney.findViewById(R.id.tv_right_btn).performClick();
        // The field's right button opens a dialog; it is dismissed so it does not stand in the way
        // of checkout.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        submitted(cm);
        assertEquals("388.00", cm.binding.amountOfMoneyText.getText().toString());

        JsonArray paid = paidOrders();
        assertEquals(1, paid.size());
        JsonObject order = paid.get(0).getAsJsonObject();
        assertEquals(38800, order.get("order_amount").getAsLong());
        Map<Long, Long> pays = pays(order);
        assertEquals(2, pays.size());
        // The two stored pay lines, 8800 + 30000, add up to the 38800 total.
        assertEquals(8800L, (long) pays.get(2L));
        assertEquals(30000L, (long) pays.get(5L));
        JsonObject item = order.getAsJsonArray("order_item").get(0).getAsJsonObject();
        assertEquals("精致烫发", item.getAsJsonObject("service_item").getAsJsonObject("service").get("service_name").getAsString());
        JsonObject staff = item.getAsJsonArray("staff_commission").get(0).getAsJsonObject();
        assertEquals("陈思远", staff.getAsJsonObject("staff").get("name").getAsString());
        assertEquals("烫发", staff.getAsJsonObject("service_step").get("name").getAsString());
        // (38800 - cost 3000) walk-in, title 2 at 15%
        assertEquals(35800, staff.get("performance").getAsLong());
        // The commission is 15% of the performance: 35800 × 0.15 = 5370.
        assertEquals(5370, staff.get("commission").getAsLong());

        cm.binding.collectAgainText.performClick();
        assertTrue(cm.isFinishing());
        // Robolectric does not return results by itself, so the closed screen's result is handed
        // to Home here.
        shadowOf(home).receiveResult(started.intent, shadowOf(cm).getResultCode(), shadowOf(cm).getResultIntent());
        // An empty pay amount and a disabled receipt button show that Home has reset the bill.
        assertEquals("", ((android.widget.TextView) home.findViewById(R.id.tv_amount_pay)).getText().toString());
        assertFalse(home.findViewById(R.id.tv_receipt).isEnabled());
    }

    /** Checkout is offered only when the tenders add up to the total; short tenders are refused. */
    @Test
    public void tendersMustAddUpToTheTotal() throws Exception {
        CollectMoneyActivity cm = open(bill(), -1);
        // Enabled at first because one field already holds the whole total.
        assertTrue(cm.binding.checkButton.isEnabled());
        // 400 is too much and 300 too little; either way checkout stays off.
        cm.binding.wechatMoney.getEditText().setText("400");
        assertFalse(cm.binding.checkButton.isEnabled());
        cm.binding.wechatMoney.getEditText().setText("300");
        assertFalse(cm.binding.checkButton.isEnabled());
        // Clicking anyway must start nothing: the progress layout stays hidden and the server
        // stores no order.
        cm.binding.checkButton.performClick();
        assertEquals(View.GONE, cm.binding.progressLayout.getVisibility());
        assertEquals(0, paidOrders().size());
    }

    /** The card amount starts at the card's balance; more than the balance is refused, within it is paid as type 1. */
    @Test
    public void cardAmountStaysWithinItsBalance() throws Exception {
        Order order = bill();
        order.memberId = 1;
        order.memberCardId = 1;
        CollectMoneyActivity cm = open(order, 1000);
        // A balance of 1000 cents shows as 10.00 in the card field, and the other tender starts at
        // 388.00 − 10.00 = 378.00.
        assertEquals("10.00", cm.binding.vipCardMoney.getEditText().getText().toString());
        assertEquals("378.00", cm.binding.wechatMoney.getEditText().getText().toString());

        cm.binding.vipCardMoney.getEditText().setText("20");
        cm.binding.wechatMoney.getEditText().setText("368");
        // 20 + 368 adds up to the total, so the button is enabled, yet paying 2000 from a 1000
        // balance must still be refused on click.
        assertTrue(cm.binding.checkButton.isEnabled());
        cm.binding.checkButton.performClick();
        assertEquals(View.GONE, cm.binding.progressLayout.getVisibility());
        assertEquals(0, paidOrders().size());

        cm.binding.vipCardMoney.getEditText().setText("10");
        cm.binding.wechatMoney.getEditText().setText("378");
        submitted(cm);
        Map<Long, Long> pays = pays(paidOrders().get(0).getAsJsonObject());
        // The card share is stored as type 1 and the rest keeps its own type; 1000 + 37800 =
        // 38800.
        assertEquals(1000L, (long) pays.get(1L));
        assertEquals(37800L, (long) pays.get(5L));
    }

    /** The request always lists pay types 1 to 6, whatever the order held. */
    @Test
    public void payWaysAlwaysCarryTypesOneToSix() {
        // The order holds only type 5, so the other five types have to be added with amount 0.
        Order order = new Gson().fromJson("{\"pay_ways\":[{\"type\":5,\"amount\":100}]}", Order.class);
        JsonArray ways = JsonParser.parseString(order.toCreateParams().get("pay_ways")).getAsJsonArray();
        assertEquals(6, ways.size());
        for (int type = 1; type <= 6; type++) {
            // -1 marks a type that is absent, so a missing entry fails the check against 0 or 100.
            long amount = -1;
            for (JsonElement e : ways) {
                if (e.getAsJsonObject().get("type").getAsInt() == type) {
                    amount = e.getAsJsonObject().get("amount").getAsLong();
                }
            }
            assertEquals(type == 5 ? 100 : 0, amount);
        }
    }
}
