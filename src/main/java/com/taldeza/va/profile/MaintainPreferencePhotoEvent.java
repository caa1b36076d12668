package com.taldeza.va.profile;

/**
 * Outcome of saving a party preference (photo reference or language).
 */
public enum MaintainPreferencePhotoEvent {
    SUCCESS, CONNECTION_ERROR, GENERIC_ERROR
}
