/*
 * Supplies QuantityDialogFragment with a statistics presenter built from a StatisticsModule. The
 * Builder must receive the module before build() creates the component. initialize wraps the
 * module's view and api factories in DoubleCheck so each is built once per component, then builds
 * a cached presenter provider from them. The fragment injector, obtained from
 * ReportPresenterInjector, receives that presenter provider, and inject forwards the fragment to
 * it.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.StatisticsApiFactory;
import com.mitefen.paperless.di.module.StatisticsPresenterFactory;
import com.mitefen.paperless.di.module.StatisticsViewFactory;
import com.mitefen.paperless.di.module.StatisticsModule;
import com.mitefen.paperless.f.a.StatisticsContract;
import com.mitefen.paperless.ui.billing.QuantityDialogFragment;
import com.mitefen.paperless.ui.billing.ReportPresenterInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerQuantityComponent implements QuantityComponent {
  private Provider<StatisticsContract.StatisticsView> statisticsViewProvider;
  private Provider<StatisticsContract.StatisticsApi> statisticsApiProvider;
  private Provider<StatisticsContract.StatisticsPresenter> statisticsPresenterProvider;
  private MembersInjector<QuantityDialogFragment> quantityDialogFragmentInjector;

  private DaggerQuantityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both the view and api providers have to exist before the presenter factory line runs, since
   * the factory stores the provider references it is given.
   */
  private void initialize(final Builder builder) {

    this.statisticsViewProvider =
        DoubleCheck.provider(
            StatisticsViewFactory.create(builder.statisticsModule));

    this.statisticsApiProvider =
        DoubleCheck.provider(
            StatisticsApiFactory.create(builder.statisticsModule));

    // The arguments here go module, api, view, which is the opposite of the view-then-api order
    // used by the other components. Swapping them would not match
    // StatisticsPresenterFactory.create's parameter types.
    this.statisticsPresenterProvider =
        DoubleCheck.provider(
            StatisticsPresenterFactory.create(
                builder.statisticsModule, statisticsApiProvider, statisticsViewProvider));

    // Only the provider is captured, so the presenter is built lazily on first injection and then
    // reused.
    this.quantityDialogFragmentInjector =
        ReportPresenterInjector.create(statisticsPresenterProvider);
  }

  @Override
  public void inject(QuantityDialogFragment fragment) {
    quantityDialogFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private StatisticsModule statisticsModule;

    private Builder() {}

    public QuantityComponent build() {
      // A missing statisticsModule makes build() throw IllegalStateException.
      if (statisticsModule == null) {
        throw new IllegalStateException(StatisticsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuantityComponent(this);
    }

    public Builder statisticsModule(StatisticsModule statisticsModule) {
      // Null throws NullPointerException immediately.
      this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
      return this;
    }
  }
}
