/*
 * Declares one method that fills OrderListFragment's injected members using a schedule presenter.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.billing.OrderListFragment;

/**
 * Injects OrderListFragment with its schedule presenter; DaggerScheduleComponent implements it.
 */
public interface ScheduleComponent {
    void inject(OrderListFragment fragment);
}
