/*
 * Callback interface with one onDone method that takes no arguments and returns nothing.
 */
package com.mitefen.paperless.f;

/**
 * 函数回调
 */
public interface EmptyCallback {

    void onDone();  // 抽象方法：回调完成
}
