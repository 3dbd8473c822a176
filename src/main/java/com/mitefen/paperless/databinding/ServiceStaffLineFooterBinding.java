package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mitefen.paperless.R;

/**
 * Footer for staff lines that exposes only the add-one button. Nothing is bound.
 */
public class ServiceStaffLineFooterBinding extends android.a.j {
    private static final b_2 includes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout addOneButton;
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so c() is true from construction until the first b() pass.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 1 holds rl_add_one_btn and slot 0 is the root, so the array needs 2 entries.
        sViewsWithIds.put(R.id.rl_add_one_btn, 1);
    }

    public ServiceStaffLineFooterBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 2, includes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // addOneButton keeps its tag; only the root's tag is cleared.
        this.rootLayout.setTag(null);
        this.addOneButton = (RelativeLayout) bindings[1];
        a(root);
        markDirty();
    }

    // marks every binding dirty and schedules a rebind
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        f();
    }

    // true while dirty bindings wait to be applied
    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is bound here; only the dirty flags are cleared
    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ServiceStaffLineFooterBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }

    public static ServiceStaffLineFooterBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ServiceStaffLineFooterBinding) android.a.e.a(inflater, R.layout.item_service_staff_line_footer, root, attachToRoot, bindingComponent);
    }

    public static ServiceStaffLineFooterBinding bind(View view, android.a.d_2 bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected here with a
        // RuntimeException.
        if (!"layout/item_service_staff_line_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceStaffLineFooterBinding(bindingComponent, view);
    }
}
