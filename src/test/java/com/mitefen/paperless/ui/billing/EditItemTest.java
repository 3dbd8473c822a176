/*
 * Robolectric tests that edit a bill line through its price, quantity, discount and staff cells in
 * HomeActivity's billing tab, against a fresh StandInServer. Rows are built by calling the
 * adapter's create and bind directly, so checks don't depend on what is on screen. Edit panels
 * open in the fl_billing_edit_box container, and open() waits for the container to empty before
 * tapping another cell. The staff tests build ServiceStaffActivity from the recorded intent and
 * pass its result back to home by hand. Amounts are in cents (12800 shows as 128.00) and rates in
 * hundredths of a percent (8500 is 85%).
 */
package com.mitefen.paperless.ui.billing;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;
import com.mitefen.paperless.common.ItemCache;
import com.mitefen.paperless.common.ItemListCache;
import com.mitefen.paperless.databinding.CourseCouponNoBinding;
import com.mitefen.paperless.databinding.FragmentBillingCourseCouponBinding;
import com.mitefen.paperless.databinding.FragmentBillingItemListBinding;
import com.mitefen.paperless.databinding.FragmentBillingPriceBinding;
import com.mitefen.paperless.databinding.FragmentBillingQuantityBinding;
import com.mitefen.paperless.databinding.ItemBillingBinding;
import com.mitefen.paperless.databinding.ItemCouponBinding;
import com.mitefen.paperless.databinding.PackageItemBinding;
import com.mitefen.paperless.databinding.ServiceStaffLineBinding;
import com.mitefen.paperless.databinding.ServiceStaffLineFooterBinding;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.model.MemberCoupon;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.RoundRule;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.model.ServiceStep;
import com.mitefen.paperless.model.Staff;
import com.mitefen.paperless.model.StaffCommission;
import com.mitefen.paperless.ui.activity.HomeActivity;
import com.mitefen.paperless.ui.activity.ServiceStaffActivity;
import com.mitefen.paperless.ui.adapter.BillingAdapter;
import com.mitefen.paperless.ui.adapter.BindingViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a bill line from its cells in HomeActivity's billing tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditItemTest {

    private StandInServer server;
    private ApiService api;
    private String token;
    private HomeActivity home;
    private BillingFragment billing;

    @Before
    public void setUp() throws Exception {
        // The server runs and the login is done before the activity is built.
        server = StandIn.start();
        api = PaperlessApplication.getInstance().getApiService();
        token = StandIn.logIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Keeps the last BillingFragment found; if none exists, billing stays null.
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

    private List<SaleItem> bill() {
        // The adapter's bill lines, without the lead row the list shows before them; line(i) maps
        // index i to list position i + 1.
        return ((BillingAdapter) billing.binding.itemList.getAdapter()).getItems();
    }

    /** A row of the list as its adapter makes and binds it. */
    private static ViewDataBinding row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates a fresh holder rather than looking up a displayed one, so positions scrolled out
        // of view work too. The holder is never attached to the list, so only listeners set during
        // binding respond to its clicks.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ((BindingViewHolder) holder).getBinding().executePendingBindings();
        // executePendingBindings is called first so the bound values are already in the views when
        // the caller reads them.
        return ((BindingViewHolder) holder).getBinding();
    }

    /** Adds a common item: 0 = 洗剪吹(总监) 128.00, 3 = 欧莱雅洗发水500ml 88.00 (goods). */
    private void add(int position) {
        // Size taken before the tap, so the wait below can detect the new line.
        int size = bill().size();
        RecyclerView list = null;
        for (Fragment f : billing.getChildFragmentManager().getFragments()) {
            if (f instanceof ListFragment && f.getArguments().getInt("type") == 0) {
                list = ((FragmentBillingItemListBinding) ((ListFragment) f).binding).itemList;
            }
        }
        RecyclerView common = list;
        // Waits for all five common items to load.
        StandIn.await(() -> common.getAdapter().getItemCount() == 5);
        row(common, position).getRoot().performClick();
        // Each tap adds a separate line, even for an item already on the bill, as the seven add(0)
        // calls in closingEditBoxAfterScrollKeepsRows rely on.
        StandIn.await(() -> bill().size() == size + 1);
    }

    /** Member search returns 李娜 (no card); her courses and coupons load. */
    private void pickMember() {
        // Fetched through the API so it can be placed in the result intent.
        MemberProfile member = api.searchMembers(token, "13812345678").blockingFirst().data.get(0);
        billing.binding.fitInfoView.memberSearchButton.performClick();
        // Delivers RESULT_OK with the member to the intent the search button started, as if the
        // search screen had returned it.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("member", member));
        // Both the course cache and the coupon cache must have loaded before discounts can be
        // chosen.
        StandIn.await(() -> ItemListCache.getItems() != null && ItemCache.getItems() != null);
    }

    private ItemBillingBinding line(int index) {
        return (ItemBillingBinding) row(billing.binding.itemList, index + 1);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(View cell, Class<T> type) {
        // Waits for any earlier panel to close; otherwise the type check below could match a panel
        // still left from a previous cell.
        StandIn.await(() -> billing.getChildFragmentManager().findFragmentById(R.id.fl_billing_edit_box) == null);
        cell.performClick();
        StandIn.await(() -> type.isInstance(billing.getChildFragmentManager().findFragmentById(R.id.fl_billing_edit_box)));
        return (T) billing.getChildFragmentManager().findFragmentById(R.id.fl_billing_edit_box);
    }

    /**
     * Taps the keys of the pad in order, each looked up by its view id.
     */
    private static void press(View pad, int... keys) {
        for (int key : keys) {
            pad.findViewById(key).performClick();
        }
    }

    private void awaitDraft(Predicate<SaleItem> firstLine) {
        StandIn.await(() -> {
            List<Order> drafts = api.fetchPendingOrders(token, "1").blockingFirst().data.data;
            // Looks only at the newest draft's first line.
            return !drafts.isEmpty() && firstLine.test(drafts.get(0).snap.orderItems.get(0));
        });
    }

    /** The discount list of the line: opens it and waits for the member's courses and coupons. */
    private RecyclerView discounts(int index) {
        OrderDetailFragment detail = open(line(index).discountBox, OrderDetailFragment.class);
        RecyclerView list = ((FragmentBillingCourseCouponBinding) detail.binding).list;
        // More than three rows is taken as the member's courses and coupons having arrived.
        StandIn.await(() -> list.getAdapter().getItemCount() > 3);
        return list;
    }

    /** Taps the entry (course item or coupon) whose name is given, or the "none" row for null, and confirms. */
    private void choose(int index, String name) {
        RecyclerView list = discounts(index);
        // Every matching row is tapped, not just the first one.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ViewDataBinding row = row(list, i);
            if (name == null && row instanceof CourseCouponNoBinding) {
                ((CourseCouponNoBinding) row).couponNoText.performClick();
            } else if (row instanceof PackageItemBinding && texts(row.getRoot()).contains(name)) {
                ((PackageItemBinding) row).selectButton.performClick();
            } else if (row instanceof ItemCouponBinding && texts(row.getRoot()).contains(name)) {
                ((ItemCouponBinding) row).rootLayout.performClick();
            }
        }
        // Confirming closes the panel, so the next open() can proceed.
        complete();
    }

    /** Confirms the open discount list, which closes it. */
    private void complete() {
        ((FragmentBillingCourseCouponBinding) ((OrderDetailFragment) billing.getChildFragmentManager()
                .findFragmentById(R.id.fl_billing_edit_box)).binding).completeText.performClick();
    }

    /** The texts a row shows. */
    private static List<String> texts(View view) {
        // Collects depth first, a view's own text before its children's. Callers use
        // List.contains, so a name must equal a whole text, not a part of one.
        List<String> texts = new ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The texts of each coupon row offered. */
    private static List<List<String>> offeredCoupons(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows of adapter view type 5 are gathered.
            if (list.getAdapter().getItemViewType(i) == 5) {
                rows.add(texts(row(list, i).getRoot()));
            }
        }
        return rows;
    }

    /** A discount % typed on the pad sets the price, a reason is picked; confirming stores price, rate and reason and saves the draft. */
    @Test
    public void priceCellSetsDiscountAndReason() {
        add(0);
        FragmentBillingPriceBinding view = (FragmentBillingPriceBinding) open(line(0).priceText, DiscountDialogFragment.class).binding;
        assertEquals("128.00", view.etPrice.getText().toString());
        // Focus plus select-all makes the typed keys replace the percentage shown instead of
        // appending to it.
        view.etDiscount.requestFocus();
        view.etDiscount.selectAll();
        press(view.nkbPrice, R.id.tv_key_8, R.id.tv_key_5);
        // 128.00 at 85% gives 108.80.
        assertEquals("108.80", view.etPrice.getText().toString());
        // Picks the first reason label.
        row(view.fcrvDiscountLabel, 0).getRoot().performClick();
        view.tvComplete.performClick();
        SaleItem item = bill().get(0);
        // The confirmed values are stored as 10880 cents and rate 8500.
        assertEquals(10880, item.sellPrice);
        assertEquals(8500, item.discountRate);
        assertEquals(Collections.singletonList("活动优惠"), item.remarks);
        awaitDraft(l -> l.sellPrice == 10880 && l.discountRate == 8500 && l.remarks.contains("活动优惠"));
    }

    /** Rule: a price typed gives the percentage too, and both are kept together. */
    @Test
    public void priceAndPercentageStayConsistent() {
        add(0);
        FragmentBillingPriceBinding view = (FragmentBillingPriceBinding) open(line(0).priceText, DiscountDialogFragment.class).binding;
        view.etPrice.requestFocus();
        view.etPrice.setText("96");
        // 96 of 128 is 75%.
        assertEquals("75", view.etDiscount.getText().toString());
        view.tvComplete.performClick();
        assertEquals(9600, bill().get(0).sellPrice);
        assertEquals(7500, bill().get(0).discountRate);
        // Reopening the cell shows the stored price and percentage rather than recomputing them.
        view = (FragmentBillingPriceBinding) open(line(0).priceText, DiscountDialogFragment.class).binding;
        assertEquals("96.00", view.etPrice.getText().toString());
        assertEquals("75", view.etDiscount.getText().toString());
    }

    /** The discount cell lists the member's fitting course and coupons; a course item makes the line paid by the course, a cash coupon deducts, "none" clears; the draft follows. */
    @Test
    public void discountCellAppliesCourseOrCoupon() {
        pickMember();
        // Adds the goods item that costs 88.00.
        add(3);
        choose(0, "欧莱雅洗发水500ml");
        SaleItem item = bill().get(0);
        assertEquals(1, item.getDiscountType());
        assertEquals(8000, item.sellPrice);
        // Paid by the course item, the line has nothing to pay.
        assertEquals(0, item.getPayableAmount());
        // The course's balance is used up by this line.
        assertEquals(0, ItemListCache.findItem(1, 2, 1).getBalance());
        awaitDraft(l -> l.variousDiscount != null && l.variousDiscount.course != null && l.variousDiscount.course.memberCourseId == 1);

        // Switching to the coupon gives the course use back (balance 1) and marks the coupon
        // unavailable. The line pays 8800 - 2000 = 6800.
        choose(0, "20元现金券");
        item = bill().get(0);
        assertEquals(2, item.getDiscountType());
        assertEquals(6800, item.getPayableAmount());
        assertEquals(1, ItemListCache.findItem(1, 2, 1).getBalance());
        assertFalse(ItemCache.getItems().get(0).isAvailable());

        // Choosing "none" frees the coupon again and restores the full 8800.
        choose(0, null);
        assertEquals(0, bill().get(0).getDiscountType());
        assertEquals(8800, bill().get(0).getPayableAmount());
        assertTrue(ItemCache.getItems().get(0).isAvailable());
        awaitDraft(l -> l.getDiscountType() == 0 && l.sellPrice == 8800);
    }

    /** Rule: the line's discount list marks only the course item the line uses, not the course's other items. */
    @Test
    public void courseDeductionMarksOnlyItsItem() {
        pickMember();
        add(3);
        choose(0, "欧莱雅洗发水500ml");
        RecyclerView list = discounts(0);
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ViewDataBinding row = row(list, i);
            // A course row counts as chosen when its button reads "已选".
            if (row instanceof PackageItemBinding && ((PackageItemBinding) row).selectButton.getText().toString().equals("已选")) {
                chosen.add(((PackageItemBinding) row).nameText.getText().toString());
            }
        }
        assertEquals(Collections.singletonList("欧莱雅洗发水500ml"), chosen);
    }

    /** Whether the line's discount list offers the coupon to a tap (listed, and not used by another line); closes the list. */
    private boolean couponTappable(int index, String name) {
        RecyclerView list = discounts(index);
        Boolean tappable = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ViewDataBinding row = row(list, i);
            if (row instanceof ItemCouponBinding && texts(row.getRoot()).contains(name)) {
                // A coupon row counts as tappable when it has a click listener; it is null when
                // the coupon is not listed at all.
                tappable = ((ItemCouponBinding) row).rootLayout.hasOnClickListeners();
            }
        }
        // Closes the panel before asserting.
        complete();
        assertNotNull(name + " not listed", tappable);
        return tappable;
    }

    /** Rule: a used coupon shows in its line's discount box and stays listed: on its own line it can be tapped (off), on another line it shows disabled. */
    @Test
    public void usedCouponIsListedOnEveryLine() {
        pickMember();
        add(0);
        add(3);
        choose(0, "20元现金券");
        assertEquals(Arrays.asList(bill().get(0).getDiscountDesc(), bill().get(0).getStaffCountText()),
                Arrays.asList(texts(line(0).discountBox).get(0), texts(line(0).serviceStaffBox).get(0)));
        assertTrue(couponTappable(0, "20元现金券"));
        assertEquals(2, bill().get(0).getDiscountType());
        assertFalse(couponTappable(1, "20元现金券"));
    }

    /** Rule: a coupon is offered only on its weekdays. */
    @Test
    public void couponOutsideItsWeekdaysIsNotOffered() {
        pickMember();
        add(0);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives "0" to "6" with
        // Sunday as "0", matching the strings used for timeInterval.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        List<String> otherDays = new ArrayList<>(Arrays.asList("0", "1", "2", "3", "4", "5", "6"));
        // remove is called with a String, so it removes the element by value, not by index.
        otherDays.remove("" + today);
        for (MemberCoupon coupon : ItemCache.getItems()) {
            // Coupon 1 is valid only today, and every other coupon on every day except today.
            coupon.coupon.timeInterval = coupon.memberCouponId == 1 ? "" + today : String.join(",", otherDays);
        }
        List<List<String>> offered = offeredCoupons(discounts(0));
        assertEquals(1, offered.size());
        assertTrue(offered.get(0).contains("20元现金券"));
    }

    /** Rule: a course whose balance is smaller than the quantity covers what it can; the rest goes on a new charged line. */
    @Test
    public void courseWithTooSmallBalanceSplitsLine() {
        pickMember();
        add(3);
        FragmentBillingQuantityBinding quantity = (FragmentBillingQuantityBinding) open(line(0).quantityText, QuantityDialogFragment.class).binding;
        // Waits for the stock line to load before raising the quantity from 1 to 2.
        StandIn.await(() -> quantity.tvStock.getText().toString().equals("库存量：12"));
        quantity.ivNumberAdd.performClick();
        quantity.tvComplete.performClick();
        choose(0, "欧莱雅洗发水500ml");
        // With only one course use left, the line splits. The first line keeps one unit and pays
        // 8800, and the second takes the course.
        assertEquals(2, bill().size());
        assertEquals(1, bill().get(0).quantity);
        assertEquals(8800, bill().get(0).getPayableAmount());
        assertEquals(1, bill().get(1).quantity);
        assertEquals(1, bill().get(1).getDiscountType());
        assertEquals(0, bill().get(1).getPayableAmount());
    }

    /** Rule: the deduction of each coupon type: cash deducts its amount, discount the rest of its rate, a voucher one unit (nothing to pay). */
    @Test
    public void couponTypesDeduct() {
        // Each case is {coupon type, discount, expected sellPrice, expected payable}, for quantity
        // 2 at 5000 each. Cash: 10000 - 2000 = 8000. Discount rate 9000: 10000 × 90% = 9000.
        // Voucher: sellPrice 5000 with nothing to pay.
        int[][] cases = {{1, 2000, 8000, 8000}, {2, 9000, 9000, 9000}, {3, 1, 5000, 0}};
        for (int[] c : cases) {
            SaleItem item = new SaleItem();
            item.originPrice = 5000;
            item.discountRate = 10000;
            item.memberFixedPrice = -1;
            item.setQuantity(2);
            SaleItem.CouponDiscount coupon = new SaleItem.CouponDiscount();
            coupon.couponsType = c[0];
            coupon.discount = c[1];
            item.setCouponDiscount(coupon);
            assertEquals(c[2], item.sellPrice);
            assertEquals(c[3], item.getPayableAmount());
        }
    }

    /** Rule: a line's edit box closed after its row scrolled away (the row's view now shows another line) leaves every row showing its own line. */
    @Test
    public void closingEditBoxAfterScrollKeepsRows() {
        // Eight lines make the list long enough to scroll.
        for (int i = 0; i < 7; i++) {
            add(0);
        }
        add(2);
        RecyclerView list = billing.binding.itemList;
        StandIn.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the first bill line; its binding is the one displayed on screen.
        ItemBillingBinding top = (ItemBillingBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(1)).getBinding();
        String topTitle = top.titleText.getText().toString();
        FragmentBillingPriceBinding price = (FragmentBillingPriceBinding) open(top.priceText, DiscountDialogFragment.class).binding;
        // Scrolls in 30 px steps, up to 100 steps, until that row's view shows a later position.
        for (int k = 0; k < 100 && list.getChildAdapterPosition(top.getRoot()) <= 1; k++) {
            list.scrollBy(0, 30);
        }
        // Cancelling the panel only after the scroll is what the rule is about.
        price.tvCancel.performClick();
        StandIn.await(() -> billing.getChildFragmentManager().findFragmentById(R.id.fl_billing_edit_box) == null);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = ((BindingViewHolder) list.getChildViewHolder(list.getChildAt(i))).getBinding();
            assertNotEquals(topTitle, ((ItemBillingBinding) row).titleText.getText().toString());
        }
    }

    /**
     * Set by openStaff and read by confirmStaff, so openStaff must be called first.
     */
    private Intent staffRequest;
    private ServiceStaffActivity staffScreen;

    /** Opens the staff screen from the first line's staff cell; returns its list of lines. */
    private RecyclerView openStaff() {
        line(0).serviceStaffBox.performClick();
        // Robolectric records the started intent without launching the screen, so the screen is
        // built from that intent by hand.
        staffRequest = shadowOf(home).getNextStartedActivity();
        staffScreen = Robolectric.buildActivity(ServiceStaffActivity.class, staffRequest).setup().get();
        return staffScreen.findViewById(R.id.rv_service_staff);
    }

    private static int staffOn(RecyclerView lines, int line) {
        // How many staff the given line offers.
        return ((ServiceStaffLineBinding) row(lines, line)).staffRecycler.getAdapter().getItemCount();
    }

    /** Picks the staff at the given place on the line and returns the line's name. */
    private static String pick(RecyclerView lines, int line, int staff) {
        ServiceStaffLineBinding view = (ServiceStaffLineBinding) row(lines, line);
        row(view.staffRecycler, staff).getRoot().performClick();
        return view.typeNameText.getText().toString();
    }

    /**
     * The footer row is the list's last row; its button appends a line.
     */
    private static void addLine(RecyclerView lines) {
        ((ServiceStaffLineFooterBinding) row(lines, lines.getAdapter().getItemCount() - 1)).addOneButton.performClick();
    }

    /** Confirms the staff screen and hands its result back to billing; returns the line's staff. */
    private List<StaffCommission> confirmStaff() {
        staffScreen.findViewById(R.id.tv_complete).performClick();
        // Confirming must finish the screen before its result is read.
        assertTrue(staffScreen.isFinishing());
        // Hands the result to home under the original request intent.
        shadowOf(home).receiveResult(staffRequest, shadowOf(staffScreen).getResultCode(), shadowOf(staffScreen).getResultIntent());
        return bill().get(0).staffItems;
    }

    /** A service gets one line per step with its department's staff plus cross-department titles; lines are added and removed; staff in the step's rotation are marked; the bill keeps and saves the lines. */
    @Test
    public void staffCellChoosesServiceStaff() {
        add(2);
        RecyclerView lines = openStaff();
        // A step and staff pairing that the screen must report as selectable, which shows the
        // rotation data has loaded.
        StaffCommission inRotation = new StaffCommission();
        inRotation.step = new ServiceStep();
        inRotation.step.id = 9;
        inRotation.step.roundRule = new RoundRule();
        inRotation.step.roundRule.id = 3;
        inRotation.staff = new Staff();
        inRotation.staff.id = 6;
        // Two rows are one step line plus the footer.
        StandIn.await(() -> lines.getAdapter().getItemCount() == 2 && staffOn(lines, 0) == 2 && staffScreen.isSelectable(inRotation));
        assertEquals("护理", pick(lines, 0, 1));
        addLine(lines);
        addLine(lines);
        // The added line gets its name from its first pick.
        assertEquals("加一人", pick(lines, 1, 0));
        ((ServiceStaffLineBinding) row(lines, 2)).deleteText.performClick();
        // Deleting one of the added lines leaves two lines plus the footer.
        assertEquals(3, lines.getAdapter().getItemCount());
        List<StaffCommission> staff = confirmStaff();
        assertEquals(2, staff.size());
        assertEquals("周婷", staff.get(0).staff.name);
        // Only the staff on the step line is marked for automatic calculation; the one on the
        // added line is not.
        assertTrue(staff.get(0).autoCalcFlag);
        assertEquals("王晓明", staff.get(1).staff.name);
        assertFalse(staff.get(1).autoCalcFlag);
        awaitDraft(l -> l.staffItems != null && l.staffItems.size() == 2);
    }

    /** Adds a goods item and opens its staff screen, once its first sales line lists the six staff. */
    private RecyclerView openSalesStaff() {
        add(3);
        RecyclerView lines = openStaff();
        StandIn.await(() -> {
            // If only the footer shows, one line is added so there is a line to pick on.
            if (lines.getAdapter().getItemCount() == 1) {
                addLine(lines);
            }
            return lines.getAdapter().getItemCount() == 2 && staffOn(lines, 0) == 6;
        });
        return lines;
    }

    /** For goods: sales staff lines "第N人", one staff each; a staff taken on one line is refused on another. */
    @Test
    public void staffCellChoosesSalesStaff() {
        RecyclerView lines = openSalesStaff();
        assertEquals("第1人", pick(lines, 0, 0));
        addLine(lines);
        pick(lines, 1, 0);
        assertEquals("该员工已经被选择过", ShadowToast.getTextOfLatestToast());
        assertEquals("第2人", pick(lines, 1, 1));
        List<StaffCommission> staff = confirmStaff();
        assertEquals(2, staff.size());
        // Lines are named by their order: the second sales line is "第2人".
        assertEquals("第2人", staff.get(1).step.name);
        assertTrue(staff.get(1).autoCalcFlag);
    }

    /** Rule: the staff a line already has are kept on confirming, also on lines never scrolled into view. */
    @Test
    public void savedStaffKeptOnLinesNotShown() {
        RecyclerView lines = openSalesStaff();
        pick(lines, 0, 0);
        for (int i = 1; i < 3; i++) {
            addLine(lines);
            // Line i gets staff i, so no pick is refused.
            pick(lines, i, i);
        }
        assertEquals(3, confirmStaff().size());
        RecyclerView again = openStaff();
        // On reopening, four rows show: the three saved lines plus the footer.
        StandIn.await(() -> again.getAdapter().getItemCount() == 4);
        assertEquals(3, confirmStaff().size());
    }

    /** Rule: a voucher (type 3) taken on a taken-over line of three paid by a course gives back all three uses; the voucher keeps one unit. */
    @Test
    public void voucherAfterCourseGivesBackEveryUse() {
        Order order = api.newOrder(token).blockingFirst().data;
        // A line of three paid by member 2's course 2, whose balance is 6.
        order.memberId = 2;
        order.orderItems = Collections.singletonList(new Gson().fromJson("{\"project\":{\"id\":2,\"name\":\"洗剪吹(发型师)\",\"class_id\":11},"
                + "\"project_id\":2,\"type\":1,\"quantity\":3,\"origin_price\":6800,\"sell_price\":0,"
                + "\"various_discount\":{\"course\":{\"member_course_id\":2,\"balance\":6}}}", SaleItem.class));
        home.showBilling(order);
        // Both of member 2's caches must have loaded before the voucher can be chosen.
        StandIn.await(() -> ItemListCache.getCacheId() == 2 && ItemCache.getCacheId() == 2);
        // Balance read before the voucher, so the check works whatever the server seeded.
        int balance = ItemListCache.findItem(2, 1, 2).getBalance();
        choose(0, "洗剪吹体验券");
        // All three uses come back to the course, not just one.
        assertEquals(balance + 3, ItemListCache.findItem(2, 1, 2).getBalance());
        // Taking the voucher splits the line in two, and the second line carries discount type 2.
        assertEquals(2, bill().size());
        assertEquals(2, bill().get(1).getDiscountType());
    }
}
