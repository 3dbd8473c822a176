/*
 * Binds a keypad layout of twelve key views under a LinearLayout root: eleven TextViews and one
 * RelativeLayout, each found once by id. inflate() goes through DataBindingUtil and bind() checks
 * the tag. Both end in the constructor, which maps the keys, attaches the binding to the root and
 * queues a rebind. Nothing is bound to data, so a rebind only clears the dirty flags.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class NumberKeyBoardViewBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Each key's index equals its number, 1 to 12. With slot 0 for the root, mapBindings() needs
     * 13 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_key_1, 1);
        sViewsWithIds.put(R.id.tv_key_2, 2);
        sViewsWithIds.put(R.id.tv_key_3, 3);
        sViewsWithIds.put(R.id.tv_key_4, 4);
        sViewsWithIds.put(R.id.tv_key_5, 5);
        sViewsWithIds.put(R.id.tv_key_6, 6);
        sViewsWithIds.put(R.id.tv_key_7, 7);
        sViewsWithIds.put(R.id.tv_key_8, 8);
        sViewsWithIds.put(R.id.tv_key_9, 9);
        sViewsWithIds.put(R.id.tv_key_10, 10);
        sViewsWithIds.put(R.id.tv_key_11, 11);
        sViewsWithIds.put(R.id.tv_key_12, 12);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvKey1;
    public final android.widget.TextView tvKey10;
    public final android.widget.TextView tvKey11;
    /**
     * Typed as a RelativeLayout, unlike the other keys, so TextView methods are not available on
     * it.
     */
    public final android.widget.RelativeLayout tvKey12;
    public final android.widget.TextView tvKey2;
    public final android.widget.TextView tvKey3;
    public final android.widget.TextView tvKey4;
    public final android.widget.TextView tvKey5;
    public final android.widget.TextView tvKey6;
    public final android.widget.TextView tvKey7;
    public final android.widget.TextView tvKey8;
    public final android.widget.TextView tvKey9;

    public NumberKeyBoardViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is one slot for the root plus the twelve key ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag makes a later bind() on this view throw instead of creating a
        // second binding.
        this.rootLayout.setTag(null);
        this.tvKey1 = (android.widget.TextView) bindings[1];
        // Fields are assigned in name order, so key 10 comes before key 2, but each field still
        // reads the index equal to its key number.
        this.tvKey10 = (android.widget.TextView) bindings[10];
        this.tvKey11 = (android.widget.TextView) bindings[11];
        this.tvKey12 = (android.widget.RelativeLayout) bindings[12];
        this.tvKey2 = (android.widget.TextView) bindings[2];
        this.tvKey3 = (android.widget.TextView) bindings[3];
        this.tvKey4 = (android.widget.TextView) bindings[4];
        this.tvKey5 = (android.widget.TextView) bindings[5];
        this.tvKey6 = (android.widget.TextView) bindings[6];
        this.tvKey7 = (android.widget.TextView) bindings[7];
        this.tvKey8 = (android.widget.TextView) bindings[8];
        this.tvKey9 = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set at first. invalidateAll() in the constructor makes this 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Writes under the lock, and calls requestRebind() after leaving it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Captures and zeroes the flags under the lock. No key view depends on them.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super constructor was given 0 fields.
        return false;
    }

    public static NumberKeyBoardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NumberKeyBoardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to return this class for this layout id.
        return (NumberKeyBoardViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_number_key_board, root, attachToRoot, bindingComponent);
    }
    public static NumberKeyBoardViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag naming this layout with index 0 passes. Any other tag, including null,
        // throws.
        if (!"layout/view_number_key_board_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NumberKeyBoardViewBinding(bindingComponent, view);
    }
}
