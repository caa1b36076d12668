/*
 * Lets a listener register for feedback events. The Listener interface itself declares no
 * callbacks.
 */
package com.taldeza.va.feedback.submit;

public interface FeedbackEvents {
    void addListener(Listener listener);

    interface Listener {

    }
}
