/*
 * Static setters writing the router's package-private bus and preference fields, which must be set
 * before the router handles a notification.
 */
package com.taldeza.va.pushnotification;

import com.taldeza.va.base.events.EventBus;

public final class InAppNotificationRouterInjector {

    public static void setEventBus(InAppNotificationRouter instance, EventBus value) {
        instance.eventBus = value;
    }

    public static void setEventSubscriber(InAppNotificationRouter instance, InAppPreferences value) {
        instance.eventSubscriber = value;
    }
}
