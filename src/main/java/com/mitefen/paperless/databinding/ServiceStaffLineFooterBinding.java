/*
 * Wraps the footer row of a staff line, whose only exposed view is the add-one layout; the root
 * layout stays private. The constructor finds that view by id, clears the root's marker tag and
 * requests a first pass, which only resets the dirty flags because nothing is bound. Instances
 * come from inflate(), which goes through DataBindingUtil, or from bind(), which first checks the
 * root's layout tag.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mitefen.paperless.R;

public class ServiceStaffLineFooterBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts includes = null;

    /**
     * One id at slot 1 plus the root at 0 gives the 2 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Filled from R.id.rl_add_one_btn at slot 1.
     */
    public final RelativeLayout addOneButton;
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction until the first executeBindings() pass.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_add_one_btn, 1);
    }

    public ServiceStaffLineFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addOneButton = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x1, the only bit this class uses.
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
            // Cleared under the lock, so hasPendingBindings() turns false after the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (super argument 0), so every report is ignored.
        return false;
    }

    public static ServiceStaffLineFooterBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ServiceStaffLineFooterBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_service_staff_line_footer through DataBindingUtil, and the cast expects
        // this class.
        return (ServiceStaffLineFooterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_service_staff_line_footer, root, attachToRoot, bindingComponent);
    }

    public static ServiceStaffLineFooterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root that lacks this layout's marker tag.
        if (!"layout/item_service_staff_line_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceStaffLineFooterBinding(bindingComponent, view);
    }
}
