/*
 * Loads partner groups for one partner type and routes the outcome to a HealthServicesView.
 * loadServices shows loading and asks PartnerManager for partners. The answer comes later as a
 * PartnerListResult event on the EventBus, and resultListener turns it into showPartners or an
 * error message, each followed by hideLoading. The listener is subscribed only between start and
 * pause, so results posted outside that window never reach this presenter. attachView must come
 * before init, because init loads at once and uses the view.
 */
package com.taldeza.va.partnerjourney;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.support.CmsImageLoader;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.partnerjourney.network.PartnerListResult;
import com.taldeza.va.partnerjourney.network.PartnerManager;

import java.util.List;

public class HealthServicesPresenter
        implements Presenter<HealthServicesPresenter.HealthServicesView> {
    private final PartnerManager repository;
    private final CmsImageLoader sessionCache;
    private HealthServicesView view;
    private RequestResult requestResult;
    private PartnerType partnerType;
    private final EventBus eventBus;
    /**
     * Kept in a field so the very same listener instance is passed to subscribe in start and to
     * unsubscribe in pause.
     */
    public EventListener<PartnerListResult> resultListener = new EventListener<PartnerListResult>() {
        @Override
        public void onEvent(PartnerListResult event) {
            requestResult = event.result;
            // A result value other than these three matches no case, so no view method runs and
            // loading stays visible.
            switch (event.result) {
                case GENERIC_ERROR:
                    handleGenericError();
                    break;
                case CONNECTION_ERROR:
                    handleConnectionError();
                    break;
                case SUCCESSFUL:
                    handleSuccess(event.partnerGroups);
                    break;
            }
        }
    };

    public HealthServicesPresenter(PartnerRepository partnerRepository,
                                   PartnerManager repository,
                                   CmsImageLoader cache,
                                   EventBus eventBus) {
        this.repository = repository;
        this.sessionCache = cache;
        this.eventBus = eventBus;
    }

    private void handleSuccess(List<PartnerGroup> partners) {
        view.showPartners(partners);
        view.hideLoading();
    }

    private void handleConnectionError() {
        view.showConnectionError();
        view.hideLoading();
    }

    private void handleGenericError() {
        view.showGenericError();
        view.hideLoading();
    }

    @Override
    public void attachView(HealthServicesView view) {
        this.view = view;
    }

    /**
     * Drops the view reference; attachView must be called again before anything that calls the
     * view.
     */
    @Override
    public void stop() {
        this.view = null;
    }

    public PartnerType getPartnerType() {
        return partnerType;
    }

    @Override
    public void init(boolean isVisibleToUser) {
        loadServices();
    }

    @Override
    public void start() {
        eventBus.subscribe(PartnerListResult.class, resultListener);
    }

    /**
     * Loading is shown first and hidden only by one of the three result handlers once the event
     * arrives.
     */
    public void loadServices() {
        view.showLoading();
        repository.loadPartners(partnerType);
    }

    /**
     * Selection handlers only forward to the view, which decides how the partner is opened.
     */
    public void onPartnerSelected(Partner partner) {
        view.openPartnerDetails(partner);
    }

    public void onOfflinePartnerSelected(Partner partner) {
        view.openOfflineDetails(partner);
    }

    public void setPartnerType(PartnerType partnerType) {
        this.partnerType = partnerType;
    }

    @Override
    public void pause(boolean visible) {
        eventBus.unsubscribe(PartnerListResult.class, resultListener);
    }

    public CmsImageLoader getSessionCache() {
        return sessionCache;
    }

    public interface HealthServicesView {
        void showPartners(List<PartnerGroup> partners);

        void openPartnerDetails(Partner partner);

        void openOfflineDetails(Partner partner);

        void hideLoading();

        void showLoading();

        void showConnectionError();

        void showGenericError();
    }
}
