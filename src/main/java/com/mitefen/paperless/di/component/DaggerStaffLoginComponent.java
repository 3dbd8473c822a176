/*
 * Supplies StaffLoginActivity with a password presenter built from a StaffLoginModule. The Builder
 * has to receive the module, otherwise build() throws. initialize makes DoubleCheck-cached view
 * and api providers and a cached presenter provider that combines them. The activity's members
 * injector is then created around the presenter provider. Repeated inject calls through the same
 * component reuse a single presenter, view and api, while a new component starts fresh.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.StaffLoginApiFactory;
import com.mitefen.paperless.di.module.StaffLoginPresenterFactory;
import com.mitefen.paperless.di.module.StaffLoginViewFactory;
import com.mitefen.paperless.di.module.StaffLoginModule;
import com.mitefen.paperless.f.a.PasswordContract;
import com.mitefen.paperless.ui.activity.StaffLoginActivity;
import com.mitefen.paperless.ui.activity.StaffLoginActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerStaffLoginComponent implements StaffLoginComponent {
  private Provider<PasswordContract.PasswordView> passwordViewProvider;
  private Provider<PasswordContract.PasswordApi> passwordApiProvider;
  private Provider<PasswordContract.PasswordPresenter> passwordPresenterProvider;
  private MembersInjector<StaffLoginActivity> staffLoginActivityInjector;

  private DaggerStaffLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statement order follows the dependencies: the presenter factory needs the view and api
   * providers, and the injector needs the presenter provider.
   */
  private void initialize(final Builder builder) {

    this.passwordViewProvider =
        DoubleCheck.provider(
            StaffLoginViewFactory.create(builder.staffLoginModule));

    this.passwordApiProvider =
        DoubleCheck.provider(
            StaffLoginApiFactory.create(builder.staffLoginModule));

    // The first get() asks StaffLoginModule for a presenter with the cached view and api. Later
    // get() calls return that same presenter.
    this.passwordPresenterProvider =
        DoubleCheck.provider(
            StaffLoginPresenterFactory.create(
                builder.staffLoginModule, passwordViewProvider, passwordApiProvider));

    // The injector stores only the provider, so building the component creates no presenter yet.
    this.staffLoginActivityInjector =
        StaffLoginActivityMembersInjector.create(passwordPresenterProvider);
  }

  @Override
  public void inject(StaffLoginActivity activity) {
    staffLoginActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StaffLoginModule staffLoginModule;

    private Builder() {}

    public StaffLoginComponent build() {
      // build() throws IllegalStateException when staffLoginModule is still null.
      if (staffLoginModule == null) {
        throw new IllegalStateException(StaffLoginModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaffLoginComponent(this);
    }

    public Builder staffLoginModule(StaffLoginModule staffLoginModule) {
      // A null module is rejected with NullPointerException.
      this.staffLoginModule = Preconditions.checkNotNull(staffLoginModule);
      return this;
    }
  }
}
