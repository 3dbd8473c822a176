/*
 * Dagger members injector for BillingFragment that fills two package-visible fields: presenter
 * from a document presenter provider and stockPresenter from a statistics presenter provider.
 * create is a static factory with the same effect as the constructor.
 */
package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.DocumentContract;
import com.mitefen.paperless.f.a.StatisticsContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PresenterInjector implements MembersInjector<BillingFragment> {
    private final Provider<DocumentContract.DocumentPresenter> presenterProvider;

    private final Provider<StatisticsContract.StatisticsPresenter> stockPresenterProvider;

    /**
     * Both providers are required, but the asserts check this only when Java assertions are
     * enabled.
     */
    public PresenterInjector(
            Provider<DocumentContract.DocumentPresenter> presenterProvider,
            Provider<StatisticsContract.StatisticsPresenter> stockPresenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert stockPresenterProvider != null;
        this.stockPresenterProvider = stockPresenterProvider;
    }

    @Override
    public void injectMembers(BillingFragment instance) {
        // A null target throws before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are set in declaration order, presenter first, and each comes from one get()
        // call on its provider per injection.
        instance.presenter = presenterProvider.get();
        instance.stockPresenter = stockPresenterProvider.get();
    }

    public static MembersInjector<BillingFragment> create(
            Provider<DocumentContract.DocumentPresenter> presenterProvider,
            Provider<StatisticsContract.StatisticsPresenter> stockPresenterProvider) {
        return new PresenterInjector(presenterProvider, stockPresenterProvider);
    }
}
