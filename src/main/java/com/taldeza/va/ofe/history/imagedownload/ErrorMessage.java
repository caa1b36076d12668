/*
 * Event object posted on the bus to report a failed image download.
 */
package com.taldeza.va.ofe.history.imagedownload;

public class ErrorMessage {
    public ErrorMessage(String error) {
    }
}
