/*
 * Tracks open dialogs; BaseDialog attaches itself on show and detaches on dismissal.
 */
package com.mitefen.paperless.ui.dialog;

public interface DialogHost {
    void attach(Dismissable dismissable);
    void detach(Dismissable dismissable);
}
