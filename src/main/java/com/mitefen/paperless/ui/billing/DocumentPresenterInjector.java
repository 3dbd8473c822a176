/*
 * A Dagger members injector for DocumentListFragment. It keeps a provider of the book presenter
 * and, on each injectMembers call, assigns the provider's value to the fragment's package-private
 * presenter field.
 */
package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.BookContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentPresenterInjector implements MembersInjector<DocumentListFragment> {
    private final Provider<BookContract.BookPresenter> presenterProvider;

    public DocumentPresenterInjector(Provider<BookContract.BookPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DocumentListFragment> create(Provider<BookContract.BookPresenter> presenterProvider) {
        return new DocumentPresenterInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DocumentListFragment instance) {
        // A null target throws before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Calls get() on every injection, so each injected fragment receives whatever the
            // provider supplies at that moment.
            instance.presenter = this.presenterProvider.get();
        }
    }
}
