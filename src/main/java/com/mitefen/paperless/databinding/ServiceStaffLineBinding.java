package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.widget.FullContentRecyclerView;

/**
 * Holds the views of a staff line: a type name, a delete text and a staff list. No variables are
 * bound.
 */
public class ServiceStaffLineBinding extends android.a.j {
    private static final b_2 includes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView deleteText;
    public final FullContentRecyclerView staffRecycler;
    public final TextView typeNameText;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // These ids map to slots 1 to 3. Slot 0 is the root LinearLayout, which needs no id.
        sViewsWithIds.put(R.id.tv_type_name, 1);
        sViewsWithIds.put(R.id.tv_staff_line_delete, 2);
        sViewsWithIds.put(R.id.fcrv_staff, 3);
    }

    public ServiceStaffLineBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 covers slots 0 to 3.
        final Object[] bindings = a(bindingComponent, root, 4, includes, sViewsWithIds);
        this.staffRecycler = (FullContentRecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views listed by id keep their tags; only the root's tag is cleared.
        this.rootLayout.setTag(null);
        this.deleteText = (TextView) bindings[2];
        this.typeNameText = (TextView) bindings[1];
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
            // Clearing under the lock keeps c() consistent with a markDirty call from another
            // thread.
            this.dirtyFlags = 0;
        }
    }

    public static ServiceStaffLineBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }

    public static ServiceStaffLineBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ServiceStaffLineBinding) android.a.e.a(inflater, R.layout.item_service_staff_line, root, attachToRoot, bindingComponent);
    }

    public static ServiceStaffLineBinding bind(View view, android.a.d_2 bindingComponent) {
        // Only a view tagged for item_service_staff_line can be bound; any other view throws.
        if (!"layout/item_service_staff_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceStaffLineBinding(bindingComponent, view);
    }
}
