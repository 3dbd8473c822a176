package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.mitefen.paperless.R;

/**
 * Binding for view_alert_dialog_tips. It has one TextView in slot 1.
 */
public class AlertDialogTipsViewBinding extends android.a.j {
    
    private static final android.a.j.b_2 sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tips_text, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvTipsText;

    public AlertDialogTipsViewBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One listed id plus the root give 2.
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, so bind() would reject this view afterwards.
        this.rootLayout.setTag(null);
        this.tvTipsText = (android.widget.TextView) bindings[1];
        a(root);
        markDirty();
    }
    private long mDirtyFlags = -1L;
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void b() {
        // Clears the flags under the same lock markDirty() uses.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static AlertDialogTipsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.a.e.a());
    }
    public static AlertDialogTipsViewBinding inflate(LayoutInflater inflater, android.a.d_2 bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied. The result then goes through bind(), which applies the tag check to the fresh
        // view.
        return bind(inflater.inflate(R.layout.view_alert_dialog_tips, null, false), bindingComponent);
    }
    public static AlertDialogTipsViewBinding bind(View view, android.a.d_2 bindingComponent) {
        // A null or different tag throws. The message shows the tag found.
        if (!"layout/view_alert_dialog_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertDialogTipsViewBinding(bindingComponent, view);
    }
}
