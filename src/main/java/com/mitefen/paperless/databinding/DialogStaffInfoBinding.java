/*
 * Binds a staff item to a dialog. The item's name, title and timer text fill three text views, and
 * whether the timer text is empty decides whether a status view, a separator and the remark view
 * are shown. setStaffInfo(), or setVariable() with id 12, stores the item, raises dirty bit 0x1
 * and requests a rebind, while invalidateAll() raises 0x2. executeBindings() takes and clears the
 * flags, reads the item once, and writes the views when either bit was set. The six ID-mapped
 * views, such as the busy, idle, reset and leave texts, are exposed for the caller and are never
 * written here.
 */
package com.mitefen.paperless.databinding;

import android.view.View;

import com.mitefen.paperless.R;

public class DialogStaffInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps IDs to slots 6 to 11. Slots 1 to 5 hold the data-bound views, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_staff_busy, 8);
        sViewsWithIds.put(R.id.tv_staff_idle, 9);
        sViewsWithIds.put(R.id.tv_staff_reset, 10);
        sViewsWithIds.put(R.id.tv_staff_leave, 11);
    }
    
    public final com.makeramen.roundedimageview.RoundedImageView icon;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Private: only executeBindings() writes the name, title, status and separator views, so
     * callers cannot overwrite them.
     */
    private final android.widget.TextView nameText;
    private final android.widget.TextView detailText;
    private final android.widget.TextView statusLayout;
    private final android.view.View separatorView;
    /**
     * Public but also bound, so text or visibility set on it from outside is replaced on the next
     * rebind.
     */
    public final android.widget.TextView remarkText;
    public final android.widget.TextView busyText;
    public final android.widget.TextView leaveText;
    public final android.widget.TextView idleText;
    public final android.widget.TextView resetText;
    public final android.widget.ImageView cancelIcon;
    /**
     * Holds the item last passed to setStaffInfo(). It is null until that first call, and null is
     * also an accepted value.
     */
    private com.mitefen.paperless.model.StaffWaitItem mStaffInfo;
    /**
     * Bit 0x1 means mStaffInfo changed and 0x2 means invalidate all. executeBindings() tests 0x3,
     * so either bit triggers the same full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogStaffInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root at 0, the five bound views at 1 to 5, and the ID-mapped views at
        // 6 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cancelIcon = (android.widget.ImageView) bindings[6];
        this.icon = (com.makeramen.roundedimageview.RoundedImageView) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[2];
        this.detailText.setTag(null);
        this.statusLayout = (android.widget.TextView) bindings[3];
        this.statusLayout.setTag(null);
        this.separatorView = (android.view.View) bindings[5];
        this.separatorView.setTag(null);
        this.busyText = (android.widget.TextView) bindings[8];
        this.idleText = (android.widget.TextView) bindings[9];
        this.leaveText = (android.widget.TextView) bindings[11];
        this.resetText = (android.widget.TextView) bindings[10];
        this.remarkText = (android.widget.TextView) bindings[4];
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // mark all bindings dirty and schedule a rebind
        synchronized(this) {
                // Assigns 0x2, which drops a pending 0x1. No update is lost, because
                // executeBindings() handles both bits with the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null is accepted. The next executeBindings() then passes null for the name, title and timer
     * text, and hides the status, separator and remark views.
     */
    public void setStaffInfo(com.mitefen.paperless.model.StaffWaitItem StaffInfo) {
        // The item is stored before its dirty bit is raised, so an executeBindings() that takes the
        // bit reads the new item.
        this.mStaffInfo = StaffInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notify observers that the staff info property changed
        notifyPropertyChanged(12);
        // Schedules a rebind so the new item reaches the views; the views are written in that
        // later pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // take and clear the pending dirty flags
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String staffInfoDisplayName = null;
        java.lang.String staffInfoTitleName = null;
        // The item is read once, after the flags were cleared. A setStaffInfo() that runs during
        // this pass raises the bit again, so another pass follows.
        com.mitefen.paperless.model.StaffWaitItem staffInfo = mStaffInfo;
        java.lang.CharSequence staffInfoTimerText = null;
        boolean staffInfoTimerTextEmptyJavaLangStringstringIsEmpty = false;
        int staffInfoTimerTextEmptyJavaLangStringstringIsEmptyViewGONEViewVISIBLE = 0;

        // When the flags are zero, for example when this runs with nothing pending, every read is
        // skipped and the views stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three values stay null. The texts are then set to null, and
                // TextUtils.isEmpty() below treats the null timer text as empty.
                if (staffInfo != null) {
                    // read staffInfo.displayName()
                    staffInfoDisplayName = staffInfo.displayName();
                    // read staffInfo.titleName
                    staffInfoTitleName = staffInfo.titleName;
                    // read staffInfo.timerText()
                    staffInfoTimerText = staffInfo.timerText();
                }


                // read staffInfo.timerText().empty
                staffInfoTimerTextEmptyJavaLangStringstringIsEmpty = android.text.TextUtils.isEmpty(staffInfoTimerText);
            if((dirtyFlags & 0x3L) != 0) {
                if(staffInfoTimerTextEmptyJavaLangStringstringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read staffInfo.timerText().empty ? View.GONE : View.VISIBLE
                staffInfoTimerTextEmptyJavaLangStringstringIsEmptyViewGONEViewVISIBLE = ((staffInfoTimerTextEmptyJavaLangStringstringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a non-empty timer text makes all three views VISIBLE and puts the text in the
        // remark view. An empty or null timer text makes them GONE, so they take no layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name or title clears that text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, staffInfoDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, staffInfoTitleName);
            // The status, separator and remark views are hidden while the timer text is empty.
            this.statusLayout.setVisibility(staffInfoTimerTextEmptyJavaLangStringstringIsEmptyViewGONEViewVISIBLE);
            this.separatorView.setVisibility(staffInfoTimerTextEmptyJavaLangStringstringIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, staffInfoTimerText);
            this.remarkText.setVisibility(staffInfoTimerTextEmptyJavaLangStringstringIsEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 12) {
            // A value that is not a StaffWaitItem throws ClassCastException; null passes the cast
            // and is stored.
            setStaffInfo((com.mitefen.paperless.model.StaffWaitItem) variable);
            return true;
        }
        // Any other id is declined with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so changes inside it reach the views only through another
        // setStaffInfo() or invalidateAll().
        return false;
    }

    public static DialogStaffInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogStaffInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogStaffInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_staff_info, root, attachToRoot, bindingComponent);
    }
    public static DialogStaffInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires the root's layout marker tag. A missing or different tag throws, so a view from
        // another layout is never cast into these slots.
        if (!"layout/dialog_staff_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogStaffInfoBinding(bindingComponent, view);
    }

}
