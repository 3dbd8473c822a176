package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.GroupContract;

public final class GroupPresenterFactory implements Factory<GroupContract.GroupPresenter> {
  private final PresenterUiModule module;
  private final Provider<GroupContract.GroupView> dependencyProvider;
  private final Provider<GroupContract.GroupApi> adapterProvider;

  @Override
  public GroupContract.GroupPresenter get() {
    return provideService();
  }

  public GroupPresenterFactory(
      PresenterUiModule module,
      Provider<GroupContract.GroupView> dependencyProvider,
      Provider<GroupContract.GroupApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public GroupContract.GroupPresenter provideService() {
    return Preconditions.checkNotNull(module.createService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupContract.GroupPresenter> create(
      PresenterUiModule module,
      Provider<GroupContract.GroupView> dependencyProvider,
      Provider<GroupContract.GroupApi> adapterProvider) {
    return new GroupPresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
