/*
 * Binds a package-info popup with a title TextView and a RecyclerView under a LinearLayout root,
 * each found once by id. Both factories reach the constructor, which maps the views, attaches the
 * binding to the root and queues a rebind. With nothing bound, a rebind only clears the dirty
 * flags.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class PackageInfoPopupBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * The title takes slot 1 and the list takes slot 2, so with slot 0 for the root the
     * constructor asks for 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView rvList;
    public final android.widget.TextView tvTitle;

    public PackageInfoPopupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removing the layout tag means a second bind() on this view fails its check and throws.
        this.rootLayout.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set until the constructor's invalidateAll() sets the value to 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets the flags under the lock, and calls requestRebind() after releasing it.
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
            // Zeroes the flags under the lock. No view depends on them.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes nothing, in line with the 0 field count given to the super constructor.
        return false;
    }

    public static PackageInfoPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PackageInfoPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for this layout id.
        return (PackageInfoPopupBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.popupwindow_package_info, root, attachToRoot, bindingComponent);
    }
    public static PackageInfoPopupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout with index 0. Otherwise a RuntimeException reports the tag
        // it found.
        if (!"layout/popupwindow_package_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PackageInfoPopupBinding(bindingComponent, view);
    }
}
