package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitefen.paperless.R;

/**
 * Frame for popup windows: a content container plus an ImageView. Nothing is bound.
 */
public class PopupwindowBaseBinding extends android.a.j {
    private static final b_2 includes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout contentContainer;
    public final ImageView sharpImage;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // These ids take slots 1 and 2. Slot 0 is the root, so the array has 3 entries.
        sViewsWithIds.put(R.id.fl_content_container, 1);
        sViewsWithIds.put(R.id.iv_sharp, 2);
    }

    public PopupwindowBaseBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 3, includes, sViewsWithIds);
        this.contentContainer = (FrameLayout) bindings[1];
        this.sharpImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        markDirty();
    }

    // marks every binding dirty and schedules a rebind
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        f();
    }

    // true while dirty bindings wait to be applied
    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is bound here; only the dirty flags are cleared
    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PopupwindowBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Unlike the other bindings, this one takes no parent or attachToRoot argument.
        return inflate(inflater, android.a.e.a());
    }

    public static PopupwindowBaseBinding inflate(android.view.LayoutInflater inflater, android.a.d_2 bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes produce no LayoutParams.
        return bind(inflater.inflate(R.layout.popupwindow_base, null, false), bindingComponent);
    }

    public static PopupwindowBaseBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/popupwindow_base_0".equals(view.getTag())) {
            // The freshly inflated root must carry this tag, or bind throws.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupwindowBaseBinding(bindingComponent, view);
    }
}
