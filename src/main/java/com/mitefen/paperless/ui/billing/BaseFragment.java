/*
 * Base for all fragments, tied to the view's lifetime rather than the fragment's. Each
 * onViewCreated runs the page hooks in order. Each onDestroyView completes the presenter and
 * destroys the registered dialogs. A fragment whose view is recreated, for example from the back
 * stack, therefore runs the hooks again and must attach its presenter again.
 */
package com.mitefen.paperless.ui.billing;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;
import com.mitefen.paperless.ui.dialog.DialogHost;
import com.mitefen.paperless.ui.dialog.Dismissable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the fragments. Once the view is created it runs, in order: initView, setupViews,
 * setupListeners, onVisible; when the view is destroyed it runs onInvisible.
 */
public abstract class BaseFragment extends Fragment implements DialogHost, BaseView, PageLifecycle {

    private SubscribeCallback presenter;
    private List<Dismissable> dialogs = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, not once per fragment instance.
        initView(view, savedInstanceState);
        setupViews();
        setupListeners();
        onVisible();
    }

    @Override
    public void onDestroyView() {
        // Called before the presenter and dialogs are torn down, so subclasses still see them.
        onInvisible();
        if (presenter != null) {
            presenter.onComplete();
            presenter = null;
        }
        // Loops over a copy because a dialog's destroy may call detach, which would otherwise
        // modify the list during iteration.
        for (Dismissable dialog : new ArrayList<>(dialogs)) {
            dialog.destroy();
        }
        // Also drops dialogs whose destroy did not detach them.
        dialogs.clear();
        super.onDestroyView();
    }

    /**
     * Reads the arguments and injects; runs once the view is created.
     */
    protected void initView(View view, Bundle savedInstanceState) {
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
     * The presenter's requests are disposed when the view is destroyed.
     */
    protected void attachPresenter(SubscribeCallback presenter) {
        // Replaces any earlier presenter without calling its onComplete.
        this.presenter = presenter;
    }

    /**
     * Loads the data again once a dialog over this page is closed.
     */
    protected void onDialogDismissed() {
        // Reruns onVisible, the same hook that loads data when the view is created.
        onVisible();
    }

    public void onError(Throwable t) {
        // A throwable with no message passes null to showToast.
        showToast(t.getMessage());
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
