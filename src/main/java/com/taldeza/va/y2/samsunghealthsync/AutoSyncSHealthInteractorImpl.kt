/*
 * Runs a Samsung Health refresh by connecting the data provider and refreshing only after the
 * connection listener reports it is connected. Every constructor dependency is forwarded to
 * LinkingInteractor, and only the Samsung Health provider is kept here. A failed connection is
 * only logged. A disconnect triggers a reconnect through the provider's data store.
 */
package com.taldeza.va.y2.samsunghealthsync

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.taldeza.va.ProcessEventsManager
import com.taldeza.va.base.events.EventBus
import com.taldeza.va.connectivity.NetworkMonitor
import com.taldeza.va.googlefit.dataaccess.GoogleFitService
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider
import com.taldeza.va.support.AppLog
import com.taldeza.va.vhc.measure.MeasureRepository
import com.taldeza.va.wellnessdevices.DeviceRepository
import com.taldeza.va.wellnessdevices.linking.LinkingInteractor
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository

class AutoSyncSHealthInteractorImpl(eventDispatcher: EventBus,
                                    connectivityListener: NetworkMonitor,
                                    linkRequestService: WellnessDeviceRepository,
                                    delinkDeviceService: RequestSender,
                                    linkingPageRepository: LinkingRepository,
                                    private val samsungHealthDataProvider: SamsungHealthDataProvider,
                                    proofItemRepository: DeviceRepository,
                                    eventServiceClient: ProcessEventsManager,
                                    healthAttributeRepository: MeasureRepository,
                                    googleFitDataProvider: GoogleFitService) : LinkingInteractor (
    eventDispatcher,
    connectivityListener,
    linkRequestService,
    delinkDeviceService,
    linkingPageRepository,
    samsungHealthDataProvider,
    proofItemRepository,
    eventServiceClient,
    healthAttributeRepository,
    googleFitDataProvider
), AutoSyncSHealthInteractor{

    /**
     * Each call passes a new connection listener to connect. The given timestamp is captured by
     * that listener and used only once the connection succeeds.
     */
    override fun startSync(timeinMilliSecond: Long) {

        samsungHealthDataProvider.connect(object :
            HealthDataStore.ConnectionListener {
            override fun onConnected() {
                AppLog.logDebug("AutoSyncSHealthInteractorImpl", "Health data service is connected."  )
                // The refresh waits for onConnected, so it never runs against a store that has not
                // connected.
                samsungHealthDataProvider.refreshData(timeinMilliSecond)
            }

            // Failure is only logged: nothing is retried or reported to the caller from here.
            override fun onConnectionFailed(error: HealthConnectionErrorResult) {
                AppLog.logDebug("AutoSyncSHealthInteractorImpl",  "Health data service is not available."  )
            }

            override fun onDisconnected() {
                AppLog.logDebug("AutoSyncSHealthInteractorImpl", "Health data service is disconnected."  )
                // Reconnects with the store's connectService instead of connect, so no new
                // listener is passed in.
                samsungHealthDataProvider.healthDataStore.connectService()
            }
        })
    }
}
