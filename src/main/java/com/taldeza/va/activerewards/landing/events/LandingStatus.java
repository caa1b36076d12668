package com.taldeza.va.activerewards.landing.events;

/**
 * Device-link status of the landing screen, posted on the event bus by the device check.
 */
public enum LandingStatus {
    NONE,
    PENDING,
    DEVICE_LINKED,
    NO_DEVICE_LINKED,
    UNAVAILABLE
}
