/*
 * Bus event naming the screen an in-app message was tracked for.
 */
package com.taldeza.va.pushnotification;

public class InAppMessageEvent {

    public InAppType inAppType;

    public InAppMessageEvent(InAppType inAppType) {
        this.inAppType = inAppType;
    }
}
