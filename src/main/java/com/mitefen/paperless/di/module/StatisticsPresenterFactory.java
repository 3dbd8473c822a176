/*
 * Supplies Dagger with a StatisticsPresenter built by StatisticsModule. On each get,
 * providePresenter fetches a fresh api and view from the two providers and passes them to
 * module.providePresenter, then null-checks the result. No result is cached. The api and view
 * provider types differ, so swapping them in the constructor or create fails to compile rather
 * than mixing them up at run time.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.StatisticsContract;

public final class StatisticsPresenterFactory implements Factory<StatisticsContract.StatisticsPresenter> {
  private final StatisticsModule module;
  private final Provider<StatisticsContract.StatisticsApi> apiProvider;
  private final Provider<StatisticsContract.StatisticsView> viewProvider;

  @Override
  public StatisticsContract.StatisticsPresenter get() {
    // Builds a new presenter on every call; callers needing a single presenter must hold on to the
    // first one.
    return providePresenter();
  }

  /**
   * The api provider comes before the view provider to mirror StatisticsModule.providePresenter;
   * create takes them in the same order.
   */
  public StatisticsPresenterFactory(
      StatisticsModule module,
      Provider<StatisticsContract.StatisticsApi> apiProvider,
      Provider<StatisticsContract.StatisticsView> viewProvider) {
    // Null checks on the arguments are active only with assertions enabled.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public StatisticsContract.StatisticsPresenter providePresenter() {
    // Both providers are asked again on every call, in api-then-view order, as
    // StatisticsModule.providePresenter expects.
    return Preconditions.checkNotNull(module.providePresenter(apiProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same api-then-view argument order.
   */
  public static Factory<StatisticsContract.StatisticsPresenter> create(
      StatisticsModule module,
      Provider<StatisticsContract.StatisticsApi> apiProvider,
      Provider<StatisticsContract.StatisticsView> viewProvider) {
    return new StatisticsPresenterFactory(module, apiProvider, viewProvider);
  }
}
