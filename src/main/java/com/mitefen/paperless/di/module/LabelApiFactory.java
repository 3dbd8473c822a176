/*
 * Wraps ActivityModule.provideApi as a Factory of LabelApi: get() forwards to provideApi, which
 * asks the module again on each call.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.LabelContract;

public final class LabelApiFactory implements Factory<LabelContract.LabelApi> {
  private final ActivityModule module;

  @Override
  public LabelContract.LabelApi get() {
    return provideApi();
  }

  public LabelApiFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public LabelContract.LabelApi provideApi() {
    // checkNotNull rejects a null from the module with NullPointerException, so get() returns only
    // non-null apis.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LabelContract.LabelApi> create(ActivityModule module) {
    return new LabelApiFactory(module);
  }
}
