package com.taldeza.va.networking.parsing;

import java.util.ArrayList;
import java.util.List;

/**
 * Error body of a failed call: {"errors":[{"errorCode":"40001","message":"..","failureAttempts":"2"}]}.
 * The list stays empty when the body has none.
 */
public class ErrorResponse {
    public List<ErrorItem> errors = new ArrayList<>();

    public static class ErrorItem {
        public String errorCode;
        public String message;
        public String failureAttempts;

        public String getMessage() {
            return message;
        }

        public String getFailureAttempts() {
            return failureAttempts;
        }
    }
}
