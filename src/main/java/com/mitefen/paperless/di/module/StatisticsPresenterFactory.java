package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.StatisticsContract;

public final class StatisticsPresenterFactory implements Factory<StatisticsContract.StatisticsPresenter> {
  private final StatisticsModule module;
  private final Provider<StatisticsContract.StatisticsApi> adapterProvider;
  private final Provider<StatisticsContract.StatisticsView> dependencyProvider;

  @Override
  public StatisticsContract.StatisticsPresenter get() {
    return provideService();
  }

  /**
   * The adapter provider comes before the dependency provider to mirror StatisticsModule.createService;
   * create takes them in the same order.
   */
  public StatisticsPresenterFactory(
      StatisticsModule module,
      Provider<StatisticsContract.StatisticsApi> adapterProvider,
      Provider<StatisticsContract.StatisticsView> dependencyProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  public StatisticsContract.StatisticsPresenter provideService() {
    // Both providers are asked again on every call, in api-then-view order, as
    // StatisticsModule.createService expects.
    return Preconditions.checkNotNull(module.createService(adapterProvider.get(), dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsContract.StatisticsPresenter> create(
      StatisticsModule module,
      Provider<StatisticsContract.StatisticsApi> adapterProvider,
      Provider<StatisticsContract.StatisticsView> dependencyProvider) {
    return new StatisticsPresenterFactory(module, adapterProvider, dependencyProvider);
  }
}
