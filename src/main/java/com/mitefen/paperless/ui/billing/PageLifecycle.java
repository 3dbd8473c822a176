/*
 * Callbacks a page implements: view setup, listener setup and visibility changes.
 */
package com.mitefen.paperless.ui.billing;

/**
 * 管理Fragment或Activity需要用到的接口
 */

public interface PageLifecycle {
    /** 设置view */
    void setupViews();

    /** 绑定listener */
    void setupListeners();

    void onVisible();

    void onInvisible();
}
