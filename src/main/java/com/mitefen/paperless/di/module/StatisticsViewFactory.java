/*
 * Supplies the StatisticsView held by a StatisticsModule as a Dagger Factory. get forwards to
 * provideView, which reads module.provideView each time and throws a NullPointerException with the
 * shown message on null.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.StatisticsContract;

public final class StatisticsViewFactory implements Factory<StatisticsContract.StatisticsView> {
  private final StatisticsModule module;

  @Override
  public StatisticsContract.StatisticsView get() {
    return provideView();
  }

  public StatisticsViewFactory(StatisticsModule module) {
    // Active only with assertions enabled; a null module otherwise fails at the first get.
    assert module != null;
    this.module = module;
  }

  public StatisticsContract.StatisticsView provideView() {
    // Returns the view given to the StatisticsModule constructor, so every presenter built from one module
    // shares that view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<StatisticsContract.StatisticsView> create(StatisticsModule module) {
    return new StatisticsViewFactory(module);
  }
}
