package com.mitefen.paperless.di.module;

import android.content.Context;

import a.a.b_2;
import a.a.c_2;
import javax.a.a_2;

public final class ClientFactory implements b_2 {
  private final NetworkModule module;
  private final a_2<Context> contextProvider;

  @Override
  public Object b() {
    return provideClient();
  }

  public ClientFactory(NetworkModule module, a_2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The context is taken from contextProvider at call time and handed to the client's
   * TokenInterceptor.
   */
  public b.w provideClient() {
    return c_2.a(module.provideClient(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<b.w> create(NetworkModule module, a_2<Context> contextProvider) {
    return new ClientFactory(module, contextProvider);
  }
}
