/*
 * Returns a new StringBuilder that already holds the given content.
 */
package com.vallaria.ad;

public final class StringBuilderFactory {
    public static StringBuilder newStringBuilder(String content) {
        return new StringBuilder().append(content);
    }
}
