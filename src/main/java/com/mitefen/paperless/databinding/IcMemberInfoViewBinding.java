/*
 * Data-binding class for ic_member_info_view exposing eleven views of the member panel, from the
 * avatar and name to the card and package boxes, as final fields renamed from their ids. The
 * constructor maps them all in one mapBindings call, keeps the references and marks the binding
 * dirty. With no variables, executeBindings only clears the flag, so callers set texts and images
 * on the fields themselves. Instances come from inflate, or from bind after the view tag check.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.mitefen.paperless.R;

/**
 * Binds ic_member_info_view, included in fragment_billing: the chosen member, card and packages.
 */
public class IcMemberInfoViewBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven ids take slots 1 through 11; adding a view means extending this table, the array
        // count and the field assignments together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_member_info, 1);
        sViewsWithIds.put(R.id.riv_member_headphoto, 2);
        sViewsWithIds.put(R.id.tv_member_name, 3);
        sViewsWithIds.put(R.id.iv_gender, 4);
        sViewsWithIds.put(R.id.tv_handset, 5);
        sViewsWithIds.put(R.id.iv_member_delete, 6);
        sViewsWithIds.put(R.id.ll_card_info, 7);
        sViewsWithIds.put(R.id.tv_card_name, 8);
        sViewsWithIds.put(R.id.tv_card_number, 9);
        sViewsWithIds.put(R.id.ll_package_info, 10);
        sViewsWithIds.put(R.id.tv_package_count, 11);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout memberInfoBox;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final ImageView genderIcon;
    public final TextView handsetText;
    public final ImageView memberDeleteImage;
    public final LinearLayout cardInfoBox;
    public final TextView cardNameText;
    public final TextView cardNumberText;
    public final LinearLayout packageInfoBox;
    public final TextView countText;
    private final LinearLayout rootLayout;

    public IcMemberInfoViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the root plus the eleven mapped views; it must stay one more than the highest slot
        // in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Field names differ from the ids: ll_member_info is memberInfoBox, riv_member_headphoto
        // is avatarImage, tv_package_count is countText.
        this.memberInfoBox = (LinearLayout) bindings[1];
        this.avatarImage = (RoundedImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.genderIcon = (ImageView) bindings[4];
        this.handsetText = (TextView) bindings[5];
        this.memberDeleteImage = (ImageView) bindings[6];
        this.cardInfoBox = (LinearLayout) bindings[7];
        this.cardNameText = (TextView) bindings[8];
        this.cardNumberText = (TextView) bindings[9];
        this.packageInfoBox = (LinearLayout) bindings[10];
        this.countText = (TextView) bindings[11];
        // Slot 0 is always the root layout passed in.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit, then requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between an invalidate and the next executeBindings.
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
            // Copy and clear share one lock, so a flag set by another thread is never lost between
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never cause a rebind.
        return false;
    }

    public static IcMemberInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IcMemberInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IcMemberInfoViewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.ic_member_info_view, root, attachToRoot, bindingComponent);
    }
    public static IcMemberInfoViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag throws this RuntimeException rather
        // than a NullPointerException.
        if (!"layout/ic_member_info_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IcMemberInfoViewBinding(bindingComponent, view);
    }
}
