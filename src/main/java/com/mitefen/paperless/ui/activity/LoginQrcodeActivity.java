/*
 * Full-screen view of the login QR code, opened with a shared-element transition named qrcode from
 * the small code on the login screen. It redraws the code from the intent extra at 360dp and
 * reaches LoginActivity only through EventBus. On resume it posts a LongHolder of 1000, which
 * LoginActivity passes to pollQrLogin, and on pause a Dummy that stops polling. It closes itself
 * when the Sentinel posted after a successful login arrives.
 */
package com.mitefen.paperless.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.DataHolders;
import com.mitefen.paperless.databinding.ActivityLoginQrcodeBinding;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.QrCodeGenerator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginQrcodeActivity extends BaseBindingActivity<ActivityLoginQrcodeBinding> {

    @Override
    protected ActivityLoginQrcodeBinding createBinding(Bundle savedInstanceState, ViewGroup container) {
        return ActivityLoginQrcodeBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * qrcodeContent is passed through unchanged, and is null if the login screen has not yet
     * received a code.
     */
    public static void start(Activity context, ImageView sharedView, String qrcodeContent) {
        Intent intent = new Intent(context, LoginQrcodeActivity.class);
        intent.putExtra("qrcode_content", qrcodeContent);
        start(context, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(context, sharedView, "qrcode"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered here and unregistered only in onInvisible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setupViews() {
        String qrcodeContent = getIntent().getStringExtra("qrcode_content");
        int qrcodeSize = DensityUtils.dp2px(this, 360);
        Bitmap qrcode = QrCodeGenerator.createQrCode(qrcodeContent, qrcodeSize, qrcodeSize);
        binding.ivBigLoginQrcode.setImageBitmap(qrcode);
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onInvisible() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVisible() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume, including returns from other screens, so the value 1000 is
        // reapplied each time.
        EventBus.getDefault().post(new DataHolders.LongHolder(1000));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops LoginActivity's polling; its own onResume then starts it again with 3000.
        EventBus.getDefault().post(new DataHolders.Dummy());
    }

    @Override
    protected int getStatusBarColor() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? getResources().getColor(R.color.light_gray) : getResources().getColor(R.color.colorAccent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_big_login_qrcode:
                // Tapping the code redraws it from the same intent extra, so its content does not
                // change.
                setupViews();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(DataHolders.Sentinel sentinel) {
        // Closes the enlarged code once login has succeeded, alongside LoginActivity closing
        // itself.
        closePage();
    }
}
