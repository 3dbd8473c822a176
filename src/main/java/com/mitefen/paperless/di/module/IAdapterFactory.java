package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.CategoryContract;

public final class IAdapterFactory implements b_2 {
  private final IModule module;

  @Override
  public Object b() {
    return provideAdapter();
  }

  public IAdapterFactory(IModule module) {
    assert module != null;
    this.module = module;
  }

  public CategoryContract.CategoryApi provideAdapter() {
    // Nothing is cached; each call returns the new SearchApi that IModule.createAdapter builds.
    return c_2.a(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<CategoryContract.CategoryApi> create(IModule module) {
    return new IAdapterFactory(module);
  }
}
