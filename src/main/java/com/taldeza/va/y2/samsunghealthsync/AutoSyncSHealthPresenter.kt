/*
 * Drives Samsung Health auto-sync as a background HealthPermissionView. On construction it
 * registers itself with the connection handler. startAutoSync checks the stored sync text and
 * timestamp. If a sync is due, it registers one-shot LinkingFlags and LinkingStatus listeners,
 * records the start time and asks the interactor to sync. The listeners save that start time
 * through setLastRefreshId when the event reports a link, then remove themselves. Most view
 * callbacks only log. setRefreshing stores a flag that isConnected reports and that is also
 * written through setShowBanner.
 */
package com.taldeza.va.y2.samsunghealthsync

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthResultHolder
import com.taldeza.va.AppPreferences
import com.taldeza.va.base.events.EventBus
import com.taldeza.va.base.events.EventListener
import com.taldeza.va.healthpermission.HealthPermissionView
import com.taldeza.va.samsunghealth.connection.SHealthConnectionHandler
import com.taldeza.va.support.AppLog
import com.taldeza.va.support.DateUtils
import com.taldeza.va.wellnessdevices.linking.model.LinkingFlags
import com.taldeza.va.wellnessdevices.linking.model.LinkingStatus
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.DateTimeException
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit

class AutoSyncSHealthPresenter(
    private val eventDispatcher: EventBus,
    private val samsungConnectionHandler: SHealthConnectionHandler,
    private val autoSyncSHealthInteractor: AutoSyncSHealthInteractor,
    private val deviceSpecificPreferences: AppPreferences
) : HealthPermissionView {
    /**
     * Changed only by setRefreshing and read back by isConnected.
     */
    private var autoSyncEnabled: Boolean = false
    /**
     * Reached through syncEventListener, whose !! throws on a null event before this runs. A
     * linked status saves lastSyncTime. The listener is removed either way.
     */
    private fun handleSyncEvent(status: LinkingStatus) {
        if (status.isLinked()) {
            deviceSpecificPreferences.setLastRefreshId(lastSyncTime.toString())
        }
        eventDispatcher.removeListener(LinkingStatus::class.java, syncEventListener)
    }

    /**
     * Linked but inactive: calls refresh and updateUi, and updateUi here only logs. Linked and
     * active: saves lastSyncTime. Unlinked or null flags: only the listener is removed.
     */
    private fun handleConnectionEvent(flags: LinkingFlags?) {
        flags?.let {
            if (flags.linked && !flags.active) {
                autoSyncSHealthInteractor.refresh()
                updateUi()
            } else if (flags.linked && flags.active) {
                deviceSpecificPreferences.setLastRefreshId(lastSyncTime.toString())
            }
        }
        eventDispatcher.removeListener(LinkingFlags::class.java, connectionEventListener)
    }


    private val connectionEventListener = object : EventListener<LinkingFlags> {
        override fun onEvent(event: LinkingFlags?) {
            handleConnectionEvent(event)
        }
    }
    private val syncEventListener = object : EventListener<LinkingStatus> {
        override fun onEvent(event: LinkingStatus?) {
            handleSyncEvent(event!!)
        }
    }

    /**
     * Clears the handler's permission-requested flag and makes this presenter its view, so the
     * handler's callbacks reach the overrides below.
     */
    init {
        samsungConnectionHandler.setPermissionRequested(false)
        samsungConnectionHandler.setView(this)
    }

    /**
     * Start time of the current auto-sync in epoch milliseconds, shared between startAutoSync and
     * both handlers; 0 before the first start.
     */
    private var lastSyncTime: Long = 0

    // Syncs only after a previous link sync and when at least 8 hours have passed since the last automatic sync
    private fun canAutoSync(): Boolean {
        val currentTime = LocalDateTime.now()
        // Defaults to the threshold, so an unreadable stored timestamp does not block the sync.
        var hoursBetween: Long = 8
        // The getUserDisplayName value is checked for "Not Synced". The getUserName value is
        // parsed as epoch milliseconds.
        val shealthSyncTime = deviceSpecificPreferences.getUserDisplayName()
        val lastSync = deviceSpecificPreferences.getUserName()
        // For example, a stored time of 10:00 with now at 17:30 gives 7 hours, and the result is
        // false. Parse and date-range failures fall back to 8.
        try {
            val lastSyncDateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(lastSync.toLong()), ZoneId.systemDefault()
            )
            hoursBetween = ChronoUnit.HOURS.between(lastSyncDateTime, currentTime)
        } catch (e: Exception) {
            // Only number-format and date-time exceptions are absorbed; any other exception
            // propagates to startAutoSync's caller.
            when (e) {
                is DateTimeParseException, is DateTimeException, is NumberFormatException -> hoursBetween =
                    8
                else -> throw e
            }
        }

        // True unless the status text contains "Not Synced" or fewer than 8 whole hours have
        // passed. An empty status text does not block here.
        return !(shealthSyncTime.contains("Not Synced") || hoursBetween < 8)
    }

    override fun onConnectionError(errorResult: HealthConnectionErrorResult) {
        AppLog.logDebug(
            "AutoSyncSHealthPresenterImpl",
            "HealthConnectionErrorResult: $errorResult"
        )
    }

    /**
     * Reports the last value passed to setRefreshing, which starts as false.
     */
    override fun isConnected(): Boolean {
        return autoSyncEnabled
    }

    override fun requestPermissions(permissionListener: HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult>) {
        //No need since this is only for activity based presenters
        AppLog.logDebug(
            "AutoSyncSHealthPresenterImpl",
            "No need since this is only for activity based presenters"
        )
    }

    override fun updateUi() {
        //No need to update ui since this is background.
        AppLog.logDebug(
            "AutoSyncSHealthPresenterImpl",
            "No need to update ui since this is background."
        )
    }

    override fun hideProgress() {
        //No need to showDelinkSuccessfullMessage since this is background.
        AppLog.logDebug(
            "AutoSyncSHealthPresenterImpl",
            "No need to showDelinkSuccessfullMessage since this is background."
        )
    }

    /**
     * Keeps the flag in memory for isConnected and also persists it through setShowBanner.
     */
    override fun setRefreshing(refreshing: Boolean) {
        autoSyncEnabled = refreshing
        deviceSpecificPreferences.setShowBanner(autoSyncEnabled)
    }

    /**
     * Listeners are registered before the sync starts so they are in place for its events.
     * lastSyncTime is set first so that both handlers save this run's start time.
     */
    fun startAutoSync() {
        if (canAutoSync()) {
            AppLog.logDebug(
                "AUTO SYNC SAMSUNG",
                "SAMSUNG HEALTH"
            )
            eventDispatcher.addListener(LinkingFlags::class.java, connectionEventListener)
            eventDispatcher.addListener(LinkingStatus::class.java, syncEventListener)
            lastSyncTime = DateUtils.currentTimeMillis()
            val localDateForFitActivitiesSyncStart = lastSyncTime
            autoSyncSHealthInteractor.startSync(localDateForFitActivitiesSyncStart)
        }
    }

    override fun onPermissionsUpdated() {
        //No need to showLinkSuccessfullMessage since this is background.
        AppLog.logDebug(
            "AutoSyncSHealthPresenterImpl",
            "No need to showLinkSuccessfullMessage since this is background."
        )
    }

    /**
     * Always reports that the view is not finishing.
     */
    override fun isFinishing(): Boolean { return false }
}
