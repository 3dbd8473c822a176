/*
 * A Dagger members injector for CategoryTabFragment. It stores a provider of the book presenter,
 * and each injectMembers call writes the provider's current value into the fragment's
 * package-private presenter field.
 */
package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.BookContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryPresenterInjector implements MembersInjector<CategoryTabFragment> {
    private final Provider<BookContract.BookPresenter> presenterProvider;

    public CategoryPresenterInjector(Provider<BookContract.BookPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CategoryTabFragment> create(Provider<BookContract.BookPresenter> presenterProvider) {
        return new CategoryPresenterInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CategoryTabFragment instance) {
        // A null target is rejected with an NPE before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Calls get() once per injection, so injecting twice asks the provider twice.
            instance.presenter = this.presenterProvider.get();
        }
    }
}
