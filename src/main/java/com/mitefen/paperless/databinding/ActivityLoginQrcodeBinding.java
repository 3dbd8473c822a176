/*
 * Looks up the root and the one image of the activity_login_qrcode layout once, at construction,
 * and keeps them in final fields. Without variables or observed fields, a binding pass only clears
 * the dirty flags. inflate() and bind() create instances, and bind() checks the root's tag first.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitefen.paperless.R;

public class ActivityLoginQrcodeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only mapped id; slot 0 is left for the root.
        sViewsWithIds.put(R.id.iv_big_login_qrcode, 1);
    }

    private long mDirtyFlags = -1L;
    public final ImageView ivBigLoginQrcode;
    private final RelativeLayout rootLayout;

    public ActivityLoginQrcodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root and the image, matching the single entry in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivBigLoginQrcode = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout marker from the root's tag, so calling bind() on this same view
        // afterwards throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a pass, which clears them again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() clears the flags. From construction that is -1, so every bit is
            // set.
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
            // Reading and clearing in one lock means a concurrent invalidateAll() is never dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityLoginQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is used for every binding made this
        // way.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginQrcodeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login_qrcode, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginQrcodeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any other tag, null included, before any view is touched.
        if (!"layout/activity_login_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginQrcodeBinding(bindingComponent, view);
    }
}
