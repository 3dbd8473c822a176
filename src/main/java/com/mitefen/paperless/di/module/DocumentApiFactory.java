/*
 * Exposes FragmentModule.provideApi as a Factory of document api objects. get() delegates to
 * provideApi, which calls the module every time and rejects a null api with NullPointerException
 * and a fixed message. Nothing is cached here, so any reuse must come from an outer wrapper.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.DocumentContract;

public final class DocumentApiFactory implements Factory<DocumentContract.DocumentApi> {
  private final FragmentModule module;

  @Override
  public DocumentContract.DocumentApi get() {
    return provideApi();
  }

  public DocumentApiFactory(FragmentModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public DocumentContract.DocumentApi provideApi() {
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentContract.DocumentApi> create(FragmentModule module) {
    return new DocumentApiFactory(module);
  }
}
