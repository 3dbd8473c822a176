/*
 * Data-binding class for ic_fit_info_view exposing the two gender images and the member search
 * text view as final fields whose names differ from the view ids. The constructor maps the three
 * tagged views plus the root, stores them and marks the binding dirty; since there are no
 * variables, executeBindings only resets that flag. Build it with inflate, or with bind on a view
 * carrying this layout's tag.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

/**
 * Binds ic_fit_info_view, included in fragment_billing: the walk-in gender choice and the member
 * search button.
 */
public class IcFitInfoViewBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table: iv_male_fit becomes maleFitImage at slot 1, iv_female_fit becomes
        // femaleFitImage at slot 2, and tv_member_search becomes memberSearchButton at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_male_fit, 1);
        sViewsWithIds.put(R.id.iv_female_fit, 2);
        sViewsWithIds.put(R.id.tv_member_search, 3);
    }

    /**
     * -1 at construction keeps the binding pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    public final ImageView maleFitImage;
    public final ImageView femaleFitImage;
    public final TextView memberSearchButton;
    private final LinearLayout rootLayout;

    public IcFitInfoViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.maleFitImage = (ImageView) bindings[1];
        this.femaleFitImage = (ImageView) bindings[2];
        this.memberSearchButton = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the single dirty bit is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still due.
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
            // Snapshot and reset under the lock, so an invalidate from another thread is not
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    public static IcFitInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IcFitInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IcFitInfoViewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.ic_fit_info_view, root, attachToRoot, bindingComponent);
    }
    public static IcFitInfoViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/ic_fit_info_view_0".equals(view.getTag())) {
            // A view not inflated with this tag throws here instead of being mapped wrongly.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IcFitInfoViewBinding(bindingComponent, view);
    }
}
