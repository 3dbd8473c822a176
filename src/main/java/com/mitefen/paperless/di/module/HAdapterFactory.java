package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.ScheduleContract;

public final class HAdapterFactory implements b_2 {
  private final HModule module;

  @Override
  public Object b() {
    return provideAdapter();
  }

  public HAdapterFactory(HModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached; each call returns the new CouponApi that HModule.createAdapter builds.
   */
  public ScheduleContract.ScheduleApi provideAdapter() {
    return c_2.a(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ScheduleContract.ScheduleApi> create(HModule module) {
    return new HAdapterFactory(module);
  }
}
