/*
 * Lets BookModule's api method be used as a Factory. get() delegates to provideApi, which calls
 * the module and turns a null result into a NullPointerException with a fixed message. The static
 * create is the way callers obtain the factory.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.BookContract;

public final class BookApiFactory implements Factory<BookContract.BookApi> {
  private final BookModule module;

  @Override
  public BookContract.BookApi get() {
    return provideApi();
  }

  public BookApiFactory(BookModule module) {
    // This assert only runs when assertions are enabled. Otherwise a null module fails later, at
    // the first get().
    assert module != null;
    this.module = module;
  }

  public BookContract.BookApi provideApi() {
    // Nothing is cached; each call returns the new OrderApi that BookModule.provideApi builds.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookContract.BookApi> create(BookModule module) {
    return new BookApiFactory(module);
  }
}
