/*
 * Produces the ApiService by taking a Retrofit from its provider and letting NetworkModule turn it
 * into the interface proxy through retrofit.create. Each get() repeats both steps, asking the
 * provider again and creating a new proxy.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.json.ApiService;

public final class ServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  @Override
  public ApiService get() {
    return provideService();
  }

  public ServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public ApiService provideService() {
    // A null service fails with NullPointerException.
    return Preconditions.checkNotNull(module.provideService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ServiceFactory(module, retrofitProvider);
  }
}
