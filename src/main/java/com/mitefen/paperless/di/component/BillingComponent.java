/*
 * Declares how a BillingFragment gets its injected presenter dependencies.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.billing.BillingFragment;

public interface BillingComponent {
    void inject(BillingFragment fragment);
}
