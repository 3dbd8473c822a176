/*
 * Exposes the single Application object through a static getter and has the Dagger component
 * inject its ApiService once the app is created. It keeps the logged-in token and Salon in plain
 * fields, which clearSession resets together.
 */
package com.mitefen.paperless;

import android.app.Application;

import com.mitefen.paperless.common.SessionCache;
import com.mitefen.paperless.di.component.DaggerApplicationComponent;
import com.mitefen.paperless.di.module.AppModule;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.model.Salon;

import javax.inject.Inject;

/**
 * The application: holds the API service and the logged-in session (token and salon).
 */
public class PaperlessApplication extends Application {

    /**
     * Assigned only in onCreate, so getInstance returns null until the platform has created the
     * application.
     */
    private static PaperlessApplication instance;

    @Inject
    ApiService apiService;

    private String token;
    private Salon currentUser;

    public static PaperlessApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // instance is set first, and apiService stays null until this inject call has run.
        DaggerApplicationComponent.builder().appModule(new AppModule(this)).build().inject(this);
    }

    public ApiService getApiService() {
        return apiService;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Salon getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(Salon currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Forgets the token, the salon and the salon's staff list.
     */
    public void clearSession() {
        token = null;
        currentUser = null;
        SessionCache.save(null);
    }

    public String getBaseUrl() {
        return getString(R.string.base_url);
    }
}
