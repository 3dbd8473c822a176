/*
 * Shows one waiting staff entry in the take-turns list. setItem() stores a StaffWaitItem, sets
 * flag 0x1 and requests a rebind, and executeBindings() then writes the item's display name into
 * the title text and its titleName into the subtitle. invalidateAll() sets 0x2, so both paths fall
 * inside the 0x3 mask and rewrite both texts. The icon, status text and root layout are found by
 * id and are not written here. setVariable() accepts only id 12, the same id setItem() reports as
 * changed.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mitefen.paperless.R;

public class TakeTurnsStaffListItemBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts includes = null;

    /**
     * Slots 1 and 2 come from the layout tags of the two bound texts and slots 3 to 5 from these
     * ids, while the root takes 0, for 6 in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RoundedImageView iconImage;
    private final TextView titleText;
    private final TextView subtitleText;
    /**
     * Filled from R.id.tv_round_status at slot 5; executeBindings() does not write it.
     */
    public final TextView statusText;
    public final LinearLayout rootLayout;
    private final FrameLayout rootFrame;
    /**
     * Read once per executeBindings() pass; null until setItem() is called.
     */
    private com.mitefen.paperless.model.StaffWaitItem item;
    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_round_status, 5);
    }

    public TakeTurnsStaffListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.iconImage = (RoundedImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[3];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText = (TextView) bindings[1];
        // Expression-bound texts lose their locating tag once found, while the views found by id
        // keep theirs.
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.statusText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed. 0x2 still lies in the 0x3 mask that executeBindings() checks.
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

    public void setItem(com.mitefen.paperless.model.StaffWaitItem item) {
        // Assigned outside the lock, which only guards the flag word.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifies the change of the bound item variable
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemDisplayName = null;
        java.lang.String itemTitleName = null;
        com.mitefen.paperless.model.StaffWaitItem item = this.item;

        // For example, after setItem() the flags hold 0x1, and 0x1 & 0x3 = 1, so the values are
        // read; a pass with flags 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, so both texts show nothing.
            if (item != null) {
                itemDisplayName = item.displayName();
                itemTitleName = item.titleName;
            }
        }
        // Views are written only in the same passes that recomputed the strings.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemTitleName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the item variable id, and other ids return false. A value of another type fails
        // the cast with ClassCastException.
        if (variableId == 12) {
            setItem((com.mitefen.paperless.model.StaffWaitItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (super argument 0), so every report is ignored.
        return false;
    }

    public static TakeTurnsStaffListItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TakeTurnsStaffListItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (TakeTurnsStaffListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_take_turns_staff_list, root, attachToRoot, bindingComponent);
    }

    public static TakeTurnsStaffListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with a different tag, or no tag, throws.
        if (!"layout/item_take_turns_staff_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TakeTurnsStaffListItemBinding(bindingComponent, view);
    }
}
