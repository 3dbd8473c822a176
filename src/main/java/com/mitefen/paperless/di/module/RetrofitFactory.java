/*
 * Produces the Retrofit instance by gathering its three inputs from providers and handing them to
 * NetworkModule.provideRetrofit. The providers are held, not their values, so each get() fetches a
 * client, a Gson and the application again, and the module builds a new Retrofit from them;
 * whether those inputs are shared depends on the providers given to create.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.PaperlessApplication;

public final class RetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient> clientProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<PaperlessApplication> applicationProvider;

  @Override
  public retrofit2.Retrofit get() {
    return provideRetrofit();
  }

  public RetrofitFactory(
      NetworkModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<PaperlessApplication> applicationProvider) {
    // Each assert checks only when JVM assertions are enabled; with them off a null provider is
    // stored and fails on the first get().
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
   * Arguments follow NetworkModule.provideRetrofit(client, gson, application); the three provider
   * types differ, so a mix-up fails at compile time.
   */
  public retrofit2.Retrofit provideRetrofit() {
    // A null Retrofit from the module fails with NullPointerException.
    return Preconditions.checkNotNull(module.provideRetrofit(clientProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<retrofit2.Retrofit> create(
      NetworkModule module,
      Provider<okhttp3.OkHttpClient> clientProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<PaperlessApplication> applicationProvider) {
    return new RetrofitFactory(module, clientProvider, gsonProvider, applicationProvider);
  }
}
