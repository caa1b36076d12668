/*
 * Static setters that write collaborators straight into the package-visible fields of a
 * BaseDeviceActivity from outside the activity. Each setter assigns one field and nothing else, so
 * they can run in any order and a null value is stored as given. Every setter must run before the
 * activity reads the field it fills.
 */
package com.taldeza.va.wellnessdevices.linking;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;

public final class LinkingActivityInjector {

    public static void setAppPreferences(BaseDeviceActivity instance, AppPreferences value) {
        instance.appPreferences = value;
    }

    public static void setEventBus(BaseDeviceActivity instance, EventBus value) {
        instance.eventBus = value;
    }

    public static void setGoogleFitDataAccess(BaseDeviceActivity instance, GoogleFitService value) {
        instance.googleFitDataAccess = value;
    }

    public static void setController(BaseDeviceActivity instance, LinkingContract value) {
        instance.controller = value;
    }

    public static void setSamsungHealthDataAccess(BaseDeviceActivity instance, SamsungHealthDataProvider value) {
        instance.samsungHealthDataAccess = value;
    }

    /**
     * The navigator field is filled with a MainThreadExecutor, the same type this parameter takes.
     */
    public static void setNavigator(BaseDeviceActivity instance, MainThreadExecutor value) {
        instance.navigator = value;
    }
}
