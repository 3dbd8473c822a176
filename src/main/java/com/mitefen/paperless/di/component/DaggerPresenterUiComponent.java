/*
 * Builds one group presenter from a PresenterUiModule and injects it into both ListFragment and
 * ProductSearchFragment. The view and API providers feed the presenter provider. That single
 * DoubleCheck-wrapped provider is passed to both members injectors, so both fragment types
 * injected by the same component instance get the same presenter object. build throws unless
 * presenterUiModule is set.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.GroupApiFactory;
import com.mitefen.paperless.di.module.GroupPresenterFactory;
import com.mitefen.paperless.di.module.GroupViewFactory;
import com.mitefen.paperless.di.module.PresenterUiModule;
import com.mitefen.paperless.f.a.GroupContract.GroupApi;
import com.mitefen.paperless.f.a.GroupContract.GroupPresenter;
import com.mitefen.paperless.f.a.GroupContract.GroupView;
import com.mitefen.paperless.ui.billing.ListFragment;
import com.mitefen.paperless.ui.billing.ListFragmentInjector;
import com.mitefen.paperless.ui.billing.ProductSearchFragment;
import com.mitefen.paperless.ui.billing.ProductSearchFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPresenterUiComponent implements PresenterUiComponent {
  private MembersInjector<ListFragment> listFragmentInjector;
  private MembersInjector<ProductSearchFragment> productSearchFragmentInjector;
  private Provider<GroupView> groupViewProvider;
  private Provider<GroupApi> groupApiProvider;
  private Provider<GroupPresenter> groupPresenterProvider;

  private DaggerPresenterUiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider must be assigned before the two injectors are created, because both
   * injectors capture it.
   */
  private void initialize(final Builder builder) {

    this.groupViewProvider =
        DoubleCheck.provider(
            GroupViewFactory.create(builder.presenterUiModule));

    this.groupApiProvider =
        DoubleCheck.provider(
            GroupApiFactory.create(builder.presenterUiModule));

    // The view provider is passed before the API provider. Both are cached, so the presenter
    // always gets the same view and API.
    this.groupPresenterProvider =
        DoubleCheck.provider(
            GroupPresenterFactory.create(
                builder.presenterUiModule, groupViewProvider, groupApiProvider));

    // ListFragmentInjector and ProductSearchFragment_MembersInjector both receive
    // groupPresenterProvider. Giving either its own provider would split the shared presenter into
    // two instances.
    this.listFragmentInjector =
        ListFragmentInjector.create(groupPresenterProvider);

    this.productSearchFragmentInjector =
        ProductSearchFragment_MembersInjector.create(groupPresenterProvider);
  }

  @Override
  public void inject(ListFragment fragment) {
    listFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProductSearchFragment fragment) {
    productSearchFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PresenterUiModule presenterUiModule;

    private Builder() {}

    /**
     * Without presenterUiModule, build throws IllegalStateException. No default is created.
     */
    public PresenterUiComponent build() {
      if (presenterUiModule == null) {
        throw new IllegalStateException(PresenterUiModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresenterUiComponent(this);
    }

    /**
     * A null module throws immediately through checkNotNull.
     */
    public Builder presenterUiModule(PresenterUiModule presenterUiModule) {
      this.presenterUiModule = Preconditions.checkNotNull(presenterUiModule);
      return this;
    }
  }
}
