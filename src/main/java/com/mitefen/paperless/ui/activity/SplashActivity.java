/*
 * Waits one second on the main thread's handler, then opens the login screen and finishes so that
 * back navigation skips this screen.
 */
package com.mitefen.paperless.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().postDelayed(() -> {
            launchLogin();
            finish();
        },1000);

    }

    private void launchLogin() {
            StaffLoginActivity.start(this);
    }
}
