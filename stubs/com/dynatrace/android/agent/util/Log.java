// Stand-in for Dynatrace OneAgent's logging and encoding helper: logs through android.util.Log and
// numbers the agent's events.
package com.dynatrace.android.agent.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class Log {
    private static final AtomicInteger sequenceNumber = new AtomicInteger();

    private Log() {
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        android.util.Log.w(tag, message, t);
    }

    public static void debugException(String tag, String message, Throwable t) {
        android.util.Log.d(tag, message, t);
    }

    public static String urlEncode(String text) {
        return text == null ? null : URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    public static String encode(String text) {
        return urlEncode(text);
    }

    public static int nextSequenceNumber() {
        return sequenceNumber.incrementAndGet();
    }

    public static void resetSequenceNumber() {
        sequenceNumber.set(0);
    }
}
