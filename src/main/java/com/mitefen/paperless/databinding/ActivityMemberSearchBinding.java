/*
 * Binds the activity_member_search layout and drives one piece of UI from data: whether the clear
 * icon is shown. setCancelVisible() stores the Boolean, marks flag 0x1 and schedules a pass.
 * executeBindings() then snapshots and clears the flags under the lock, reads the stored value and
 * sets tvClearIcon to VISIBLE or GONE. invalidateAll() marks 0x2, which takes the same path. The
 * other views are only exposed as fields for callers to use directly.
 */
package com.mitefen.paperless.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class ActivityMemberSearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_input, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.rv_member, 4);
        sViewsWithIds.put(R.id.view_top, 5);
    }

    public final EditText etSearchInput;
    private final LinearLayout rootLayout;
    public final RecyclerView rvMember;
    /**
     * Private because only executeBindings() changes it; its visibility follows cancelVisible.
     */
    private final TextView tvClearIcon;
    public final TextView tvCancel;
    public final View viewTop;
    /**
     * Null until set through setCancelVisible() or setVariable(8); a pass treats null as false.
     */
    private java.lang.Boolean cancelVisible;
    /**
     * -1 sets both 0x1 and 0x2, so the first executeBindings() applies cancelVisible even if the setter never
     * ran.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root, the clear icon in slot 1, and the four mapped ids in slots 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearchInput = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds; mapBindings fills it from the view's own binding
        // tag, which the next line clears as it does for the root.
        this.tvClearIcon = (TextView) bindings[1];
        this.tvClearIcon.setTag(null);
        this.rvMember = (RecyclerView) bindings[4];
        this.tvCancel = (TextView) bindings[3];
        this.viewTop = (View) bindings[5];
        setRootTag(root);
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
            // 0x2 alone still passes the 0x3 mask in executeBindings(). Overwriting therefore cannot lose a
            // pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public void setCancelVisible(java.lang.Boolean CancelVisible) {
        // The field is written before the flag is set. Since executeBindings() clears the flags before reading
        // the field, a new value is either read now or flagged for the next pass.
        this.cancelVisible = CancelVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notify observers of the variable with id 8
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so one pass uses a single value even if the field is written meanwhile.
        java.lang.Boolean cancelVisible = this.cancelVisible;
        int cancelVisibleTvClearIconAndroidViewViewVISIBLETvClearIconAndroidViewViewGONE = 0;

        // 0x1L: cancelVisible changed, 0x2L: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns null into false, so an unset value hides the icon instead of
                // throwing on unboxing.
                boolean safeUnboxCancelVisible = android.databinding.DynamicUtil.safeUnbox(cancelVisible);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxCancelVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // For example, setCancelVisible(true) gives View.VISIBLE here, while false or null
                // gives View.GONE.
                cancelVisibleTvClearIconAndroidViewViewVISIBLETvClearIconAndroidViewViewGONE = ((safeUnboxCancelVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both a setter change (0x1) and invalidateAll() (0x2) reach this line.
            this.tvClearIcon.setVisibility(cancelVisibleTvClearIconAndroidViewViewVISIBLETvClearIconAndroidViewViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8 is the id this binding uses for cancelVisible. A value that is not a Boolean throws
        // ClassCastException in the cast below, and any other id returns false.
        if (variableId == 8) {
            setCancelVisible((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes reach the view only through setCancelVisible().
        return false;
    }

    public static ActivityMemberSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMemberSearchBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberSearchBinding(bindingComponent, view);
    }
}
