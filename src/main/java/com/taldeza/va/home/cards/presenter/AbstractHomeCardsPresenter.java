/*
 * Serves home card lookups from a CardRepository and turns network responses into event bus posts
 * for the home presenter. A subclass supplies refresh, which starts a load with a
 * HomeCardsLoadCallback, and onDataLoaded, which that callback invokes once the response's
 * sections are stored. On success the callback also hands the response to the repository and the
 * status store before posting a successful HomeEventResult; every failure posts an error result
 * instead. checkAppVersion runs separately and posts an AppVersionEvent only when an upgrade is
 * required.
 */
package com.taldeza.va.home.cards.presenter;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.activerewards.rewards.selection.RewardContext;
import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.appconfig.AppVersionEvent;
import com.taldeza.va.attachments.HomeCard;
import com.taldeza.va.attachments.HomeCardModel;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.events.HomeEventCountResult;
import com.taldeza.va.home.events.HomeEventResult;
import com.taldeza.va.home.featurepoints.EventsResponse;
import com.taldeza.va.home.featurepoints.HomeCardUseCase;
import com.taldeza.va.home.featurepoints.HomeStatusLoader;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.networking.model.AppVersionStatusResponse;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import java.util.List;

public abstract class AbstractHomeCardsPresenter implements HomeCardsDataSource {
    protected final HomeStatusLoader loader;
    protected final NetworkMonitor networkMonitor;
    protected final EventBus eventBus;
    protected final CardRepository repository;
    protected List<VitalityStatusResponse.Section> sections;
    protected AppConfig appConfig;
    private VitalityStatusStore statusStore;
    /**
     * Held count result that getLoadState reads; clearCache resets it to null.
     */
    private HomeEventCountResult countResult = null;

    public AbstractHomeCardsPresenter(HomeStatusLoader loader, HomeCardUseCase useCase,
                                      NetworkMonitor networkMonitor, CardRepository repository,
                                      EventBus eventBus, VitalityStatusStore statusStore, RewardContext rewardContext,
                                      AppConfig appConfig, ProcessEventsManager processEventsManager) {
        this.loader = loader;
        this.networkMonitor = networkMonitor;
        this.eventBus = eventBus;
        this.repository = repository;
        this.statusStore = statusStore;
        this.appConfig = appConfig;
    }

    protected void postEvent(HomeEventResult event) {
        eventBus.post(event);
    }

    @Override
    public HomeCardModel findCard(HomeCardType cardType, long referenceId) {
        return repository.findCard(cardType, referenceId);
    }

    @Override
    public HomeCardModel getCardByType(HomeCardType cardType) {
        return repository.findCardByType(cardType);
    }

    @Override
    public List<HomeCardModel> getCards() { return this.repository.getAllCards();}

    /**
     * Same repository lookup as getCardByType, so both methods return the same card for a given
     * type.
     */
    @Override
    public HomeCardModel getCardForType(HomeCardType rewardsCard) {
        return repository.findCardByType(rewardsCard);
    }

    @Override
    public List<HomeCard> getCardItems(HomeCardType cardType) {
        return repository.getRewards(cardType);
    }

    @Override
    public List<HomeCardModel> getCardsForSection(int sectionId) {
        return repository.getCardsByFeature(sectionId);
    }

    /**
     * Maps the held count result to 0, 1 or 2. No result, or an unsuccessful one, gives 0. A
     * successful result with no data or a null events list gives 1. A non-empty events list gives
     * 2, and an empty list falls through to 1.
     */
    @Override
    public int getLoadState() {
        if (countResult == null) {
            return 0;
        }
        if (countResult.getResult() != RequestResult.SUCCESSFUL) {
            return 0;
        }
        if (countResult.getData() == null || ((EventsResponse) countResult.getData()).events == null) {
            return 1;
        }
        if (!((EventsResponse) countResult.getData()).events.isEmpty()) {
            return 2;
        }
        return 1;
    }

    @Override
    public boolean hasPendingAction(HomeCardType cardType, long itemCode) {
        HomeCard item = repository.findReward(cardType, itemCode);
        if (item != null) {
            return !item.isPastDeadline();
        } else {
            return false;
        }
    }

    @Override
    public void checkAppVersion() {
        // Only an upgrade-required answer reaches the bus. A null response, a missing check result
        // or no required upgrade posts nothing, and every failure is only logged.
        appConfig.fetchAppVersionStatus(new ResponseCallback<AppVersionStatusResponse>() {
            @Override
            public void onSuccess(AppVersionStatusResponse response) {
                if (response != null && response.checkAppVersionResponse != null) {
                    if (response.checkAppVersionResponse.upgradeRequired) {
                        eventBus.post(new AppVersionEvent(RequestResult.SUCCESSFUL, response));
                    }
                }
            }

            @Override
            public void onAuthFailure() {
                AppLog.logError("AppVersionStatusEvent", "Connection Error.");
            }

            @Override
            public void onError(Exception error) {
                AppLog.logError("AppVersionStatusEvent", error.getMessage());
            }

            @Override
            public void onServerError(String message, int errorCode) {
                AppLog.logError("AppVersionStatusEvent", "error: " + message + " | code: " + errorCode);
            }
        });
    }

    @Override
    public void clearCache(){
        countResult = null;
    }

    protected abstract void onDataLoaded();

    protected class HomeCardsLoadCallback implements ResponseCallback<VitalityStatusResponse> {
        @Override
        public void onSuccess(VitalityStatusResponse response) {
            sections = response.sections;
            onDataLoaded();
            repository.hasStatusCard(response);
            statusStore.isEligible(response);
            eventBus.post(new HomeEventResult(RequestResult.SUCCESSFUL, response));
        }

        @Override
        public void onAuthFailure() {
            // An authentication failure is reported as CONNECTION_ERROR, while errors and server
            // errors below both become GENERIC_ERROR.
            postEvent(new HomeEventResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception error) {
            postEvent(new HomeEventResult(RequestResult.GENERIC_ERROR));
        }

        @Override
        public void onServerError(String message, int errorCode) {
            postEvent(new HomeEventResult(RequestResult.GENERIC_ERROR));
        }
    }
}
