/*
 * Declares one method that fills QuantityDialogFragment's injected members using a statistics
 * presenter.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.billing.QuantityDialogFragment;

/**
 * Injects QuantityDialogFragment with its statistics presenter; DaggerQuantityComponent implements it.
 */
public interface QuantityComponent {
    void inject(QuantityDialogFragment fragment);
}
