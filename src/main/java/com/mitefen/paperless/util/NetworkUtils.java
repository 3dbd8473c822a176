/*
 * Reports whether the active network is connected. A null context, a missing ConnectivityManager
 * or no active network each give false.
 */
package com.mitefen.paperless.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 用于检测网络连接的工具
 */
public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo nw = cm.getActiveNetworkInfo();
        if (nw == null) {
            return false;
        }
        // An active network can still be connecting, so the connected state is checked instead of
        // just whether a network exists.
        return nw.isConnected();
    }
}
