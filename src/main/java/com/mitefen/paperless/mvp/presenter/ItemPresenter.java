package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.f.a.GroupContract;

/**
 * Every call follows one pattern: success goes to a view method, a status failure shows its
 * message, and a thrown error is passed on as is. The presenter itself is passed last as the
 * SubscribeCallback.
 */
public class ItemPresenter extends BasePresenter implements GroupContract.GroupPresenter {

    private GroupContract.GroupView view;
    private GroupContract.GroupApi model;

    public ItemPresenter(GroupContract.GroupView view, GroupContract.GroupApi model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void refreshGroups() {
        model.fetchCommonItems()
                .subscribe(response -> view.showGroup(response),
                        (status, msg, result) -> view.showGroupError(msg),
                        throwable -> view.showGroupError(throwable.getMessage()))
                .bindLifecycle( this);
    }

    @Override
    public void loadGroup(int groupId) {
        model.fetchServices(groupId)
                .subscribe(page ->view.showMembers(page),
                        (status,msg,obj)->view.showGroupError(msg),
                        th -> view.showGroupError(th.getMessage()))

                .bindLifecycle(this);
    }

    /**
     * Only fetches the group with this id and shows its detail; nothing is removed here.
     */
    @Override
    public void removeGroup(int groupId) {
        model.fetchGoods(groupId)
                .subscribe(result -> view.showGroupDetail(result),
                        (status,msg,obj)->view.showGroupError(msg),
                        th -> view.showGroupError(th.getMessage()))
                .bindLifecycle(this);
    }

    @Override
    public void searchGroup(String keyword) {
        model.searchItems(keyword)
                .subscribe(bundle ->view.showGroups(bundle),
                     (status,msg,obj)->view.showGroupError(msg),
                     th -> view.showGroupError(th.getMessage()))
                .bindLifecycle(this);
    }

}
