package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.BookContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryPresenterInjector implements MembersInjector<CategoryTabFragment> {
    private final Provider<BookContract.BookPresenter> presenter;

    public CategoryPresenterInjector(Provider<BookContract.BookPresenter> presenter) {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<CategoryTabFragment> create(Provider<BookContract.BookPresenter> presenter) {
        return new CategoryPresenterInjector(presenter);
    }

    @Override
    public void injectMembers(CategoryTabFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenter.get();
        }
    }
}
