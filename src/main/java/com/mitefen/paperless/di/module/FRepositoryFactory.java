package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.AccountContract;

public final class FRepositoryFactory implements b_2 {
  private final FModule module;

  @Override
  public Object b() {
    return provideFRepository();
  }

  public FRepositoryFactory(FModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails on first use.
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here; every call asks module.getDependency() again.
   */
  public AccountContract.AccountView provideFRepository() {
    return c_2.a(module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<AccountContract.AccountView> create(FModule module) {
    return new FRepositoryFactory(module);
  }
}
