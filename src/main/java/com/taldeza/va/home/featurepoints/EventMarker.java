package com.taldeza.va.home.featurepoints;

/**
 * The events service of the home screen. The app makes no request through it.
 */
public interface EventMarker {
}
