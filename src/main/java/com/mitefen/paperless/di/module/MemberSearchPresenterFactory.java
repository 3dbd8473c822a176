/*
 * Builds a ProjectPresenter on each get() by pulling a view and an api from the injected providers
 * and passing them to MemberSearchModule.providePresenter, which wraps them in a new
 * SearchPresenter; a null result is rejected with NullPointerException.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.ProjectContract;

public final class MemberSearchPresenterFactory implements Factory<ProjectContract.ProjectPresenter> {
  /**
   * The module and both providers are fixed at construction and never replaced, so one factory
   * always builds from the same sources.
   */
  private final MemberSearchModule module;
  private final Provider<ProjectContract.ProjectView> viewProvider;
  private final Provider<ProjectContract.ProjectApi> apiProvider;

  @Override
  public ProjectContract.ProjectPresenter get() {
    return providePresenter();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public MemberSearchPresenterFactory(
      MemberSearchModule module,
      Provider<ProjectContract.ProjectView> viewProvider,
      Provider<ProjectContract.ProjectApi> apiProvider) {
    // The asserts only fire with assertions enabled; in a normal run a null argument is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Both providers are asked again on every call, so each presenter gets what they return at that
   * moment, a new api when fed by MemberSearchApiFactory.
   */
  public ProjectContract.ProjectPresenter providePresenter() {
    // The view provider is called before the api provider, by Java's left-to-right argument order.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectContract.ProjectPresenter> create(
      MemberSearchModule module,
      Provider<ProjectContract.ProjectView> viewProvider,
      Provider<ProjectContract.ProjectApi> apiProvider) {
    return new MemberSearchPresenterFactory(module, viewProvider, apiProvider);
  }
}
