/*
 * Loading and toast callbacks shared by every view in the app.
 */
package com.mitefen.paperless.f.d;

/**
 * 视图基础接口
 */
public interface BaseView {

    void showLoading();                 // 显示加载

    void hideLoading();                 // 隐藏加载

    void showToast(String msg);         // 显示提示
}
