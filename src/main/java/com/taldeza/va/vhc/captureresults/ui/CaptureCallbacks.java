/*
 * Callbacks that set or clear a message and return a copy of themselves.
 */
package com.taldeza.va.vhc.captureresults.ui;

public interface CaptureCallbacks {
    void setMessage(String message);
    void clear();
    CaptureCallbacks copy();
}
