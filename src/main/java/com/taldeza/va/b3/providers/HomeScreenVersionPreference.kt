/*
 * Reads the home screen version from device preferences, where RemoteConfigManager stores the
 * remotely fetched value.
 */
package com.taldeza.va.b3.providers

import com.taldeza.va.AppPreferences
import com.taldeza.va.support.AppLog

class HomeScreenVersionPreference(private val deviceSpecificPreferences: AppPreferences) {

    fun getHomeScreenVersion(): Int {
        val defaultValue = 2
        // The version is read from the maxRetries preference, which
        // RemoteConfigManager.applyConfigValue writes.
        val prefValue = deviceSpecificPreferences.maxRetries
        AppLog.logDebug("Home Screen", "Preference Value: " + prefValue)
        AppLog.logDebug("Home Screen", "Default Value: " + defaultValue)
        return prefValue

    }

}
