/*
 * Static logging helpers: error and warning calls pass an Android Log priority, a tag and the
 * message, optionally followed by a stack trace, to VaLog.println. The verbose, debug, info and
 * register methods have empty bodies and do nothing.
 */
package com.taldeza.va.support;

import android.util.Log;

import androidx.fragment.app.Fragment;

public class AppLog {

    public static void logError(String tag, String message) {
        VaLog.println(Log.ERROR, tag, message);
    }

    public static void logErrorWithTrace(String tag, String message, Throwable throwable) {
        // Logs under the fixed tag "Error", with the stack trace on the lines after the message.
        VaLog.println(Log.ERROR, "Error", message + "\n" + getStackTrace(throwable));
    }

    public static String getStackTrace(Throwable throwable) {
        // Android returns an empty string when the throwable is null.
        return Log.getStackTraceString(throwable);
    }

    public static void logWarning(String message) {
        VaLog.println(Log.WARN, "Warn", message);
    }

    public static void logWarn(String tag, String message) {
        VaLog.println(Log.WARN, tag, message);
    }

    public static void logWarnWithTrace(String tag, String message, Throwable throwable) {
        VaLog.println(Log.WARN, tag, message + "\n" + getStackTrace(throwable));
    }

    public static void logWarnException(String tag, Throwable throwable) {
        VaLog.println(Log.WARN, tag, getStackTrace(throwable));
    }

    public static void logWarnWithMessage(Throwable throwable, String message) {
        VaLog.println(Log.WARN, "Warn", message + "\n" + getStackTrace(throwable));
    }

    public static void registerActivity(Class<? extends androidx.appcompat.app.AppCompatActivity> activity) {
    }

    public static void logVerbose(String tag, String message) {
    }

    /**
     * Empty body, so debug output, including the ids passed in by AnonymousIdStorage, is dropped.
     */
    public static void logDebug(String tag, String message) {
    }

    public static void logDebugWithTrace(String tag, String message, Throwable t) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void registerFragment(Class<? extends Fragment> fragment) {
    }
}
