/*
 * Holds two strings set once in the constructor and readable through getters; there are no
 * setters.
 */
package com.mitefen.paperless.e;

public class StringPair {

    private String first;   // 第一个字符串
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
