/*
 * Drives a partner details screen from two EventBus results. loadPartnerDetails stores the partner
 * id and shows the name from PartnerRepository. refreshPartner resets the view and asks
 * PartnerManager for details, and reloadDetails shows loading and asks for an eligibility check.
 * Two listeners, subscribed only between start and pause, handle PartnerSaveResult and
 * PartnerDetailResult events and update the view. loadPartnerDetails must run before init or
 * reloadDetails, since both send the stored id.
 */
package com.taldeza.va.partnerjourney;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.partnerjourney.network.PartnerDetailResult;
import com.taldeza.va.partnerjourney.network.PartnerManager;
import com.taldeza.va.partnerjourney.network.PartnerSaveResult;

public class PartnerDetailsPresenter
        implements Presenter<PartnerDetailsPresenter.DetailsView> {
    private final PartnerManager repository;
    private final EventBus eventBus;
    /**
     * Clears earlier errors before each result. On success the name comes from the lookup by the
     * stored id, the description from the partner's code value and the link from its label value.
     */
    private EventListener<PartnerSaveResult> detailsListener = new EventListener<PartnerSaveResult>() {
        @Override
        public void onEvent(PartnerSaveResult event) {
            view.clearErrors();
            switch (event.result) {
                case GENERIC_ERROR:
                    view.showGenericError();
                    break;
                case CONNECTION_ERROR:
                    view.showConnectionError();
                    break;
                case SUCCESSFUL:
                    String name = partnerLookup.getPartnerName(partnerId);
                    String description = event.partner.getCodeValue();
                    String url = event.partner.getLabelValue();
                    view.showDetails(name, description, url);
                    break;
            }
        }
    };
    /**
     * Loading is hidden for every result. On success an empty category label is treated as a
     * generic error instead of showing an empty provider.
     */
    private EventListener<PartnerDetailResult> servicesListener = new EventListener<PartnerDetailResult>() {
        @Override
        public void onEvent(PartnerDetailResult event) {
            view.hideLoading();
            switch (event.result) {
                case GENERIC_ERROR:
                    view.showUnableToLoad();
                    break;
                case CONNECTION_ERROR:
                    view.showConnectionError();
                    break;
                case SUCCESSFUL:
                    String serviceProvider = partnerLookup.findCategory(partnerId).getLabelValue();
                    if (!serviceProvider.isEmpty()) {
                        view.showServiceProvider(serviceProvider, repository.getMembershipName());
                    } else {
                        view.showGenericError();
                    }
                    break;
            }
        }
    };
    private final PartnerRepository partnerLookup;
    private DetailsView view;
    /**
     * Stays 0 until loadPartnerDetails sets it, so requests sent earlier carry id 0.
     */
    private long partnerId;

    public PartnerDetailsPresenter(PartnerManager repository,
                                   EventBus eventBus,
                                   PartnerRepository partnerLookup) {
        this.repository = repository;
        this.eventBus = eventBus;
        this.partnerLookup = partnerLookup;
    }

    @Override
    public void attachView(DetailsView view) {
        this.view = view;
    }

    @Override
    public void stop() {

    }

    public void loadPartnerDetails(long partnerId) {
        this.partnerId = partnerId;
        String partnerName = partnerLookup.getPartnerName(partnerId);
        view.showPartnerName(partnerName);
    }

    @Override
    public void init(boolean visible) {
        // Nothing is loaded while the screen is not visible to the user.
        if (!visible) {
            return;
        }
        refreshPartner();
    }

    @Override
    public void start() {
        eventBus.subscribe(PartnerSaveResult.class, detailsListener);
        eventBus.subscribe(PartnerDetailResult.class, servicesListener);
    }

    void refreshPartner() {
        // The view is reset before the request, so old content is cleared even if the result later
        // fails.
        view.resetView();
        repository.loadPartnerDetails(partnerId);
    }

    public void reloadDetails() {
        view.showLoading();
        repository.checkPartnerEligibility(partnerId);
    }

    @Override
    public void pause(boolean visible) {
        eventBus.unsubscribe(PartnerSaveResult.class, detailsListener);
        eventBus.unsubscribe(PartnerDetailResult.class, servicesListener);
    }

    public interface DetailsView {
        void showDetails(String partnerName, String activationTitle, String url);

        void showUnableToLoad();

        void showGenericError();

        void showConnectionError();

        void showServiceProvider(String serviceProvider, String membership);

        void showPartnerName(String partnerName);

        void resetView();

        void clearErrors();

        void showLoading();

        void hideLoading();
    }
}
