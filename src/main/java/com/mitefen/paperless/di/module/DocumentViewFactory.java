/*
 * Adapts FragmentModule.provideView to a Factory of document views. Each get() asks the module
 * again and turns a null view into a NullPointerException with the fixed message.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.DocumentContract;

public final class DocumentViewFactory implements Factory<DocumentContract.DocumentView> {
  private final FragmentModule module;

  @Override
  public DocumentContract.DocumentView get() {
    return provideView();
  }

  public DocumentViewFactory(FragmentModule module) {
    // This null check runs only when assertions are enabled. Otherwise a null module fails at the
    // first get().
    assert module != null;
    this.module = module;
  }

  public DocumentContract.DocumentView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentContract.DocumentView> create(FragmentModule module) {
    return new DocumentViewFactory(module);
  }
}
