/*
 * Callbacks GoogleFitService uses to report link and disconnect outcomes.
 */
package com.taldeza.va.googlefit.dataaccess.events;

public interface GoogleFitCallbacks {
    void onAlreadyLinked();
    void onDisconnectFailed();
    void onDisconnected();
}
