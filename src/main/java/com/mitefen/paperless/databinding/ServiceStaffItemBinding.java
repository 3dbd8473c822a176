/*
 * Locates the avatar, name text, status icon and inner layout of a staff item row and exposes them
 * as fields, keeping the outer frame private. The ids table gives each view a slot, the
 * constructor casts those slots once, and callers then set content on the views directly.
 * Inflation goes through DataBindingUtil with this row's layout, while bind() accepts only a view
 * that carries that layout's tag.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mitefen.paperless.R;

/**
 * Gives field access to the views of a staff item. It binds no variables, so executeBindings() has nothing to
 * apply.
 */
public class ServiceStaffItemBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts includes = null;

    /**
     * Slots 1 to 4 by id plus the root at 0 make the 5 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Filled from R.id.riv_headphoto at slot 2; a RoundedImageView from the roundedimageview
     * library.
     */
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final ImageView statusIcon;
    public final RelativeLayout rootLayout;
    private final FrameLayout rootFrame;
    /**
     * Starts at -1 so a pass is pending from the start; invalidateAll() in the constructor then
     * sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.riv_headphoto, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
    }

    public ServiceStaffItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.statusIcon = (ImageView) bindings[4];
        this.rootFrame = (FrameLayout) bindings[0];
        // Only the root frame's marker tag is cleared; views found by id are left as they are.
        this.rootFrame.setTag(null);
        this.avatarImage = (RoundedImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[1];
        this.nameText = (TextView) bindings[3];
        setRootTag(root);
        // Requests the first pass, which, with nothing bound, only resets the flags to 0.
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until the next executeBindings() pass.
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
            // Cleared under the lock, so hasPendingBindings() returns false after the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (super argument 0), so every report is ignored.
        return false;
    }

    public static ServiceStaffItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ServiceStaffItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes item_service_staff produces this binding class.
        return (ServiceStaffItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_service_staff, root, attachToRoot, bindingComponent);
    }

    public static ServiceStaffItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag.
        if (!"layout/item_service_staff_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceStaffItemBinding(bindingComponent, view);
    }
}
