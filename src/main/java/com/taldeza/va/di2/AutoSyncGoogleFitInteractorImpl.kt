/*
 * Implements the Google Fit auto-sync interactor on top of LinkingInteractor. Every dependency is
 * forwarded to the base constructor, and only the Google Fit service is kept for this class's own
 * two methods. Link state is read from that service on each call. A sync request is sent only
 * while the service reports linked.
 */
package com.taldeza.va.di2

import com.taldeza.va.ProcessEventsManager
import com.taldeza.va.base.events.EventBus
import com.taldeza.va.connectivity.NetworkMonitor
import com.taldeza.va.googlefit.dataaccess.GoogleFitService
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider
import com.taldeza.va.vhc.measure.MeasureRepository
import com.taldeza.va.wellnessdevices.DeviceRepository
import com.taldeza.va.wellnessdevices.linking.LinkingInteractor
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository

class AutoSyncGoogleFitInteractorImpl(eventDispatcher: EventBus,
                                      connectivityListener: NetworkMonitor,
                                      linkRequestService: WellnessDeviceRepository,
                                      delinkDeviceService: RequestSender,
                                      linkingPageRepository: LinkingRepository,
                                      samsungHealthDataProvider: SamsungHealthDataProvider,
                                      proofItemRepository: DeviceRepository,
                                      eventServiceClient: ProcessEventsManager,
                                      healthAttributeRepository: MeasureRepository,
                                      private val googleFitDataProvider: GoogleFitService) : LinkingInteractor (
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
), AutoSyncGoogleFitInteractor {
    /**
     * Reads the link state from the service on every call rather than caching it.
     */
    override fun isGoogleFitLinked(): Boolean {
       return googleFitDataProvider.isLinked()
    }

    /**
     * The handler passes the run's start time in epoch milliseconds, and it goes to requestSync
     * unchanged. When Google Fit is not linked, this method does nothing.
     */
    override fun setLastSyncTime(timeinMilliSecond: Long) {
        if ( googleFitDataProvider.isLinked())
            googleFitDataProvider.requestSync(timeinMilliSecond)
    }

}
