/*
 * Gives typed access to the content container and sharp image of a base popup layout, with the
 * root layout held privately. It binds no variables, so executeBindings() only clears the dirty
 * flags. Unlike the row bindings, inflate() here takes no parent: it inflates the layout detached
 * and then runs bind(), which checks the root's layout tag before building the binding.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitefen.paperless.R;

public class PopupwindowBaseBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout contentContainer;
    public final ImageView sharpImage;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 are filled by id and the root takes 0, which gives the 3 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.fl_content_container, 1);
        sViewsWithIds.put(R.id.iv_sharp, 2);
    }

    public PopupwindowBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.contentContainer = (FrameLayout) bindings[1];
        this.sharpImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, which bind() has already checked.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty bindings wait to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is bound here; only the dirty flags are cleared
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
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (super argument 0), so every report is ignored.
        return false;
    }

    public static PopupwindowBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowBaseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent; the caller decides where the view goes.
        return bind(inflater.inflate(R.layout.popupwindow_base, null, false), bindingComponent);
    }

    public static PopupwindowBaseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag, fails here with a
        // RuntimeException.
        if (!"layout/popupwindow_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupwindowBaseBinding(bindingComponent, view);
    }
}
