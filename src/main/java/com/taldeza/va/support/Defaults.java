/*
 * Returns first unless it is null, otherwise fallback, which may also be null.
 */
package com.taldeza.va.support;

public class Defaults {

    public static <T> T firstNonNull(T first, T fallback) {
        return first != null ? first : fallback;
    }

}
