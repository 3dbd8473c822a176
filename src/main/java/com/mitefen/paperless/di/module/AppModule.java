package com.mitefen.paperless.di.module;

import android.content.Context;

import com.mitefen.paperless.PaperlessApplication;

public class AppModule {

    private PaperlessApplication application;

    public AppModule(PaperlessApplication application) {
        this.application = application;
    }

    PaperlessApplication provideApplication() {
        return application;
    }

    /**
     * Returns the same application object as provideApplication, typed as Context, so both share one
     * instance.
     */
    Context provideContext() {
        return application;
    }
}
