/*
 * Exposes whatever ActivityModule.provideView returns as a Factory of LabelView, calling the
 * module anew on each get().
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.LabelContract;

public final class LabelViewFactory implements Factory<LabelContract.LabelView> {
  private final ActivityModule module;

  @Override
  public LabelContract.LabelView get() {
    return provideView();
  }

  public LabelViewFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public LabelContract.LabelView provideView() {
    // A null view from the module ends here as a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LabelContract.LabelView> create(ActivityModule module) {
    return new LabelViewFactory(module);
  }
}
