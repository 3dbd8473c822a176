package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.DocumentContract;

public final class DocumentApiFactory implements Factory<DocumentContract.DocumentApi> {
  private final FragmentModule module;

  @Override
  public DocumentContract.DocumentApi get() {
    return provideAdapter();
  }

  public DocumentApiFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public DocumentContract.DocumentApi provideAdapter() {
    return Preconditions.checkNotNull(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentContract.DocumentApi> create(FragmentModule module) {
    return new DocumentApiFactory(module);
  }
}
