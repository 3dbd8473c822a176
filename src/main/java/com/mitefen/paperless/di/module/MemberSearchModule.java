/*
 * Supplies the member search screen's parts from one ProjectView: it returns that view, builds a
 * SearchPresenter from a view and an api, and creates a new MessageApi per call. Its
 * package-private methods are called by the MemberSearch factories in this package.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.ProjectContract;
import com.mitefen.paperless.api.impl.MessageApi;
import com.mitefen.paperless.mvp.presenter.SearchPresenter;

public class MemberSearchModule {

    private ProjectContract.ProjectView projectView;

    public MemberSearchModule(ProjectContract.ProjectView projectView) {
        this.projectView = projectView;
    }

    /**
     * Returns the same stored view on every call, null included.
     */
    ProjectContract.ProjectView provideView() {
        return projectView;
    }

    /**
     * Builds a new ProjectPresenter on every call, passing the view first and the api second.
     */
    ProjectContract.ProjectPresenter providePresenter(ProjectContract.ProjectView projectView, ProjectContract.ProjectApi projectApi) {
        return new SearchPresenter(projectView, projectApi);
    }

    /**
     * Returns a new MessageApi on every call, so no api instance is shared between presenters.
     */
    ProjectContract.ProjectApi provideApi() {
        return new MessageApi();
    }
}
