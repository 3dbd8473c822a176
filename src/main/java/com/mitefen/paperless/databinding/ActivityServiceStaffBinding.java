/*
 * Holds the views of the activity_service_staff layout, a root with a list and two text views,
 * found once in the constructor. Nothing is bound from data: setVariable() and onFieldChange()
 * always return false, and a pass only clears the dirty flags. inflate() and bind() create
 * instances, and bind() insists on the layout's root tag.
 */
package com.mitefen.paperless.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class ActivityServiceStaffBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_complete, 2);
        // The ids take slots 1 to 3 in the array mapBindings returns; the constructor's casts must
        // use the same indices.
        sViewsWithIds.put(R.id.rv_service_staff, 3);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final RecyclerView rvServiceStaff;
    public final TextView tvCancel;
    public final TextView tvComplete;

    public ActivityServiceStaffBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag, so the tag check in bind() fails if it is run on this view
        // again.
        this.rootLayout.setTag(null);
        this.rvServiceStaff = (RecyclerView) bindings[3];
        this.tvCancel = (TextView) bindings[1];
        this.tvComplete = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the flags at 0x1 with a pass requested.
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
            // Clearing under the lock makes hasPendingBindings() false until the next invalidateAll().
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityServiceStaffBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceStaffBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class tied to
        // R.layout.activity_service_staff.
        return (ActivityServiceStaffBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_service_staff, root, attachToRoot, bindingComponent);
    }
    public static ActivityServiceStaffBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails as well, since the marker string is the receiver of equals().
        if (!"layout/activity_service_staff_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceStaffBinding(bindingComponent, view);
    }
}
