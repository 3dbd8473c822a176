package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.ProjectContract;
import com.mitefen.paperless.api.impl.MessageApi;
import com.mitefen.paperless.f.a.ProjectPresenter;

public class GModule {

    private ProjectContract.ProjectView projectView;

    public GModule(ProjectContract.ProjectView projectView) {
        this.projectView = projectView;
    }

    ProjectContract.ProjectView getDependency() {
        return projectView;
    }

    /**
     * Builds a new ProjectPresenter on every call, passing the view first and the api second.
     */
    ProjectContract.ProjectPresenter provideGService(ProjectContract.ProjectView projectView, ProjectContract.ProjectApi projectApi) {
        return new ProjectPresenter(projectView, projectApi);
    }

    /**
     * Returns a new MessageApi on every call, so no api instance is shared between presenters.
     */
    ProjectContract.ProjectApi provideGAdapter() {
        return new MessageApi();
    }
}
