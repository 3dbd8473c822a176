package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.StatisticsContract;

public final class KAdapterFactory implements b_2 {
  private final KModule module;

  @Override
  public Object b() {
    return provideAdapter();
  }

  public KAdapterFactory(KModule module) {
    assert module != null;
    this.module = module;
  }

  public StatisticsContract.StatisticsApi provideAdapter() {
    // Nothing is cached; each call returns the new CartApi that KModule.createAdapter builds.
    return c_2.a(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<StatisticsContract.StatisticsApi> create(KModule module) {
    return new KAdapterFactory(module);
  }
}
