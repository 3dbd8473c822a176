package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

public final class GsonFactory implements b_2 {
  private final NetworkModule module;

  @Override
  public Object b() {
    return provideGson();
  }

  public GsonFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls module.provideGson() each time, which starts from a new builder on every call.
   */
  public com.b.a.f provideGson() {
    return c_2.a(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<com.b.a.f> create(NetworkModule module) {
    return new GsonFactory(module);
  }
}
