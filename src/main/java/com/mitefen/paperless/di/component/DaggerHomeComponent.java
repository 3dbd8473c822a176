/*
 * Builds the object graph that supplies HomeActivity with a settings presenter. A Builder collects
 * the required HomeModule, and build() checks it before handing it to the private constructor.
 * initialize then wires view, api and presenter providers from that module, each wrapped in
 * DoubleCheck so that one component instance creates each object at most once and reuses it.
 * inject pushes that cached presenter into the activity.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.HomeApiFactory;
import com.mitefen.paperless.di.module.HomePresenterFactory;
import com.mitefen.paperless.di.module.HomeViewFactory;
import com.mitefen.paperless.di.module.HomeModule;
import com.mitefen.paperless.f.a.SettingsContract;
import com.mitefen.paperless.ui.activity.HomeActivity;
import com.mitefen.paperless.ui.activity.HomeActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<SettingsContract.SettingsView> settingsViewProvider;
  private Provider<SettingsContract.SettingsApi> settingsApiProvider;
  private Provider<SettingsContract.SettingsPresenter> settingsPresenterProvider;
  private MembersInjector<HomeActivity> homeActivityInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and api providers must be assigned before the presenter factory is made, because the
   * factory captures those provider fields. Reordering the steps would hand it nulls.
   */
  private void initialize(final Builder builder) {

    this.settingsViewProvider =
        DoubleCheck.provider(
            HomeViewFactory.create(builder.homeModule));

    this.settingsApiProvider =
        DoubleCheck.provider(
            HomeApiFactory.create(builder.homeModule));

    // Because the presenter factory reads the DoubleCheck-wrapped view and api providers, the
    // presenter gets the same instances any later caller of those providers would get.
    this.settingsPresenterProvider =
        DoubleCheck.provider(
            HomePresenterFactory.create(
                builder.homeModule, settingsViewProvider, settingsApiProvider));

    this.homeActivityInjector =
        HomeActivityMembersInjector.create(settingsPresenterProvider);
  }

  @Override
  public void inject(HomeActivity activity) {
    homeActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {}

    public HomeComponent build() {
      // There is no default module, so calling build() without homeModule(...) fails here with an
      // IllegalStateException naming HomeModule.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // A null argument throws NullPointerException, so a module that is set is never null.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }
  }
}
