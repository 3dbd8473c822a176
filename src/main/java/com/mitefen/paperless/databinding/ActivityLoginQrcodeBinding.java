package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitefen.paperless.R;

/**
 * Holds the views of R.layout.activity_login_qrcode: the root and one image.
 */
public class ActivityLoginQrcodeBinding extends android.a.j {

    private static final android.a.j.b_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the cast of ivBigLoginQrcode in the constructor.
        sViewsWithIds.put(R.id.iv_big_login_qrcode, 1);
    }

    private long mDirtyFlags = -1L;
    public final ImageView ivBigLoginQrcode;
    private final RelativeLayout rootLayout;

    public ActivityLoginQrcodeBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0 and the one id at 1.
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivBigLoginQrcode = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        markDirty();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            // Stays true until b() clears the flags. From construction that is -1, so every bit is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one lock means a concurrent markDirty() is never dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoginQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static ActivityLoginQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ActivityLoginQrcodeBinding) android.a.e.a(inflater, R.layout.activity_login_qrcode, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginQrcodeBinding bind(View view, android.a.d_2 bindingComponent) {
        // Any other tag, null included, throws, so only a view inflated from this layout is
        // accepted.
        if (!"layout/activity_login_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginQrcodeBinding(bindingComponent, view);
    }
}
