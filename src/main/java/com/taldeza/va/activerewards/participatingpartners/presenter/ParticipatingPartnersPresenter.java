/*
 * Presents the participating partners list, serving stored partners at once or fetching them over
 * the network when none are stored. start calls loadPartners, which either shows the stored
 * partners or shows the empty state and asks the interactor to fetch. The interactor's
 * PartnerListResult arrives on the event bus; onEvent moves it to the main thread, and
 * handleResponse updates the view, reloading partners from the interactor on success. The listener
 * registers in init when the view becomes visible and unregisters in stop.
 */
package com.taldeza.va.activerewards.participatingpartners.presenter;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnersInteractor;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.partnerjourney.network.PartnerListResult;

import java.util.List;

public class ParticipatingPartnersPresenter extends AbstractPresenter<ParticipatingPartnersPresenter.ParticipatingPartnersView> implements EventListener<PartnerListResult> {
    private ParticipatingPartnersInteractor interactor;
    private EventBus eventBus;
    private MainThreadExecutor uiExecutor;

    ParticipatingPartnersPresenter(ParticipatingPartnersInteractor interactor, EventBus eventBus, MainThreadExecutor uiExecutor) {
        this.interactor = interactor;
        this.eventBus = eventBus;
        this.uiExecutor = uiExecutor;
    }

    public interface ParticipatingPartnersView {
        void showPartners(List<PartnerJourneyStage> partners);
        void showLoading();
        void showEmptyState();
        void showConnectionError();
        void showGenericError();
    }

    private void registerEventBus() {
        eventBus.register(PartnerListResult.class, this);
    }

    private void handleResponse(PartnerListResult event) {
        // The result can arrive after the view has gone, so nothing is shown without a view.
        if (hasView()) {
            view.showLoading();

            // Any result value other than the three cases gets no call after showLoading.
            switch (event.result) {
                case SUCCESSFUL:
                    // On success the list is read again from the repository through the
                    // interactor, not from the event.
                    displayPartners();
                    break;
                case CONNECTION_ERROR:
                    view.showConnectionError();
                    break;
                case GENERIC_ERROR:
                    view.showGenericError();
                    break;
            }
        }
    }

    private void unregisterEventBus() {
        eventBus.unregister(PartnerListResult.class, this);
    }

    private void displayPartners() {
        view.showPartners(interactor.getPartners());
    }

    @Override
    public void init(boolean nowVisible) {
        super.init(nowVisible);
        if (nowVisible) {
            // Unregistering before registering is meant to leave a single registration when init
            // runs again while visible.
            unregisterEventBus();
            registerEventBus();
        }
    }

    @Override
    public void stop() {
        super.stop();
        unregisterEventBus();
    }

    @Override
    public void start() {
        super.start();
        loadPartners();
    }

    public void loadPartners() {
        List<PartnerJourneyStage> partners = interactor.getPartners();

        // Null and empty both count as no stored partners and trigger a network request.
        if (partners == null || partners.isEmpty()) {
            view.showEmptyState();
            interactor.requestPartners();
        } else {
            view.showLoading();
            view.showPartners(partners);
        }
    }

    @Override
    public void onEvent(PartnerListResult event) {
        // The bus may deliver on any thread, so the view is only touched from the main-thread
        // executor.
        uiExecutor.execute(() -> handleResponse(event));
    }

    public void retryLoadPartners() {
        // Starts another network fetch; the result comes back through onEvent like the first one.
        interactor.requestPartners();
    }
}
