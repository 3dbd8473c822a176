/*
 * Holds a comment view and supplies it, a fresh ReviewApi per call, and a fresh ServicePresenter
 * per call built from a given api and view.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.CommentContract;
import com.mitefen.paperless.api.impl.ReviewApi;
import com.mitefen.paperless.mvp.presenter.ServicePresenter;

public class CommentModule {

    private CommentContract.CommentView commentView;

    public CommentModule(CommentContract.CommentView commentView) {
        this.commentView = commentView;
    }

    CommentContract.CommentView provideView() {
        return commentView;
    }

    /**
     * Unlike the book module, this method takes the api before the view, and it passes them to
     * ServicePresenter in that same order.
     */
    CommentContract.CommentPresenter providePresenter(CommentContract.CommentApi commentApi, CommentContract.CommentView commentView) {
        return new ServicePresenter(commentApi, commentView);
    }

    CommentContract.CommentApi provideApi() {
        return new ReviewApi();
    }
}
