/*
 * Stores ints in a static HashMap keyed by long; putting an existing key overwrites its value.
 */
package com.mitefen.paperless.common;

import java.util.HashMap;
import java.util.Map;

/**
 * An int value per key, kept for the life of the process.
 */
public class TimedIntCache {

    private static Map<Long, Integer> values = new HashMap<>();

    public static void putValue(long key, int value) {
        values.put(key, value);
    }
}
