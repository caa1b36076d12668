/*
 * Waits for one card update after the VHR landing screen subscribes, tells the view whether the
 * results are ready, and then stops waiting. subscribe registers resultCallback and starts a load
 * on the HealthInformationPresenter. When a CardUpdatedEvent arrives, updateViewState checks the
 * load result and the vitality age profile, notifies the listener, and then removes the callback
 * and cancels the load. The controller also holds the form-submitted flag that the screen reads
 * and writes.
 */
package com.taldeza.va.vhr.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.myhealthcards.events.CardUpdatedEvent;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSource;
import com.taldeza.va.support.AppLog;

import java.util.Collections;

public class VHRLandingController implements VHRLandingContract {

    private final EventBus eventBus;
    private final HealthInformationPresenter statusRepository;
    private VitalityAgeDataSource vitalityAgeService;
    private AppPreferences navigator;
    private ViewListener listener;
    boolean formSubmitted;

    public VHRLandingController(EventBus eventBus,
                               HealthInformationPresenter statusRepository,
                               VitalityAgeDataSource vitalityAgeService,
                               AppPreferences navigator) {
        this.vitalityAgeService = vitalityAgeService;
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.statusRepository = statusRepository;
    }


    private void onStatusChanged(CardUpdatedEvent event) {
        updateViewState();
    }

    /**
     * Example: a SUCCESSFUL result with a null getProfile() gives false, so the view only hides
     * its loading state. setListener must have been called before any event arrives.
     */
    private void updateViewState() {
        boolean requestComplete = statusRepository.getResult().equals(RequestResult.SUCCESSFUL)
                && vitalityAgeService.getProfile() != null;

        listener.onLoadComplete(requestComplete);
        // After reporting, the callback is dropped, so later card updates are ignored until
        // subscribe runs again.
        loadVitalityAge();
    }


    @Override
    public void setListener(ViewListener listener) {
        this.listener = listener;
    }

    /**
     * Any failure while unsubscribing or cancelling is logged as a warning and otherwise
     * swallowed.
     */
    public void loadVitalityAge() {
        try {
            eventBus.removeListener(CardUpdatedEvent.class, resultCallback);
            statusRepository.cancel();
        } catch (Exception ex) {
            AppLog.logWarnException("VAException", ex);
        }
    }

    /**
     * Kept as one final instance so removeListener receives the same object that addListener
     * registered; a fresh method reference would not match it.
     */
    private final EventListener<CardUpdatedEvent> resultCallback = this::onStatusChanged;

    @Override
    public void setFormSubmitted(boolean formSubmitted) {
        this.formSubmitted = formSubmitted;
    }

    @Override
    public boolean isFormSubmitted() {
        return formSubmitted;
    }

    @Override
    public void subscribe() {
        // Nothing is registered or loaded when the repository reports that it is retryable. The
        // listener is added before load, so an update raised by that load is caught.
        if (!statusRepository.isRetryable()) {
            eventBus.addListener(CardUpdatedEvent.class, resultCallback);
            statusRepository.load(Collections.singletonList(1L), false);
        }
    }

    @Override
    public void goBack() {
        navigator.setAnalyticsOptOut();
    }
}
