package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.StatisticsContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportPresenterInjector implements MembersInjector<QuantityDialogFragment> {
    private final Provider<StatisticsContract.StatisticsPresenter> presenter;

    public ReportPresenterInjector(Provider<StatisticsContract.StatisticsPresenter> presenter) {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<QuantityDialogFragment> create(Provider<StatisticsContract.StatisticsPresenter> presenter) {
        return new ReportPresenterInjector(presenter);
    }

    @Override
    public void injectMembers(QuantityDialogFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenter.get();
        }
    }
}
