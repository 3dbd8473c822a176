/*
 * Builds the app-wide object graph from an AppModule and a NetworkModule, then injects it into
 * PaperlessApplication. The chain runs Context to the HTTP client, and then the client, Gson and
 * application together to Retrofit, and Retrofit to ApiService. inject hands the ApiService
 * provider's value to the application through a members injector. Each provider is wrapped in
 * DoubleCheck, so each object is made at most once per component and then reused. build requires
 * appModule but makes a NetworkModule itself when none was set.
 */
package com.mitefen.paperless.di.component;

import android.content.Context;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.PaperlessApplicationMembersInjector;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.di.module.AppModule;
import com.mitefen.paperless.di.module.ApplicationFactory;
import com.mitefen.paperless.di.module.ClientFactory;
import com.mitefen.paperless.di.module.ContextFactory;
import com.mitefen.paperless.di.module.GsonFactory;
import com.mitefen.paperless.di.module.NetworkModule;
import com.mitefen.paperless.di.module.RetrofitFactory;
import com.mitefen.paperless.di.module.ServiceFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerApplicationComponent implements AppComponent {
  private MembersInjector<PaperlessApplication> membersInjector;
  private Provider<Context> contextProvider;
  private Provider<okhttp3.OkHttpClient> clientProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<PaperlessApplication> applicationProvider;
  private Provider<retrofit2.Retrofit> retrofitProvider;
  private Provider<ApiService> serviceProvider;

  /**
   * Reached only through Builder.build, which has already checked or defaulted both modules.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before it is passed to a factory that depends on it.
   * Reordering these steps would hand a still-null field to that factory.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck creates the value on the first get, under a lock, and returns the cached
    // instance on every later get.
    this.contextProvider =
        DoubleCheck.provider(
            ContextFactory.create(builder.appModule));

    this.clientProvider =
        DoubleCheck.provider(
            ClientFactory.create(builder.networkModule, contextProvider));

    this.gsonProvider =
        DoubleCheck.provider(
            GsonFactory.create(builder.networkModule));

    this.applicationProvider =
        DoubleCheck.provider(
            ApplicationFactory.create(builder.appModule));

    // Retrofit depends on three earlier providers, so it is the first step that needs client, gson
    // and application to be ready.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(
                builder.networkModule, clientProvider, gsonProvider, applicationProvider));

    this.serviceProvider =
        DoubleCheck.provider(
            ServiceFactory.create(builder.networkModule, retrofitProvider));

    // Only the ApiService provider feeds the injector, so the other providers are reached only
    // through Retrofit's chain.
    this.membersInjector =
        PaperlessApplicationMembersInjector.create(serviceProvider);
  }

  @Override
  public void inject(PaperlessApplication application) {
    membersInjector.injectMembers(application);
  }

  public static final class Builder {
    private NetworkModule networkModule;
    private AppModule appModule;

    private Builder() {}

    /**
     * A missing appModule throws IllegalStateException. A missing networkModule is replaced by a
     * new default instance.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // checkNotNull throws on null, so a module can't be unset by passing null.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
