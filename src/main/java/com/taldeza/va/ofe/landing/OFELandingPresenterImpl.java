/*
 * Runs a three-step fetch chain for the landing screen through bus listeners. start registers the
 * listeners and asks the service to sync. A successful fitness sync fetches the agreement period,
 * and a successful agreement fetch then fetches history. Successful history shows the newest claim
 * group. Any failed step ends in a no-claim state or an error dialog. pause cancels queued
 * main-thread work and unregisters the same listener instances, so events that arrive while paused
 * are not handled.
 */
package com.taldeza.va.ofe.landing;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.ofe.domain.OFEFitnessEvent;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.history.AgreementPeriodEvent;
import com.taldeza.va.ofe.history.OFEHistoryEvent;
import com.taldeza.va.ofe.history.summary.HistoryGroup;
import com.taldeza.va.ofe.history.summary.HistorySummary;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;

import java.util.Collections;
import java.util.List;

public class OFELandingPresenterImpl implements OFELandingPresenter {
    private static final String TAG = "j";
    private final EventBus eventBus;
    private EventListener<OFEFitnessEvent> fitnessListener;
    private OFEService eventsUseCase;
    private EventListener<OFEHistoryEvent> historyListener;
    private EventListener<AgreementPeriodEvent> agreementListener;
    private OFELandingPresenter.View2 view;
    private MainThreadExecutor loader;

    public OFELandingPresenterImpl(
            EventBus eventBus,
            MainThreadExecutor loader,
            OFEService eventsUseCase) {
        this.eventBus = eventBus;
        this.loader = loader;
        this.eventsUseCase = eventsUseCase;
        // The listeners are created once here so that pause can unregister the exact instances
        // that start registered.
        initialize();
    }

    private void createFitnessListener() {
        fitnessListener = event -> onFitnessEvent(event);
    }

    private void createAgreementListener() {
        agreementListener = event -> onAgreementEvent(event);
    }

    private void createHistoryListener() {
        historyListener = event -> onHistoryEvent(event);
    }

    private void onFitnessEvent(OFEFitnessEvent event) {
        // Loading is hidden for every status, including any status not matched below.
        view.hideLoading();
        if (event.getStatus() == OFEFitnessEvent.Status.SUCCESSFUL) {
            // Success chains to the agreement fetch, whose result arrives at agreementListener.
            eventsUseCase.fetchAgreementPeriod();
        } else if (event.getStatus() == OFEFitnessEvent.Status.FAILED) {
            view.showGenericError();
        } else if (event.getStatus() == OFEFitnessEvent.Status.GENERIC_ERROR) {
            view.showGenericError();
        } else if (event.getStatus() == OFEFitnessEvent.Status.CONNECTION_ERROR) {
            view.showConnectionError();
        }
    }

    private void onHistoryEvent(OFEHistoryEvent event) {
        if(event.getStatus() == OFEHistoryEvent.Status.SUCCESSFUL){
            showLatestClaim();
        } else {
            view.onNoClaimEvents();
        }
    }

    private void onAgreementEvent(AgreementPeriodEvent event) {
        if (event.getStatus() == AgreementPeriodEvent.Status.SUCCESSFUL) {
            // History is only fetched after a successful agreement period; any other status shows
            // the no-claim state.
            eventsUseCase.fetchHistory();
        } else {
            view.onNoClaimEvents();
        }
    }

    private void initialize() {
        createFitnessListener();
        createAgreementListener();
        createHistoryListener();
    }

    @Override
    public void attachView(OFELandingPresenter.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {
        eventBus.register(OFEFitnessEvent.class, fitnessListener);
        eventBus.register(OFEHistoryEvent.class, historyListener);
        eventBus.register(AgreementPeriodEvent.class, agreementListener);
        // Synced once the listeners are in: the answer can come before the screen has started.
        eventsUseCase.syncEvents();
    }

    @Override
    public void pause(boolean viewChanged) {
        // Cancels queued main-thread work before removing the listeners registered in start.
        loader.cancel();
        eventBus.unregister(OFEFitnessEvent.class, fitnessListener);
        eventBus.unregister(OFEHistoryEvent.class, historyListener);
        eventBus.unregister(AgreementPeriodEvent.class, agreementListener);
    }

    private String getTitle(HistoryGroup group) {
        // The group's rank is used as the key for looking up the event whose name becomes the
        // title.
        return eventsUseCase.getEvent(group.getRank()).getName();
    }

    private String getSecondaryText(HistoryGroup group) {
        // The result is "" if no summary has a total of 203. If several match, the last one wins.
        // A description that is not numeric makes parseInt throw, and the exception is not caught
        // here.
        String text = "";
        List<HistorySummary> results = group.getItems();
        for (HistorySummary summary : results) {
            if (summary.getTotal() ==203) {
                int fieldId = Integer.parseInt(summary.getDescription());
                text = eventsUseCase.getFieldValue(fieldId);
            }
        }
        return text;
    }

    private void showLatestClaim(){
        String title;
        String secondaryText;
        List<HistoryGroup> groups = eventsUseCase.getHistory();
        if (groups == null || groups.isEmpty()){
            view.onNoClaimEvents();
            return;
        }

        // newest claim first
        Collections.sort(groups, (group1, group2) -> group2.getCount() - group1.getCount());

        HistoryGroup group = groups.get(0);
        title = getTitle(group);
        secondaryText = getSecondaryText(group);
        // This default is kept when the code cannot be parsed.
        long date = DateUtils.currentTimeMillis();
        try {
            // The claim's event date, read as the history list reads it. If it is null or cannot
            // be read, the date stays at the current time.
            date = new DateTime(group.getCode()).getEpochMillis();
        } catch (RuntimeException ignored) {

        }

        // Formatting is left to the view so that it uses the screen's date style.
        String formatteDate = view.formatDate(date);
        AppLog.logDebug(TAG, "Date " + formatteDate);
        view.showLastClaim(title, secondaryText, formatteDate);
    }

    @Override
    public void stop(){
        // Captured proofs are cleared whenever the screen stops.
        eventsUseCase.clearCapturedProofs();
    }

    @Override
    public void init(boolean fetchFromNetwork) {
        // Only a fitness event hides this loading state, so it stays shown until the sync started
        // in start reports back.
        view.showLoading();
        eventsUseCase.clearCapturedProofs();
        // Reads the history already held by the service; the sync that start runs brings later
        // results through the listeners. fetchFromNetwork is not read.
        showLatestClaim();

    }
}
