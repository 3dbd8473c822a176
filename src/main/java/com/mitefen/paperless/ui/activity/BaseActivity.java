/*
 * Base for all activities. It sets up the window from two overridable flags, then calls the page
 * hooks in a fixed order from onCreate. It holds at most one presenter and a list of open dialogs.
 * onDestroy tears these down in turn: onInvisible, then the presenter's onComplete, then destroy
 * on each dialog, all before the framework's own destroy. Subclasses supply the content view and
 * override hooks; attach and detach keep the dialog list current.
 */
package com.mitefen.paperless.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;
import com.mitefen.paperless.ui.billing.PageLifecycle;
import com.mitefen.paperless.ui.dialog.DialogHost;
import com.mitefen.paperless.ui.dialog.Dismissable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the activities. onCreate runs, in order: setupTransitions, onCreateView, initData,
 * setupViews, setupListeners, onVisible; onDestroy runs onInvisible.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, DialogHost, BaseView, PageLifecycle {

    /**
     * Only one presenter is kept; a second attachPresenter replaces the first without calling its
     * onComplete.
     */
    private SubscribeCallback presenter;
    /**
     * Filled through attach and emptied through detach; every dialog still listed is destroyed in
     * onDestroy.
     */
    private List<Dismissable> dialogs = new ArrayList<>();

    /**
     * A plain startActivity with no transition options.
     */
    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * options must not be null, because toBundle is called on it directly.
     */
    public static void start(Activity activity, Intent intent, ActivityOptionsCompat options) {
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set.
        setupTransitions();
        // hasTitleBar defaults to true, so by default no window feature is requested.
        if (!hasTitleBar()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Exactly one flag is added: fullscreen hides the status bar, otherwise the status bar is
        // made translucent.
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The returned view is ignored here; subclasses must set the content view themselves.
        onCreateView(savedInstanceState);
        initData(savedInstanceState);
        setupViews();
        setupListeners();
        // onVisible runs once per creation here, not on every resume.
        onVisible();
    }

    @Override
    protected void onDestroy() {
        // Runs first so subclasses can still use their state before the presenter is completed and
        // the dialogs are destroyed.
        onInvisible();
        if (presenter != null) {
            presenter.onComplete();
            // Cleared so a second onDestroy pass cannot complete the presenter twice.
            presenter = null;
        }
        // A copy is iterated because a dialog's destroy may call detach; removing from the list
        // being looped over would throw a ConcurrentModificationException.
        for (Dismissable dialog : new ArrayList<>(dialogs)) {
            dialog.destroy();
        }
        // Also drops dialogs whose destroy did not detach them.
        dialogs.clear();
        super.onDestroy();
    }

    /**
     * Sets the content view and returns it.
     */
    protected abstract View onCreateView(Bundle savedInstanceState);

    /**
     * Reads the intent and injects; runs once the content view is set.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    /**
     * Requests window features; runs before the content view is set.
     */
    protected void setupTransitions() {
    }

    protected boolean hasTitleBar() {
        return true;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected abstract int getStatusBarColor();

    protected int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform resource is absent, and the height is then
        // reported as 0.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The presenter's requests are disposed when this activity is destroyed.
     */
    protected void attachPresenter(SubscribeCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Loads the data again.
     */
    protected void refresh() {
        // Reruns onVisible, so subclasses put their loading there to make refresh work.
        onVisible();
    }

    protected void closePage() {
        finish();
    }

    protected void onKeyboardHidden() {
        // Clears focus from whichever view holds it; does nothing when no view is focused.
        View focus = getCurrentFocus();
        if (focus != null) {
            focus.clearFocus();
        }
    }

    public void onRequestError(Throwable throwable) {
        // A throwable without a message passes null to showToast.
        showToast(throwable.getMessage());
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void attach(Dismissable dismissable) {
        dialogs.add(dismissable);
    }

    @Override
    public void detach(Dismissable dismissable) {
        dialogs.remove(dismissable);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }
}
