/*
 * Tells a listener whether a questionnaire result exists for the selected type, by loading health
 * information and waiting for a card-updated event on the event bus. requestLanding registers the
 * card listener and starts a load for the type code mapped from selectedIndex; each event then
 * checks the health info result and the data source and notifies the listener. setListener and
 * setSelectedIndex must be called first, since notifyListener uses both directly.
 */
package com.taldeza.va.mwb.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.myhealthcards.events.CardUpdatedEvent;
import com.taldeza.va.p2.mapping.CodeMappings;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.myhealth.mwb.MentalWellBeingDataSource;
import com.taldeza.va.support.AppLog;

import java.util.Collections;

/**
 * Monitor questionnaire result state
 */
public class LandingPresenter implements LandingContract {

    private final AppPreferences preferences;
    private final EventBus eventBus;
    private final MentalWellBeingDataSource dataSource;
    private final HealthInformationPresenter healthInfoPresenter;
    /**
     * Set by the activity from a new intent's extra and cleared on back press; the activity reads
     * it to decide whether back reloads landing.
     */
    private boolean formSubmitted;
    private LandingContractListener listener;
    private int selectedIndex;

    /**
     * Held in a field so the same instance is passed to both subscribe and unsubscribe.
     */
    private final EventListener<CardUpdatedEvent>
            cardUpdatedListener = this::onQuestionnaireResult;

    public LandingPresenter(EventBus eventBus,
                            HealthInformationPresenter healthInfoPresenter,
                            MentalWellBeingDataSource dataSource,
                            AppPreferences preferences) {
        this.dataSource = dataSource;
        this.preferences = preferences;
        this.eventBus = eventBus;
        this.healthInfoPresenter = healthInfoPresenter;
    }

    private void onQuestionnaireResult(CardUpdatedEvent event) {
        notifyListener();
    }

    private void notifyListener() {
        int typeCode = CodeMappings.typeKeyToCode.get(selectedIndex);
        int id = CodeMappings.typeKeyToId.get(selectedIndex);
        // True only when the health info request succeeded and the data source holds result data
        // for the mapped code and id.
        boolean hasResult = healthInfoPresenter.getResult().equals(RequestResult.SUCCESSFUL) && dataSource.getResultData(typeCode, id) != null;
        listener.onLandingResult(hasResult);
        // Subscribes again after notifying.
        subscribe();
    }

    public void subscribe() {
        try {
            eventBus.subscribe(CardUpdatedEvent.class, cardUpdatedListener);
            // Registration and cancel share one try, so an exception from subscribe skips cancel
            // and is only logged.
            healthInfoPresenter.cancel();

        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
        }
    }

    @Override
    public void setFormSubmitted(boolean formSubmitted) {
        this.formSubmitted = formSubmitted;
    }

    @Override
    public boolean isFormSubmitted() {
        return formSubmitted;
    }

    @Override
    public void requestLanding() {
        // Nothing loads while the health info presenter reports that it can retry. Otherwise the
        // card listener is registered once before the load starts.
        if (!healthInfoPresenter.isRetryable()) {
            eventBus.unsubscribe(CardUpdatedEvent.class, cardUpdatedListener);
            eventBus.subscribe(CardUpdatedEvent.class, cardUpdatedListener);
            long typeCode = CodeMappings.typeKeyToCode.get(selectedIndex);
            healthInfoPresenter.load(Collections.singletonList(typeCode), false);
        }
    }

    @Override
    public void clearLanding() {
        preferences.setAnalyticsOptOut();
    }

    @Override
    public void setListener(LandingContractListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
