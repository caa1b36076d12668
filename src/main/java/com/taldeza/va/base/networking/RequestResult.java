/*
 * Outcomes of a request; Response treats only SUCCESSFUL as success.
 */
package com.taldeza.va.base.networking;

public enum RequestResult {
    NONE,
    REDIRECT,
    GENERIC_ERROR,
    CONNECTION_ERROR,
    SUCCESSFUL,
    FAILED
}
