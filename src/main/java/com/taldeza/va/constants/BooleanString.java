package com.taldeza.va.constants;

/**
 * How the server writes yes/no values: as the text "true" or "false".
 */
public enum BooleanString {
    TRUE("true"),
    FALSE("false");

    public final String value;

    BooleanString(String value) {
        this.value = value;
    }

    public static String fromBoolean(boolean flag) {
        return (flag ? TRUE : FALSE).value;
    }
}
