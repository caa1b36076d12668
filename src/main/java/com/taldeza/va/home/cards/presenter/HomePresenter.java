/*
 * Builds the home screen's sections from cards held by a HomeCardsDataSource and keeps an attached
 * view in step with load, count, status and screening events on the event bus. Callers attach the
 * view before start or getSections, since both use it without a null check; init registers the
 * four listeners and stop removes them. start shows cached cards at once and then asks the data
 * source to refresh, whose result returns as a HomeEventResult that redraws the sections. Each
 * event handler runs through the constructor's Cancellable, and subclasses supply the card list
 * and reward rules.
 */
package com.taldeza.va.home.cards.presenter;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.ItemListProvider;
import com.taldeza.va.attachments.HomeCardModel;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.HomeMembershipStatusType;
import com.taldeza.va.home.HomeSectionType;
import com.taldeza.va.home.activerewardsrewardscard.AwardedRewardItem;
import com.taldeza.va.home.activerewardsrewardscard.RewardsCardCountItem;
import com.taldeza.va.home.activerewardsrewardscard.RewardsCardItem;
import com.taldeza.va.home.activerewardsrewardscard.RewardsCardLinkItem;
import com.taldeza.va.home.events.HomeEventCountResult;
import com.taldeza.va.home.events.HomeEventList;
import com.taldeza.va.home.events.HomeEventResult;
import com.taldeza.va.home.section.HomeCard;
import com.taldeza.va.home.section.HomeSection;
import com.taldeza.va.home.section.SectionBuilder;
import com.taldeza.va.home_v2.featurecards.activities.DeviceCashbackCard;
import com.taldeza.va.home_v2.featurecards.rewards.BaseRewardChoiceCard;
import com.taldeza.va.home_v2.featurecards.rewards.EarnRewardsCard;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.ratingsprompt.RatingsPromptState;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton.HappyMomentTrigger;
import com.taldeza.va.snv.data.events.ScreenFetchComplete;
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class HomePresenter implements HomeView {
    protected final HomeCardsDataSource dataSource;
    protected final EventBus eventBus;
    protected ItemListProvider itemProvider;
    public final InAppPreferences inAppPreferences;
    /**
     * Read by showMembershipState to choose PS or OVS membership status.
     */
    protected boolean psMember;
    protected HomeViewActions view;
    protected final VitalityStatusStore statusStore;
    protected ScreeningAndVaccinationsHistoryInteractor historyInteractor;
    protected HomeScreenVersionPreference versionPreference;
    protected final RatingsPromptState ratingsPromptState;

    private final EventListener<HomeEventResult> loadListener;
    private final EventListener<HomeEventCountResult> eventListener;
    private final EventListener<HomeEventList> statusListener;
    private final EventListener<ScreenFetchComplete> screeningListener;
    /**
     * Last result of builder.build(); getSections returns only its list part.
     */
    private Pair<List<HomeSection>, Boolean> sectionsResult;

    public HomePresenter(HomeCardsDataSource dataSource, ScreeningAndVaccinationsHistoryInteractor historyInteractor,
                         EventBus eventBus, Cancellable cancellable, VitalityStatusStore statusStore,
                         ItemListProvider itemListProvider, AppPreferences appPreferences,
                         InAppPreferences inAppPreferences, RatingsPromptState ratingsPromptState) {
        this.dataSource = dataSource;
        this.historyInteractor = historyInteractor;
        this.eventBus = eventBus;
        // Each listener is built once and kept in a field, so the same instance is handed to both
        // subscribe and unsubscribe. A fresh lambda would be a different object from the one that
        // was subscribed.
        this.loadListener = createLoadListener(cancellable);
        this.eventListener = createEventListener(cancellable);
        this.statusListener = createStatusListener(cancellable);
        this.screeningListener = createScreeningListener(cancellable);
        this.statusStore = statusStore;
        this.itemProvider = itemListProvider;
        this.inAppPreferences = inAppPreferences;
        this.ratingsPromptState = ratingsPromptState;
    }

    @Override
    public void onAppConfigUpdated(AppPreferences preferences) {
    }

    @Override
    public void handleNotification(DisabledFeatureFlags disabledFeatureFlags) {
    }

    /**
     * Each create method binds the constructor's Cancellable into its lambda, so every event is
     * handled through Cancellable.execute rather than directly in the bus callback.
     */
    private EventListener<ScreenFetchComplete> createScreeningListener(Cancellable cancellable) {
        return event -> handleScreeningEvent(cancellable, event);
    }

    private EventListener<HomeEventList> createStatusListener(Cancellable cancellable) {
        return event -> dispatchStatusEvent(cancellable, event);
    }

    private EventListener<HomeEventResult> createLoadListener(Cancellable cancellable) {
        return result -> dispatchLoadEvent(cancellable, result);
    }

    private EventListener<HomeEventCountResult> createEventListener(Cancellable cancellable) {
        return result -> dispatchCardEvent(cancellable, result);
    }

    protected abstract List<HomeCardModel> getCardModels();

    /**
     * Called from init; unregisterListeners removes these same four listener instances.
     */
    protected void registerListeners() {
        eventBus.subscribe(HomeEventResult.class, loadListener);
        eventBus.subscribe(HomeEventCountResult.class, eventListener);
        eventBus.subscribe(HomeEventList.class, statusListener);
        eventBus.subscribe(ScreenFetchComplete.class, screeningListener);
    }

    protected void unregisterListeners() {
        eventBus.unsubscribe(HomeEventResult.class, loadListener);
        eventBus.unsubscribe(HomeEventCountResult.class, eventListener);
        eventBus.unsubscribe(HomeEventList.class, statusListener);
        eventBus.unsubscribe(ScreenFetchComplete.class, screeningListener);
    }

    @Override
    public void init(boolean firstRun) {
        registerListeners();
    }

    @Override
    public void attachView(HomeViewActions view) {
        this.view = view;
    }

    @Override
    public void setCardsObserver(HomeScreenVersionPreference versionPreference) {
        this.versionPreference = versionPreference;
    }

    protected SectionBuilder createSectionBuilder() {
        return new HomeSection.HomeSectionBuilder();
    }

    /**
     * True when there is no Apple Watch card or its status is NOT_STARTED. It gates the device
     * cashback card both in the GET_REWARDED filter and in the V2_REWARDS cleanup.
     */
    protected boolean isAppleWatchNotStarted() {
        HomeCardModel appleWatchCard = dataSource.getCardByType(HomeCardType.APPLE_WATCH);
        return appleWatchCard == null || (appleWatchCard.status == HomeCardType.StatusType.NOT_STARTED);
    }

    @Override
    public void pause(boolean isClosing) {
        // In AbstractHomeCardsPresenter this resets the held count result, so getLoadState reports
        // 0 until new data arrives.
        dataSource.clearCache();
    }

    @Override
    public List<HomeSection> getSections() {
        List<HomeCardModel> cards = getCardModels();
        // Happy-moment triggers are recorded only when the view has loaded and allows the
        // FOR_YOU_ACTIVITIES moment.
        if (view.isLoaded() && view.canShowHappyMoment(HappyMomentTrigger.FOR_YOU_ACTIVITIES)) {
            logHappyMomentTriggers(cards);
        }
        SectionBuilder builder = createSectionBuilder();
        // Reward item cards are gathered first into a map keyed by label, or by subtitle plus
        // code, and are placed in a section after the loop.
        Map<String, HomeCard> rewardCards = new HashMap<>();
        addCardsToMap(builder, rewardCards);
        for (HomeCardModel card : cards) {
            // Apple Watch cards never become section cards; their status matters only through
            // isAppleWatchNotStarted.
            if (card.cardType == HomeCardType.APPLE_WATCH) {
                continue;
            }
            if (card.sectionType == HomeSectionType.GET_REWARDED) {
                // Three GET_REWARDED types are conditional. REWARD_PARTNERS needs
                // hasRewardPartners, DEVICE_CASHBACK needs an unstarted Apple Watch, and
                // INSURANCE_REWARD needs isInsuranceRewardAvailable. For example, a
                // DEVICE_CASHBACK card is dropped once the Apple Watch card exists with any status
                // other than NOT_STARTED.
                if ((card.cardType == HomeCardType.REWARD_PARTNERS && hasRewardPartners()) || (card.cardType == HomeCardType.DEVICE_CASHBACK && isAppleWatchNotStarted()) || (card.cardType == HomeCardType.INSURANCE_REWARD && isInsuranceRewardAvailable())) {
                    builder.addCard(card.sectionType, card.cardType, card.priority);
                }
                else if (card.cardType != HomeCardType.REWARD_PARTNERS && card.cardType != HomeCardType.DEVICE_CASHBACK && card.cardType != HomeCardType.INSURANCE_REWARD) {
                    builder.addCard(card.sectionType, card.cardType, card.priority);
                }
            }
            else {
                builder.addCard(card.sectionType, card.cardType, card.priority);
            }
        }
        // Reward items go to V2_REWARDS only when both V2 sections already hold cards; otherwise
        // they join GET_REWARDED.
        boolean gotKpiRewardsFeature = !builder.cardsFor(HomeSectionType.V2_ACTIVITIES).isEmpty() && !builder.cardsFor(HomeSectionType.V2_REWARDS).isEmpty();
        if (gotKpiRewardsFeature) {
            for (HomeCard item : builder.cardsFor(HomeSectionType.V2_REWARDS)) {
                // Removes at most one device cashback card once the Apple Watch has started. The
                // break ends the loop right after the removal, so iteration never continues over
                // the list it has just changed.
                if (item instanceof DeviceCashbackCard.DeviceCashbackCardFactory && !isAppleWatchNotStarted()) {
                    builder.cardsFor(HomeSectionType.V2_REWARDS).remove(item);
                    break;
                }
            }
            // HashMap values come out in no defined order, so these cards are appended in an order
            // unrelated to the order they were put in.
            builder.cardsFor(HomeSectionType.V2_REWARDS).addAll(rewardCards.values());
        }
        else {
            builder.cardsFor(HomeSectionType.GET_REWARDED).addAll(rewardCards.values());
        }
        sectionsResult = builder.build();
        return sectionsResult.getFirst();
    }

    @Override
    public void stop() {
        // Listeners stay unregistered after this; init registers them again.
        unregisterListeners();
    }

    @Override
    public void start() {
        refreshAll();
    }

    private void showCardsState() {
        // In AbstractHomeCardsPresenter, state 2 means the count result held events, which shows
        // the loaded state; 0 and 1 both fall back to plain content.
        if (dataSource.getLoadState() == 2) {
            view.showLoadedState();
        }
        else {
            view.showContent();
        }
    }

    private void dispatchLoadEvent(Cancellable cancellable, HomeEventResult result) {
        cancellable.execute(() -> handleLoadEvent(result));
    }

    private void handleScreeningEvent(Cancellable cancellable, ScreenFetchComplete event) {
        cancellable.execute(this::showMembershipState);
    }

    private void showMembershipState() {
        // showMembershipStatus is empty in this class, so this has a visible effect only where a
        // subclass overrides it.
        if (psMember) {
            showMembershipStatus(HomeMembershipStatusType.PS);
        }
        else {
            showMembershipStatus(HomeMembershipStatusType.OVS);
        }
    }

    private void dispatchCardEvent(Cancellable cancellable, HomeEventCountResult result) {
        cancellable.execute(() -> onCardEvent(result));
    }

    private void showErrorState(HomeEventCountResult result) {
        view.hideLoading();
        view.showEventError(result);
    }

    public void showMembershipStatus(HomeMembershipStatusType psMember) {
    }

    /**
     * Draws whatever the data source already holds before asking it to refresh, so cached cards
     * appear at once. Without access, or with no cards, the empty state is shown instead. refresh
     * and checkAppVersion run in both branches, and their results arrive later as bus events.
     */
    private void refreshAll() {
        if (view.hasAccess()) {
            List<HomeCardModel> cards = dataSource.getCards();
            if (cards == null || cards.isEmpty()) {
                view.showEmptyState();
            }
            else {
                updateSections(getSections());
            }
            view.finishRefresh();
        }
        else {
            view.showEmptyState();
        }
        dataSource.refresh();
        dataSource.checkAppVersion();
    }

    private void handleLoadEvent(HomeEventResult response) {
        handleLoadResult(response);
    }

    /**
     * Sections in the event list are shown only when present and non-empty, and the stored
     * vitality status is shown if there is one. A failed response also reports the status event,
     * and loading is hidden in every case.
     */
    private void applyStatusEvent(HomeEventList response) {
        if (response.getEvents() != null && !response.getEvents().isEmpty()) {
            view.showSections(response.getEvents());
        }
        StatusLevelViewModel statusData = statusStore.getVitalityStatus();
        if (statusData != null) {
            view.showVitalityStatus(statusData);
        }
        if (!response.isSuccessful()) {
            view.showStatusEvent(response);
        }
        view.hideLoading();
    }

    private void dispatchStatusEvent(Cancellable cancellable, HomeEventList response) {
        cancellable.execute(() -> applyStatusEvent(response));
    }

    private void showLoadError(HomeEventResult homeEventResult) {
        view.hideLoading();
        view.showLoadFailure(homeEventResult);
    }

    /**
     * A successful load redraws by passing null to updateSections, which recomputes the sections
     * from the refreshed data; a failure hides loading and shows the failure. Both paths do
     * nothing when no view is attached.
     */
    private void handleLoadResult(HomeEventResult event) {
        if (event.isSuccessful()) {
            if (view != null) {
                view.hideLoading();
                updateSections(null);
            }
        }
        else {
            if (view != null) {
                showLoadError(event);
            }
        }
    }

    private void onCardEvent(HomeEventCountResult response) {
        // A successful count result chooses between the loaded state and content through
        // getLoadState; a failed one hides loading and shows the event error.
        if (response.isSuccessful()) {
            showCardsState();
        }
        else {
            showErrorState(response);
        }
    }

    /**
     * Fills rewardCards with at most one card per key: the rewards card under its label, then
     * vouchers and redeem links under subtitle followed by code. Each item put is guarded by
     * containsKey, so an earlier entry wins. For example, a voucher with subtitle Coffee and code
     * A1 takes key CoffeeA1, and a redeem link with the same subtitle and code is then skipped.
     */
    protected void addCardsToMap(SectionBuilder sectionBuilder, Map<String, HomeCard> rewardCards) {
        HomeCardModel rewardsCard = getRewardsCard();
        List<com.taldeza.va.attachments.HomeCard> vouchers = dataSource.getCardItems(HomeCardType.VOUCHERS);
        List<com.taldeza.va.attachments.HomeCard> redeemLinks = dataSource.getCardItems(HomeCardType.REWARD_SELECTION);
        boolean gotRewardCard = rewardsCard != null;
        boolean gotAvailableItems = vouchers != null && !vouchers.isEmpty();
        boolean gotRedeemableItems = redeemLinks != null && !redeemLinks.isEmpty();

        if (showsRewards() && gotRewardCard) {
            // createLegacyRewardsCard reads versionPreference, so setCardsObserver must have been
            // called before this line runs.
            rewardCards.put(rewardsCard.getLabel(), createLegacyRewardsCard(rewardsCard.priority, rewardsCard.subtitle, rewardsCard.hasAvailableItems()));
        }
        if (gotAvailableItems) {
            List<HomeCardType.StatusType> availableStatus = getChoiceStatuses();
            for (com.taldeza.va.attachments.HomeCard item : vouchers) {
                // An empty status list would accept every status. The default list has three
                // entries, so an item must be AVAILABLE_TO_REDEEM, AVAILABLE or PENDING, and
                // past-deadline items are always left out.
                if ((availableStatus.isEmpty() || matchesStatus(availableStatus, item)) && !item.isPastDeadline() && !rewardCards.containsKey(item.subtitle + item.code)) {
                    rewardCards.put(item.subtitle + item.code, createAvailableCard(item.subtitle, item.code, item.position, item.cardType));
                }
            }
        }
        if (gotRedeemableItems) {
            List<HomeCardType.StatusType> redeemableStatus = getRedeemableStatuses();
            for (com.taldeza.va.attachments.HomeCard link : redeemLinks) {
                // Same filter as for vouchers, using getRedeemableStatuses; a link whose key a
                // voucher already took is skipped.
                if ((redeemableStatus.isEmpty() || matchesStatus(redeemableStatus, link)) && !link.isPastDeadline() && !rewardCards.containsKey(link.subtitle + link.code)) {
                    rewardCards.put(link.subtitle + link.code, createRedeemCard(link.subtitle, link.code, link.position, link.cardType));
                }
            }
        }
    }

    protected HomeCardModel getRewardsCard() {
        return dataSource.getCardForType(HomeCardType.REWARDS);
    }

    protected List<HomeCardType.StatusType> getChoiceStatuses() {
        return Arrays.asList(HomeCardType.StatusType.AVAILABLE_TO_REDEEM, HomeCardType.StatusType.AVAILABLE, HomeCardType.StatusType.PENDING);
    }

    protected boolean matchesStatus(List<HomeCardType.StatusType> statuses, com.taldeza.va.attachments.HomeCard item) {
        // indexOf returns -1 when the status is absent, so this tests whether the item's status is
        // in the list.
        return statuses.indexOf(item.status) > -1;
    }

    protected List<HomeCardType.StatusType> getRedeemableStatuses() {
        return Arrays.asList(HomeCardType.StatusType.AVAILABLE_TO_REDEEM, HomeCardType.StatusType.AVAILABLE, HomeCardType.StatusType.PENDING);
    }

    protected abstract boolean showsRewards();

    protected abstract boolean hasRewardPartners();

    /**
     * Returns false by default, which keeps INSURANCE_REWARD cards out of GET_REWARDED unless a
     * subclass returns true.
     */
    protected boolean isInsuranceRewardAvailable() {
        return false;
    }

    protected HomeCard createRedeemCard(String partnerNameKey, String code, int position, HomeCardType type) {
        return new RewardsCardLinkItem(partnerNameKey, code, position);
    }

    protected HomeCard createAvailableCard(String partnerSubtitle, String code, int position, HomeCardType type) {
        return new AwardedRewardItem(partnerSubtitle, code, position);
    }

    public void updateSections(List<HomeSection> sections) {
        // A null or empty list triggers a fresh getSections, so callers pass null to mean
        // recompute.
        List<HomeSection> updatedSections = (sections == null || sections.isEmpty()) ? getSections() : sections;
        view.hideLoading();
        view.showSections(updatedSections);
        StatusLevelViewModel statusData = statusStore.getVitalityStatus();
        // Runs before the status check, so the prompt logic runs even when no vitality status is
        // stored.
        checkRatingsPrompt();
        if (statusData == null) {
            return;
        }
        view.showVitalityStatus(statusData);
    }


    protected HomeCard createLegacyRewardCard(int priority) {
        return new RewardsCardCountItem(priority);
    }

    protected HomeCard createActiveRewardCard(int priority) {
        return new RewardsCardItem(priority);
    }

    protected HomeCard createEarnRewardsCard(int priority, HomeCardType type, String statusName, boolean isNew) {
        return new EarnRewardsCard.EarnRewardsCardFactory(priority, type, statusName, isNew);
    }

    protected HomeCard createChoiceCard(int priority, HomeCardType type, String statusName, boolean isNew) {
        return new BaseRewardChoiceCard.BaseRewardChoiceCardFactory(priority, type, statusName, isNew);
    }

    protected HomeCard createLegacyRewardsCard(int priority, String statusName, boolean isNew) {
        // Home screen version 2 gets an EarnRewardsCard factory carrying the status name and the
        // new flag; any other version gets a RewardsCardCountItem built from the priority alone.
        return versionPreference.getHomeScreenVersion() == 2 ? createEarnRewardsCard(priority, HomeCardType.REWARDS, statusName, isNew) : createLegacyRewardCard(priority);
    }

    protected HomeCard createActiveRewardsCard(int priority, String statusName, boolean isNew) {
        // Same version split for active rewards: a reward choice card factory for version 2,
        // otherwise a RewardsCardItem built from the priority.
        return versionPreference.getHomeScreenVersion() == 2 ? createChoiceCard(priority, HomeCardType.REWARDS, statusName, isNew) : createActiveRewardCard(priority);
    }

    protected void logHappyMomentTriggers(List<HomeCardModel> cards) {
        // Only done cards of the six listed types set a trigger. Each one calls setPendingTrigger
        // in list order, so several done types mean several calls on the state.
        for (HomeCardModel card : cards) {
            if (isCardVisible(card)) {
                if (card.cardType == HomeCardType.SCREENNING_AND_VACCINATION) {
                    ratingsPromptState.setPendingTrigger("SCREENINGS_AND_VACCINATION");
                }
                if (card.cardType == HomeCardType.VITALITY_HEALTH_CHECK) {
                    ratingsPromptState.setPendingTrigger("VHC");
                }
                if (card.cardType == HomeCardType.NON_SMOKERS_DECLARATION) {
                    ratingsPromptState.setPendingTrigger("NON_SMOKERS_DECLARATION");
                }
                if (card.cardType == HomeCardType.VITALITY_NUTRITION_ASSESSMENT) {
                    ratingsPromptState.setPendingTrigger("VNA");
                }
                if (card.cardType == HomeCardType.VITALITY_HEALTH_REVIEW) {
                    ratingsPromptState.setPendingTrigger("VHR");
                }
                if (card.cardType == HomeCardType.MENTAL_WELLBIENG) {
                    ratingsPromptState.setPendingTrigger("MWB");
                }
            }

        }
    }

    private boolean isCardVisible(HomeCardModel card) {
        // For triggers, a card counts as visible when it is done, whether or not it is on screen.
        return card.isDone();
    }

    protected void disableRatingsPrompt() {
        ratingsPromptState.setEnabled(false);
    }

    protected void checkRatingsPrompt() {
        // Runs only once the view is loaded. If the gift card moment is allowed and prompts are
        // still enabled, prompts are disabled. Then FOR_YOU_ACTIVITIES on first launch takes
        // precedence over NEW_STATUS after a dismissal, so at most one happy moment is shown per
        // call.
        if (view.isLoaded()) {

            if (view.canShowHappyMoment(HappyMomentTrigger.GIFT_CARD_SELECTED) && ratingsPromptState.isEnabled()) {
                disableRatingsPrompt();
            }

            if (view.canShowHappyMoment(HappyMomentTrigger.FOR_YOU_ACTIVITIES)
                    && ratingsPromptState.isFirstLaunch()) {
                view.showHappyMoment(HappyMomentTrigger.FOR_YOU_ACTIVITIES);
            }
            else if (view.canShowHappyMoment(HappyMomentTrigger.NEW_STATUS) && ratingsPromptState.isDismissed()) {
                view.showHappyMoment(HappyMomentTrigger.NEW_STATUS);
            }

        }
    }
}
