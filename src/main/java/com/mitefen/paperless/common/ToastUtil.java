/*
 * Shows a short toast through the application instance, so it needs no Activity; a null message is
 * dropped without showing anything.
 */
package com.mitefen.paperless.common;

import android.widget.Toast;

import com.mitefen.paperless.PaperlessApplication;

/**
 * Short toasts shown over the application context.
 */
public class ToastUtil {

    public static void show(String msg) {
        if (msg != null) {
            Toast.makeText(PaperlessApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
