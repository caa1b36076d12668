/*
 * Static setters that write AppNotificationFactory's non-private fields from outside the instance,
 * one field per method, with no checks on the values passed.
 */
package com.taldeza.va.pushnotification;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaLifeCycleListener;

public final class AppNotificationFactoryInjector {

    public static void setAppContext(AppNotificationFactory instance, AppPreferences value) {
        instance.appContext = value;
    }

    public static void setLifeCycleListener(AppNotificationFactory instance, TaldeZaLifeCycleListener value) {
        instance.lifeCycleListener = value;
    }

    public static void setInAppRouter(AppNotificationFactory instance, InAppNotificationRouter value) {
        instance.inAppRouter = value;
    }
}
