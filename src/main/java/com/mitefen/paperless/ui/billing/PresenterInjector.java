package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.DocumentContract;
import com.mitefen.paperless.f.a.StatisticsContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PresenterInjector implements MembersInjector<BillingFragment> {
    private final Provider<DocumentContract.DocumentPresenter> presenterProvider;

    private final Provider<StatisticsContract.StatisticsPresenter> repositoryProvider;

    public PresenterInjector(
            Provider<DocumentContract.DocumentPresenter> presenterProvider,
            Provider<StatisticsContract.StatisticsPresenter> repositoryProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(BillingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.billPresenter = repositoryProvider.get();
    }

    public static MembersInjector<BillingFragment> create(
            Provider<DocumentContract.DocumentPresenter> presenterProvider,
            Provider<StatisticsContract.StatisticsPresenter> repositoryProvider) {
        return new PresenterInjector(presenterProvider, repositoryProvider);
    }
}
