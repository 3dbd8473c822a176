/*
 * A Dagger members injector for OrderListFragment. It holds a provider of the schedule presenter
 * and, on each injectMembers call, stores the provider's value in the fragment's protected
 * presenter field.
 */
package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.ScheduleContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderPresenterInjector implements MembersInjector<OrderListFragment> {
    private final Provider<ScheduleContract.SchedulePresenter> presenterProvider;

    public OrderPresenterInjector(Provider<ScheduleContract.SchedulePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderListFragment> create(Provider<ScheduleContract.SchedulePresenter> presenterProvider) {
        return new OrderPresenterInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        // Rejects a null target with an NPE before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Calls get() once per injection; the presenter is assigned directly, not through a
            // setter.
            instance.presenter = this.presenterProvider.get();
        }
    }
}
