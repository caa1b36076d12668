package com.taldeza.va.support;

/**
 * Logs server objects that were dropped because they failed validation: the object's type, its
 * id and what was wrong.
 */
public final class ValidationLogger {
    private static final String TAG = "Validation";

    private ValidationLogger() {
    }

    public static void logInvalid(Object object, Object id, String reason) {
        AppLog.logError(TAG, describe(object == null ? null : object.getClass(), id, reason));
    }

    public static void logError(Object object, Object id, String reason) {
        logInvalid(object, id, reason);
    }

    public static void logValidationError(Object object, Object id, String reason) {
        logInvalid(object, id, reason);
    }

    public static void logDropped(Object object, Object id, String reason) {
        logInvalid(object, id, reason);
    }

    /**
     * For entries of a list that were rejected as a whole.
     */
    public static void logInvalidEntries(Class<?> type, Object entries, Object id, String reason) {
        AppLog.logError(TAG, describe(type, id, reason) + ": " + entries);
    }

    private static String describe(Class<?> type, Object id, String reason) {
        return (type == null ? "null" : type.getSimpleName()) + " " + id + " dropped, " + reason;
    }
}
