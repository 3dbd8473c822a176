/*
 * Data-binding class for fragment_take_turns giving direct access to the department TabLayout and
 * the ViewPager beneath it; it binds no variables. The constructor maps the tagged views once,
 * stores them in final fields and requests a rebind, after which executeBindings only clears the
 * dirty flag. Get an instance through the inflate overloads, or through bind, which first checks
 * the view's layout tag.
 */
package com.mitefen.paperless.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mitefen.paperless.R;

/**
 * Binds fragment_take_turns: the department tabs over the take-turns pager.
 */
public class FragmentTakeTurnsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to array slots 1 and 2; slot 0 is reserved for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_department, 1);
        sViewsWithIds.put(R.id.vp_department_take_turns, 2);
    }

    /**
     * -1 leaves the binding pending from construction until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final TabLayout tlDepartment;
    public final ViewPager vpDepartmentTakeTurns;
    private final LinearLayout rootLayout;

    public FragmentTakeTurnsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root and both mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tlDepartment = (TabLayout) bindings[1];
        this.vpDepartmentTakeTurns = (ViewPager) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag links the view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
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
            // Both steps run under the lock, so hasPendingBindings never sees a half-updated
            // state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so nothing is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change asks for a rebind.
        return false;
    }

    public static FragmentTakeTurnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload passes the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTakeTurnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Casts DataBindingUtil's result to this class for the fragment_take_turns layout.
        return (FragmentTakeTurnsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_take_turns, root, attachToRoot, bindingComponent);
    }
    public static FragmentTakeTurnsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws a RuntimeException that names the tag found.
        if (!"layout/fragment_take_turns_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTakeTurnsBinding(bindingComponent, view);
    }
}
