/*
 * PopupWindow subclass that only passes its content view, width and height to the superclass
 * constructor.
 */
package com.mitefen.paperless.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 表单popupwindow
 */
public class TablePopupWindow extends PopupWindow {
    public TablePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
