/*
 * Declares the injection entry points for the two fragments; each inject call fills that
 * fragment's members through the generated DaggerBookComponent.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.billing.CategoryTabFragment;
import com.mitefen.paperless.ui.billing.DocumentListFragment;

/**
 * Injects the take-turns fragments with the book presenter; DaggerBookComponent implements it.
 */
public interface BookComponent {
    void inject(CategoryTabFragment fragment);
    void inject(DocumentListFragment fragment);
}
