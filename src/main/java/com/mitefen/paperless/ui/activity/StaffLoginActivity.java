/*
 * Signs staff in with a name and password and, once they are verified, opens the home screen. The
 * last successful login name is kept in the "login" preferences and put back into the name field
 * when the views are set up. A login tap checks for empty fields before calling the presenter. A
 * verified reply saves the name and, shortly after, starts the home page, posts a sentinel event
 * and closes this page. Layout listeners track the soft keyboard and stretch the form to at least
 * the scroll view's height.
 */
package com.mitefen.paperless.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.DataHolders;
import com.mitefen.paperless.databinding.ActivityStaffLoginBinding;
import com.mitefen.paperless.di.component.StaffLoginComponent;
import com.mitefen.paperless.di.module.StaffLoginModule;
import com.mitefen.paperless.model.Salon;
import com.mitefen.paperless.f.a.PasswordContract;
import com.mitefen.paperless.util.KeyboardResizeHelper;
import com.mitefen.paperless.util.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class StaffLoginActivity extends BaseBindingActivity<ActivityStaffLoginBinding> implements PasswordContract.PasswordView {

    @Inject
    PasswordContract.PasswordPresenter presenter;

    /**
     * Starts false, so onKeyboardHidden runs only after the keyboard has first been seen open.
     */
    private boolean keyboardVisible = false;

    @Override
    protected ActivityStaffLoginBinding createBinding(Bundle savedInstanceState, ViewGroup container) {
        return ActivityStaffLoginBinding.inflate(getLayoutInflater(), container, false);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, StaffLoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        KeyboardResizeHelper.assist(this);
        StaffLoginComponent.builder().staffLoginModule(new StaffLoginModule(this)).build().inject(this);
        attachPresenter(presenter);
    }

    /**
     * False makes the base layout pad the toolbar area by the status bar height and paint it in
     * getStatusBarColor.
     */
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public void setupViews() {
        SharedPreferences share = getSharedPreferences("login", Context.MODE_PRIVATE);
        String name = share.getString("login_name", "");
        binding.etName.setText(name);
    }

    @Override
    public void setupListeners() {
        listenKeyboard();
        binding.rootScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Stretches rlRoot to at least the scroll view's height, e.g. from 900 to 1200
                // when the scroll view is 1200 tall; this listener only ever raises the minimum.
                if (binding.rootScrollView.getHeight() > binding.rlRoot.getHeight()) {
                    binding.rlRoot.setMinimumHeight(binding.rootScrollView.getHeight());
                }
            }
        });

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    protected int getStatusBarColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getResources().getColor(R.color.light_gray) : getResources().getColor(R.color.black);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        String name = null, pwd = null;
        switch (view.getId()) {
            case R.id.tv_login_btn:
                name = binding.etName.getText().toString();
                pwd = binding.etPassword.getText().toString();
                // An empty name is checked first, then an empty password; either one stops before
                // the presenter is called.
                if (TextUtils.isEmpty(name)) {
                    binding.tvAlert.setText("");
                } else if (TextUtils.isEmpty(pwd)) {
                    binding.tvAlert.setText("");
                } else {
                    binding.tvAlert.setText("");
                    KeyboardUtils.hideKeyboard(StaffLoginActivity.this, binding.etPassword);
                    presenter.login(name, pwd);
                }
                break;
        }
    }

    private void listenKeyboard() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = activityRootView.getBottom();
            int keypadHeight = screenHeight - r.bottom;
            // Keyboard height is the part of the root below the visible frame. With a root bottom
            // of 1600, more than 533 counts as shown and less than 400 as hidden, and values
            // between leave the state unchanged.
            if (keypadHeight > screenHeight / 3) {// 说明键盘是弹出状态
                if (!keyboardVisible) {
                    keyboardVisible = true;
                }
            }

            if (keypadHeight < screenHeight / 4) { // 说明键盘是隐藏状态
                if (keyboardVisible) {
                    keyboardVisible = false;
                    onKeyboardHidden();
                }
            }
        });
    }

    @Override
    public void showVerified(String token, Salon salon) {
        SharedPreferences share = getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putString("login_name", binding.etName.getText().toString());
        // commit writes synchronously, so the name is stored before the delayed navigation runs.
        editor.commit();
        // After a 10 ms delay on the decor view's queue, the home page starts first, then the
        // sentinel event is posted, then this page closes.
        getWindow().getDecorView().postDelayed(() -> {
            HomeActivity.start(StaffLoginActivity.this);
            EventBus.getDefault().post(new DataHolders.Sentinel());
            closePage();
        }, 10);
    }

    @Override
    public void showResetError(String error) {
        // Presenter errors appear in the same alert view that the empty-field checks use.
        binding.tvAlert.setText(error);
    }
}
