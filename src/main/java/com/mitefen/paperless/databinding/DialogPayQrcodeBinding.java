/*
 * Gives typed access to the dialog_pay_qrcode layout: a tips row with a pay-type logo and text, a
 * close icon, an amount row with two text views, and a QR image over a background image. All ten
 * views, root included, are found once in the constructor and kept in final fields. With nothing
 * bound from data, a pass only clears the dirty flags. inflate() and bind() create instances, and
 * bind() requires this layout's root tag.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class DialogPayQrcodeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_code_tips, 1);
        sViewsWithIds.put(R.id.iv_pay_type_logo, 2);
        sViewsWithIds.put(R.id.tv_pay_tips, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.rl_amount_of_money, 5);
        sViewsWithIds.put(R.id.tv_amount_of_money, 6);
        sViewsWithIds.put(R.id.tv_money_flag, 7);
        sViewsWithIds.put(R.id.iv_pay_qrcode_bg, 8);
        // Nine ids take slots 1 to 9; each constructor cast must use the same index given here.
        sViewsWithIds.put(R.id.iv_pay_qrcode, 9);
    }

    private long mDirtyFlags = -1L;
    public final ImageView ivCancel;
    public final ImageView ivPayQrcode;
    public final ImageView ivPayQrcodeBg;
    public final ImageView ivPayTypeLogo;
    public final LinearLayout llPayCodeTips;
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlAmountOfMoney;
    public final TextView tvAmountOfMoney;
    public final TextView tvMoneyFlag;
    public final TextView tvPayTips;

    public DialogPayQrcodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root in slot 0 plus the nine ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivCancel = (ImageView) bindings[4];
        this.ivPayQrcode = (ImageView) bindings[9];
        this.ivPayQrcodeBg = (ImageView) bindings[8];
        this.ivPayTypeLogo = (ImageView) bindings[2];
        this.llPayCodeTips = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's layout marker, so bind() on this view a second time throws.
        this.rootLayout.setTag(null);
        this.rlAmountOfMoney = (RelativeLayout) bindings[5];
        this.tvAmountOfMoney = (TextView) bindings[6];
        this.tvMoneyFlag = (TextView) bindings[7];
        this.tvPayTips = (TextView) bindings[3];
        setRootTag(root);
        // Overwrites the initial -1 with 0x1 and requests a pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because the flags start at -1, until executeBindings() clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached after executeBindings() has set the flags to 0.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The same lock as invalidateAll(), so a mark that lands during this pass is either seen
            // or left set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the superclass was given 0 of them.
        return false;
    }

    public static DialogPayQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is passed on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Through DataBindingUtil the layout id selects this binding class, so the cast holds.
        return (DialogPayQrcodeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_pay_qrcode, root, attachToRoot, bindingComponent);
    }
    public static DialogPayQrcodeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also fails, because the marker string is the receiver of equals().
        if (!"layout/dialog_pay_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPayQrcodeBinding(bindingComponent, view);
    }
}
