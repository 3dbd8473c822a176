/*
 * Builds an OkHttpClient from NetworkModule on demand: get() calls provideClient, which takes a
 * Context from the provider and passes it to the module. Nothing is cached here, so each get()
 * yields a newly built client with its own interceptors and cookie jar.
 */
package com.mitefen.paperless.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  @Override
  public okhttp3.OkHttpClient get() {
    return provideClient();
  }

  public ClientFactory(NetworkModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public okhttp3.OkHttpClient provideClient() {
    // A null client fails with NullPointerException.
    return Preconditions.checkNotNull(module.provideClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<okhttp3.OkHttpClient> create(NetworkModule module, Provider<Context> contextProvider) {
    return new ClientFactory(module, contextProvider);
  }
}
