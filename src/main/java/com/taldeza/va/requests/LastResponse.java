/*
 * Global holder of the latest successful response headers, set by RequestExecutor.
 */
package com.taldeza.va.requests;

import okhttp3.Headers;

public class LastResponse {
    public static Headers lastResponse;

}
