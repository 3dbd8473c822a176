package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.billing.ListFragment;
import com.mitefen.paperless.ui.billing.ProductSearchFragment;

/**
 * Both methods inject the same group presenter.
 */
public interface PresenterUiComponent {
    void inject(ListFragment fragment);
    void inject(ProductSearchFragment fragment);
}
