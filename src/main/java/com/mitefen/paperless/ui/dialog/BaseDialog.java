/*
 * Base for data-bound dialogs. The window is built lazily on the first show: a subclass's content
 * binding goes inside a shared frame, and then the DialogView hooks run once. show attaches the
 * dialog to a DialogHost. Both dismiss and the window's dismiss callback detach it, and clearing
 * host keeps the two paths from detaching twice. A DismissListener is told each time the window is
 * dismissed, by code or by a cancel. destroy dismisses, releases both bindings and drops the
 * window, so a later show builds it again.
 */
package com.mitefen.paperless.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.mitefen.paperless.databinding.DialogBaseBinding;

public abstract class BaseDialog<T extends ViewDataBinding> implements DialogInterface.OnDismissListener, DialogView {
    protected DialogBaseBinding binding;
    protected T contentBinding;
    protected Dialog dialog;

    protected Context context = null;
    private DialogHost host;
    private boolean cancelable = true;

    public BaseDialog(Context context) {
        this.context = context;
    }

    /**
     * Runs only from prepareDialog while dialog is null. The hooks run last, after every view is
     * in the window, so populateViews can fill views that already exist.
     */
    private void initDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = DialogBaseBinding.inflate(inflater);

        contentBinding = createBinding(inflater, binding.flRoot);
        binding.flRoot.addView(contentBinding.getRoot());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Registering this class lets onDismiss see cancels as well as explicit dismissals.
        dialog.setOnDismissListener(this);

        populateViews();
        bindListeners();
        onViewReady();
    }

    protected abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * The host is attached after the dialog shows and is remembered, so that dismiss, or a cancel,
     * detaches it exactly once.
     */
    public void show(DialogHost host) {
        prepareDialog();
        dialog.show();
        host.attach(this);
        this.host = host;
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Whichever of dismiss and onDismiss runs first clears host, so the other one's null check
        // skips a second detach.
        if (host != null) {
            host.detach(this);
            host = null;
        }
    }

    @Override
    public void destroy() {
        // Dismissing first detaches the host before the bindings are released.
        dismiss();

        binding.unbind();
        contentBinding.unbind();

        // With dialog null, the next show goes through initDialog and inflates fresh bindings.
        dialog = null;
    }

    private void prepareDialog() {
        if (dialog == null) {
            initDialog();
        }

        // Applied on every show, not only when the window is first built.
        dialog.setCancelable(cancelable);
    }

    private DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // A cancel (back or an outside touch) ends here without dismiss, so the host is detached
        // here too.
        if (host != null) {
            host.detach(this);
            host = null;
        }
        if (dismissListener != null) {
            dismissListener.onDismissed(this);
        }
    }

    public static interface DismissListener {
        void onDismissed(BaseDialog dialog);
    }

}
