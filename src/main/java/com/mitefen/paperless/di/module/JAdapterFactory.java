package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.PasswordContract;

public final class JAdapterFactory implements b_2 {
  private final JModule module;

  @Override
  public Object b() {
    return provideAdapter();
  }

  public JAdapterFactory(JModule module) {
    assert module != null;
    this.module = module;
  }

  public PasswordContract.PasswordApi provideAdapter() {
    // Nothing is cached; each call returns the new PaymentApi that JModule.createAdapter builds.
    return c_2.a(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<PasswordContract.PasswordApi> create(JModule module) {
    return new JAdapterFactory(module);
  }
}
