/*
 * Gives subclasses the service and the session token, read from the application instance on every
 * call and never cached.
 */
package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.json.ApiService;

public class BaseApi {
    protected ApiService getApiService() {
        return PaperlessApplication.getInstance().getApiService();
    }

    protected String getToken() {
        return PaperlessApplication.getInstance().getToken();
    }
}
