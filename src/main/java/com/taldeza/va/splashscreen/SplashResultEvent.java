/*
 * Carries the RequestResult of a config load that did not proceed: a redirect, connection error or
 * generic error.
 */
package com.taldeza.va.splashscreen;

import com.taldeza.va.base.networking.RequestResult;

public class SplashResultEvent {
    private RequestResult result;

    public SplashResultEvent(RequestResult result) {
        this.result = result;
    }

    public RequestResult getResult() {
        return result;
    }
}
