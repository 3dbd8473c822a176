/*
 * Serves ScheduleApi instances as a Factory by forwarding get() to ScheduleModule.provideApi, and
 * rejects a null from the module with NullPointerException so get() never returns null.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.ScheduleContract;

public final class ScheduleApiFactory implements Factory<ScheduleContract.ScheduleApi> {
  private final ScheduleModule module;

  @Override
  public ScheduleContract.ScheduleApi get() {
    return provideApi();
  }

  /**
   * The assert only checks with assertions enabled; otherwise a null module fails on the first
   * get().
   */
  public ScheduleApiFactory(ScheduleModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached; each call returns the new CouponApi that ScheduleModule.provideApi builds.
   */
  public ScheduleContract.ScheduleApi provideApi() {
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleContract.ScheduleApi> create(ScheduleModule module) {
    return new ScheduleApiFactory(module);
  }
}
