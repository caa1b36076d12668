/*
 * Callback to which RequestExecutor sends a 302 response's Location.
 */
package com.taldeza.va.requests;

public interface RedirectCallback<ResponseType> extends ResponseCallback<ResponseType> {
    void redirect(String url);
}
