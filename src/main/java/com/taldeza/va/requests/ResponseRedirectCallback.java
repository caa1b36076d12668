/*
 * Redirect callback that receives the whole 302 headers before the Location.
 */
package com.taldeza.va.requests;

import okhttp3.Headers;

public interface ResponseRedirectCallback<ResponseType> extends RedirectCallback<ResponseType> {
    void redirectResponse(Headers response);
}
