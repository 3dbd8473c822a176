/*
 * Maps the views of the activity_staff_login layout into final fields: a ScrollView root, a
 * RelativeLayout inside it, and the logo, input box, two text inputs, alert text and login button.
 * The constructor fills the fields once from the array mapBindings returns. No data is bound, so a
 * binding pass only clears the dirty flags. inflate() and bind() build instances, and bind()
 * checks the root's tag.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class ActivityStaffLoginBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The inner RelativeLayout has its own id and takes slot 1; the ScrollView root is slot 0
        // and has no entry here.
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.iv_login_logo, 2);
        sViewsWithIds.put(R.id.ll_input_box, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.tv_alert, 6);
        sViewsWithIds.put(R.id.tv_login_btn, 7);
    }

    private long mDirtyFlags = -1L;
    public final EditText etName;
    public final EditText etPassword;
    public final ImageView ivLoginLogo;
    public final LinearLayout llInputBox;
    public final RelativeLayout rlRoot;
    public final ScrollView rootScrollView;
    public final TextView tvAlert;
    public final TextView tvLoginBtn;

    public ActivityStaffLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the ScrollView root plus the seven ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[4];
        this.etPassword = (EditText) bindings[5];
        this.ivLoginLogo = (ImageView) bindings[2];
        this.llInputBox = (LinearLayout) bindings[3];
        this.rlRoot = (RelativeLayout) bindings[1];
        this.rootScrollView = (ScrollView) bindings[0];
        // Only the ScrollView root has its marker cleared; after this, bind() on the same view
        // throws.
        this.rootScrollView.setTag(null);
        this.tvAlert = (TextView) bindings[6];
        this.tvLoginBtn = (TextView) bindings[7];
        setRootTag(root);
        // Replaces -1 with 0x1 and requests a pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() runs, because the flags start at -1.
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
            // Copying and clearing in one lock keeps a racing invalidateAll() from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed: the superclass was given a count of 0.
        return false;
    }

    public static ActivityStaffLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStaffLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_staff_login through DataBindingUtil, which returns this
        // binding type for that layout.
        return (ActivityStaffLoginBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_staff_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityStaffLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, ends in a RuntimeException that names the tag found.
        if (!"layout/activity_staff_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStaffLoginBinding(bindingComponent, view);
    }
}
