/*
 * Callback interface with one run method that takes no arguments and returns nothing.
 */
package com.mitefen.paperless.f;

/**
 * 活动回调
 */
public interface Action {

    void run();     // 抽象方法：回调完成
}
