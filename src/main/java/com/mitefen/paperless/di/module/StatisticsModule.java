/*
 * Keeps the statistics view given at construction and hands out the three values the statistics
 * factories need: that view, an api, and a presenter. It stores the view unchecked. A null view
 * therefore surfaces only later, when StatisticsViewFactory's null check throws.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.StatisticsContract;
import com.mitefen.paperless.api.impl.CartApi;
import com.mitefen.paperless.mvp.presenter.StatisticsPresenter;

public class StatisticsModule {

    /**
     * Set once by the constructor; provideView returns it unchanged on every call.
     */
    private StatisticsContract.StatisticsView statisticsView;

    public StatisticsModule(StatisticsContract.StatisticsView statisticsView) {
        this.statisticsView = statisticsView;
    }

    /**
     * Package-private, so only code in this package, such as the generated factories, can call it.
     */
    StatisticsContract.StatisticsView provideView() {
        return statisticsView;
    }

    /**
     * Returns a new CartApi on every call.
     */
    StatisticsContract.StatisticsApi provideApi() {
        return new CartApi();
    }

    /**
     * Unlike the other modules here, the api comes first and the view second, matching
     * StatisticsPresenter; StatisticsPresenterFactory follows this order.
     */
    StatisticsContract.StatisticsPresenter providePresenter(StatisticsContract.StatisticsApi statisticsApi, StatisticsContract.StatisticsView statisticsView) {
        // The statisticsView parameter shadows the field, so the presenter gets the view passed
        // in, which StatisticsPresenterFactory takes from its view provider rather than from this
        // field.
        return new StatisticsPresenter(statisticsApi, statisticsView);
    }
}
