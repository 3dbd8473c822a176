package com.mitefen.paperless.model;

/**
 * model 父类
 */
public class BaseModel {
}
