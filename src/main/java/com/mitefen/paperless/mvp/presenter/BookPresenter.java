/*
 * Runs the round board. Each method starts one model request and routes its outcome to the view.
 * Every subscription takes three handlers: one for success, one for a server-reported failure with
 * status and message, and one for a thrown error. Each subscription is then passed to
 * bindLifecycle with this presenter. Staff status changes and staff sorting answer with a single
 * round, which replaces the shown one. Round sorting instead triggers a full reload of the
 * department's rounds.
 */
package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.f.a.BookContract;

import java.util.List;

public class BookPresenter extends BasePresenter implements BookContract.BookPresenter {

    /**
     * The constructor takes the view first and the model second, the reverse of
     * StatisticsPresenter.
     */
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
    public void loadDepartments() {
        // Server failures and thrown errors both end in showDepartmentsError, so the view sees one
        // error path whatever the cause.
        model.fetchDepartments()
                .subscribe(list -> view.showDepartments(list),
                        (status, msg, o) -> view.showDepartmentsError(msg),
                        throwable -> view.showDepartmentsError(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Loads the rounds of one department.
     */
    @Override
    public void loadRounds(String departmentId) {
        // Errors go to showBookError rather than a rounds-specific callback.
        model.fetchRounds(departmentId)
                .subscribe(list -> view.showRounds(list),
                        (status, msg, o) -> view.showBookError(msg),
                        throwable -> view.showBookError(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Moves one staff member of a round to a new status; the server answers with the round.
     */
    @Override
    public void changeStaffStatus(String roundRuleId, String staffId, int newStatus, int currentStatus) {
        // Both the target and the current status are passed so the model can pick the request for
        // that move. On success only the returned round is redrawn.
        model.changeStaffStatus(roundRuleId, staffId, newStatus, currentStatus)
                .subscribe(round -> view.showRound(round),
                        (status, msg, o) -> view.showStaffStatusError(msg),
                        throwable -> view.showStaffStatusError(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Saves the staff order of a round; a refused order is put back by showWarn.
     */
    @Override
    public void sortRoundStaff(String roundRuleId, List<String> staffIds) {
        // On success the round the server returns, in the order it stored, replaces the shown one.
        model.sortRoundStaff(roundRuleId, staffIds)
                .subscribe(round -> view.showRound(round),
                        (status, msg, o) -> view.showWarn(msg),
                        throwable -> view.showWarn(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Saves the round order of a department and loads the rounds again; a refused order is put back by showNotice.
     */
    @Override
    public void sortRounds(String departmentId, List<String> roundRuleIds) {
        // The returned list is ignored. Success starts a second request through loadRounds, so the
        // view is refreshed only after that reload answers.
        model.sortRounds(departmentId, roundRuleIds)
                .subscribe(list -> loadRounds(departmentId),
                        (status, msg, o) -> view.showNotice(msg),
                        throwable -> view.showNotice(throwable.getMessage()))
                .bindLifecycle(this);
    }
}
