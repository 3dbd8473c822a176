package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;
import javax.a.a_2;

import com.mitefen.paperless.f.a.StatisticsContract;

public final class KServiceFactory implements b_2 {
  private final KModule module;
  private final a_2<StatisticsContract.StatisticsApi> adapterProvider;
  private final a_2<StatisticsContract.StatisticsView> dependencyProvider;

  @Override
  public Object b() {
    return provideService();
  }

  /**
   * The adapter provider comes before the dependency provider to mirror KModule.createService;
   * create takes them in the same order.
   */
  public KServiceFactory(
      KModule module,
      a_2<StatisticsContract.StatisticsApi> adapterProvider,
      a_2<StatisticsContract.StatisticsView> dependencyProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  public StatisticsContract.StatisticsPresenter provideService() {
    // Both providers are asked again on every call, in api-then-view order, as
    // KModule.createService expects.
    return c_2.a(module.createService(adapterProvider.b(), dependencyProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<StatisticsContract.StatisticsPresenter> create(
      KModule module,
      a_2<StatisticsContract.StatisticsApi> adapterProvider,
      a_2<StatisticsContract.StatisticsView> dependencyProvider) {
    return new KServiceFactory(module, adapterProvider, dependencyProvider);
  }
}
