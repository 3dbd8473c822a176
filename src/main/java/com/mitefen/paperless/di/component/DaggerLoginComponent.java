/*
 * Wires LoginActivity to an account presenter through a single-use graph. The Builder must receive
 * a LoginModule before build() succeeds. initialize creates cached view and api providers from
 * that module and feeds both into the presenter provider. The members injector then receives the
 * presenter provider, so every inject call on this component instance delivers the same presenter.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.LoginApiFactory;
import com.mitefen.paperless.di.module.LoginPresenterFactory;
import com.mitefen.paperless.di.module.LoginViewFactory;
import com.mitefen.paperless.di.module.LoginModule;
import com.mitefen.paperless.f.a.AccountContract;
import com.mitefen.paperless.ui.activity.LoginActivity;
import com.mitefen.paperless.ui.activity.LoginActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<AccountContract.AccountView> accountViewProvider;
  private Provider<AccountContract.AccountApi> accountApiProvider;
  private Provider<AccountContract.AccountPresenter> accountPresenterProvider;
  private MembersInjector<LoginActivity> loginActivityInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters here: accountViewProvider and accountApiProvider are read when the presenter
   * factory is created, so they must already be set.
   */
  private void initialize(final Builder builder) {

    this.accountViewProvider =
        DoubleCheck.provider(
            LoginViewFactory.create(builder.loginModule));

    this.accountApiProvider =
        DoubleCheck.provider(
            LoginApiFactory.create(builder.loginModule));

    // DoubleCheck keeps the first presenter built. Later calls return it instead of asking
    // LoginModule again, even if another activity is injected by the same component.
    this.accountPresenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                builder.loginModule, accountViewProvider, accountApiProvider));

    this.loginActivityInjector =
        LoginActivityMembersInjector.create(accountPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {}

    public LoginComponent build() {
      // build() rejects a missing loginModule with an IllegalStateException whose message uses the
      // module's canonical class name.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module is refused immediately with NullPointerException rather than at build time.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}
