/*
 * Starts VaLog with the application and whether the stored session has expired.
 */
package com.taldeza.va;

import android.app.Application;

import com.taldeza.va.support.VaLog;

public class AppInitializer {
    public static void initialize(Application application, AppPreferences preferences) {
        VaLog.init(application, preferences.isSessionExpired());
    }

}
