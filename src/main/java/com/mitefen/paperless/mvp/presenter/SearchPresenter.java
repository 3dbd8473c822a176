/*
 * Searches members by keyword, loads the recent-member list and clears it for the project view.
 * Each call sends status messages to a different method (showProjectError, showProjectMessage or
 * showProjectStatus). Thrown errors always go to showProjectError.
 */
package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.f.a.ProjectContract;

public class SearchPresenter extends BasePresenter implements ProjectContract.ProjectPresenter {

    private ProjectContract.ProjectView view;
    private ProjectContract.ProjectApi model;

    public SearchPresenter(ProjectContract.ProjectView projectView, ProjectContract.ProjectApi model) {
        this.view = projectView;
        this.model = model;
    }

    @Override
    public void searchMembers(String keyword) {
        // The keyword goes back with the list, pairing each result set with the query that
        // produced it.
        model.searchMembers(keyword)
                .subscribe(list -> view.showSearchResult(keyword, list),
                        (status,msg,result)->view.showProjectError(msg),
                        throwable ->  view.showProjectError(throwable.getMessage()))
                .bindLifecycle(this);

    }

    @Override
    public void loadRecentMembers() {
        model.fetchRecentMembers()
                .subscribe(list -> view.showRecentMembers(list),
                        (status,msg,result)->view.showProjectMessage(msg),
                        throwable ->  view.showProjectError(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * The response data is discarded; success only tells the view the list was cleared.
     */
    @Override
    public void clearRecentMembers() {
        model.clearRecentMembers()
                .subscribe(list -> view.showRecentMembersCleared(),
                        (status,msg,result)->view.showProjectStatus(msg),
                        throwable ->  view.showProjectError(throwable.getMessage()))
                .bindLifecycle(this);
    }
}
