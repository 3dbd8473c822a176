/*
 * Hooks BasePopup calls once, in this order, when first building its window.
 */
package com.mitefen.paperless.ui.dialog;

public interface PopupView {
    void populate();
    void bindListeners();
    void refresh();
}
