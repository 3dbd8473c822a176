/*
 * Exposes the ScheduleView held by a ScheduleModule as a Factory; get() delegates to provideView
 * and never returns null.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.ScheduleContract;

public final class ScheduleViewFactory implements Factory<ScheduleContract.ScheduleView> {
  private final ScheduleModule module;

  @Override
  public ScheduleContract.ScheduleView get() {
    return provideView();
  }

  /**
   * A null module passes here unless assertions are enabled, then fails on the first get().
   */
  public ScheduleViewFactory(ScheduleModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the view given to the ScheduleModule constructor, so every presenter built from one module
   * shares that view.
   */
  public ScheduleContract.ScheduleView provideView() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleContract.ScheduleView> create(ScheduleModule module) {
    return new ScheduleViewFactory(module);
  }
}
