/*
 * Immutable response wrapper that carries a request outcome, an optional typed payload, a redirect
 * address and a message; subclasses fix the payload type.
 */
package com.taldeza.va.wellnessdevices;

import com.taldeza.va.base.events.BaseResponse;
import com.taldeza.va.base.networking.RequestResult;

public abstract class WellnessDeviceResult<T> extends BaseResponse {
    private final RequestResult result;
    private final T data;
    private final String url;
    protected final String message;

    /**
     * Leaves data and url null, so getEncodedUrl must not be called on a result built this way.
     */
    public WellnessDeviceResult(RequestResult result, String message) {
        this(result, null, null, message);
    }

    // Only spaces are escaped.
    public String getEncodedUrl() {
        // Example: "my page" becomes "my%20page".
        return url.replaceAll(" ", "%20");
    }

    public RequestResult getResult() {
        return result;
    }

    public T getData() {
        return data;
    }

    public boolean isRedirect() {
        return result == RequestResult.REDIRECT;
    }

    public boolean isSuccessful() {
        return result == RequestResult.SUCCESSFUL;
    }

    public WellnessDeviceResult(RequestResult result, T data, String url, String message) {
        this.result = result;
        this.data = data;
        this.url = url;
        this.message = message;
    }
}
