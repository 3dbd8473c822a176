package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The layout has a single root and no variables, so the dirty flags only record whether a pass has
 * run since the last refresh.
 */
public class ItemBillingHeaderBinding extends android.a.j {

    private static final android.a.j.b_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout headerLayout;

    public ItemBillingHeaderBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, the root at index 0. No ids are mapped.
        final Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        a(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // With no variables there is only this one bit to set.
            mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        // This only clears the flags and changes no view. Afterwards c() returns false until
        // markAllDirty runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemBillingHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static ItemBillingHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ItemBillingHeaderBinding)android.a.e.a(inflater, com.mitefen.paperless.R.layout.item_billing_header, root, attachToRoot, bindingComponent);
    }
    public static ItemBillingHeaderBinding bind(View view, android.a.d_2 bindingComponent) {
        // The root must carry this exact layout tag, or a RuntimeException is thrown.
        if (!"layout/item_billing_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillingHeaderBinding(bindingComponent, view);
    }
}
