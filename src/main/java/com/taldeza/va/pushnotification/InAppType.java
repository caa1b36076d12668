package com.taldeza.va.pushnotification;

/**
 * The main section a push notification is about: the push router's screen codes 1 to 4.
 */
public enum InAppType {
    HOME,
    POINTS,
    MY_HEALTH,
    PROFILE
}
