package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.PasswordContract;

public final class JDependencyFactory implements b_2 {
  private final JModule module;

  @Override
  public Object b() {
    return provideDependency();
  }

  public JDependencyFactory(JModule module) {
    assert module != null;
    this.module = module;
  }

  public PasswordContract.PasswordView provideDependency() {
    // Returns the view given to the JModule constructor, so every presenter built from one module
    // shares that view.
    return c_2.a(module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<PasswordContract.PasswordView> create(JModule module) {
    return new JDependencyFactory(module);
  }
}
