/*
 * Hooks the push library's activity launch for a message to log its custom data and full JSON at
 * debug level, then hands off to the default handling in the superclass.
 */
package com.taldeza.va.pushnotification;

import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;
import com.taldeza.va.support.AppLog;

public class AppNotificationServiceExtension extends NotificationServiceExtension {

    @Override
    protected void startActivityForPushMessage(PushMessage message) {
        AppLog.logDebug("Alex Pushwoosh", message.getCustomData());
        AppLog.logDebug("Alex Pushwoosh message", message.toJson().toString());
        super.startActivityForPushMessage(message);
    }
}
