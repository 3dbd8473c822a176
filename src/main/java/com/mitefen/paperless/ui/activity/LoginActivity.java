/*
 * Login screen with two routes: a number typed into a code field, sent to the presenter once input
 * completes, and a QR code the presenter loads and then polls for. Polling starts with 3000 on
 * resume and after each new code, stops on pause, and is restarted with another value or stopped
 * by events that LoginQrcodeActivity posts as it resumes or pauses. A successful session opens
 * HomeActivity after a short delay and posts a Sentinel event, which also closes the enlarged QR
 * screen if it is open.
 */
package com.mitefen.paperless.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.DataHolders;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.ActivityLoginBinding;
import com.mitefen.paperless.di.component.LoginComponent;
import com.mitefen.paperless.di.module.LoginModule;
import com.mitefen.paperless.f.a.AccountContract;
import com.mitefen.paperless.model.Salon;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.KeyboardUtils;
import com.mitefen.paperless.util.QrCodeGenerator;
import com.mitefen.paperless.widget.NumberEditText;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> implements AccountContract.AccountView, NumberEditText.InputCompletedListener {

    /**
     * Last QR content from the presenter, handed to LoginQrcodeActivity so the enlarged code
     * matches; null until showQrCode runs.
     */
    private String qrcodeContent;
    private boolean keyboardVisible = false;

    @Override
    protected ActivityLoginBinding createBinding(Bundle savedInstanceState, ViewGroup container) {
        return ActivityLoginBinding.inflate(getLayoutInflater(), container, false);
    }

    @Inject
    AccountContract.AccountPresenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        LoginComponent.builder().loginModule(new LoginModule(this)).build().inject(this);
        attachPresenter(presenter);
        // Registered for the whole screen and unregistered only in onInvisible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setupViews() {
        binding.llNumberLogin.setVisibility(View.VISIBLE);
        binding.llDivider.setVisibility(View.VISIBLE);
        // The salon name stored under the salon preferences is shown if present; otherwise the
        // layout's text stays.
        SharedPreferences sp = getSharedPreferences("salon", MODE_PRIVATE);
        String salonName = sp.getString("salon_name", null);
        if (salonName != null) {
            binding.tvSalonName.setText(salonName);
        }
    }

    @Override
    public void setupListeners() {
        setupKeyboardListener();
        binding.netCodeLogin.setOnInputCompletedListener(this);
    }

    @Override
    public void onInvisible() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVisible() {
        // Asks for a fresh QR code each time the screen becomes visible; showQrCode then restarts
        // polling with 3000.
        presenter.loadQrCode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android pauses this activity before resuming the next one. So while this screen is still
        // registered, opening LoginQrcodeActivity stops polling here before that screen's resume
        // event sets 1000. Coming back, its pause event stops polling before this call restores
        // 3000.
        presenter.pollQrLogin(3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stopQrLoginPoll();
    }

    /**
     * Events from LoginQrcodeActivity, delivered on the main thread. The carried value goes
     * straight to pollQrLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loopQrcodeLoginResult(DataHolders.LongHolder holder) {
        presenter.pollQrLogin(holder.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopLoopQrcodeLoginResult(DataHolders.Dummy dummy) {
        presenter.stopQrLoginPoll();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? getResources().getColor(R.color.light_gray) : getResources().getColor(R.color.black);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_login_qrcode:
                LoginQrcodeActivity.start(this, binding.ivLoginQrcode, qrcodeContent);
                break;
        }
    }

    @Override
    public void showSession(Salon salonInfo) {
        // Waits 300 ms before leaving. The Sentinel reaches LoginQrcodeActivity's onLoginSuccess,
        // so an open enlarged-code screen closes along with this one.
        getWindow().getDecorView().postDelayed(() -> {
            HomeActivity.start(this);
            EventBus.getDefault().post(new DataHolders.Sentinel());
            closePage();
        }, 300);
    }

    @Override
    public void showAccountError(String content) {
        // Marks the code field as wrong and shows the presenter's message in the tips view.
        binding.netCodeLogin.showError();
        binding.tvLoginTips.setVisibility(View.VISIBLE);
        binding.tvLoginTips.setText(content);
    }

    @Override
    public void showQrCode(String qrCode, String qrToken) {
        this.qrcodeContent = qrCode;
        int qrcodeSize = DensityUtils.dp2px(this, 120);
        // Drawn 120dp square, converted to pixels for this screen's density.
        Bitmap qrcode = QrCodeGenerator.createQrCode(this.qrcodeContent, qrcodeSize, qrcodeSize);
        binding.ivLoginQrcode.setImageBitmap(qrcode);
        presenter.pollQrLogin(3000);
    }

    @Override
    public void showQrCodeError(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onInputCompleted() {
        // The keyboard is hidden first; an empty number sends no login.
        KeyboardUtils.hideKeyboard(this, getWindow().getDecorView());
        String number = binding.netCodeLogin.getNumberText();
        if (!TextUtils.isEmpty(number)) {
            presenter.login(number);
        }
    }

    /**
     * Same two-threshold keyboard detection as HomeActivity: shown when the gap exceeds a third of
     * the root's bottom, hidden when it drops under a quarter.
     */
    private void setupKeyboardListener() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            int heightDiff = activityRootView.getBottom() - r.bottom;
            if (heightDiff > activityRootView.getBottom() / 3) { // 说明键盘显示出来了
                if (!keyboardVisible) { // 如果之前键盘没显示
                    keyboardVisible = true;
                }
            }
            if (heightDiff < activityRootView.getBottom() / 4) { // 说明键盘没有显示
                if (keyboardVisible) {// 如果之前键盘是显示状态
                    keyboardVisible = false;
                    // On hide, the code field is also set inactive before onKeyboardHidden runs.
                    binding.netCodeLogin.setActive(false);
                    onKeyboardHidden();
                }
            }
        });

    }

}
