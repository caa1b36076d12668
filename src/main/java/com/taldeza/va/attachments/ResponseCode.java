/*
 * Pairs an integer code with a message, and two predicates test the code against fixed values.
 */
package com.taldeza.va.attachments;

public class ResponseCode {
    private final int code;
    private final String message;

    public ResponseCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    /**
     * True only when the code is exactly 999.
     */
    public boolean isNotFound() {
        return code == 999;
    }

    /**
     * True only when the code is exactly -1, so no code satisfies both this check and isNotFound.
     */
    public boolean isInvalid() {
        return code == -1;
    }
}
