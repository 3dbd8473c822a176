/*
 * Holds the views of one staff line row: a type name text, a delete text and a full-content
 * recycler for the staff entries, with the root layout kept private. Views are located once in the
 * constructor through the id table, and callers then use them directly. No variables are bound, so
 * executeBindings() only clears the dirty flags. Rows come from the inflate overloads or from
 * bind(), which checks the layout tag first.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.widget.FullContentRecyclerView;

public class ServiceStaffLineBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts includes = null;

    /**
     * Slots 1 to 3 by id and the root at 0 give mapBindings its 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Filled from R.id.tv_staff_line_delete at slot 2.
     */
    public final TextView deleteText;
    public final FullContentRecyclerView staffRecycler;
    public final TextView typeNameText;
    private final LinearLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 0x1; any nonzero value means a
     * pass is pending.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_type_name, 1);
        sViewsWithIds.put(R.id.tv_staff_line_delete, 2);
        sViewsWithIds.put(R.id.fcrv_staff, 3);
    }

    public ServiceStaffLineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.staffRecycler = (FullContentRecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag once bind() or inflation has used it.
        this.rootLayout.setTag(null);
        this.deleteText = (TextView) bindings[2];
        this.typeNameText = (TextView) bindings[1];
        setRootTag(root);
        // Requests the first pass, so the pending flag is cleared once that pass runs.
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty bindings wait to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is bound here; only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps hasPendingBindings() consistent with an invalidateAll() call from another
            // thread.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super argument 0 means there are no observable fields to watch.
        return false;
    }

    public static ServiceStaffLineBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ServiceStaffLineBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_service_staff_line through DataBindingUtil and casts the result to this
        // class.
        return (ServiceStaffLineBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_service_staff_line, root, attachToRoot, bindingComponent);
    }

    public static ServiceStaffLineBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws, so only this layout's root is accepted.
        if (!"layout/item_service_staff_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceStaffLineBinding(bindingComponent, view);
    }
}
