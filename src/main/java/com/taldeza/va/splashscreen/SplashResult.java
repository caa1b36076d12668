/*
 * An immutable event that pairs a status with a message. From outside this package it can only be
 * built through the three factories, each of which sets its own status.
 */
package com.taldeza.va.splashscreen;

import com.taldeza.va.profile.MaintainPreferencePhotoEvent;

public class SplashResult {
    public final MaintainPreferencePhotoEvent status;
    public final String message;

    SplashResult(MaintainPreferencePhotoEvent status, String message) {
        this.status = status;
        this.message = message;
    }

    public static SplashResult connectionError(String message) {
        return new SplashResult(MaintainPreferencePhotoEvent.CONNECTION_ERROR, message);
    }

    public static SplashResult genericError(String message) {
        return new SplashResult(MaintainPreferencePhotoEvent.GENERIC_ERROR, message);
    }

    public static SplashResult success(String message) {
        return new SplashResult(MaintainPreferencePhotoEvent.SUCCESS, message);
    }
}
