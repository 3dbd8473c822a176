/*
 * Supplies the service staff screen's parts from one CategoryView: it returns that view, pairs a
 * view and an api in a new CartPresenter, and creates a new SearchApi per call. The ServiceStaff
 * factories in this package call its package-private methods.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.CategoryContract;
import com.mitefen.paperless.api.impl.SearchApi;
import com.mitefen.paperless.mvp.presenter.CartPresenter;

public class ServiceStaffModule {

    private CategoryContract.CategoryView categoryView;

    public ServiceStaffModule(CategoryContract.CategoryView categoryView) {
        this.categoryView = categoryView;
    }

    /**
     * Returns the stored view as is, null included.
     */
    CategoryContract.CategoryView provideView() {
        return categoryView;
    }

    /**
     * Returns a CartPresenter as the CategoryPresenter; view first, api second, the order
     * ServiceStaffPresenterFactory passes them in.
     */
    CategoryContract.CategoryPresenter providePresenter(CategoryContract.CategoryView categoryView, CategoryContract.CategoryApi categoryApi) {
        return new CartPresenter(categoryView, categoryApi);
    }

    /**
     * Returns a new SearchApi on every call.
     */
    CategoryContract.CategoryApi provideApi() {
        return new SearchApi();
    }

}
