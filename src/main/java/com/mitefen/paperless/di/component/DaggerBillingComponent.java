/*
 * Builds the billing screen's graph: a document presenter from a document view and API, and a
 * statistics presenter from a statistics API and view, all taken from two modules. Both presenters
 * are passed to PresenterInjector, which fills them into a BillingFragment on inject. Every
 * provider is wrapped in DoubleCheck, so one component instance creates each view, API and
 * presenter at most once and then reuses it. build throws unless both fragmentModule and
 * statisticsModule have been set.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.DocumentApiFactory;
import com.mitefen.paperless.di.module.DocumentPresenterFactory;
import com.mitefen.paperless.di.module.DocumentViewFactory;
import com.mitefen.paperless.di.module.FragmentModule;
import com.mitefen.paperless.di.module.StatisticsApiFactory;
import com.mitefen.paperless.di.module.StatisticsModule;
import com.mitefen.paperless.di.module.StatisticsPresenterFactory;
import com.mitefen.paperless.di.module.StatisticsViewFactory;
import com.mitefen.paperless.f.a.DocumentContract.DocumentApi;
import com.mitefen.paperless.f.a.DocumentContract.DocumentPresenter;
import com.mitefen.paperless.f.a.DocumentContract.DocumentView;
import com.mitefen.paperless.f.a.StatisticsContract.StatisticsApi;
import com.mitefen.paperless.f.a.StatisticsContract.StatisticsPresenter;
import com.mitefen.paperless.f.a.StatisticsContract.StatisticsView;
import com.mitefen.paperless.ui.billing.BillingFragment;
import com.mitefen.paperless.ui.billing.PresenterInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerBillingComponent implements BillingComponent {
  private MembersInjector<BillingFragment> billingFragmentInjector;
  private Provider<DocumentView> documentViewProvider;
  private Provider<DocumentApi> documentApiProvider;
  private Provider<DocumentPresenter> documentPresenterProvider;
  private Provider<StatisticsApi> statisticsApiProvider;
  private Provider<StatisticsView> statisticsViewProvider;
  private Provider<StatisticsPresenter> statisticsPresenterProvider;

  /**
   * Only build calls this, after confirming that both modules are non-null.
   */
  private DaggerBillingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * View and API providers are assigned before the presenter factories that take them. Swapping
   * the order would pass null providers.
   */
  private void initialize(final Builder builder) {

    this.documentViewProvider =
        DoubleCheck.provider(
            DocumentViewFactory.create(builder.fragmentModule));

    this.documentApiProvider =
        DoubleCheck.provider(
            DocumentApiFactory.create(builder.fragmentModule));

    // The document presenter factory takes the view first and the API second.
    this.documentPresenterProvider =
        DoubleCheck.provider(
            DocumentPresenterFactory.create(
                builder.fragmentModule, documentViewProvider, documentApiProvider));

    this.statisticsApiProvider =
        DoubleCheck.provider(
            StatisticsApiFactory.create(builder.statisticsModule));

    this.statisticsViewProvider =
        DoubleCheck.provider(
            StatisticsViewFactory.create(builder.statisticsModule));

    // The statistics presenter factory takes the API first and the view second, the reverse of the
    // document presenter's order.
    this.statisticsPresenterProvider =
        DoubleCheck.provider(
            StatisticsPresenterFactory.create(
                builder.statisticsModule, statisticsApiProvider, statisticsViewProvider));

    // The injector is created last because it needs both presenter providers to be assigned.
    this.billingFragmentInjector =
        PresenterInjector.create(documentPresenterProvider, statisticsPresenterProvider);
  }

  @Override
  public void inject(BillingFragment fragment) {
    billingFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;
    private StatisticsModule statisticsModule;

    private Builder() {}

    /**
     * Neither module has a default here, so a missing one throws IllegalStateException with that
     * module's class name.
     */
    public BillingComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (statisticsModule == null) {
        throw new IllegalStateException(StatisticsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillingComponent(this);
    }

    /**
     * A null argument throws at once instead of failing later in build.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder statisticsModule(StatisticsModule statisticsModule) {
      this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
      return this;
    }
  }
}
