package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.LabelContract;

public final class LabelApiFactory implements Factory<LabelContract.LabelApi> {
  private final ActivityModule module;

  @Override
  public LabelContract.LabelApi get() {
    return provideAdapter();
  }

  public LabelApiFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public LabelContract.LabelApi provideAdapter() {
    return Preconditions.checkNotNull(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LabelContract.LabelApi> create(ActivityModule module) {
    return new LabelApiFactory(module);
  }
}
