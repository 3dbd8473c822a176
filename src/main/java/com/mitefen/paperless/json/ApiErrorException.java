package com.mitefen.paperless.json;

/**
 * 接口返回code为2时由ResponseTypeAdapterFactory抛出
 */

public class ApiErrorException extends RuntimeException {
}
