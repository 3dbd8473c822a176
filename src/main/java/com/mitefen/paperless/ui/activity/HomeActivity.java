/*
 * Main screen that LoginActivity opens after a successful login: a three-page pager (billing,
 * orders and a category tab page) switched by tab icons, a header with the current salon's avatar
 * and name, logout through the settings presenter, and a session-expired dialog triggered over
 * EventBus. initData must run before setupViews, since it injects the presenter and reads the
 * current user that the header uses. The pager adapter builds each page once and keeps it in an
 * activity field, so the public showBilling can switch to page 0 and hand an order straight to the
 * billing fragment. showOrderAnimation flies a blue dot from a tapped view to the order tab along
 * an arc.
 */
package com.mitefen.paperless.ui.activity;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.common.DataHolders;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.AlertDialogTipsViewBinding;
import com.mitefen.paperless.databinding.HomeActivityBinding;
import com.mitefen.paperless.di.component.HomeComponent;
import com.mitefen.paperless.di.module.HomeModule;
import com.mitefen.paperless.f.a.SettingsContract;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.Salon;
import com.mitefen.paperless.ui.billing.BillingFragment;
import com.mitefen.paperless.ui.billing.BindingFragment;
import com.mitefen.paperless.ui.billing.CategoryTabFragment;
import com.mitefen.paperless.ui.billing.OrderTabFragment;
import com.mitefen.paperless.ui.dialog.ButtonDialog;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.LetterAvatarGenerator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends BaseBindingActivity<HomeActivityBinding> implements SettingsContract.SettingsView {

    @Inject
    SettingsContract.SettingsPresenter presenter;
    /**
     * Starts at -1, so the selectTab(0) in setupViews always moves the pager.
     */
    private int currentTab = -1;
    private HomePagerAdapter pagerAdapter;
    /**
     * Assigned only by the pager adapter, when it builds or restores page 0. showBilling relies on
     * reaching that same instance.
     */
    private BillingFragment billingFragment;
    private OrderTabFragment orderFragment;
    private CategoryTabFragment takeTurnsFragment;
    /**
     * Read once in initData; when it is null, setupViews leaves the avatar and name views as the
     * layout has them.
     */
    private Salon salonInfo;
    /**
     * Last keyboard state seen by the layout listener, so onKeyboardHidden fires once per
     * shown-to-hidden change rather than on every layout pass.
     */
    private boolean keyboardVisible = false;
    /**
     * True from the start of the fly-to-order animation until one second after it ends; while
     * true, showOrderAnimation does nothing.
     */
    private boolean animating = false;

    @Override
    protected HomeActivityBinding createBinding(Bundle savedInstanceState, ViewGroup container) {
        return HomeActivityBinding.inflate(getLayoutInflater(), container, false);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        start(context, intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must come before attachPresenter, because the presenter field stays null until inject
        // fills it.
        HomeComponent.builder().homeModule(new HomeModule(this)).build().inject(this);
        attachPresenter(presenter);
        salonInfo = PaperlessApplication.getInstance().getCurrentUser();
    }

    @Override
    public void setupViews() {
        if (salonInfo != null) {
            // Without an avatar URL a letter avatar is drawn from the salon name, 35dp square
            // converted to pixels for this screen's density.
            if (TextUtils.isEmpty(salonInfo.avatarUrl)) {
                int size = DensityUtils.dp2px(this, 35);
                binding.rivUserHeadphoto.setImageBitmap(LetterAvatarGenerator.createLetterAvatar(salonInfo.name, size, size));
            } else {
                Glide.with(this).load(salonInfo.avatarUrl).into(binding.rivUserHeadphoto);
            }
            binding.tvUserName.setText(salonInfo.name);
        }
        // With three pages, a limit of 2 keeps the other two pages within range from any position,
        // so tab switches do not tear down a neighbouring page.
        binding.vpFragment.setOffscreenPageLimit(2);
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        binding.vpFragment.setAdapter(pagerAdapter);
        // Opens on the billing page, jumping without a smooth scroll.
        selectTab(0);
    }

    @Override
    public void setupListeners() {
        // Registered here and unregistered in onInvisible. The two must stay paired.
        EventBus.getDefault().register(this);
        setupKeyboardListener();
    }

    @Override
    public void onInvisible() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVisible() {

    }

    /**
     * Any DataHolders.Placeholder posted while this screen is registered shows this dialog. With
     * the close button hidden and no left button set, the only button is confirm, which opens
     * staff login and closes this screen.
     */
    @Subscribe
    public void onTokenInvalid(DataHolders.Placeholder placeholder) {
        ButtonDialog sessionInvalidDialog = new ButtonDialog(this);
        AlertDialogTipsViewBinding viewBinding = AlertDialogTipsViewBinding.inflate(LayoutInflater.from(this));
        viewBinding.tvTipsText.setText("登录已过期，请重新登录");
        sessionInvalidDialog.setContentView(viewBinding.getRoot());
        sessionInvalidDialog.setShowClose(false);
        sessionInvalidDialog.setRightButton("确定", Color.WHITE, R.drawable.shape_blue_solid_btn, (v) -> {
            sessionInvalidDialog.dismiss();
            StaffLoginActivity.start(this);
            closePage();
        });
        sessionInvalidDialog.show(this);
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {

        // API 23 (M) and later get a white status bar; earlier versions get black.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each tab case sets all three icons, so exactly one shows as selected, and only then
        // moves the pager.
        switch (v.getId()) {
            case R.id.iv_billing_tab:
                binding.ivBillingTab.setImageResource(R.drawable.ic_billing_selected);
                binding.ivOrderTab.setImageResource(R.drawable.ic_order_unselected);
                binding.ivTakeTurnsTab.setImageResource(R.drawable.ic_take_turns_unselected);
                selectTab(0);
                break;
            case R.id.iv_order_tab:
                binding.ivBillingTab.setImageResource(R.drawable.ic_billing_unselected);
                binding.ivOrderTab.setImageResource(R.drawable.ic_order_selected);
                binding.ivTakeTurnsTab.setImageResource(R.drawable.ic_take_turns_unselected);
                selectTab(1);
                break;
            case R.id.iv_take_turns_tab:
                binding.ivBillingTab.setImageResource(R.drawable.ic_billing_unselected);
                binding.ivOrderTab.setImageResource(R.drawable.ic_order_unselected);
                binding.ivTakeTurnsTab.setImageResource(R.drawable.ic_take_turns_selected);
                selectTab(2);
                break;
            // Logout is confirmed first; the confirm button calls presenter.logout, whose outcome
            // comes back through showSuccess or showError.
            case R.id.iv_logout:
                ButtonDialog exitDialog = new ButtonDialog(this);
                AlertDialogTipsViewBinding viewBinding = AlertDialogTipsViewBinding.inflate(getLayoutInflater());
                viewBinding.tvTipsText.setText("确定退出登录？");
                exitDialog.setContentView(viewBinding.getRoot());
                exitDialog.setLeftButton("取消", 0xFF475669, R.drawable.shape_gray_stroke_white_solid_btn, (view) -> exitDialog.dismiss());
                exitDialog.setRightButton("确定", Color.WHITE, R.drawable.shape_red_solid_btn, (view) -> presenter.logout());
                exitDialog.show(this);
                break;
        }

    }

    private void selectTab(int index) {
        // Jumps without a smooth scroll, and only when index differs from currentTab.
        if (index != currentTab) {
            binding.vpFragment.setCurrentItem(index, false);
        }
    }

    /**
     * billingFragment is set only when the adapter builds or restores page 0. That page must exist
     * before this is called.
     */
    public void showBilling(Order order) {
        // Mirrors the billing case in onClick, so the icons agree with the page shown before the
        // order is handed over.
        binding.ivBillingTab.setImageResource(R.drawable.ic_billing_selected);
        binding.ivOrderTab.setImageResource(R.drawable.ic_order_unselected);
        binding.ivTakeTurnsTab.setImageResource(R.drawable.ic_take_turns_unselected);
        selectTab(0);
        billingFragment.setOrder(order);
    }

    /**
     * Infers the soft keyboard from how far the visible window frame's bottom sits above the
     * content root's bottom, checked on every global layout pass.
     */
    private void setupKeyboardListener() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            // Two thresholds give hysteresis. With a root bottom of 1200px the keyboard counts as
            // shown once the gap exceeds 400 and as hidden once it drops under 300; a gap between
            // 300 and 400 changes nothing.
            int heightDiff = activityRootView.getBottom() - r.bottom;
            if (heightDiff > activityRootView.getBottom() / 3) { // 说明键盘显示出来了
                if (!keyboardVisible) { // 如果之前键盘没显示
                    keyboardVisible = true;
                }
            }
            // Only a shown-to-hidden change calls onKeyboardHidden; the shown branch just records
            // the state.
            if (heightDiff < activityRootView.getBottom() / 4) { // 说明键盘没有显示
                if (keyboardVisible) {// 如果之前键盘是显示状态
                    keyboardVisible = false;
                    onKeyboardHidden();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lets ValueAnimator animate a Point: x moves linearly with fraction, y follows a parabola in
     * fraction.
     */
    class PointEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return interpolate(fraction, (Point) startValue, (Point) endValue);
        }

        public Point interpolate(float fraction, Point startValue, Point endValue) {

            float newX = startValue.x + fraction * (endValue.x - startValue.x);

            // Y是fraction的二次函数，使轨迹成抛物线
            float newY = startValue.y + (startValue.y - endValue.y) / 0.6f *
                    (fraction * fraction - 1.6f * fraction);
            // Traced with start y 600 and end y 0: at fraction 0, y is 600. At 0.8 the factor
            // fraction² − 1.6·fraction reaches its minimum of −0.64, giving 600 − 1000·0.64 = −40,
            // just past the end. At 1 the factor is −0.6, giving exactly 0. So the curve meets
            // both end points and overshoots the end y by a fifteenth of the drop.
            return new Point(newX, newY);
        }
    }

    /**
     * Float pair used as the animated value; in showOrderAnimation its coordinates are
     * translations relative to the blue dot's own position.
     */
    class Point {
        float x;
        float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Start point is the horizontal centre of the top edge of view; the end point is 16dp in from
     * the order tab's right edge and 6dp below its top. Both are turned into offsets from the
     * dot's own screen position, because they are applied as translations.
     */
    public void showOrderAnimation(View view) {
        if (!animating) {
            int[] destLocations = new int[2];
            binding.ivOrderTab.getLocationOnScreen(destLocations);
            destLocations[0] = destLocations[0] + binding.ivOrderTab.getWidth() - DensityUtils.dp2px(this, 16);
            destLocations[1] = destLocations[1] + DensityUtils.dp2px(this, 6);
            int[] sourceLocations = new int[2];
            view.getLocationOnScreen(sourceLocations);
            sourceLocations[0] = sourceLocations[0] + view.getWidth() / 2;
            int[] startLocations = new int[2];
            binding.ivBluePoint.getLocationOnScreen(startLocations);
            // Example: a dot at screen (100, 900) and a source point at (300, 700) give a start
            // translation of (200, −200).
            int startX = sourceLocations[0] - startLocations[0];
            int startY = sourceLocations[1] - startLocations[1];
            int endX = destLocations[0] - startLocations[0];
            int endY = destLocations[1] - startLocations[1];
            ValueAnimator anim = ValueAnimator.ofObject(new PointEvaluator(),
                    new Point(startX, startY), new Point(endX, endY));
            // 600 ms with linear timing, so the shape of the path comes entirely from
            // PointEvaluator.
            anim.setDuration(600);
            anim.setInterpolator(new LinearInterpolator());
            anim.addUpdateListener((valueAnimator) -> {
                Point point = (Point) valueAnimator.getAnimatedValue();
                binding.ivBluePoint.setTranslationX(point.x);
                binding.ivBluePoint.setTranslationY(point.y);
            });
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    animating = true;
                    // The dot is visible only during a flight and is hidden again by the end
                    // timer.
                    binding.ivBluePoint.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Holds the dot at the order tab for one second, then resets its translation
                    // and hides it on the main thread. Only after that can another animation
                    // start.
                    Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((aLong -> {
                        binding.ivBluePoint.setTranslationX(0);
                        binding.ivBluePoint.setTranslationY(0);
                        binding.ivBluePoint.setVisibility(View.GONE);
                        animating = false;
                    }));

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            anim.start();
        }
    }

    /**
     * Logout succeeded: the stored session is cleared before staff login opens, and this screen
     * closes.
     */
    @Override
    public void showSuccess() {
        PaperlessApplication.getInstance().clearSession();
        StaffLoginActivity.start(this);
        closePage();
    }

    @Override
    public void showError(String error) {
        // Logout failed; the presenter's message is shown in a toast after a fixed prefix.
        ToastUtil.show("退出登录失败：" + error);
    }

    /**
     * Serves the three pages from the activity's fragment fields, creating each one on first
     * request so the field holds the instance the pager builds.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0–2 return null; getCount keeps the pager from asking for them.
            BindingFragment fragment = null;
            switch (position) {
                case 0:
                    if (billingFragment == null) {
                        billingFragment = BillingFragment.newInstance();
                    }
                    fragment = billingFragment;
                    break;
                case 1:
                    if (orderFragment == null) {
                        orderFragment = OrderTabFragment.newInstance();
                    }
                    fragment = orderFragment;
                    break;
                case 2:
                    if (takeTurnsFragment == null) {
                        takeTurnsFragment = CategoryTabFragment.newInstance();
                    }
                    fragment = takeTurnsFragment;
                    break;
            }
            return fragment;
        }

        /**
         * A page the fragment manager restores (after recreation) comes back here without getItem.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass either reuses the fragment the manager already holds or calls
            // getItem. Reassigning page 0 here keeps billingFragment on the live instance in both
            // cases.
            Object fragment = super.instantiateItem(container, position);
            if (position == 0) {
                billingFragment = (BillingFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
