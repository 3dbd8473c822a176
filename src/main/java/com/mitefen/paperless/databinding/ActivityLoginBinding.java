/*
 * Gives typed access to the views of the activity_login layout, looked up once in the constructor
 * and kept in final fields. The static sViewsWithIds table sends each view id to a slot of the
 * array that mapBindings returns, and the constructor casts each slot to its field type. With no
 * variables and no observed fields, setVariable and onFieldChange always return false, and a
 * binding pass only clears the dirty flags. Callers get instances through inflate(), or through
 * bind() when the view tree already exists, and bind() rejects a root whose tag is not this
 * layout's marker.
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
import com.mitefen.paperless.widget.NumberEditText;

/**
 * Holds the views of R.layout.activity_login. It has no bound variables, so the dirty flags only
 * record whether a pass through executeBindings() is still pending.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_salon_name, 1);
        sViewsWithIds.put(R.id.ll_number_login, 2);
        sViewsWithIds.put(R.id.net_code_login, 3);
        sViewsWithIds.put(R.id.tv_login_tips, 4);
        sViewsWithIds.put(R.id.ll_divider, 5);
        sViewsWithIds.put(R.id.ll_qrcode_login, 6);
        sViewsWithIds.put(R.id.iv_login_qrcode, 7);
    }

    /**
     * All bits are set, so hasPendingBindings() reports true from construction until executeBindings() first clears the flags.
     */
    private long mDirtyFlags = -1L;
    public final ImageView ivLoginQrcode;
    public final LinearLayout llDivider;
    public final LinearLayout llNumberLogin;
    public final LinearLayout llQrcodeLogin;
    public final NumberEditText netCodeLogin;
    private final RelativeLayout rootLayout;
    public final TextView tvLoginTips;
    public final TextView tvSalonName;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count: the root in slot 0 plus the seven ids mapped above, so every index
        // in sViewsWithIds has to stay below it.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivLoginQrcode = (ImageView) bindings[7];
        this.llDivider = (LinearLayout) bindings[5];
        this.llNumberLogin = (LinearLayout) bindings[2];
        this.llQrcodeLogin = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // After this the root's plain tag no longer holds the layout marker, so calling bind() a
        // second time on the same root fails its tag check.
        this.rootLayout.setTag(null);
        this.netCodeLogin = (NumberEditText) bindings[3];
        this.tvLoginTips = (TextView) bindings[4];
        this.tvSalonName = (TextView) bindings[1];
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and asks for a binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            // Copying and clearing happen inside one lock, so an invalidateAll() that races with this
            // is either taken here or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 handed to the superclass means no fields are observed, so no change can come in
        // here.
        return false;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding class tied to R.layout.activity_login, which is why
        // this cast holds.
        return (ActivityLoginBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag also fails, and the message then ends in "view:null".
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
