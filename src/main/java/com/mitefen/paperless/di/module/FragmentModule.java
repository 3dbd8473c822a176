/*
 * Supplies the document screen's parts: it keeps the DocumentView passed to its constructor and
 * returns that same object, pairs a view with an api in a new BillingPresenter, and creates a new
 * ShopApi on each call.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.DocumentContract;
import com.mitefen.paperless.api.impl.ShopApi;
import com.mitefen.paperless.mvp.presenter.BillingPresenter;

public class FragmentModule {

    private DocumentContract.DocumentView documentView;

    public FragmentModule(DocumentContract.DocumentView documentView) {
        this.documentView = documentView;
    }

    DocumentContract.DocumentView provideView() {
        return documentView;
    }

    DocumentContract.DocumentPresenter providePresenter(DocumentContract.DocumentView documentView, DocumentContract.DocumentApi documentApi) {
        return new BillingPresenter(documentView, documentApi);
    }

    DocumentContract.DocumentApi provideApi() {
        return new ShopApi();
    }
}
