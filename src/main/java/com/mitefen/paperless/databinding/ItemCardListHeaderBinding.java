/*
 * Gives callers direct access to the views of a member header: a rounded head photo, a gender
 * icon, a name, a handset text and several tip and amount texts. Ten views are located by id into
 * slots 1 to 10, and the root FrameLayout sits in slot 0. No value is bound: executeBindings()
 * only resets the dirty bits, setVariable() refuses every id and onFieldChange() ignores every
 * change. All content is therefore set by whoever holds the fields.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class ItemCardListHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id lands in the slot given here, and the constructor reads the same slots; for example,
     * tv_member_name goes to slot 4 and becomes memberNameText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.riv_member_headphoto, 2);
        sViewsWithIds.put(R.id.ll_member_text_info, 3);
        sViewsWithIds.put(R.id.tv_member_name, 4);
        sViewsWithIds.put(R.id.iv_gender, 5);
        sViewsWithIds.put(R.id.tv_handset, 6);
        sViewsWithIds.put(R.id.tv_last_expense_tips, 7);
        sViewsWithIds.put(R.id.tv_expense_amount, 8);
        sViewsWithIds.put(R.id.tv_recharge_amount, 9);
        sViewsWithIds.put(R.id.tv_birthday_tips, 10);
    }

    private long mDirtyFlags = -1L;

    public final android.widget.ImageView genderIcon;

    public final android.widget.LinearLayout textInfoLayout;

    public final android.widget.LinearLayout rootLayout;

    /**
     * The layout root, held at slot 0. rootLayout is a different view, the LinearLayout at slot 1.
     */
    private final android.widget.FrameLayout headFrame;

    public final com.makeramen.roundedimageview.RoundedImageView headPhoto;

    public final android.widget.TextView birthdayTipsText;

    public final android.widget.TextView expenseAmountText;

    public final android.widget.TextView handsetText;

    public final android.widget.TextView lastExpenseTipsText;

    public final android.widget.TextView memberNameText;

    public final android.widget.TextView rechargeAmountText;

    public ItemCardListHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 and the ten id-mapped views at 1 to 10. A view that changes
        // type in the layout breaks the matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.genderIcon = (android.widget.ImageView) bindings[5];
        this.textInfoLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.headFrame = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.headFrame.setTag(null);
        this.headPhoto = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.birthdayTipsText = (android.widget.TextView) bindings[10];
        this.expenseAmountText = (android.widget.TextView) bindings[8];
        this.handsetText = (android.widget.TextView) bindings[6];
        this.lastExpenseTipsText = (android.widget.TextView) bindings[7];
        this.memberNameText = (android.widget.TextView) bindings[4];
        this.rechargeAmountText = (android.widget.TextView) bindings[9];
        // Attaches the binding to the root view so it can be found from that view.
        setRootTag(root);
        // Replaces the -1 start value and schedules a pass that only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 keeps hasPendingBindings() true until the next executeBindings()
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock. No view is touched, since nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemCardListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCardListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCardListHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_card_list_header, root, attachToRoot, bindingComponent);
    }
    public static ItemCardListHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_card_list_header_0".equals(view.getTag())) {
            // A missing or foreign tag throws RuntimeException with the found tag in the message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCardListHeaderBinding(bindingComponent, view);
    }
}
