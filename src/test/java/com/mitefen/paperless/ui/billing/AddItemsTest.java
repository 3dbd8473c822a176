/*
 * Exercises adding items to the bill through HomeActivity's billing tab, against a StandInServer
 * started and logged in before each test. The catalogue tabs, keyword search, member courses and
 * the quantity editor each add or change lines. The results are read back through the
 * BillingAdapter's items. Several helpers share the work. tab switches the item pager and finds
 * that type's list. row builds and binds a row outside layout. addFrom taps a row and waits for
 * the bill to grow. Some rules are also checked at the server, through pending orders or a direct
 * CartApi stock call.
 */
package com.mitefen.paperless.ui.billing;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.StandIn;
import com.mitefen.paperless.api.impl.CartApi;
import com.mitefen.paperless.common.ItemListCache;
import com.mitefen.paperless.databinding.FragmentBillingItemListBinding;
import com.mitefen.paperless.databinding.FragmentBillingItemSearchBinding;
import com.mitefen.paperless.databinding.FragmentBillingQuantityBinding;
import com.mitefen.paperless.databinding.ItemBillingBinding;
import com.mitefen.paperless.databinding.ItemBillingItemBinding;
import com.mitefen.paperless.databinding.PackageItemBinding;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.ui.activity.HomeActivity;
import com.mitefen.paperless.ui.adapter.BillingAdapter;
import com.mitefen.paperless.ui.adapter.BindingViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding items to the bill, from HomeActivity's billing tab against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddItemsTest {

    private StandInServer server;
    private ApiService api;
    private HomeActivity home;
    private BillingFragment billing;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        api = PaperlessApplication.getInstance().getApiService();
        StandIn.logIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Object f : home.getSupportFragmentManager().getFragments()) {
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
        // The live item list of the bill's adapter. Newly added items appear at index 0, as the
        // tests' reads after a second add show.
        return ((BillingAdapter) billing.binding.itemList.getAdapter()).getItems();
    }

    private RecyclerView tab(int type) {
        billing.binding.itemPager.setCurrentItem(type);
        // A condition that already holds, used only as a pause before reading fragment state. The
        // cancel in the search test uses it the same way.
        StandIn.await(() -> true);
        for (Object f : billing.getChildFragmentManager().getFragments()) {
            if (f instanceof ListFragment && ((ListFragment) f).getArguments().getInt("type") == type) {
                return ((FragmentBillingItemListBinding) ((ListFragment) f).binding).itemList;
            }
        }
        // Reached only when no ListFragment has that "type" argument, so a wrong index fails
        // loudly instead of returning null.
        throw new AssertionError("no tab " + type);
    }

    /** A row of the list as its adapter makes and binds it, and as the next frame shows it. */
    private static ViewDataBinding row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound straight from the adapter, so rows can be read and
        // clicked without the RecyclerView ever laying them out. The cast assumes the adapter's
        // holders are BindingViewHolders.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ViewDataBinding binding = ((BindingViewHolder) holder).getBinding();
        // Data binding applies values on the next frame by default. Executing pending bindings
        // makes the text readable at once.
        binding.executePendingBindings();
        return binding;
    }

    private static void awaitRows(RecyclerView list, int count) {
        StandIn.await(() -> list.getAdapter().getItemCount() == count);
    }

    private void addFrom(RecyclerView list, int position, int billSize) {
        StandIn.await(() -> list.getAdapter().getItemCount() > position);
        row(list, position).getRoot().performClick();
        StandIn.await(() -> bill().size() == billSize);
    }

    private QuantityDialogFragment openQuantity(int position, String stock) {
        ((ItemBillingBinding) row(billing.binding.itemList, position + 1)).quantityText.performClick();
        StandIn.await(() -> billing.getChildFragmentManager().findFragmentById(R.id.fl_billing_edit_box) instanceof QuantityDialogFragment);
        QuantityDialogFragment dialog = (QuantityDialogFragment) billing.getChildFragmentManager().findFragmentById(R.id.fl_billing_edit_box);
        // The dialog opens before the stock check answers. Waiting for the exact stock label makes
        // the + button's limit take the right stock into account.
        StandIn.await(() -> ((FragmentBillingQuantityBinding) dialog.binding).tvStock.getText().toString().equals("库存量：" + stock));
        return dialog;
    }

    /** The member picked in member search comes back to billing with the card, and the member's courses load. */
    private void pickMember() {
        billing.binding.fitInfoView.memberSearchButton.performClick();
        MemberProfile member = api.searchMembers(PaperlessApplication.getInstance().getToken(), "13812345678").blockingFirst().data.get(0);
        Intent result = new Intent().putExtra("member", member).putExtra("card", member.memberCards.get(0));
        // The first started activity is the member search, and the picked member and card come
        // back as its result without a parcel round trip.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, result);
        // Courses load into ItemListCache once the member is attached. The course popup has
        // nothing to list until they have.
        StandIn.await(() -> ItemListCache.getItems() != null);
    }

    private RecyclerView openCourses() {
        billing.binding.memberInfoView.packageInfoBox.performClick();
        return (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
    }

    /** The common tab lists the common services and goods; a service is added at once, a goods item after its stock check. */
    @Test
    public void catalogueTabsAddItems() {
        RecyclerView common = tab(0);
        awaitRows(common, 5);
        addFrom(common, 0, 1);
        // Common row 0 is a service, so it is added straight away, with its two steps.
        assertEquals("洗剪吹(总监)", bill().get(0).project.name);
        assertEquals(2, bill().get(0).project.steps.size());
        addFrom(common, 3, 2);
        // Row 3 is a goods item, added only after its stock check. It goes to the front of the
        // bill, and 8800 is its payable amount with no member attached.
        assertEquals("欧莱雅洗发水500ml", bill().get(0).project.name);
        assertEquals(8800, bill().get(0).getPayableAmount());
        awaitRows(tab(1), 5);
    }

    /** Rule: goods the stand-in reports no stock for are refused with a toast. */
    @Test
    public void outOfStockGoodsAreRefused() {
        RecyclerView goods = tab(2);
        awaitRows(goods, 5);
        row(goods, 3).getRoot().performClick();
        // The refusal toast's text is exactly the item's name, and the bill stays empty.
        StandIn.await(() -> "定型发蜡".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bill().isEmpty());
    }

    /** Rule: load-more at the list's end fetches the next page, and paging stops at the last page. */
    @Test
    public void pagingStopsAtLastPage() throws Exception {
        RecyclerView services = tab(1);
        awaitRows(services, 5);
        // Five rows come from the first page, and load-more is still on because more remain.
        assertTrue(loadMoreEnabled((SmartRefreshLayout) services.getParent()));
        dragUp(services);
        awaitRows(services, 7);
        // Two more rows arrive, ending at S007. The last page turns load-more off for good.
        assertEquals("S007", ((ItemBillingItemBinding) row(services, 6)).codeText.getText().toString());
        assertFalse(loadMoreEnabled((SmartRefreshLayout) services.getParent()));
    }

    private static boolean loadMoreEnabled(SmartRefreshLayout layout) throws Exception {
        // The layout's load-more flag is private, so it is read by reflection under the field name
        // enableLoadMore.
        Field enabled = SmartRefreshLayout.class.getDeclaredField("enableLoadMore");
        enabled.setAccessible(true);
        return enabled.getBoolean(layout);
    }

    private static void dragUp(RecyclerView list) {
        long t = System.currentTimeMillis();
        // A touch-down at y 300, a move to y 100 and a lift 100 ms after the down make a 200-pixel
        // upward drag. That pull-up at the list's end is what asks for the next page.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    /** Search lists matching services and goods with the keyword highlighted; a tap adds the item; cancel closes the search. */
    @Test
    public void keywordSearchAddsItem() {
        billing.binding.itemSearchButton.performClick();
        StandIn.await(() -> billing.getChildFragmentManager().findFragmentById(R.id.fl_billing_item_search_box) != null);
        ProductSearchFragment search = (ProductSearchFragment) billing.getChildFragmentManager().findFragmentById(R.id.fl_billing_item_search_box);
        FragmentBillingItemSearchBinding view = (FragmentBillingItemSearchBinding) search.binding;
        view.etItemSearch.setText("护");
        // The search runs on the keyboard's search action, not on every keystroke, so the action
        // is sent after the text is set.
        view.etItemSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRows(view.recyclerView, 4);
        ItemBillingItemBinding first = (ItemBillingItemBinding) row(view.recyclerView, 0);
        assertEquals("头皮护理", first.nameText.getText().toString());
        // Exactly one colour span over the first characters of the name marks the keyword
        // highlight.
        assertEquals(1, ((Spanned) first.nameText.getText()).getSpans(0, 4, ForegroundColorSpan.class).length);
        addFrom(view.recyclerView, 3, 1);
        assertEquals("卡诗护发精油", bill().get(0).project.name);
        view.tvCancel.performClick();
        StandIn.await(() -> true);
        assertNull(billing.getChildFragmentManager().findFragmentById(R.id.fl_billing_item_search_box));
        // Closing the search removes its fragment and shows the item box again.
        assertEquals(View.VISIBLE, billing.binding.itemBox.getVisibility());
    }

    /** A course item chosen from the member's courses is added with the course deduction and uses one count; catalogue items get the card price. */
    @Test
    public void courseItemAddedWithDeduction() {
        pickMember();
        RecyclerView courses = openCourses();
        ((PackageItemBinding) row(courses, 1)).selectButton.performClick();
        StandIn.await(() -> bill().size() == 1);
        SaleItem course = bill().get(0);
        assertEquals("精致烫发", course.project.name);
        // Discount type 1 marks a course deduction, so the course line is payable 0.
        assertEquals(1, course.getDiscountType());
        assertEquals(0, course.getPayableAmount());
        // After one use, ItemListCache.findItem(1, 1, 3) must report a balance of 1 left on that
        // course.
        assertEquals(1, ItemListCache.findItem(1, 1, 3).getBalance());
        addFrom(tab(0), 3, 2);
        // With a member attached, the same goods that cost 8800 before is charged at the card
        // price 7480, which is 85% of 8800.
        assertEquals(7480, bill().get(0).getPayableAmount());
    }

    /** The + button stops at the stock; confirming sets the quantity and saves the draft. */
    @Test
    public void quantityCappedByStockAndSaved() {
        addFrom(tab(2), 2, 1);
        QuantityDialogFragment dialog = openQuantity(0, "3");
        FragmentBillingQuantityBinding view = (FragmentBillingQuantityBinding) dialog.binding;
        view.ivNumberAdd.performClick();
        // Stock here is 3, so two presses take the quantity from 1 to 3. The + button is then
        // disabled.
        view.ivNumberAdd.performClick();
        assertFalse(view.ivNumberAdd.isEnabled());
        view.tvComplete.performClick();
        assertEquals(3, bill().get(0).quantity);
        // The edited quantity must also reach the saved draft: the first pending order's first
        // item has to show quantity 3.
        StandIn.await(() -> {
            List<Order> pending = api.fetchPendingOrders(PaperlessApplication.getInstance().getToken(), "1").blockingFirst().data.data;
            return !pending.isEmpty() && pending.get(0).snap.orderItems.get(0).quantity == 3;
        });
    }

    /** Rule: a quantity above the course balance splits the line; the units beyond it are charged on a new line. */
    @Test
    public void quantityAboveCourseBalanceSplitsLine() {
        pickMember();
        ((PackageItemBinding) row(openCourses(), 2)).selectButton.performClick();
        StandIn.await(() -> bill().size() == 1);
        QuantityDialogFragment dialog = openQuantity(0, "12");
        FragmentBillingQuantityBinding view = (FragmentBillingQuantityBinding) dialog.binding;
        view.ivNumberAdd.performClick();
        view.ivNumberAdd.performClick();
        // The quantity goes from 1 to 3 on a course line. The course keeps 1 unit on a line with
        // discount type 1, and the other 2 go to a new charged line with discount type 0 at the
        // front of the bill.
        view.tvComplete.performClick();
        assertEquals(2, bill().size());
        assertEquals(2, bill().get(0).quantity);
        assertEquals(0, bill().get(0).getDiscountType());
        assertEquals(1, bill().get(1).quantity);
        assertEquals(1, bill().get(1).getDiscountType());
    }

    /** Rule: one stock check answers for every goods item it names. */
    @Test
    public void stockCheckAnswersEveryGoodsItem() {
        Map<String, Integer> stock = new HashMap<>();
        // A single stock request names goods 1 and 2. Every answer it returns is merged into the
        // map.
        new CartApi().fetchGoodsStock("1", "1", "2").subscribe(stock::putAll, null, null);
        StandIn.await(() -> !stock.isEmpty());
        // Both goods come back from that one call: 12 for goods 1 and 8 for goods 2.
        assertEquals("{1=12, 2=8}", stock.toString());
    }
}
