/*
 * Holds the book view passed in at construction and supplies it, along with a fresh OrderApi and a
 * fresh BookPresenter on every request. Each call to provideApi or providePresenter creates a new
 * object, so any sharing must come from whoever caches the results.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.BookContract;
import com.mitefen.paperless.api.impl.OrderApi;
import com.mitefen.paperless.mvp.presenter.BookPresenter;

public class BookModule {

    private BookContract.BookView bookView;

    public BookModule(BookContract.BookView bookView) {
        this.bookView = bookView;
    }

    /**
     * Returns the stored view as given, which is null if the constructor got null.
     */
    BookContract.BookView provideView() {
        return bookView;
    }

    /**
     * Builds a new BookPresenter on every call, passing the view first and the api second.
     */
    BookContract.BookPresenter providePresenter(BookContract.BookView bookView, BookContract.BookApi bookApi) {
        return new BookPresenter(bookView, bookApi);
    }

    /**
     * Returns a new OrderApi on every call, so no api instance is shared.
     */
    BookContract.BookApi provideApi() {
        return new OrderApi();
    }
}
