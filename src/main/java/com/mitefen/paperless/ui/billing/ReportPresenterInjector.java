/*
 * A Dagger members injector for QuantityDialogFragment. It holds a provider of the statistics
 * presenter, and each injectMembers call assigns the provider's value to the target's presenter
 * field.
 */
package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.StatisticsContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportPresenterInjector implements MembersInjector<QuantityDialogFragment> {
    private final Provider<StatisticsContract.StatisticsPresenter> presenterProvider;

    public ReportPresenterInjector(Provider<StatisticsContract.StatisticsPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<QuantityDialogFragment> create(Provider<StatisticsContract.StatisticsPresenter> presenterProvider) {
        return new ReportPresenterInjector(presenterProvider);
    }

    @Override
    public void injectMembers(QuantityDialogFragment instance) {
        // A null target throws an NPE and the provider is never called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Calls get() once per injection and writes the presenter field directly.
            instance.presenter = this.presenterProvider.get();
        }
    }
}
