/*
 * Bus event naming the screen the router navigated to.
 */
package com.taldeza.va.pushnotification;

public class InAppNavigationEvent {
    public InAppType inAppType;

    public InAppNavigationEvent(InAppType inAppType) {
        this.inAppType = inAppType;
    }
}
