/*
 * Decides whether an automatic Google Fit sync is due and, if so, starts one and records when it
 * began. startAutoSync checks shouldAutoSync, registers two listeners on the event bus, stores the
 * current time in lastSyncTime and passes it to the interactor. Either listener writes
 * lastSyncTime through setSavedId when its event reports success with data or a link. Each
 * listener then removes itself, so it handles one event per start.
 */
package com.taldeza.va.di2

import com.taldeza.va.AppPreferences
import com.taldeza.va.base.events.EventBus
import com.taldeza.va.base.events.EventListener
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.googlefit.dataaccess.events.GoogleFitLinkEvent
import com.taldeza.va.googlefit.dataaccess.events.GoogleFitSyncResult
import com.taldeza.va.support.AppLog
import com.taldeza.va.support.DateUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class AutoSyncGoogleFitHandler(private val eventDispatcher: EventBus,
                               private val autoSyncGoogleFitInteractor: AutoSyncGoogleFitInteractor,
                               private val deviceSpecificPreferences: AppPreferences
                    ) {

    /**
     * Start time of the sync in progress in epoch milliseconds; 0 until startAutoSync runs. Both
     * listeners persist this value.
     */
    private var lastSyncTime: Long = 0
    /**
     * Parses the string with StringUtils.toLong as epoch milliseconds and converts it to local
     * date-time in the device's default zone.
     */
    private fun toLocalDateTime(lastSync: String): LocalDateTime {

        return  LocalDateTime.ofInstant(
            Instant.ofEpochMilli(StringUtils.toLong(lastSync)), ZoneId.systemDefault())

    }

    private val activityEventListener = object : EventListener<GoogleFitSyncResult> {
        override fun onEvent(event: GoogleFitSyncResult?) {
            onGoogleFitActivityEvent(event)
        }
    }

    private val syncEventListener = object : EventListener<GoogleFitLinkEvent> {
        override fun onEvent(event: GoogleFitLinkEvent?) {
            onGoogleFitDeviceEvent(event)
        }
    }

    /**
     * A successful, non-empty result saves lastSyncTime. A successful but empty result only turns
     * loading off. A failed or null result changes nothing. The listener is removed in every case.
     */
    fun onGoogleFitActivityEvent(event: GoogleFitSyncResult?) {
        if (event != null) {
            if (event.isSuccess()) {
                if (!event.isEmpty()) {
                    deviceSpecificPreferences.setSavedId(lastSyncTime.toString())
                } else autoSyncGoogleFitInteractor.setLoading(false)
            }
        }
        eventDispatcher.removeListener(GoogleFitSyncResult::class.java, activityEventListener)
    }

    /**
     * Saves lastSyncTime only for a non-null event that reports linked. The listener is removed
     * whether or not it saved.
     */
    fun onGoogleFitDeviceEvent(googleFitLinkEvent: GoogleFitLinkEvent?)
    {
        googleFitLinkEvent?.let {
            if (googleFitLinkEvent.isLinked()) {
                deviceSpecificPreferences.setSavedId(lastSyncTime.toString())
            }
        }
        eventDispatcher.removeListener(GoogleFitLinkEvent::class.java, syncEventListener)
    }


    /**
     * Listeners are added before the sync request so they are in place for any result it produces.
     * lastSyncTime is set first so the handlers save this run's start time.
     */
    fun startAutoSync() {
        if (shouldAutoSync()) {
            AppLog.logDebug("AUTO SYNC GOOGLE", "GOOGLE FIT")
            eventDispatcher.addListener(GoogleFitSyncResult::class.java, activityEventListener)
            eventDispatcher.addListener(GoogleFitLinkEvent::class.java, syncEventListener)
            lastSyncTime = DateUtils.currentTimeMillis()
            val localDateForFitActivitiesSyncStart = lastSyncTime
            autoSyncGoogleFitInteractor.setLastSyncTime(localDateForFitActivitiesSyncStart)
        }
    }

    // Syncs only after a previous link sync and when at least 8 hours have passed since the last automatic sync
    fun shouldAutoSync(): Boolean {
        val currentTime = LocalDateTime.now()
        // Starts at the threshold, so when the elapsed-time check below is skipped, the hour
        // condition passes.
        var hoursBetween :Long = 8
        val lastSync = deviceSpecificPreferences.getDefaultLocale()
        val automaticLastSync = deviceSpecificPreferences.getServerUrl()
        val isReminderOn = deviceSpecificPreferences.isRemindersOn
        // Elapsed hours are measured only when all of these hold: Google Fit is linked, reminders
        // are on, the getDefaultLocale value is non-empty, and the getServerUrl value parses to a
        // positive number.
        if (autoSyncGoogleFitInteractor.isGoogleFitLinked() && isReminderOn && !StringUtils.isEmpty(lastSync) && StringUtils.toLong(
                automaticLastSync
            ) > 0) {
            val automaticLastSyncDateTime = toLocalDateTime(automaticLastSync)
            // HOURS.between truncates partial hours. For example, 7 h 59 min gives 7, and the
            // result below is false.
            hoursBetween = ChronoUnit.HOURS.between(automaticLastSyncDateTime, currentTime);
        }
        // Returns false if the getDefaultLocale value is empty or contains "Not Synced", or if
        // fewer than 8 whole hours have passed. When the hour check was skipped, only the
        // getDefaultLocale value decides.
        return !(StringUtils.isEmpty(lastSync) || lastSync.contains("Not Synced") || hoursBetween < 8)

    }
}
