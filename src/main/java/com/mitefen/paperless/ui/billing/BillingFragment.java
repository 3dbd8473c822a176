/*
 * Runs the cashier screen. The user picks a member, or a walk-in with only a gender, and
 * optionally one of the member's cards, then adds sale items from three paged lists, a search
 * panel or the member's courses. Each added item is sent to the document presenter for its detail;
 * goods then get a stock check from the stock presenter, and card pricing is applied before the
 * item is prepended to the bill list. Every change to items, member or card ends in refreshBill,
 * which copies the screen state into the Order, shows the total and saves the draft. A right-hand
 * edit box holds one child fragment at a time for quantity, price or discount choice, and
 * ItemListCache and ItemCache record which course uses and coupons the current bill consumes.
 */
package com.mitefen.paperless.ui.billing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.common.DataHolders;
import com.mitefen.paperless.common.ItemCache;
import com.mitefen.paperless.common.ItemListCache;
import com.mitefen.paperless.common.Logger;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.AlertDialogTipsViewBinding;
import com.mitefen.paperless.databinding.FragmentBillingBinding;
import com.mitefen.paperless.di.component.DaggerBillingComponent;
import com.mitefen.paperless.di.module.FragmentModule;
import com.mitefen.paperless.di.module.StatisticsModule;
import com.mitefen.paperless.model.Consumable;
import com.mitefen.paperless.model.DiscountConfig;
import com.mitefen.paperless.model.MemberCard;
import com.mitefen.paperless.model.MemberCoupon;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.PriceTable;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.f.a.DocumentContract;
import com.mitefen.paperless.f.a.StatisticsContract;
import com.mitefen.paperless.ui.activity.CollectMoneyActivity;
import com.mitefen.paperless.ui.activity.HomeActivity;
import com.mitefen.paperless.ui.activity.MemberSearchActivity;
import com.mitefen.paperless.ui.activity.ServiceStaffActivity;
import com.mitefen.paperless.ui.adapter.BillingAdapter;
import com.mitefen.paperless.ui.dialog.ButtonDialog;
import com.mitefen.paperless.ui.dialog.CardDetailPopup;
import com.mitefen.paperless.ui.dialog.CardSelectPopup;
import com.mitefen.paperless.ui.dialog.PackageSelectDialog;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.LetterAvatarGenerator;
import com.mitefen.paperless.util.MoneyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收银主页片.
 */
public class BillingFragment extends BindingFragment<FragmentBillingBinding> implements View.OnClickListener, DocumentContract.DocumentView, StatisticsContract.StatisticsView {
    /**
     * Request codes that onActivityResult uses to tell apart the results of the staff, member
     * search and payment activities.
     */
    private static final int SERVICE_STAFF_REQUEST = 1000;
    private static final int MEMBER_SEARCH_REQUEST = 2000;
    private static final int COLLECT_MONEY_REQUEST = 3000;

    /**
     * Injected in initView and used for orders, members, cards and prices; its answers come back
     * through the show* callbacks of DocumentView.
     */
    @Inject
    DocumentContract.DocumentPresenter presenter;
    /**
     * Used only by showSaleItem to ask for goods stock; the answer arrives in showGoodsStock or
     * showGoodsStockError.
     */
    @Inject
    StatisticsContract.StatisticsPresenter stockPresenter;
    /**
     * Holds the bill's rows; syncOrder copies its item list into the order, and the edit listeners
     * look rows up by adapter position.
     */
    private BillingAdapter itemAdapter;
    /**
     * Set only while the search panel is open; closeSearch treats null as "nothing to close".
     */
    private ProductSearchFragment searchFragment;
    /**
     * The one child fragment currently in the edit box, or null; removeEditFragment and the swap
     * in showEditFragment keep this field matching what is attached.
     */
    private Fragment editFragment;
    /**
     * True during the delayed swap in showEditFragment, so that a second tap arriving before the
     * new panel is added is ignored.
     */
    private boolean transitioning = false;
    /**
     * Goods items that wait for a stock answer; showGoodsStock matches them by projectId and
     * removes them once resolved.
     */
    private List<SaleItem> pendingItems = new ArrayList<>();
    private BillingPagerAdapter pagerAdapter;
    /**
     * setMember and setOrder replace null with a placeholder walk-in profile, because syncOrder
     * and applyChoice read this field without a null check.
     */
    private MemberProfile member;
    /**
     * The selected member card, or null; its price table and discount settings decide member
     * prices for new and existing rows.
     */
    private MemberCard card;
    /**
     * The draft being edited; it is null from reset until showDocument delivers a new order, and
     * refreshBill does nothing during that gap.
     */
    private Order order;
    /**
     * showEmpty reads this flag to decide whether a finished update should reset the screen, and
     * then clears it.
     */
    private boolean orderAdded = false;     // 是否已添加账单（用于跟踪是否需要动画）

    public static BillingFragment newInstance() {
        return new BillingFragment();
    }

    /**
     * 设置订单数据.
     *
     * @param order 订单对象
     */
    public void setOrder(Order order) {
        // Any open panel is closed first, because it holds a row position that belongs to the item
        // list being replaced.
        if (editFragment != null) {
            removeEditFragment(editFragment);
        }
        member = null;
        card = null;
        // Both caches are emptied under member id 0, so course counts and coupon marks of the
        // previous member do not carry over into this order.
        ItemListCache.store(0, null);
        ItemCache.store(0, null);

        this.order = order;
        // The total is kept in fen and converted to yuan only for display.
        long totalPrice = order.getTotalPayPrice();
        binding.amountPayText.setText("" + MoneyUtils.formatFenToYuan(totalPrice));
        itemAdapter.setItems(order.orderItems);
        // A saved member is fetched again; the answer goes to showMember, which keeps these items
        // and then loads the member's cards so showMemberCards can reselect the order's card.
        if (order.memberId > 0) {
            presenter.loadMemberDetail(order.memberId);
        } else {
            MemberProfile member = new MemberProfile();
            member.gender = order.gender;
            this.member = member;
            bindMember(this.member);
            ItemListCache.store(0, null);
            ItemCache.store(0, null);
        }

        // Same rule as refreshBill: both action buttons stay disabled for a walk-in order with no
        // items.
        if (order.memberId <= 0 && (order.orderItems == null || order.orderItems.size() == 0)) {
            binding.addBillText.setEnabled(false);
            binding.receiptText.setEnabled(false);
        } else {
            binding.addBillText.setEnabled(true);
            binding.receiptText.setEnabled(true);
        }
    }

    /**
     * 初始化视图.
     *
     * @param view               源视图对象
     * @param savedInstanceState 实例数据
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The modules pass this fragment as the view for both presenters; injection must come
        // before attachPresenter, since the presenter field is null until then.
        DaggerBillingComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .statisticsModule(new StatisticsModule(this))
                .build().inject(this);
        attachPresenter(presenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to the started state, so onOrderDelete events are handled only
        // between onStart and onStop.
        EventBus.getDefault().register(this);
        Logger.debug("BillingFragment", "start");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        Logger.debug("BillingFragment", "stop");
    }

    @Override
    protected FragmentBillingBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBillingBinding.inflate(inflater, container, false);
    }

    /**
     * 初始化界面控件.
     */
    @Override
    public void setupViews() {
        // The child fragment manager makes the three list pages belong to this fragment rather
        // than to the activity.
        pagerAdapter = new BillingPagerAdapter(getChildFragmentManager());

        binding.itemPager.setAdapter(pagerAdapter);
        // With three pages, a limit of two keeps every page alive, so the list fragments cached in
        // the pager adapter stay attached.
        binding.itemPager.setOffscreenPageLimit(2);
        binding.itemTabs.setupWithViewPager(binding.itemPager);

        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new BillingAdapter(getContext());
        binding.itemList.setAdapter(itemAdapter);
    }

    /**
     * 绑定事件监听回调.
     */
    @Override
    public void setupListeners() {
        // All these views go through the single onClick switch, which tells them apart by view id.
        binding.fitInfoView.maleFitImage.setOnClickListener(this);
        binding.fitInfoView.femaleFitImage.setOnClickListener(this);
        binding.fitInfoView.memberSearchButton.setOnClickListener(this);
        binding.itemSearchButton.setOnClickListener(this);
        binding.editBox.setOnClickListener(this);
        binding.memberInfoView.memberInfoBox.setOnClickListener(this);
        binding.memberInfoView.cardInfoBox.setOnClickListener(this);
        binding.memberInfoView.packageInfoBox.setOnClickListener(this);
        binding.memberInfoView.memberDeleteImage.setOnClickListener(this);
        binding.addBillText.setOnClickListener(this);
        binding.receiptText.setOnClickListener(this);
        // Row taps for quantity, price, discount, staff and delete go to itemListener.
        itemAdapter.setBillingListener(itemListener);
    }

    @Override
    public void onVisible() {
        // Each time the screen becomes visible, the current bill is dropped and a new order is
        // requested.
        reset();
    }

    @Override
    public void onInvisible() {
    }

    /**
     * 按钮回调处理.
     *
     * @param v 源视图对象
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_female_fit:
                // Gender code 2 selects the female image and code 1 the male one, matching
                // setGender and bindMemberGender.
                setGender(2);
                break;
            case R.id.iv_male_fit:
                setGender(1);
                break;
            case R.id.iv_member_delete:
                // Removing the member swaps back to the walk-in panel; setMember(null) installs a
                // female placeholder and reloads no courses or coupons, and refreshBill then saves
                // the order without a member.
                binding.memberInfoView.getRoot().setVisibility(View.GONE);
                binding.fitInfoView.getRoot().setVisibility(View.VISIBLE);
                member = null;
                card = null;
                setMember(null);
                refreshBill();
                removeEditFragment(editFragment);
                break;
            case R.id.tv_add_bill:
                // The order is synced before it is sent; orderAdded makes the presenter's later
                // showEmpty answer reset the screen and play the add animation.
                syncOrder();
                presenter.updateDocument(order);
                removeEditFragment(editFragment);
                orderAdded = true;
                break;
            case R.id.tv_receipt:
                syncOrder();
                // Without a card, -1 goes in as the balance and 10000 as the discount value; a
                // successful payment returns under COLLECT_MONEY_REQUEST and resets the screen.
                int cardBalance = card != null ? card.balance : -1;
                removeEditFragment(editFragment);
                CollectMoneyActivity.start(this, COLLECT_MONEY_REQUEST, order, cardBalance, card != null ? card.performanceDiscount : 10000);
                break;
            case R.id.tv_billing_item_search_btn:
                openSearch();
                break;
            case R.id.tv_member_search:
                MemberSearchActivity.start(this, MEMBER_SEARCH_REQUEST);
                break;

            case R.id.ll_member_info:
                CardDetailPopup detailPopup = new CardDetailPopup(getContext(), member);
                detailPopup.show(binding.memberInfoView.memberInfoBox);
                break;
            case R.id.ll_card_info:
                // Picking a card calls setCard, which also asks the presenter to reprice the
                // existing rows; refreshBill updates the total straight away with the current
                // prices.
                CardSelectPopup cardPopup = new CardSelectPopup(getContext(), member, card);
                cardPopup.setListener((member, card) -> {
                    setCard(card);
                    refreshBill();
                });
                cardPopup.show(binding.memberInfoView.cardInfoBox);
                break;
            case R.id.ll_package_info:
                // The course dialog needs the courses cached by showMemberCourses; when they are
                // missing, they are requested again instead.
                if (ItemListCache.getItems() != null) {
                    PackageSelectDialog packageDialog = new PackageSelectDialog(getContext(), ItemListCache.getItems());
                    packageDialog.setListener((course, consumable) -> {
                        // The chosen course entry becomes a sale item that already carries its
                        // course discount, so variousDiscount.course is filled in for the count
                        // update below.
                        SaleItem saleItem = consumable.toOrder();
                        saleItem.salonId = course.salonId;
                        // One use is counted at once, so the course's balance is already lower if
                        // the dialog is opened again before the item detail comes back.
                        ItemListCache.increaseCount(saleItem.variousDiscount.course.memberCourseId, saleItem.itemType, saleItem.projectId, 1);
                        addItem(saleItem);
                    });
                    packageDialog.show(binding.memberInfoView.packageInfoBox);
                } else {
                    ToastUtil.show("");
                    presenter.loadMemberCourses(member.memberId);
                }
                break;
        }
    }

    /**
     * 打开搜索编辑框.
     */
    private void openSearch() {
        // 显示搜索编辑框
        binding.itemBox.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps the item box's layout space while the search box covers it; a new search
        // fragment replaces any earlier one in the container.
        binding.itemSearchBox.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        searchFragment = ProductSearchFragment.newInstance();
        searchFragment.setCallback(searchListener);
        fragmentTransaction.replace(R.id.fl_billing_item_search_box, searchFragment);
        fragmentTransaction.commit();
    }

    /**
     * 关闭搜索编辑框.
     */
    private void closeSearch() {
        // Restores the item box only when a search is open, then drops the reference so a repeated
        // call does nothing.
        if (searchFragment != null) {
            // 移除搜索编辑框
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.remove(searchFragment);
            fragmentTransaction.commit();
            binding.itemSearchBox.setVisibility(View.INVISIBLE);
            binding.itemBox.setVisibility(View.VISIBLE);
            searchFragment = null;
        }
    }

    /**
     * 显示详情编辑框.
     *
     * @param fragment 片段对象
     */
    private void showEditFragment(Fragment fragment) {
        // With no open panel, the new one is added at once; otherwise the old one is removed first
        // and the new one is added after 300 ms, so the two slide animations do not overlap.
        if (transitioning) {
            return;
        }
        transitioning = true;

        if (binding.editBox.getVisibility() != View.VISIBLE) {
            binding.editBox.setVisibility(View.VISIBLE);
        }

        if (editFragment == null) {
            addEditFragment(fragment);
        } else {
            //先去掉已存在的
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
            fragmentTransaction.remove(editFragment);
            fragmentTransaction.commit();
            // Cleared straight away so that a removeEditFragment call during the delay finds
            // nothing to remove.
            editFragment = null;
            binding.rightBoxShadow.setVisibility(View.GONE);
            binding.editBox.postDelayed(() -> {
                addEditFragment(fragment);
            }, 300);
        }
    }

    /**
     * 添加编辑框.
     *
     * @param fragment 片段对象
     */
    private void addEditFragment(Fragment fragment) {
        // Adds the panel with the slide animation and records it as the current panel; this path
        // also ends the transition that showEditFragment started.
        FragmentTransaction rightBoxTransaction = getChildFragmentManager().beginTransaction();
        rightBoxTransaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
        rightBoxTransaction.add(R.id.fl_billing_edit_box, fragment);
        rightBoxTransaction.commit();
        editFragment = fragment;
        transitioning = false;

        // 延时显示阴影
        binding.rightBoxShadow.postDelayed(() -> binding.rightBoxShadow.setVisibility(View.VISIBLE), 350);
    }

    /**
     * 移除编辑框.
     *
     * @param fragment 片段对象
     */
    private void removeEditFragment(Fragment fragment) {
        // Callers pass editFragment, which may be null when no panel is open, so null is simply
        // ignored.
        if (fragment == null) {
            return;
        }
        FragmentTransaction rightBoxTransaction = getChildFragmentManager().beginTransaction();
        rightBoxTransaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
        rightBoxTransaction.remove(fragment);
        rightBoxTransaction.commit();
        // Clears the row highlight that was set when the panel opened, since the panel no longer
        // edits that row.
        itemAdapter.clearSelection();
        editFragment = null;
        binding.rightBoxShadow.setVisibility(View.GONE);
        // Hiding the box waits 300 ms so the slide-out animation stays visible.
        binding.editBox.postDelayed(() -> binding.editBox.setVisibility(View.INVISIBLE), 300);
    }

    /**
     * 绑定用户信息.
     *
     * @param member 用户对象
     */
    private void bindMember(MemberProfile member) {
        // isPersisted tells a saved member, who gets the info card, apart from a walk-in, who gets
        // the gender picker.
        if (member.isPersisted()) {
            // 正式用户
            binding.fitInfoView.getRoot().setVisibility(View.GONE);
            binding.memberInfoView.getRoot().setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(member.avatarUrl)) {
                // Without an avatar URL, a letter avatar of 48 dp square is drawn from the
                // member's name; otherwise Glide loads the image into the same view.
                int dimen = DensityUtils.dp2px(getContext(), 48);
                Bitmap bitMap = LetterAvatarGenerator.createLetterAvatar(member.name, dimen, dimen);
                binding.memberInfoView.avatarImage.setImageBitmap(bitMap);
            } else {
                Glide.with(this).load(member.avatarUrl).into(binding.memberInfoView.avatarImage);
            }
            binding.memberInfoView.nameText.setText(member.name);
            binding.memberInfoView.handsetText.setText(member.handset);
            bindMemberGender(member.gender);
        } else {
            // 虚拟用户
            binding.fitInfoView.getRoot().setVisibility(View.VISIBLE);
            binding.memberInfoView.getRoot().setVisibility(View.GONE);
            // For a walk-in, setGender updates both gender images and the profile, and refreshes
            // the bill when it has rows.
            setGender(member.gender);
        }
    }

    /**
     * 绑定次卡信息.
     *
     * @param card 次卡对象
     */
    private void bindCard(MemberCard card) {
        // A null card clears both text fields, so no earlier card stays on screen.
        if (card == null) {
            binding.memberInfoView.cardNumberText.setText("");
            binding.memberInfoView.cardNameText.setText("");
        } else {
            binding.memberInfoView.cardNumberText.setText(String.format("", card.memberCardNum));
            binding.memberInfoView.cardNameText.setText(card.name);
        }
    }

    /**
     * 设置用户性别（虚拟用户）.
     *
     * @param gender 性别编码
     */
    private void setGender(int gender) {
        // Any code other than 2 shows male as selected, so 0 or an unknown value looks the same as
        // 1.
        if (gender == 2) {
            binding.fitInfoView.maleFitImage.setImageResource(R.drawable.ic_male_unselected);
            binding.fitInfoView.femaleFitImage.setImageResource(R.drawable.ic_female_selected);
        } else {
            binding.fitInfoView.maleFitImage.setImageResource(R.drawable.ic_male_selected);
            binding.fitInfoView.femaleFitImage.setImageResource(R.drawable.ic_female_unselected);
        }
        if (this.member != null) {
            this.member.gender = gender;
        }
        // The bill is re-synced and saved only when it has rows, so the order's gender follows the
        // picker.
        if (itemAdapter.getItemDataCount() > 0) {
            refreshBill();
        }
    }

    /**
     * 绑定用户性别（正式用户）.
     *
     * @param gender 性别编码
     */
    private void bindMemberGender(int gender) {
        binding.memberInfoView.genderIcon.setVisibility(View.VISIBLE);
        // Only codes 1 and 2 show a gender icon; any other value hides it.
        if (gender == 1) {
            binding.memberInfoView.genderIcon.setImageResource(R.drawable.ic_male);
        } else if (gender == 2) {
            binding.memberInfoView.genderIcon.setImageResource(R.drawable.ic_female);
        } else {
            binding.memberInfoView.genderIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 重置收银系统.
     */
    public void reset() {
        // The order is cleared before loadNewOrder, because showDocument accepts a new order only
        // while this field is null.
        order = null;
        card = null;
        setMember(null);
        itemAdapter.clear();
        presenter.loadNewOrder();
        binding.amountPayText.setText("");
        // Both buttons stay disabled until refreshBill finds a saved member or at least one row.
        binding.addBillText.setEnabled(false);
        binding.receiptText.setEnabled(false);
        orderAdded = false;     // 刷新时默认未添加账单
    }

    /**
     * 添加卖品/疗程.
     *
     * @param item 销售项对象
     */
    private void addItem(SaleItem item) {
        // Every source of items (search, list pages, course dialog) goes through the presenter,
        // whose answer arrives in showSaleItem.
        presenter.loadItemDetail(item);
    }

    /**
     * 使用次卡设置的价格设置售价.
     *
     * @param item 详情对象
     * @return true: 从次卡中获取到；false: 未获取到
     */
    private boolean applyCardPrice(SaleItem item) {
        // Looks up the card's price entry keyed by the project id as a string (project 42 uses key
        // "42") in the service map for type 1 or the goods map for type 2. It returns false when
        // there is no card, no table, no matching map or no entry.
        if (card != null) {
            PriceTable priceTable = card.getPrices();
            if (priceTable != null) {
                if (item.itemType == 1 && priceTable.service != null) {
                    // 服务项目
                    PriceTable.PriceEntry entry = priceTable.service.get(item.projectId + "");
                    if (entry != null) {
                        item.setMemberPrice(entry.priceType, entry.price);
                        return true;
                    }
                } else if (item.itemType == 2 && priceTable.goods != null) {
                    // 卖品
                    PriceTable.PriceEntry entry = priceTable.goods.get(item.projectId + "");
                    if (entry != null) {
                        item.setMemberPrice(entry.priceType, entry.price);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 账单添加项目.
     *
     * @param item 详情实体对象
     */
    private void addBillingItem(SaleItem item) {
        // When the card's stored table already has a price, the item is priced and added at once;
        // with a card but no cached price, the prices are fetched and showItemCardPrices adds the
        // item later; with no card, the item is added at list price.
        if (applyCardPrice(item)) {
            // 已找到次卡价格，应用优惠
            item.applyMemberPrice(member, card);
            itemAdapter.prependItem(item);
            binding.itemList.scrollToPosition(0);
            refreshBill();
        } else {
            // 从接口中获取次卡设置
            if (card != null) {
                presenter.loadItemCardPrices(card.cardId, item);
            } else {
                //没有次卡的情况
                itemAdapter.prependItem(item);
                refreshBill();
            }
        }
    }

    /**
     * 设置要收银用户.
     *
     * @param member 用户对象
     */
    private void setMember(MemberProfile member) {
        // A null member becomes a female walk-in placeholder, so member is never null after this
        // call.
        if (member == null) {
            member = new MemberProfile();
            member.gender = 2;
        }
        this.member = member;
        bindMember(this.member);
        // Course and coupon caches are emptied before loading; showMemberCourses and
        // showMemberCoupons store their answers only when the member id still matches this member.
        ItemListCache.store(0, null);
        ItemCache.store(0, null);
        // 加载用户的草稿
        if (member.isPersisted()) {
            presenter.loadMemberCourses(member.memberId);
            presenter.loadMemberCoupons(member.memberId);
        }
        // Unlike setMemberOnly, this also calls resetItems on the adapter's rows, so it is used
        // when the member is changed by hand rather than when an order is restored.
        itemAdapter.resetItems();
    }

    /**
     * 设置选取的次卡.
     *
     * @param card 次卡对象
     */
    private void setCard(MemberCard card) {
        // A non-null card starts the chain loadCardDiscount, then showCardDiscount with reload,
        // then loadCardPrices, then showCardPrices, which reprices every existing row.
        this.card = card;
        bindCard(this.card);

        if (card != null) {
            presenter.loadCardDiscount(card.cardId, true);
        }
    }

    /**
     * 结算账单.
     */
    private void refreshBill() {
        // Skipped while no order exists; otherwise the order is synced, the total shown and the
        // draft saved on every change.
        if (order != null) {
            syncOrder();
            long totalPrice = order.getTotalPayPrice();
            binding.amountPayText.setText("" + MoneyUtils.formatFenToYuan(totalPrice));
            presenter.saveDocument(order);

            // Both actions are allowed as soon as there is a saved member, even with no rows, or
            // any row at all.
            if ((member == null || !member.isPersisted()) && itemAdapter.getItemDataCount() == 0) {
                binding.addBillText.setEnabled(false);
                binding.receiptText.setEnabled(false);
            } else {
                binding.addBillText.setEnabled(true);
                binding.receiptText.setEnabled(true);
            }
        }
    }

    /**
     * 同步账单信息到订单对象.
     */
    private void syncOrder() {
        // Relies on member being non-null, which setMember and setOrder ensure; a walk-in keeps
        // only a gender, and memberId 0 with a null name and handset wipes out any member chosen
        // earlier.
        if (member.isPersisted()) {
            order.gender = member.gender;
            order.memberId = member.memberId;
            order.memberName = member.name;
            order.handset = member.handset;
        } else {
            order.gender = member.gender;
            order.memberId = 0;
            order.memberName = null;
            order.handset = null;
        }
        if (card == null) {
            // The order stores the card record's id rather than its cardId; showMemberCards
            // matches this same field when it restores the card.
            order.memberCardId = 0;
        } else {
            order.memberCardId = card.id;
        }

        order.orderItems = itemAdapter.getItems();
    }

    /**
     * 切换商品优惠的种类并应用.
     *
     * @param item   详情项目对象
     * @param result 选择条目对象
     */
    private void applyChoice(SaleItem item, OrderDetailFragment.Selection result) {
        // Discount choices apply only to saved members; for a walk-in the call does nothing, not
        // even a refresh.
        if (member.isPersisted()) {
            // Status 1 selects a course, status 2 a coupon, and any other status removes the
            // current discount.
            if (result.status == 1) {
                Consumable consumable = ItemListCache.findItem(result.deductResult.memberCourseId, item.itemType, item.projectId);
                // Nothing changes when the same course is already applied to the row.
                if (item.getDiscountType() != 1 || item.variousDiscount.course.memberCourseId != result.deductResult.memberCourseId) {
                    // 冲销原先的选择
                    releaseItem(item);
                    int amount = item.quantity;
                    // The balance is read after the old choice is released; with quantity 5 and
                    // balance 3, the row keeps 3 on the course and a copy of 2 without discount is
                    // prepended.
                    if (consumable.getBalance() < item.quantity) {
                        // 超出余量的部分拆分为新的项目
                        amount = consumable.getBalance();
                        int newAmount = item.quantity - amount;
                        SaleItem newItem = item.copy();
                        newItem.setQuantity(newAmount);
                        newItem.clearDiscount();
                        itemAdapter.prependItem(newItem);
                    }
                    item.setQuantity(amount);
                    item.setCourseDiscount(consumable.toOrderItem());

                    // 使用该项目
                    ItemListCache.increaseCount(item.variousDiscount.course.memberCourseId, item.itemType, item.projectId, item.quantity);
                }
            } else if (result.status == 2) {
                if (item.getDiscountType() != 2 || item.variousDiscount.coupon.couponRecordId != result.couponResult.couponRecordId) {
                    // 冲销原先的选择
                    releaseItem(item);
                    // A type 3 coupon covers one unit only: with quantity 4, the row keeps 1 and a
                    // copy of 3 without discount is prepended without notification, since
                    // refreshBill follows.
                    if (result.couponResult.couponsType == 3 && item.quantity > 1) {
                        // 只保留一次，其余拆分为新的项目
                        int newAmount = item.quantity - 1;
                        item.setQuantity(1);
                        SaleItem newItem = item.copy();
                        newItem.clearDiscount();
                        newItem.setQuantity(newAmount);
                        itemAdapter.prependItemSilently(newItem);
                    }
                    item.setCouponDiscount(result.couponResult);

                    // 使用该项目
                    ItemCache.markFinished(item.variousDiscount.coupon.couponRecordId);
                }
            } else if (item.getDiscountType() != 0) {
                releaseItem(item);
                item.clearDiscount();
            }
            refreshBill();
        }
    }

    /**
     * 冲销已有的选项，恢复默认.
     *
     * @param item 销售项目
     */
    private void releaseItem(SaleItem item) {
        // Undoes the cache bookkeeping for the current discount: a course gets its uses back, and
        // a coupon is marked cancelled. It must run before the discount is cleared, because it
        // reads variousDiscount.
        if (item.getDiscountType() == 1) {
            ItemListCache.decreaseCount(item.variousDiscount.course.memberCourseId, item.itemType, item.projectId, item.quantity);
        } else if (item.getDiscountType() == 2) {
            ItemCache.markCancelled(item.variousDiscount.coupon.couponRecordId);
        }
    }

    /**
     * 处理项目动作回调.
     */
    private BillingAdapter.BillingListener itemListener = new BillingAdapter.BillingListener() {
        // Each panel is created with the row position; the listeners that receive its result check
        // that this position is still within the list.
        @Override
        public void onQuantityClick(int position) {
            // 次数
            SaleItem item = itemAdapter.getItem(position);
            QuantityDialogFragment fragment = QuantityDialogFragment.newInstance(item.quantity, item.salonId, item.projectId, position);
            fragment.setListener(quantityListener);
            showEditFragment(fragment);
            itemAdapter.selectItem(position);
        }

        @Override
        public void onPriceClick(int position) {
            // 价格
            SaleItem item = itemAdapter.getItem(position);
            DiscountDialogFragment fragment = DiscountDialogFragment.newInstance(item, position);
            fragment.setListener(priceListener);
            showEditFragment(fragment);
            itemAdapter.selectItem(position);
        }

        @Override
        public void onDiscountClick(int position) {
            // 切换售卖形式
            SaleItem item = itemAdapter.getItem(position);
            OrderDetailFragment fragment = OrderDetailFragment.newInstance(member != null ? member.memberId : 0, item, position);
            fragment.setListener(discountListener);
            showEditFragment(fragment);
            itemAdapter.selectItem(position);
        }

        @Override
        public void onStaffClick(int position) {
            // 切换助理
            SaleItem item = itemAdapter.getItem(position);
            // Staff are chosen in a separate activity; the position goes out and comes back as the
            // "position" extra under SERVICE_STAFF_REQUEST.
            ServiceStaffActivity.start(BillingFragment.this, SERVICE_STAFF_REQUEST, item.projectId, item.itemType, item.departmentId, position, item.staffItems);
        }

        @Override
        public void onDeleteClick(int position) {
            // 冲销并删除项目
            SaleItem item = itemAdapter.getItem(position);
            // Gives back the row's course uses or coupon, as releaseItem does, before the row is
            // removed, the bill is saved and any open panel is closed.
            if (item.getDiscountType() == 1) {
                ItemListCache.decreaseCount(item.variousDiscount.course.memberCourseId, item.itemType, item.projectId, item.quantity);
            } else if (item.getDiscountType() == 2) {
                ItemCache.markCancelled(item.variousDiscount.coupon.couponRecordId);
            }
            itemAdapter.removeItem(position);
            refreshBill();
            removeEditFragment(editFragment);
        }
    };

    /**
     * 处理搜索商品的回调.
     */
    private ProductSearchFragment.SearchCallback searchListener = new ProductSearchFragment.SearchCallback() {
        @Override
        public void onCancel() {
            // 关闭编辑框
            closeSearch();
        }

        @Override
        public void onSelect(SaleItem item) {
            // 添加项目
            addItem(item);
        }
    };

    /**
     * 处理次数设置回调.
     */
    private QuantityDialogFragment.QuantityDialogListener quantityListener = new QuantityDialogFragment.QuantityDialogListener() {
        @Override
        public void onConfirm(int quantity, int position) {
            // 调整疗程次数
            if (position < 0 || position >= itemAdapter.getItemDataCount()) {
                return;
            }
            SaleItem item = itemAdapter.getItem(position);
            if (item.quantity != quantity) {
                // Course rows cannot go past the remaining uses: with quantity 2, balance 1 and a
                // requested 5, the increase of 3 is over 1, so the row becomes 1+2=3 and a copy of
                // 5-3=2 without discount is prepended.
                if (item.getDiscountType() == 1) {
                    // 次数卡，调整次数
                    Consumable consumable = ItemListCache.findItem(item.variousDiscount.course.memberCourseId, item.itemType, item.projectId);
                    int remain = consumable.getBalance();
                    if (quantity - item.quantity > remain) {
                        // 超出余量的部分拆分为新的项目
                        int newQuantity = remain + item.quantity;
                        SaleItem newItem = item.copy();
                        newItem.clearDiscount();
                        newItem.setQuantity(quantity - newQuantity);
                        itemAdapter.prependItemSilently(newItem);
                        quantity = newQuantity;
                    }
                    // Takes the difference from the course balance; lowering the quantity passes a
                    // negative difference.
                    consumable.deduct(quantity - item.quantity);
                } else if (item.getDiscountType() == 2
                        && item.variousDiscount.coupon.couponsType == 3
                        && quantity > 1) {
                    // 只保留一次，其余拆分为新的项目
                    SaleItem newItem = item.copy();
                    newItem.clearDiscount();
                    newItem.setQuantity(quantity - 1);
                    itemAdapter.prependItemSilently(newItem);
                    quantity = 1;
                }
                item.setQuantity(quantity);
                // The row was changed in place, so the whole list is redrawn before the bill is
                // saved.
                itemAdapter.notifyDataSetChanged();
                refreshBill();
            }
        }

        @Override
        public void onCancel(QuantityDialogFragment fragment) {
            removeEditFragment(fragment);
        }
    };

    /**
     * 处理服务项目价格调整回调.
     */
    private DiscountDialogFragment.DiscountDialogListener priceListener = new DiscountDialogFragment.DiscountDialogListener() {
        @Override
        public void onConfirm(int position, long sellPrice, int discountRate, List<String> remarks) {
            // 调整价格
            if (position < 0 || position >= itemAdapter.getItemDataCount()) {
                return;
            }
            SaleItem item = itemAdapter.getItem(position);
            // A discount rate of zero or less means "no rate given", so only a positive rate that
            // differs counts as a change, together with the sell price and the remarks.
            if (item.sellPrice != sellPrice || (discountRate > 0 && item.discountRate != discountRate) || !sameStringLists(item.remarks, remarks)) {
                if (discountRate > 0) {
                    // The rate is applied first and the entered sell price is written afterwards,
                    // so the explicit price is the one that stays.
                    item.setMemberPrice(1, discountRate);
                }
                item.setSellPrice(sellPrice);
                item.remarks = remarks;
                refreshBill();
            }
        }

        @Override
        public void onCancel(DiscountDialogFragment fragment) {
            removeEditFragment(fragment);
        }
    };

    /**
     * 字符串集合是否相同.
     *
     * @param list1 字符串集合一
     * @param list2 字符串集合二
     * @return boolean true: 相同 false: 不同
     */
    private boolean sameStringLists(List<String> list1, List<String> list2) {
        // Two null lists are equal and one null list is not; otherwise sizes must match and each
        // element of the first list must be in the second, in any order, so [a, b] equals [b, a].
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            return false;
        }
        for (String element : list1) {
            if (!list2.contains(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 处理切换使用的商品优惠回调.
     */
    private OrderDetailFragment.Listener discountListener = new OrderDetailFragment.Listener() {
        @Override
        public void onFinished(OrderDetailFragment fragment) {
            removeEditFragment(fragment);
        }

        @Override
        public void onSelectionChanged(int position, OrderDetailFragment.Selection result) {
            // A null selection or a stale position is ignored; otherwise the choice is applied
            // through applyChoice, which also saves the bill.
            if (position < 0 || position >= itemAdapter.getItemDataCount() || result == null) {
                return;
            }
            SaleItem item = itemAdapter.getItem(position);
            applyChoice(item, result);
        }
    };

    /**
     * 选择项目的结果回调.
     */
    private ListFragment.Listener listItemListener = new ListFragment.Listener() {
        // One listener is shared by all three list pages; a picked item follows the same path as a
        // search result.
        @Override
        public void onItemSelected(SaleItem data) {
            // 添加项目
            addItem(data);
        }
    };

    /**
     * 处理页面返回结果.
     *
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        回调数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The search returns a member and, where present, a card; setMember resets the rows
            // before setCard starts repricing, and refreshBill saves the result.
            case MEMBER_SEARCH_REQUEST: {
                if (resultCode == Activity.RESULT_OK) {
                    // 更新会员
                    MemberProfile member = data.getParcelableExtra("member");
                    MemberCard card = data.getParcelableExtra("card");
                    presenter.recordRecentMember(member);
                    setMember(member);
                    setCard(card);
                    refreshBill();
                }
                break;
            }
            case SERVICE_STAFF_REQUEST: {
                if (resultCode == Activity.RESULT_OK) {
                    // 助理选择回调
                    ArrayList staffItems = data.getParcelableArrayListExtra("service_steps");
                    int index = data.getIntExtra("position", 0);
                    itemAdapter.getItem(index).staffItems = staffItems;
                    itemAdapter.notifyDataSetChanged();
                    refreshBill();
                }
                break;
            }
            // A successful payment ends this bill, so a new order is started.
            case COLLECT_MONEY_REQUEST: {
                if (resultCode == Activity.RESULT_OK) {
                    // 重置收银
                    reset();
                }
                break;
            }
        }
    }

    /**
     * 订单被删除后处理草稿数据.
     *
     * @param holder 字符串负载对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderDelete(DataHolders.StringHolder holder) {
        // The event carries an order's systemCode; only a match with the order on screen resets
        // it, and an empty value is ignored.
        if (!TextUtils.isEmpty(holder.value) && order != null && holder.value.equals(order.systemCode)) {
            reset();
        }
    }

    /**
     * 项目分页适配器.
     */
    class BillingPagerAdapter extends FragmentPagerAdapter {
        /**
         * Each page fragment is created on first request and kept in a field, so the same instance
         * and listener are used again.
         */
        private ListFragment servicePage;
        private ListFragment goodsPage;
        private ListFragment commonPage;

        public BillingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Three pages: position 0 uses list type 0, position 1 type 1 and position 2 type 2;
            // any other position falls back to the type 0 page.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            ListFragment fragment;
            switch (position) {
                case 1:
                    if (servicePage == null) {
                        servicePage = ListFragment.newInstance("", 1);
                        servicePage.setListener(listItemListener);
                    }
                    fragment = servicePage;
                    break;
                case 2:
                    if (goodsPage == null) {
                        goodsPage = ListFragment.newInstance("", 2);
                        goodsPage.setListener(listItemListener);
                    }
                    fragment = goodsPage;
                    break;
                default:
                    if (commonPage == null) {
                        commonPage = ListFragment.newInstance("", 0);
                        commonPage.setListener(listItemListener);
                    }
                    fragment = commonPage;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            switch (position) {
                case 1:
                    title = "";
                    break;
                case 2:
                    title = "";
                    break;
                default:
                    title = "";
            }
            return title;
        }
    }

    /**
     * 处理卖品数量查询的返回.
     *
     * @param goodsId    卖品ID
     * @param totalStock 数量
     */
    @Override
    public void showGoodsStock(long goodsId, int totalStock) {
        // One stock answer settles every waiting goods row with this id: rows with stock above
        // zero are added, the others get a message, and all of them leave the queue.
        Iterator<SaleItem> iterator = pendingItems.iterator();
        while (iterator.hasNext()) {
            SaleItem item = iterator.next();
            if (item.itemType == 2 && item.projectId == goodsId) {
                if (totalStock > 0) {
                    addBillingItem(item);
                } else {
                    ToastUtil.show(item.project.name + "");
                }
                iterator.remove();
            }
        }
    }

    /**
     * 显示提示.
     *
     * @param msg 消息内容
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show("" + msg);
    }

    /**
     * 显示加载动画.
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载动画.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 缓存用户的项目并显示数量.
     *
     * @param memberId 用户ID
     * @param courses  项目集合
     */
    @Override
    public void showMemberCourses(long memberId, List<MemberCourse> courses) {
        // Stores the courses only if the member has not changed since the request; the count shown
        // is the number of course records.
        if (member != null && member.memberId == memberId) {
            ItemListCache.store(member.memberId, courses);
            binding.memberInfoView.countText.setText(String.format("", courses.size()));
        }
    }

    /**
     * 显示错误信息提示.
     *
     * @param msg 消息内容
     */
    @Override
    public void showError(String msg) {
        ToastUtil.show("" + msg);
    }

    /**
     * 保存订单对象.
     *
     * @param order 订单对象
     */
    @Override
    public void showDocument(Order order) {
        // 新单到达前已取单时, 保留所取的订单
        if (this.order == null) {
            // An order already loaded, for example by setOrder, is kept; the new one fills the
            // field only after a reset.
            this.order = order;
        }
    }

    /**
     * 显示信息.
     *
     * @param msg 消息内容
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.show("" + msg);
    }

    /**
     * 处理账单更新结果.
     */
    @Override
    public void showEmpty() {
        // 只有在添加账单刷新时才触发动画
        if (orderAdded) {
            // This is the answer after updateDocument; only an add-bill request resets the screen
            // and plays the animation from the add button.
            reset();
            FragmentActivity activity = getActivity();
            if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).showOrderAnimation(binding.addBillText);
            }
        }
        orderAdded = false;     // 下次读取不触发动画
    }

    /**
     * 警告信息提示.
     *
     * @param msg 消息内容
     */
    @Override
    public void showWarning(String msg) {
        ToastUtil.show("" + msg);
    }

    /**
     * 显示提示对话框.
     *
     * @param msg 消息内容
     */
    @Override
    public void showDialog(String msg) {
        // The dialog has no close control; its single button dismisses it and resets the cashier
        // screen.
        ButtonDialog dialog = new ButtonDialog(getContext());
        AlertDialogTipsViewBinding contentViewBinding = AlertDialogTipsViewBinding.inflate(
                LayoutInflater.from(getContext()));
        contentViewBinding.tvTipsText.setText(msg);
        dialog.setContentView(contentViewBinding.getRoot());
        dialog.setShowClose(false);
        dialog.setRightButton("", -1, R.drawable.shape_blue_solid_btn,
                view -> {
                    dialog.dismiss();
                    reset();
                });
        dialog.show(this);
    }

    /**
     * 设置疗程服务/卖品的价格.
     *
     * @param configs 系统和次卡配置
     * @param reload  是否重新加载
     */
    @Override
    public void showCardDiscount(DiscountConfig configs, boolean reload) {
        // Ignored if the card was cleared before the answer came; otherwise the card takes the
        // discounts and item settings, and reload reprices the existing rows.
        if (card == null) {
            return;
        }
        card.goodsDiscount = configs.goodsDiscount;
        card.serviceDiscount = configs.serviceDiscount;
        card.setGoodsItems(configs.goods);
        card.setServiceItems(configs.service);
        if (reload) {
            List<SaleItem> items = itemAdapter.getItems();
            if (items != null && items.size() > 0) {
                presenter.loadCardPrices(card.cardId, items);
            }
        }
    }

    /**
     * 设置用户的次卡列表.
     *
     * @param cards 次卡集合
     */
    @Override
    public void showMemberCards(List<MemberCard> cards) {
        // Copies the name and discounts from each nested card definition; the record whose id
        // equals the order's memberCardId becomes the selected card, and its discounts load
        // without repricing the order's rows.
        card = null;
        if (cards != null) {
            for (MemberCard item : cards) {
                if (item.card != null) {
                    item.name = item.card.name;
                    item.goodsDiscount = item.card.goodsDiscount;
                    item.serviceDiscount = item.card.serviceDiscount;
                }
                // Needs a current order; this callback follows setOrder, which sets the order
                // before the member and cards are requested.
                if (order.memberCardId == item.id) {    // 账单关联的次卡
                    card = item;
                    presenter.loadCardDiscount(item.cardId, false);
                }
            }
        }
        bindCard(card);
        member.memberCards = cards;
    }

    /**
     * 显示提示.
     *
     * @param message 消息
     */
    @Override
    public void showMemberCardsError(String message) {
        ToastUtil.show("" + message);
    }

    /**
     * 设置要收银用户.
     *
     * @param member 用户对象
     */
    private void setMemberOnly(MemberProfile member) {
        // Same as setMember but keeps the rows, so an order restored by setOrder keeps its items
        // when the member detail arrives.
        if (member == null) {
            member = new MemberProfile();
            member.gender = 2;
        }
        this.member = member;
        bindMember(this.member);
        ItemListCache.store(0, null);
        ItemCache.store(0, null);
        // 加载用户的草稿
        if (member.isPersisted()) {
            presenter.loadMemberCourses(member.memberId);
            presenter.loadMemberCoupons(member.memberId);
        }
    }

    /**
     * 访问当前用户动作成功.
     *
     * @param member 用户对象
     */
    @Override
    public void showMember(MemberProfile member) {
        // Answer to loadMemberDetail from setOrder; the cards are requested next so
        // showMemberCards can restore the order's card.
        setMemberOnly(member);
        presenter.loadMemberCards(member.memberId);
    }

    /**
     * 显示提示.
     *
     * @param message 消息
     */
    @Override
    public void showMemberError(String message) {
        ToastUtil.show("" + message);
    }

    /**
     * 缓存用户的优惠列表.
     *
     * @param memberId 用户ID
     * @param coupons 优惠集合
     */
    @Override
    public void showMemberCoupons(long memberId, List<MemberCoupon> coupons) {
        // The conversion runs only for the current member, before the coupons are cached for
        // discount choices.
        if (member != null && member.memberId == memberId) {
            // 类型 3 的数值除以 100
            for (MemberCoupon item : coupons) {
                if (item.coupon.type == 3) {
                    item.coupon.discount = item.coupon.discount / 100;
                }
            }
            ItemCache.store(member.memberId, coupons);
        }
    }

    /**
     * 显示提示.
     *
     * @param msg 消息内容
     */
    @Override
    public void showHint(String msg) {
        ToastUtil.show("" + msg);
    }

    /**
     * 合并价格配置到当前次卡.
     *
     * @param prices 价格配置
     */
    private void mergePrices(PriceTable prices) {
        // Makes sure the card has a table with both maps, then copies the new entries in; an
        // incoming key such as "7" replaces an existing "7", and other keys stay.
        if (card == null) {
            return;
        }
        if (card.getPrices() == null) {
            card.setPrices(new PriceTable());
        }
        PriceTable table = card.getPrices();
        if (table.service == null) {
            table.service = new HashMap<>();
        }
        if (table.goods == null) {
            table.goods = new HashMap<>();
        }
        if (prices != null) {
            if (prices.goods != null) {
                for (Map.Entry<String, PriceTable.PriceEntry> entry : prices.goods.entrySet()) {
                    table.goods.put(entry.getKey(), entry.getValue());
                }
            }
            if (prices.service != null) {
                for (Map.Entry<String, PriceTable.PriceEntry> entry : prices.service.entrySet()) {
                    table.service.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * 缓存当前优惠配置.
     *
     * @param prices 价格配置
     */
    @Override
    public void showCardPrices(PriceTable prices) {
        // Answer to loadCardPrices after a card change; every row is repriced with the merged
        // table before the bill is saved.
        mergePrices(prices);
        // 应用商品优惠到商品列表
        itemAdapter.applyToItems(member, card);
        // 账单结算
        refreshBill();
    }

    /**
     * 显示通知.
     *
     * @param msg 消息内容
     */
    @Override
    public void showStatus(String msg) {
        ToastUtil.show("" + msg);
    }

    /**
     * 合并价格配置后添加项目.
     *
     * @param item 项目配置
     * @param prices 价格配置
     */
    @Override
    public void showItemCardPrices(SaleItem item, PriceTable prices) {
        // Answer to loadItemCardPrices from addBillingItem; the item is priced with the merged
        // table and prepended even if no entry for it arrived.
        mergePrices(prices);
        // 应用优惠到该项目
        item.applyMemberPrice(member, card);
        itemAdapter.prependItem(item);
        // 账单结算
        refreshBill();
    }

    /**
     * 处理要添加的项目，卖品先查询数量.
     *
     * @param item 项目配置
     */
    @Override
    public void showSaleItem(SaleItem item) {
        // Goods wait in pendingItems until the stock for the current user's salon is known; every
        // other item type is added at once.
        if (item.itemType == 2) {
            pendingItems.add(item);
            long salonId = PaperlessApplication.getInstance().getCurrentUser().salonId;
            stockPresenter.loadGoodsStock(salonId, item.projectId);
        } else {
            addBillingItem(item);
        }
    }

    /**
     * 显示提示.
     *
     * @param msg 消息
     */
    @Override
    public void showCardPricesError(String msg) {
        ToastUtil.show("" + msg);
    }

    /**
     * 显示提示.
     *
     * @param error 消息内容
     */
    @Override
    public void showGoodsStockError(String error) {
        ToastUtil.show("" + error);
    }
}
