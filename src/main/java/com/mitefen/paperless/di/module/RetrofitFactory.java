package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;
import javax.a.a_2;

import com.mitefen.paperless.PaperlessApplication;

public final class RetrofitFactory implements b_2 {
  private final NetworkModule module;
  private final a_2<b.w> clientProvider;
  private final a_2<com.b.a.f> gsonProvider;
  private final a_2<PaperlessApplication> applicationProvider;

  @Override
  public Object b() {
    return provideRetrofit();
  }

  /**
   * Providers are stored, not resolved; client, gson and application are fetched only when
   * provideRetrofit runs.
   */
  public RetrofitFactory(
      NetworkModule module,
      a_2<b.w> clientProvider,
      a_2<com.b.a.f> gsonProvider,
      a_2<PaperlessApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments follow buildGraph(client, gson, application); the three provider types differ, so a
   * mix-up fails at compile time.
   */
  public d.n provideRetrofit() {
    return c_2.a(module.buildGraph(clientProvider.b(), gsonProvider.b(), applicationProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<d.n> create(
      NetworkModule module,
      a_2<b.w> clientProvider,
      a_2<com.b.a.f> gsonProvider,
      a_2<PaperlessApplication> applicationProvider) {
    return new RetrofitFactory(module, clientProvider, gsonProvider, applicationProvider);
  }
}
