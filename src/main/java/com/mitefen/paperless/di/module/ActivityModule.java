/*
 * Holds a label view given at construction and supplies the label view, a new AddressApi and a new
 * CheckoutPresenter.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.LabelContract;
import com.mitefen.paperless.api.impl.AddressApi;
import com.mitefen.paperless.mvp.presenter.CheckoutPresenter;

public class ActivityModule {

    private LabelContract.LabelView labelView;

    public ActivityModule(LabelContract.LabelView labelView) {
        this.labelView = labelView;
    }

    /**
     * Returns the stored view unchanged, which may be null if null was passed to the constructor.
     */
    LabelContract.LabelView provideView() {
        return labelView;
    }

    /**
     * The parameters arrive view then api, but CheckoutPresenter takes api first. The arguments
     * are swapped to match it.
     */
    LabelContract.LabelPresenter providePresenter(LabelContract.LabelView labelView, LabelContract.LabelApi labelApi) {
        return new CheckoutPresenter(labelApi, labelView);
    }

    LabelContract.LabelApi provideApi() {
        return new AddressApi();
    }
}
