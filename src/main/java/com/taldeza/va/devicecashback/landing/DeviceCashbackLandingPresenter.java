/*
 * Gives the landing screen its own presenter type on top of LinkingInteractor. Its only
 * constructor forwards all ten collaborators unchanged and in the same order. The class adds no
 * fields or methods, so all its behaviour comes from LinkingInteractor.
 */
package com.taldeza.va.devicecashback.landing;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.linking.LinkingInteractor;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;

public class DeviceCashbackLandingPresenter extends LinkingInteractor {
    /**
     * Each parameter has a distinct type, so the argument order is checked by the compiler against
     * the superclass constructor.
     */
    public DeviceCashbackLandingPresenter(EventBus eventBus, NetworkMonitor connectivityChecker, WellnessDeviceRepository linkingService, RequestSender redirectService, LinkingRepository linkingRepository, SamsungHealthDataProvider samsungHealthDataProvider, DeviceRepository deviceRepository, ProcessEventsManager processEventsManager, MeasureRepository measureRepository, GoogleFitService googleFitService) {
        super(eventBus, connectivityChecker, linkingService, redirectService, linkingRepository, samsungHealthDataProvider, deviceRepository, processEventsManager, measureRepository, googleFitService);
    }
}
