package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.BookContract;

public final class LAdapterFactory implements b_2 {
  private final LModule module;

  @Override
  public Object b() {
    return provideAdapter();
  }

  public LAdapterFactory(LModule module) {
    assert module != null;
    this.module = module;
  }

  public BookContract.BookApi provideAdapter() {
    // Nothing is cached; each call returns the new OrderApi that LModule.createAdapter builds.
    return c_2.a(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<BookContract.BookApi> create(LModule module) {
    return new LAdapterFactory(module);
  }
}
