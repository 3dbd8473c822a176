/*
 * Declares callbacks for a screen's loading, loaded, error and empty states.
 */
package com.mitefen.paperless.ui.activity;

public interface ActivityStateListener {
    void onLoading();
    void onLoaded();
    void onError();
    void onEmpty();
}
