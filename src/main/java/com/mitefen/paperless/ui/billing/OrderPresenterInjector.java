package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.ScheduleContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderPresenterInjector implements MembersInjector<OrderListFragment> {
    private final Provider<ScheduleContract.SchedulePresenter> presenter;

    public OrderPresenterInjector(Provider<ScheduleContract.SchedulePresenter> presenter) {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<OrderListFragment> create(Provider<ScheduleContract.SchedulePresenter> presenter) {
        return new OrderPresenterInjector(presenter);
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenter.get();
        }
    }
}
