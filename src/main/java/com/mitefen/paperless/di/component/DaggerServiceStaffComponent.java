/*
 * Supplies ServiceStaffActivity with a category presenter built from a ServiceStaffModule. Callers
 * obtain a Builder, pass the module and call build(), which refuses to run without it. initialize
 * converts the module's view and api methods into DoubleCheck-cached providers. It then builds a
 * cached presenter provider that reads both of them. inject passes the activity to a members
 * injector holding that presenter provider, so one component instance always injects one shared
 * presenter.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.ServiceStaffApiFactory;
import com.mitefen.paperless.di.module.ServiceStaffPresenterFactory;
import com.mitefen.paperless.di.module.ServiceStaffViewFactory;
import com.mitefen.paperless.di.module.ServiceStaffModule;
import com.mitefen.paperless.f.a.CategoryContract;
import com.mitefen.paperless.ui.activity.ServiceStaffActivity;
import com.mitefen.paperless.ui.activity.ServiceStaffActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerServiceStaffComponent implements ServiceStaffComponent {
  private Provider<CategoryContract.CategoryView> categoryViewProvider;
  private Provider<CategoryContract.CategoryApi> categoryApiProvider;
  private Provider<CategoryContract.CategoryPresenter> categoryPresenterProvider;
  private MembersInjector<ServiceStaffActivity> serviceStaffActivityInjector;

  private DaggerServiceStaffComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * categoryViewProvider and categoryApiProvider must be assigned before the presenter factory is
   * created, because the factory keeps references to these exact provider objects.
   */
  private void initialize(final Builder builder) {

    this.categoryViewProvider =
        DoubleCheck.provider(
            ServiceStaffViewFactory.create(builder.serviceStaffModule));

    this.categoryApiProvider =
        DoubleCheck.provider(
            ServiceStaffApiFactory.create(builder.serviceStaffModule));

    // The presenter factory receives view before api. The cached wrapper means ServiceStaffModule
    // builds the presenter at most once per component.
    this.categoryPresenterProvider =
        DoubleCheck.provider(
            ServiceStaffPresenterFactory.create(
                builder.serviceStaffModule, categoryViewProvider, categoryApiProvider));

    // Creating the injector does not build the presenter; the first inject call does.
    this.serviceStaffActivityInjector =
        ServiceStaffActivityMembersInjector.create(categoryPresenterProvider);
  }

  @Override
  public void inject(ServiceStaffActivity activity) {
    serviceStaffActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ServiceStaffModule serviceStaffModule;

    private Builder() {}

    public ServiceStaffComponent build() {
      // Without a module, build() throws IllegalStateException naming ServiceStaffModule.
      if (serviceStaffModule == null) {
        throw new IllegalStateException(ServiceStaffModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceStaffComponent(this);
    }

    public Builder serviceStaffModule(ServiceStaffModule serviceStaffModule) {
      // NullPointerException is thrown here for a null argument, before build() is reached.
      this.serviceStaffModule = Preconditions.checkNotNull(serviceStaffModule);
      return this;
    }
  }
}
