/*
 * Finds where a word occurs in a text using the Knuth-Morris-Pratt method: it builds a prefix
 * table for the word, then scans the text once.
 */
package com.mitefen.paperless.util.search;

import java.util.ArrayList;
import java.util.List;

public class KmpSearch {
    // 计算部分匹配表
    private static void computePrefixTable(String word, int[] next) {
        int len = word.length();
        char[] chars = word.toCharArray();
        int k = 0;
        next[0] = 0;
        for (int i = 1; i < len; i++) {
            while (k > 0 && chars[i] != chars[k]) k = next[k - 1];
            if (chars[i] == chars[k]) k++;
            next[i] = k;
        }
    }

    public static List<Integer> findAll(String text, String word) {
        List<Integer> start = new ArrayList<>();
        int n = text.length(), m = word.length();
        char[] ts = text.toCharArray();
        char[] ws = word.toCharArray();
        int j = 0;
        int[] next = new int[m];
        // 计算部分匹配值
        computePrefixTable(word, next);

        for (int i = 0; i < n; i++) {
            while (j > 0 && ts[i] != ws[j]) j = next[j - 1];
            if (ts[i] == ws[j]) j++;
            if (j == m){
                int s = i - m + 1;
                start.add(s);
                // Resetting j makes the matches non-overlapping: "aa" in "aaaa" gives 0 and 2.
                j = 0;
            }
        }
        return start;
    }
}
