package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.ProjectContract;

public final class MemberSearchPresenterFactory implements Factory<ProjectContract.ProjectPresenter> {
  private final MemberSearchModule module;
  private final Provider<ProjectContract.ProjectView> dependencyProvider;
  private final Provider<ProjectContract.ProjectApi> adapterProvider;

  @Override
  public ProjectContract.ProjectPresenter get() {
    return provideGService();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public MemberSearchPresenterFactory(
      MemberSearchModule module,
      Provider<ProjectContract.ProjectView> dependencyProvider,
      Provider<ProjectContract.ProjectApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Both providers are asked again on every call, so each presenter gets what they return at that
   * moment, a new api when fed by MemberSearchApiFactory.
   */
  public ProjectContract.ProjectPresenter provideGService() {
    return Preconditions.checkNotNull(module.provideGService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectContract.ProjectPresenter> create(
      MemberSearchModule module,
      Provider<ProjectContract.ProjectView> dependencyProvider,
      Provider<ProjectContract.ProjectApi> adapterProvider) {
    return new MemberSearchPresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
