/*
 * Binds the home screen layout, whose root is a RelativeLayout, and exposes eight views found by
 * id. These include the user photo and name, three tab images, ivLogout, ivBluePoint and the pager
 * vpFragment. Both static factories end in the constructor, which maps the views, attaches the
 * binding to the root and queues a rebind. Nothing is bound, so each rebind only clears
 * mDirtyFlags.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class HomeActivityBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Index 0 is the root, so the ids take 1 to 8 and the constructor asks mapBindings() for 9
     * slots. Adding a view needs a new index here, a larger count and a matching field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.riv_user_headphoto, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.iv_billing_tab, 3);
        sViewsWithIds.put(R.id.iv_order_tab, 4);
        sViewsWithIds.put(R.id.iv_take_turns_tab, 5);
        sViewsWithIds.put(R.id.iv_logout, 6);
        sViewsWithIds.put(R.id.vp_fragment, 7);
        sViewsWithIds.put(R.id.iv_blue_point, 8);
    }
    // views
    /**
     * tab
     */
    public final android.widget.ImageView ivBillingTab;
    public final android.widget.ImageView ivBluePoint;
    /**
     * 登出
     */
    public final android.widget.ImageView ivLogout;
    public final android.widget.ImageView ivOrderTab;
    public final android.widget.ImageView ivTakeTurnsTab;
    /**
     * Private and used only to clear the tag. Callers reach the root through getRoot().
     */
    private final android.widget.RelativeLayout rootLayout;
    /**
     * 用户信息
     */
    public final com.makeramen.roundedimageview.RoundedImageView rivUserHeadphoto;
    public final android.widget.TextView tvUserName;
    public final com.mitefen.paperless.widget.NoScrollViewPager vpFragment;

    public HomeActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout. A mismatch fails here with a
        // ClassCastException.
        this.ivBillingTab = (android.widget.ImageView) bindings[3];
        this.ivBluePoint = (android.widget.ImageView) bindings[8];
        this.ivLogout = (android.widget.ImageView) bindings[6];
        this.ivOrderTab = (android.widget.ImageView) bindings[4];
        this.ivTakeTurnsTab = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag, so a second bind() on this view throws instead of creating
        // another binding.
        this.rootLayout.setTag(null);
        this.rivUserHeadphoto = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.vpFragment = (com.mitefen.paperless.widget.NoScrollViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit is set until the constructor's invalidateAll() sets the value to 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets the flags under the lock, then calls requestRebind() outside it.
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
            // Takes and clears the flags under the lock. No view values depend on them, so no view
            // is touched.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no change is ever reported.
        return false;
    }

    public static HomeActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id, and the cast expects this class.
        return (HomeActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    public static HomeActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a tag that names this layout with index 0 passes. Otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivityBinding(bindingComponent, view);
    }
}
