/*
 * Keeps the staff list in one static field; save replaces it by reference, and getItems returns
 * null until the first save.
 */
package com.mitefen.paperless.common;

import com.mitefen.paperless.model.Staff;

import java.util.List;

/**
 * The salon's staff list for the current session; cleared with the session.
 */
public class SessionCache {

    private static List<Staff> items;

    public static List<Staff> getItems() {
        return items;
    }

    public static void save(List<Staff> list) {
        items = list;
    }
}
