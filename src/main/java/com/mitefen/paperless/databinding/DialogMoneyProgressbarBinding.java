/*
 * Keeps the views of the dialog_money_progressbar layout (a logo, a type name and a message under
 * a LinearLayout root) in final fields filled once by the constructor. No data is bound, so a pass
 * only clears the dirty flags. There is no inflate() here: the only way in is bind() on a view
 * tree inflated elsewhere, whose root must carry this layout's tag.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class DialogMoneyProgressbarBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type_logo, 1);
        sViewsWithIds.put(R.id.tv_type_name, 2);
        // Slots 1 to 3; slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_message, 3);
    }

    private long mDirtyFlags = -1L;
    public final ImageView ivTypeLogo;
    private final LinearLayout rootLayout;
    public final TextView tvMessage;
    public final TextView tvTypeName;

    public DialogMoneyProgressbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root and the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivTypeLogo = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // After the marker is cleared, this root cannot be passed to bind() again.
        this.rootLayout.setTag(null);
        this.tvMessage = (TextView) bindings[3];
        this.tvTypeName = (TextView) bindings[2];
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one lock keeps a concurrent invalidateAll() from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected; no variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Callers inflate dialog_money_progressbar themselves and pass its root here; any other tag
     * throws.
     */
    public static DialogMoneyProgressbarBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_money_progressbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMoneyProgressbarBinding(bindingComponent, view);
    }
}
