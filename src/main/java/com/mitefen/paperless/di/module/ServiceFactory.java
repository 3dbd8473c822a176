package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;
import javax.a.a_2;

import com.mitefen.paperless.json.ApiService;

public final class ServiceFactory implements b_2 {
  private final NetworkModule module;
  private final a_2<d.n> retrofitProvider;

  @Override
  public Object b() {
    return provideService();
  }

  public ServiceFactory(NetworkModule module, a_2<d.n> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks retrofitProvider on every call; whether the graph is new or shared depends on the
   * provider given to create.
   */
  public ApiService provideService() {
    return c_2.a(module.createService(retrofitProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ApiService> create(NetworkModule module, a_2<d.n> retrofitProvider) {
    return new ServiceFactory(module, retrofitProvider);
  }
}
