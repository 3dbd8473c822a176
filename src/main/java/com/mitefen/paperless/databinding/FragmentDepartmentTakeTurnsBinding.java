/*
 * Gives typed access to the take-turns list screen, where the root view is a SwipeRefreshLayout
 * that holds a size text and a RecyclerView. No variables are declared, so the binding writes no
 * view state. invalidateAll sets one bit, and executeBindings only clears it. Callers obtain it
 * through inflate, or through bind, which checks the root's tag first.
 */
package com.mitefen.paperless.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class FragmentDepartmentTakeTurnsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are found by id. Slot 0, the root, is not listed and has its tag cleared.
        sViewsWithIds.put(R.id.tv_turn_size, 1);
        sViewsWithIds.put(R.id.rv_take_turns, 2);
    }
    // views
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvTakeTurns;
    public final TextView tvTurnSize;
    // runtime
    private long dirtyFlags = -1;

    /**
     * mapBindings fills 3 slots. The root view itself lands in slot 0 and is exposed publicly as
     * swipeRefresh.
     */
    public FragmentDepartmentTakeTurnsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.rvTakeTurns = (RecyclerView) bindings[2];
        this.tvTurnSize = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only bit used, 0x1, to mark a pass as pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentDepartmentTakeTurnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDepartmentTakeTurnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDepartmentTakeTurnsBinding) DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.fragment_department_take_turns, root, attachToRoot, bindingComponent);
    }

    /**
     * Only a root tagged with this layout's marker passes. Any other tag throws a RuntimeException
     * that names it.
     */
    public static FragmentDepartmentTakeTurnsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_department_take_turns_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDepartmentTakeTurnsBinding(bindingComponent, view);
    }
}
