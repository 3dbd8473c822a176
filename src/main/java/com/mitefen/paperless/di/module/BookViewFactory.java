/*
 * Adapts BookModule.provideView to a Factory. Each get() returns whatever view the module holds,
 * and a null view is turned into a NullPointerException carrying the fixed message.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.BookContract;

public final class BookViewFactory implements Factory<BookContract.BookView> {
  private final BookModule module;

  @Override
  public BookContract.BookView get() {
    return provideView();
  }

  public BookViewFactory(BookModule module) {
    // This null check happens only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public BookContract.BookView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookContract.BookView> create(BookModule module) {
    return new BookViewFactory(module);
  }
}
