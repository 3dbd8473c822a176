/*
 * Build hooks BaseDialog calls once, in this order, when building its window.
 */
package com.mitefen.paperless.ui.dialog;

public interface DialogView extends Dismissable {
    void populateViews();
    void bindListeners();
    void onViewReady();
}
