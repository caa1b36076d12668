// Stand-in for the Pushwoosh SDK's entry point (Pushwoosh is not served here): registration only
// keeps a local push token; pushes reach the app through NotificationServiceExtension.handleOpenedPush.
package com.pushwoosh;

import java.util.UUID;

public final class Pushwoosh {
    private static final Pushwoosh instance = new Pushwoosh();
    private String pushToken;

    private Pushwoosh() {
    }

    public static Pushwoosh getInstance() {
        return instance;
    }

    public synchronized void registerForPushNotifications() {
        if (pushToken == null) {
            pushToken = UUID.randomUUID().toString();
        }
    }

    public synchronized void unregisterForPushNotifications() {
        pushToken = null;
    }

    /** The token of this device's registration, or null while unregistered. */
    public synchronized String getPushToken() {
        return pushToken;
    }
}
