/*
 * Failure kinds carried by ActivationFailure; the presenter reports CONNECTION and GENERIC.
 */
package com.taldeza.va.activerewards;

public enum ActivationErrorType {
    NONE,
    CONNECTION,
    GENERIC
}
