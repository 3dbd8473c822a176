/*
 * Loads a member's coupons and courses for the comment view. It uses ItemCache and ItemListCache
 * when they already hold data for that member id. On a miss the data is fetched and shown; the
 * fetched list is not written back to either cache here.
 */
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
        // The cache is used only when it holds this member id and a non-null list. For id 7 with
        // cache id 9, the request is made.
        if (id == ItemCache.getCacheId() && ItemCache.getItems() != null) {
            view.showMemberCoupons(id,ItemCache.getItems());
        } else {
            model.fetchMemberCoupons(id + "")
                    .subscribe(list -> {
                       view.showMemberCoupons(id,list);
                    },
                            (status,msg,result)->view.showCouponError(msg),
                      throwable->view.showCouponError(throwable.getMessage()))
                    .bindLifecycle(this);
        }
    }

    @Override
    public void loadMemberCourses(long id) {
        // Same rule with ItemListCache.
        if (id == ItemListCache.getCacheId() && ItemListCache.getItems() != null) {
            view.showMemberCourses(id,ItemListCache.getItems());
        } else {
            model.fetchMemberCourses(id + "")
                    .subscribe(list -> view.showMemberCourses(id,list),
                            (status,msg,result)->view.showCourseError(msg),
                            throwable->view.showCourseError(throwable.getMessage()))
                    .bindLifecycle(this);
        }
    }
}
