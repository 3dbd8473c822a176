/*
 * Holds the views of the dialog_delete_refund_tips layout: a close icon, two info rows each with a
 * status text, and cancel and delete buttons. The constructor finds them once through mapBindings
 * and keeps them in final fields. No data is bound, so setVariable() and onFieldChange() always
 * return false and a pass only clears the flags. inflate() and bind() create instances, and bind()
 * requires the layout's root tag.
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

public class DialogDeleteRefundTipsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.ll_wechat_info, 2);
        sViewsWithIds.put(R.id.tv_wechat_pay_status_tips, 3);
        sViewsWithIds.put(R.id.ll_alipay_info, 4);
        sViewsWithIds.put(R.id.tv_alipay_pay_status_tips, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        // Slots 1 to 7; the casts in the constructor depend on these exact indices.
        sViewsWithIds.put(R.id.tv_delete, 7);
    }

    private long mDirtyFlags = -1L;
    public final ImageView ivCancel;
    public final LinearLayout llAlipayInfo;
    public final LinearLayout llWechatInfo;
    private final RelativeLayout rootLayout;
    public final TextView tvAlipayPayStatusTips;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvWechatPayStatusTips;

    public DialogDeleteRefundTipsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root and the seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCancel = (ImageView) bindings[1];
        this.llAlipayInfo = (LinearLayout) bindings[4];
        this.llWechatInfo = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's marker, so bind() on this same view later throws.
        this.rootLayout.setTag(null);
        this.tvAlipayPayStatusTips = (TextView) bindings[5];
        this.tvCancel = (TextView) bindings[6];
        this.tvDelete = (TextView) bindings[7];
        this.tvWechatPayStatusTips = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flags to 0x2 and requests a pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts, so the 0x2 from invalidateAll() reports dirty just as 0x1
                // would.
                return true;
            }
        }
        // False only after executeBindings() has zeroed the flags.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 here, unlike 0x1 in the sibling bindings. Only hasPendingBindings() reads the flags, and it tests
            // nonzero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means the next hasPendingBindings() returns false until invalidateAll() runs
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is turned down.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so nothing calls in here with a change.
        return false;
    }

    public static DialogDeleteRefundTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Hands over the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogDeleteRefundTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding class tied to this layout, so the cast holds.
        return (DialogDeleteRefundTipsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_delete_refund_tips, root, attachToRoot, bindingComponent);
    }
    public static DialogDeleteRefundTipsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checked before construction; a null tag fails too and shows as "view:null".
        if (!"layout/dialog_delete_refund_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDeleteRefundTipsBinding(bindingComponent, view);
    }
}
