/*
 * Declares the one injection method for HomeActivity. A static builder() forwards to
 * DaggerHomeComponent.builder(), so callers need not name the implementing class.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.activity.HomeActivity;

/**
 * Injects HomeActivity with its settings presenter; DaggerHomeComponent implements it.
 */
public interface HomeComponent {
    void inject(HomeActivity activity);

    static DaggerHomeComponent.Builder builder() {
        return DaggerHomeComponent.builder();
    }
}
