/*
 * Binds the views of a take-turns row: a left name layout, a name text and a staff recycler, with
 * the root layout exposed as well. setStaff() and getStaff() let callers keep a RoundConfig with
 * the row, separate from the views. The constructor locates the views through the id table and
 * starts a first pass, which only clears the dirty flags.
 */
package com.mitefen.paperless.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

/**
 * Row for take-turns with a name area and a staff list. The staff value is held, but executeBindings() does not
 * show it.
 */
public class TakeTurnsItemBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts includes = null;

    /**
     * Slots 1 to 3 by id with the root at 0 give the 4 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout leftNameLayout;
    public final TextView nameText;
    /**
     * A plain support-library RecyclerView, filled from R.id.rv_staff_list.
     */
    public final RecyclerView staffRecycler;
    public final LinearLayout rootLayout;
    private com.mitefen.paperless.model.RoundConfig staff;
    /**
     * Stays -1 until the constructor's invalidateAll() replaces it; any nonzero value means a pass
     * is pending.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_left_name, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.rv_staff_list, 3);
    }

    public TakeTurnsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.leftNameLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag once the view has been matched to this binding.
        this.rootLayout.setTag(null);
        this.staffRecycler = (RecyclerView) bindings[3];
        this.nameText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit invalidateAll() sets, and no setter in this class sets any bit.
            dirtyFlags = 0x2L;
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

    public void setStaff(com.mitefen.paperless.model.RoundConfig staff) {
        // Only stores the reference; a null value is kept as is and returned by getStaff().
        this.staff = staff;
    }

    public com.mitefen.paperless.model.RoundConfig getStaff() {
        return staff;
    }

    // nothing is bound here; only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so hasPendingBindings() is false after the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the staff value cannot be set through setVariable(); setStaff()
        // is the way to set it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (super argument 0), so reports are ignored.
        return false;
    }

    public static TakeTurnsItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TakeTurnsItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_take_turns through DataBindingUtil, and the cast expects this class.
        return (TakeTurnsItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_take_turns, root, attachToRoot, bindingComponent);
    }

    public static TakeTurnsItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a root whose tag is not this layout's marker, including a null tag.
        if (!"layout/item_take_turns_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TakeTurnsItemBinding(bindingComponent, view);
    }
}
