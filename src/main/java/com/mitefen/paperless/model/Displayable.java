package com.mitefen.paperless.model;

/**
 * 可显示接口
 */
public interface Displayable {
    /**
     * 获取标题
     */
    String getTitle();

    /**
     * 获取副标题
     */
    String getSubtitle();

    /**
     * 获取编码
     */
    String getCode();
}
