/*
 * Binds the item_package_header layout: a RelativeLayout root with a left RelativeLayout and
 * TextViews for name, tips and expiry date, each located by resource id. Callers set text and
 * state through the public fields. The binding defines no variables, so its dirty flag only covers
 * the pass that the constructor schedules, which executeBindings clears without changing any view.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class PackageHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final RelativeLayout rootLayout;

    public final RelativeLayout leftLayout;
    public final TextView expiredDateText;
    public final TextView nameText;
    public final TextView tipsText;

    private long mDirtyFlags = -1L;
    static {
        // Ids get slots 1 to 4 in this order. The constructor assigns fields by slot, so
        // expiredDateText reads slot 4 even though it is declared second.
        sViewsWithIds.put(R.id.rl_left, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.tv_expired_date, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public PackageHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLayout = (RelativeLayout) bindings[1];
        this.expiredDateText = (TextView) bindings[4];
        this.nameText = (TextView) bindings[2];
        this.tipsText = (TextView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, and here that pass only clears the flag.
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so generic setVariable calls never reach these views.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates with the default DataBindingComponent; the four-argument form lets a caller supply
     * a different one.
     */
    public static PackageHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PackageHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PackageHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_package_header, root, attachToRoot, bindingComponent);
    }
    public static PackageHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check makes bind fail at once on a view from a different layout or a view with
        // no tag.
        if (!"layout/item_package_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PackageHeaderBinding(bindingComponent, view);
    }
}
