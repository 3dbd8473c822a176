/*
 * Declares injection into two fragment types that, from one component instance, share a presenter.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.billing.DeductFragment;
import com.mitefen.paperless.ui.billing.OrderDetailFragment;

public interface TwoPresenterComponent {
    void inject(DeductFragment fragment);
    void inject(OrderDetailFragment fragment);
}
