/*
 * Supplies StatisticsContract.StatisticsApi from a StatisticsModule as a Dagger Factory. get goes
 * through provideApi to module.provideApi. A null from the module is turned into a
 * NullPointerException by Preconditions.checkNotNull.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.StatisticsContract;

public final class StatisticsApiFactory implements Factory<StatisticsContract.StatisticsApi> {
  private final StatisticsModule module;

  @Override
  public StatisticsContract.StatisticsApi get() {
    return provideApi();
  }

  public StatisticsApiFactory(StatisticsModule module) {
    // Checked only when assertions are enabled; a null module otherwise fails on the first get.
    assert module != null;
    this.module = module;
  }

  public StatisticsContract.StatisticsApi provideApi() {
    // Nothing is cached; each call returns the new CartApi that StatisticsModule.provideApi builds.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<StatisticsContract.StatisticsApi> create(StatisticsModule module) {
    return new StatisticsApiFactory(module);
  }
}
