/*
 * Shrinks an Activity's content view while the soft keyboard covers part of the window. A global
 * layout listener on the first child of android.R.id.content measures the visible window frame on
 * each layout pass. When that height changes, the child's layout height becomes the visible
 * height, or the full root height when the drop is small. The field usableHeightPrevious keeps
 * this from running again until the visible height changes.
 */
package com.mitefen.paperless.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 
 * 监听软键盘的弹出并根据情况缩小Activity高度，以适应键盘
 * 
 * 
 */
public class KeyboardResizeHelper {

    /**
     * First child of the android.R.id.content frame, the view whose height is changed.
     */
    private View contentView;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * 协助Activity处理弹出键盘的监听器
     * 
     * @param activity
     *        需要增加软键盘监听的Activity
     */
    public static void assist(Activity activity) {
        // The instance needs no field: the registered listener holds it, and that keeps it alive
        // as long as the view tree observer.
        KeyboardResizeHelper keyboardHelper = new KeyboardResizeHelper(activity);
    }

    private KeyboardResizeHelper(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
        // The cast needs the child to be laid out in android.R.id.content's FrameLayout, which
        // this method assumes.
        contentLayoutParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root height counts as the keyboard being shown.
            // Root 1920, visible 1100: the difference 820 is more than 480, so the height becomes
            // 1100. Visible 1850: the difference 70 is smaller, so the full 1920 is used.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                //软键盘弹出
                contentLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                
            } else {
                //软键盘收起
                contentLayoutParams.height = usableHeightSansKeyboard;
            }
            // The new layout params take effect only on the next layout, so a relayout is
            // requested here.
            contentView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame leaves out areas such as the status bar and the shown keyboard, so
        // this is the height the content can use.
        return r.bottom - r.top;
    }

}
