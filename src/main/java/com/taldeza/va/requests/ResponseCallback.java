/*
 * Result callbacks that RequestExecutor invokes for success, errors, auth failures and server
 * errors.
 */
package com.taldeza.va.requests;

public interface ResponseCallback<ResponseType> {

    void onSuccess(ResponseType data);

    void onError(Exception e);

    void onAuthFailure();

    void onServerError(String message, int error_code);
}
