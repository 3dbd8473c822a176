package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.common.ItemCache;
import com.mitefen.paperless.common.ItemListCache;
import com.mitefen.paperless.f.a.CommentContract;

public class ServicePresenter extends BasePresenter implements CommentContract.CommentPresenter {

    private CommentContract.CommentView view;
    private CommentContract.CommentApi model;

    public ServicePresenter(CommentContract.CommentApi model,CommentContract.CommentView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void loadMemberCoupons(long id) {
        // The cache is used only when it holds items for this same id. Otherwise the request runs,
        // and its result is not stored here.
        if (id == ItemCache.getCacheId() && ItemCache.getItems() != null) {
            view.showComments(id,ItemCache.getItems());
        } else {
            model.fetchMemberCoupons(id + "")
                    .subscribe(list -> {
                       view.showComments(id,list);
                    },
                            (status,msg,result)->view.showCommentError(msg),
                      throwable->view.showCommentError(throwable.getMessage()))
                    .bindLifecycle(this);
        }
    }

    @Override
    public void loadMemberCourses(long id) {
        // Same rule with ItemListCache.
        if (id == ItemListCache.getCacheId() && ItemListCache.getItems() != null) {
            view.showTags(id,ItemListCache.getItems());
        } else {
            model.fetchMemberCourses(id + "")
                    .subscribe(list -> view.showTags(id,list),
                            (status,msg,result)->view.showTagError(msg),
                            throwable->view.showTagError(throwable.getMessage()))
                    .bindLifecycle(this);
        }
    }
}
