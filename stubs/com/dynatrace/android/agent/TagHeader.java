// Stand-in for Dynatrace OneAgent's request tag header.
package com.dynatrace.android.agent;

public final class TagHeader {
    private TagHeader() {
    }

    public static String getName() {
        return "x-dynatrace";
    }
}
