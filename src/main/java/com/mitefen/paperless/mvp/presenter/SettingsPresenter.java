/*
 * Logs the current session out through the SettingsApi. Status failures and thrown errors both
 * reach showError with their message.
 */
package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.f.a.SettingsContract;

public class SettingsPresenter extends BasePresenter implements SettingsContract.SettingsPresenter {

    private SettingsContract.SettingsView view;
    private SettingsContract.SettingsApi model;

    public SettingsPresenter(SettingsContract.SettingsView view, SettingsContract.SettingsApi model) {
        this.view = view;
        this.model = model;
    }

    /**
     * The response data is discarded; success only triggers showSuccess.
     */
    @Override
    public void logout() {
        model.logout()
                .subscribe( (o) -> {
                    view.showSuccess();
                },(status,msg,result)->view.showError(msg),
                (throwable) ->
                view.showError(throwable.getMessage()))
        .bindLifecycle(this);
    }
}
