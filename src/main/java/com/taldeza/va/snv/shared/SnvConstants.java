package com.taldeza.va.snv.shared;

/**
 * Constants shared by the screenings and vaccinations screens.
 */
public final class SnvConstants {
    private SnvConstants() {
    }

    /** How a screenings-and-vaccinations request failed. */
    public enum SnvApiResult {
        CONNECTION_ERROR, GENERIC_ERROR
    }
}
