package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.f.a.BookContract;

import java.util.List;

public class BookPresenter extends BasePresenter implements BookContract.BookPresenter {

    private BookContract.BookView view;
    private BookContract.BookApi model;

    public BookPresenter(BookContract.BookView view, BookContract.BookApi model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Loads the departments, one tab each.
     */
    @Override
    public void refreshBooks() {
        model.fetchDepartments()
                .subscribe(list -> view.showVersions(list),
                        (status, msg, o) -> view.showTitle(msg),
                        throwable -> view.showTitle(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Loads the rounds of one department.
     */
    @Override
    public void loadBook(String key) {
        model.fetchRounds(key)
                .subscribe(list -> view.showBooks(list),
                        (status, msg, o) -> view.showBookError(msg),
                        throwable -> view.showBookError(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Moves one staff member of a round to a new status; the server answers with the round.
     */
    @Override
    public void loadBookPage(String vid, String imageId, int maxW, int maxH) {
        model.changeStaffStatus(vid, imageId, maxW, maxH)
                .subscribe(round -> view.showBook(round),
                        (status, msg, o) -> view.showSearchError(msg),
                        throwable -> view.showSearchError(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Saves the staff order of a round; a refused order is put back by showWarn.
     */
    @Override
    public void searchBooks(String key, List<String> filters) {
        model.sortRoundStaff(key, filters)
                .subscribe(round -> view.showBook(round),
                        (status, msg, o) -> view.showWarn(msg),
                        throwable -> view.showWarn(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Saves the round order of a department and loads the rounds again; a refused order is put back by showNotice.
     */
    @Override
    public void filterBooks(String key, List<String> filters) {
        model.sortRounds(key, filters)
                .subscribe(list -> loadBook(key),
                        (status, msg, o) -> view.showNotice(msg),
                        throwable -> view.showNotice(throwable.getMessage()))
                .bindLifecycle(this);
    }
}
