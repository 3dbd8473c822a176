/*
 * Loads the item catalogue for the group view: common items, paged services, paged goods and
 * keyword search. Each is a single request whose result goes straight to a matching show method.
 * Status failures and thrown errors all end in showGroupError, so the view gets only a message.
 */
package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.f.a.GroupContract;

public class ItemPresenter extends BasePresenter implements GroupContract.GroupPresenter {

    private GroupContract.GroupView view;
    private GroupContract.GroupApi model;

    public ItemPresenter(GroupContract.GroupView view, GroupContract.GroupApi model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void loadCommonItems() {
        model.fetchCommonItems()
                .subscribe(response -> view.showCommonItems(response),
                        (status, msg, result) -> view.showGroupError(msg),
                        throwable -> view.showGroupError(throwable.getMessage()))
                .bindLifecycle( this);
    }

    @Override
    public void loadServices(int pageIndex) {
        // pageIndex is passed through as given; this presenter keeps no paging state.
        model.fetchServices(pageIndex)
                .subscribe(page ->view.showServices(page),
                        (status,msg,obj)->view.showGroupError(msg),
                        th -> view.showGroupError(th.getMessage()))

                .bindLifecycle(this);
    }

    /**
     * Fetches one page of goods and shows it.
     */
    @Override
    public void loadGoods(int pageIndex) {
        model.fetchGoods(pageIndex)
                .subscribe(result -> view.showGoods(result),
                        (status,msg,obj)->view.showGroupError(msg),
                        th -> view.showGroupError(th.getMessage()))
                .bindLifecycle(this);
    }

    @Override
    public void searchItems(String keyword) {
        // The keyword is sent as given, with no trimming or checks here.
        model.searchItems(keyword)
                .subscribe(bundle ->view.showSearchResult(bundle),
                     (status,msg,obj)->view.showGroupError(msg),
                     th -> view.showGroupError(th.getMessage()))
                .bindLifecycle(this);
    }

}
