package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

/**
 * Binding for popupwindow_vip_balance. It has a single TextView, in slot 1.
 */
public class VipBalancePopupBinding extends android.a.j {
    
    private static final android.a.j.b_2 sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_card_balance, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvCardBalance;

    public VipBalancePopupBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One listed id plus the root give a count of 2.
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. A view with a null tag fails bind()'s check.
        this.rootLayout.setTag(null);
        this.tvCardBalance = (android.widget.TextView) bindings[1];
        a(root);
        markDirty();
    }
    /**
     * All bits are set at first. The constructor narrows this to 1 through markDirty().
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets the flags under the lock, then calls f() outside it.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void b() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static VipBalancePopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static VipBalancePopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (VipBalancePopupBinding)android.a.e.a(inflater, R.layout.popupwindow_vip_balance, root, attachToRoot, bindingComponent);
    }
    public static VipBalancePopupBinding bind(View view, android.a.d_2 bindingComponent) {
        // Throws unless the tag is exactly this string. A null tag also throws.
        if (!"layout/popupwindow_vip_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VipBalancePopupBinding(bindingComponent, view);
    }
}
