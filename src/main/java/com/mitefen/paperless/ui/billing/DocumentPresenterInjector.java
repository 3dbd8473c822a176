package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.BookContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentPresenterInjector implements MembersInjector<DocumentListFragment> {
    private final Provider<BookContract.BookPresenter> presenter;

    public DocumentPresenterInjector(Provider<BookContract.BookPresenter> presenter) {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<DocumentListFragment> create(Provider<BookContract.BookPresenter> presenter) {
        return new DocumentPresenterInjector(presenter);
    }

    @Override
    public void injectMembers(DocumentListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenter.get();
        }
    }
}
