/*
 * dismiss hides the window; BaseDialog's destroy also releases its bindings and drops the window.
 */
package com.mitefen.paperless.ui.dialog;

public interface Dismissable {
    void dismiss();
    void destroy();
}
