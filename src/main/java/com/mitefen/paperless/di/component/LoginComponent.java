/*
 * Declares LoginActivity's injection method. The static builder() returns DaggerLoginComponent's
 * Builder so callers can set the module and build.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.activity.LoginActivity;

/**
 * Injects LoginActivity with its account presenter; DaggerLoginComponent implements it.
 */
public interface LoginComponent {
    void inject(LoginActivity activity);

    static DaggerLoginComponent.Builder builder() {
        return DaggerLoginComponent.builder();
    }
}
