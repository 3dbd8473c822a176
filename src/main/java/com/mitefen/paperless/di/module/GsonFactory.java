/*
 * Hands out Gson instances from NetworkModule; get() delegates to provideGson, which calls the
 * module each time and throws NullPointerException on a null result, so every call yields a new
 * Gson with ResponseTypeAdapterFactory registered.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<com.google.gson.Gson> {
  private final NetworkModule module;

  @Override
  public com.google.gson.Gson get() {
    return provideGson();
  }

  public GsonFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  public com.google.gson.Gson provideGson() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.google.gson.Gson> create(NetworkModule module) {
    return new GsonFactory(module);
  }
}
