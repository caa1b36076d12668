/*
 * Wraps Firebase Remote Config and copies fetched values into device preferences. setDefaults
 * installs local fallback values and a 30-minute minimum fetch interval. Both fetch paths call
 * fetchAndActivate and, on success, pass the key to applyConfigValue, which writes any recognised
 * key to preferences. fetchKey only logs failures, while fetchHomeScreenVersion also reports the
 * outcome to a RemoteConfigListener. Calling setDefaults first lets reads fall back to its values
 * when no fetched value exists.
 */
package com.taldeza.va.b3.providers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.taldeza.va.AppPreferences
import com.taldeza.va.support.AppLog

class RemoteConfigManager(private val deviceSpecificPreferences: AppPreferences) {
    companion object {
        @JvmStatic
        val gameplayAccumulationTypeKey: String = "gameplay_accumulation_type"
    }

    private val remoteConfigSettings: FirebaseRemoteConfigSettings by lazy {
        FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1800)
                .build()
    }
    /**
     * Resolved lazily on first use, so Firebase must already be initialised by then.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }


    fun fetchKey(key: String) {
        return fetchSilently(key)
    }

    fun fetchHomeScreenVersion(remoteConfigListener: RemoteConfigListener) {
        return fetchAndActivate("home_screen_version", remoteConfigListener)
    }

    fun setDefaults() {
        // Any key not set remotely reads as these values; of them, only home_screen_version is
        // copied into preferences by this class.
        val map = HashMap<String, Any>()
        map["home_screen_version"] = 2
        map["reward_wheel_version"] = 2
        map[gameplayAccumulationTypeKey] = 1
        map["gameplay_outcome_control"] = 1
        map["gameplay_game_enabled"] = 1
        // Both calls return tasks that are not awaited here.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        remoteConfig.setDefaultsAsync(map)
    }

    private fun fetchSilently(key: String) {
        // The success listener runs even when the Boolean is false, meaning nothing new was
        // activated, so the current active value is reapplied.
        remoteConfig.fetchAndActivate().addOnSuccessListener(com.google.android.gms.tasks.OnSuccessListener<Boolean> {
            applyConfigValue(key)
        }).addOnFailureListener(FailureLogger)
    }

    private fun fetchAndActivate(key: String, listener: RemoteConfigListener) {
        remoteConfig.fetchAndActivate().addOnSuccessListener(com.google.android.gms.tasks.OnSuccessListener<Boolean> {
            applyConfigValue(key)
            // Called after the preference write, so a listener that reads
            // HomeScreenVersionPreference sees the fetched value.
            listener.onFetchSucceeded()
        }).addOnFailureListener(FetchFailureListener(listener))
    }

    private fun applyConfigValue(key: String) {
        // Any key other than home_screen_version falls through with no effect, so fetchKey with
        // another key only fetches and activates the config.
        when (key) {
            "home_screen_version" -> {
                val preferedVersion = remoteConfig.getLong("home_screen_version")
                AppLog.logDebug("Remote Config", "Home Screen Version: " + preferedVersion)
                // toInt keeps the low 32 bits, so an out-of-range long wraps; for example,
                // 4294967298 becomes 2.
                deviceSpecificPreferences.maxRetries = preferedVersion.toInt()
            }
        }

    }

    /**
     * Single stateless listener shared by silent fetches; it only logs.
     */
    private object FailureLogger : com.google.android.gms.tasks.OnFailureListener {
        override fun onFailure(exception: Exception) {
            AppLog.logWarnException("Remote Config", exception)
        }
    }

    /**
     * Logs the failure and then forwards it to the caller's listener.
     */
    private class FetchFailureListener(private val listener: RemoteConfigListener) : com.google.android.gms.tasks.OnFailureListener {
        override fun onFailure(exception: Exception) {
            AppLog.logWarnException("Remote Config", exception)
            listener.onFetchFailed()
        }

    }
}
