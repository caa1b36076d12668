/*
 * Drives the landing screen. init calls setLoading(true), which updates the view and asks
 * cardRepository to load the ids the subclass returns from fetchCardIds. Results return through
 * the event bus: while subscribed, cardListener reads sections from cardSource and hands them to
 * the view with showContent. start subscribes and replays a result that is already present, while
 * pause and stop unsubscribe. attachView has to run before init or setLoading, since both
 * dereference view.
 */
package com.taldeza.va.myhealthcards.landing;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.myhealthcards.events.CardUpdatedEvent;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.vitalityage.model.AttributeSection;

import java.util.List;

public abstract class BaseMyHealthLandingPresenter implements MyHealthLandingPresenter {
    protected MyHealthLandingView view;
    protected final EventBus cardStore;
    protected final HealthInformationPresenter cardRepository;
    private final MyHealthCardSource cardSource;

    public BaseMyHealthLandingPresenter(EventBus cardStore, HealthInformationPresenter cardRepository, MyHealthCardSource cardSource) {
        this.cardStore = cardStore;
        this.cardRepository = cardRepository;
        this.cardSource = cardSource;
    }

    private void updateCards() {
        // The result is not read here; cardListener picks it up when a CardUpdatedEvent arrives or
        // when start finds a non-null getResult.
        List<Long> healthIDs = fetchCardIds();
        cardRepository.load(healthIDs, false);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // true shows the swipe spinner through showRefreshing, and false shows the full loading
        // indicator through showLoading; a reload follows in both cases.
        if (isLoading) {
            view.showRefreshing();
        } else {
            view.showLoading();
        }
        updateCards();
    }

    @Override
    public void init(boolean isDataMissing) {
        setLoading(true);
    }

    @Override
    public void start() {
        // Subscribed only from onStart until onPause or onStop. A load that ended outside that
        // window (while the onboarding opened by onInitialize covered the screen) is shown now.
        cardStore.subscribe(CardUpdatedEvent.class, cardListener);
        if (cardRepository.getResult() != null) cardListener.onEvent(new CardUpdatedEvent());
    }

    @Override
    public void attachView(MyHealthLandingView view) {
        this.view = view;
    }

    /**
     * With isContentShown false only the list is replaced and the loading or content visibility
     * stays as it was.
     */
    public void notifyCards(List<AttributeSection> cards, boolean isContentShown) {
        if (isContentShown) view.showContent();
        view.showCards(cards);
    }

    protected abstract List<Long> fetchCardIds();

    /**
     * Kept as one final instance so that stop and pause unsubscribe the same listener object that
     * start subscribed.
     */
    protected final EventListener<CardUpdatedEvent> cardListener = new EventListener<CardUpdatedEvent>() {
        @Override
        public void onEvent(CardUpdatedEvent event) {
            List<AttributeSection> cards = cardSource.getCards();
            notifyCards(cards, true);
        }
    };

    @Override
    public void stop() {
        cardStore.unsubscribe(CardUpdatedEvent.class, cardListener);
    }

    @Override
    public void pause(boolean isChangingConfigurations) {
        // Unsubscribes whatever isChangingConfigurations is, exactly as stop does.
        cardStore.unsubscribe(CardUpdatedEvent.class, cardListener);
    }
}
