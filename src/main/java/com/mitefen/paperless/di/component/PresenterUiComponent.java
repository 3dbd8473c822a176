package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.billing.ListFragment;
import com.mitefen.paperless.ui.billing.ProductSearchFragment;

/**
 * Both methods inject the same group presenter, despite their different names.
 */
public interface PresenterUiComponent {
    void injectPresenter(ListFragment fragment);
    void injectUi(ProductSearchFragment fragment);
}
