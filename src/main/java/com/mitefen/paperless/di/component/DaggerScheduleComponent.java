/*
 * Supplies OrderListFragment with a schedule presenter built from a ScheduleModule. The Builder
 * requires the module, and build() checks it before construction. initialize builds
 * DoubleCheck-cached view and api providers from the module and passes both into a cached
 * presenter provider. OrderPresenterInjector turns that presenter provider into the fragment's
 * members injector. Every inject call on one component instance therefore receives the same
 * presenter object.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.ScheduleApiFactory;
import com.mitefen.paperless.di.module.SchedulePresenterFactory;
import com.mitefen.paperless.di.module.ScheduleViewFactory;
import com.mitefen.paperless.di.module.ScheduleModule;
import com.mitefen.paperless.f.a.ScheduleContract;
import com.mitefen.paperless.ui.billing.OrderListFragment;
import com.mitefen.paperless.ui.billing.OrderPresenterInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerScheduleComponent implements ScheduleComponent {
  private Provider<ScheduleContract.ScheduleView> scheduleViewProvider;
  private Provider<ScheduleContract.ScheduleApi> scheduleApiProvider;
  private Provider<ScheduleContract.SchedulePresenter> schedulePresenterProvider;
  private MembersInjector<OrderListFragment> orderListFragmentInjector;

  private DaggerScheduleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: first view and api, then the presenter that needs
   * them, then the injector that needs the presenter.
   */
  private void initialize(final Builder builder) {

    this.scheduleViewProvider =
        DoubleCheck.provider(
            ScheduleViewFactory.create(builder.scheduleModule));

    this.scheduleApiProvider =
        DoubleCheck.provider(
            ScheduleApiFactory.create(builder.scheduleModule));

    // Wrapping in DoubleCheck means the first get() calls ScheduleModule once and later calls
    // reuse that result for this component instance.
    this.schedulePresenterProvider =
        DoubleCheck.provider(
            SchedulePresenterFactory.create(
                builder.scheduleModule, scheduleViewProvider, scheduleApiProvider));

    // The injector holds the provider, not a presenter, so nothing is built until inject runs.
    this.orderListFragmentInjector =
        OrderPresenterInjector.create(schedulePresenterProvider);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    orderListFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ScheduleModule scheduleModule;

    private Builder() {}

    public ScheduleComponent build() {
      // build() fails with IllegalStateException when scheduleModule was never supplied.
      if (scheduleModule == null) {
        throw new IllegalStateException(ScheduleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleComponent(this);
    }

    public Builder scheduleModule(ScheduleModule scheduleModule) {
      // A null module throws NullPointerException here, so the field is either unset or non-null.
      this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
      return this;
    }
  }
}
