/*
 * Supplies the settings screen's parts: the SettingsView given to the constructor, a new
 * SettingsPresenter built from a view and an api, and a new SettingsApiImpl per call. The provide
 * methods are package-private, so the Home factories in this package call them.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.SettingsContract;
import com.mitefen.paperless.api.impl.SettingsApiImpl;
import com.mitefen.paperless.mvp.presenter.SettingsPresenter;

public class HomeModule {

    private SettingsContract.SettingsView settingsView;

    public HomeModule(SettingsContract.SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    SettingsContract.SettingsView provideView() {
        return settingsView;
    }

    SettingsContract.SettingsPresenter providePresenter(SettingsContract.SettingsView settingsView, SettingsContract.SettingsApi settingsApi) {
        return new SettingsPresenter(settingsView, settingsApi);
    }

    SettingsContract.SettingsApi provideApi() {
        return new SettingsApiImpl();
    }
}
