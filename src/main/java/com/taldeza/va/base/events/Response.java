/*
 * Pairs a RequestResult with optional data; the one-argument constructor leaves data null.
 * isSuccessful is true only for SUCCESSFUL, so REDIRECT and NONE count as unsuccessful.
 */
package com.taldeza.va.base.events;

import com.taldeza.va.base.networking.RequestResult;

public class Response<T> extends BaseResponse {
    
    private final RequestResult result;
    private final T data;

    public Response(RequestResult result) {
        this(result, null);
    }

    public RequestResult getResult() {
        return result;
    }

    public T getData() {
        return data;
    }

    public Response(RequestResult result, T data) {
        this.result = result;
        this.data = data;
    }

    public boolean isSuccessful() {
        return result == RequestResult.SUCCESSFUL;
    }
}
