package com.taldeza.va.pushnotification;

import android.app.Notification;

import com.google.gson.Gson;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.TaldeZaLifeCycleListener;

/**
 * Handles each received push: its custom data {"screen":1..4,"type":n} goes to the in-app router,
 * which keeps the text for the section it names and asks for that section to open. While the app
 * is in the foreground the app shows the text itself, so no system notification is built.
 */
public class AppNotificationFactory extends PushwooshNotificationFactory {
    AppPreferences appContext;
    TaldeZaLifeCycleListener lifeCycleListener;
    InAppNotificationRouter inAppRouter;

    @Override
    public Notification onGenerateNotification(PushMessage pushMessage) {
        ((TaldeZaApplication) getApplicationContext()).getAppComponent().injectAppNotificationFactory(this);
        String customData = pushMessage.getCustomData();
        if (customData != null) {
            InAppNotificationPayload payload = new Gson().fromJson(customData, InAppNotificationPayload.class);
            inAppRouter.handleNotification(payload, pushMessage.getMessage());
        }
        return lifeCycleListener.isInForeground() ? null : super.onGenerateNotification(pushMessage);
    }
}
