/*
 * Supplies the group screen's parts: the GroupView passed to its constructor, a new ItemPresenter
 * pairing a view with an api, and a new GoodsApi per call, reached by the Group factories through
 * package-private methods.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.GroupContract;
import com.mitefen.paperless.api.impl.GoodsApi;
import com.mitefen.paperless.mvp.presenter.ItemPresenter;

public class PresenterUiModule {

    private GroupContract.GroupView groupView;

    public PresenterUiModule(GroupContract.GroupView groupView) {
        this.groupView = groupView;
    }

    GroupContract.GroupView provideView() {
        return groupView;
    }

    GroupContract.GroupPresenter providePresenter(GroupContract.GroupView groupView, GroupContract.GroupApi groupApi) {
        return new ItemPresenter(groupView, groupApi);
    }

    GroupContract.GroupApi provideApi() {
        return new GoodsApi();
    }
}
