/*
 * Drives the history list screen in two steps. onStart shows loading, requests the agreement
 * period and subscribes to both result events, and a successful AgreementPeriodEvent then triggers
 * fetchHistory. A successful OFEHistoryEvent passes the list from the service's getHistory() to
 * the view, and failures map to a generic or connection error. attachView must run before onStart,
 * and pause removes both listeners.
 */
package com.taldeza.va.ofe.history;

import android.content.Context;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.history.summary.HistoryGroup;

import java.util.List;

public class OFEHistoryPresenter implements OFEHistoryView {
    private ViewCallbacks view;
    private final EventBus eventBus;
    private MainThreadExecutor mainThread;
    private OFEService domainService;

    /**
     * Loading is hidden for every status first; FAILED and GENERIC_ERROR both show the generic
     * error, CONNECTION_ERROR shows its own message, and any other status shows nothing further.
     */
    private EventListener<OFEHistoryEvent> historyEventSubscriber = new EventListener<OFEHistoryEvent>() {
        @Override
        public void onEvent(OFEHistoryEvent data) {
            view.hideLoading();
            if (data.getStatus() == OFEHistoryEvent.Status.SUCCESSFUL) {
                view.showHistoryEvents(loadEvents());
            } else if (data.getStatus() == OFEHistoryEvent.Status.FAILED) {
                view.showError();
            } else if (data.getStatus() == OFEHistoryEvent.Status.GENERIC_ERROR) {
                view.showError();
            } else if (data.getStatus() == OFEHistoryEvent.Status.CONNECTION_ERROR) {
                view.showConnectionError();
            }
        }
    };

    /**
     * Only success continues to the history fetch and keeps the loading indicator up; each listed
     * failure just hides it without showing an error.
     */
    private EventListener<AgreementPeriodEvent> agreementPeriodSubscriber = new EventListener<AgreementPeriodEvent>() {
        @Override
        public void onEvent(AgreementPeriodEvent data) {
            if (data.getStatus() == AgreementPeriodEvent.Status.SUCCESSFUL) {
                view.showLoading();
                domainService.fetchHistory();
            } else if (data.getStatus() == AgreementPeriodEvent.Status.FAILED) {
                view.hideLoading();
            } else if (data.getStatus() == AgreementPeriodEvent.Status.GENERIC_ERROR) {
                view.hideLoading();
            } else if (data.getStatus() == AgreementPeriodEvent.Status.CONNECTION_ERROR) {
                view.hideLoading();
            }
        }
    };

    public OFEHistoryPresenter(EventBus eventBus, MainThreadExecutor mainThread, OFEService domainService) {
        this.eventBus = eventBus;
        this.mainThread = mainThread;
        this.domainService = domainService;
    }

    private List<HistoryGroup> loadEvents() {
        return domainService.getHistory();
    }

    @Override
    public void onStart(boolean isOrientationChanged) {
        view.showLoading();
        domainService.fetchAgreementPeriod();
        eventBus.subscribe(AgreementPeriodEvent.class, agreementPeriodSubscriber);
        eventBus.subscribe(OFEHistoryEvent.class, historyEventSubscriber);
    }

    @Override
    public void attachView(ViewCallbacks userInterface) {
        view = userInterface;
    }

    @Override
    public void pause(boolean isOrientationChanged) {
        // After this, history and agreement results are no longer handled until onStart subscribes
        // again.
        eventBus.unsubscribe(OFEHistoryEvent.class, historyEventSubscriber);
        eventBus.unsubscribe(AgreementPeriodEvent.class, agreementPeriodSubscriber);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void attach(Context context) {

    }
}
