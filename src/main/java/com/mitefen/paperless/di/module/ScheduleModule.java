/*
 * Supplies the schedule screen's parts from one ScheduleView: it returns that view, pairs a view
 * and an api in a new RefundPresenter, and builds a new CouponApi on every call. The Schedule
 * factories in this package call these package-private methods.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.ScheduleContract;
import com.mitefen.paperless.api.impl.CouponApi;
import com.mitefen.paperless.mvp.presenter.RefundPresenter;

public class ScheduleModule {

    private ScheduleContract.ScheduleView scheduleView;

    public ScheduleModule(ScheduleContract.ScheduleView scheduleView) {
        this.scheduleView = scheduleView;
    }

    /**
     * Returns the stored view as is, null included.
     */
    ScheduleContract.ScheduleView provideView() {
        return scheduleView;
    }

    /**
     * Returns a RefundPresenter as the SchedulePresenter; view first, api second, the order
     * SchedulePresenterFactory passes them in.
     */
    ScheduleContract.SchedulePresenter providePresenter(ScheduleContract.ScheduleView scheduleView, ScheduleContract.ScheduleApi scheduleApi) {
        return new RefundPresenter(scheduleView, scheduleApi);
    }

    /**
     * Returns a new CouponApi on every call.
     */
    ScheduleContract.ScheduleApi provideApi() {
        return new CouponApi();
    }
}
