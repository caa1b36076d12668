package com.taldeza.va.base.networking;

/**
 * Posted on the EventBus when a request does not succeed; the type tells why.
 */
public class RequestFailedEvent {
    public enum Type {
        CONNECTION_ERROR,
        GENERIC_ERROR,
        INVALID_USERNAME
    }

    private final Type type;

    public RequestFailedEvent(Type type) {
        this.type = type;
    }

    /**
     * An unknown user name: the server refused the name (authorisation failure or status 400).
     */
    public static RequestFailedEvent forAuthFailure() {
        return new RequestFailedEvent(Type.INVALID_USERNAME);
    }

    public static RequestFailedEvent forBadRequest() {
        return new RequestFailedEvent(Type.INVALID_USERNAME);
    }

    public static RequestFailedEvent forGenericError() {
        return new RequestFailedEvent(Type.GENERIC_ERROR);
    }

    public Type getType() {
        return type;
    }
}
