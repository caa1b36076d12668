package com.taldeza.va.networking.parsing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads the error code and message of a server error body. They are taken from the top level of
 * the body, or else from its first "errors" entry. A body that is not JSON gives code -1 and a
 * null message; one with no code, or a code that is not a number, gives code -1 and any message
 * it has.
 */
public class ErrorParser {
    private int errorCode = -1;
    private String message;

    public ErrorParser(String body) {
        try {
            JsonObject root = JsonParser.parseString(body).getAsJsonObject();
            JsonObject item = root.has("errors") && root.getAsJsonArray("errors").size() > 0
                    ? root.getAsJsonArray("errors").get(0).getAsJsonObject() : root;
            JsonElement code = root.has("errorCode") ? root.get("errorCode") : item.get("errorCode");
            JsonElement text = root.has("message") ? root.get("message") : item.get("message");
            message = text == null || text.isJsonNull() ? null : text.getAsString();
            errorCode = code == null || code.isJsonNull() ? -1 : Integer.parseInt(code.getAsString().trim());
        } catch (RuntimeException e) {
            // not a JSON error body, or a code that is not a number
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The same code as getErrorCode: the service's own code, not the HTTP status. */
    public int getInternalErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
