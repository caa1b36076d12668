/*
 * Drives the help screen: requestHelp asks the interactor for FAQs by tag, and searchHelp asks the
 * search service for details, each after showing progress. Results come back on the event bus as
 * HelpEvent and ContentHelpEvent. The listeners that receive them are registered in start and
 * removed in stop. Each listener hands its work to the main-thread executor before it touches the
 * view.
 */
package com.taldeza.va.help.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.help.HelpEvent;
import com.taldeza.va.help.datasource.HelpDataSource;
import com.taldeza.va.help.interactor.HelpInteractor;
import com.taldeza.va.search.ContentHelpEvent;
import com.taldeza.va.search.HelpSearchService;

public class HelpPresenter<UI extends HelpContract.HelpView> extends AbstractPresenter<UI> implements HelpContract<UI> {
    private HelpInteractor interactor;
    private HelpSearchService contentHelpManager;
    private EventBus eventBus;
    private HelpDataSource dataSource;
    private MainThreadExecutor resourceProvider;

    public HelpPresenter(HelpInteractor membershipPassInteractor,
                         HelpSearchService contentHelpManager,
                         EventBus eventBus,
                         HelpDataSource dataSource,
                         MainThreadExecutor resourceProvider) {
        this.interactor = membershipPassInteractor;
        this.contentHelpManager = contentHelpManager;
        this.eventBus = eventBus;
        this.dataSource = dataSource;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Held in a final field so that stop unregisters the same instance that start registered.
     */
    public final EventListener<HelpEvent> helpEventListener = event -> resourceProvider.execute(() -> onHelpEvent(event));

    /** Results arrive on the request thread; the view hears of them on the main thread. */
    public final EventListener<ContentHelpEvent> contentHelpEventListener = new EventListener<ContentHelpEvent>() {
        @Override
        public void onEvent(ContentHelpEvent event) {
            resourceProvider.execute(() -> showContentHelp(event));
        }

        private void showContentHelp(ContentHelpEvent event) {
            // Details loading is hidden for every outcome, and any event type other than success
            // or not found shows the generic error.
            view.hideDetailsLoading();
            if (event.getEventType() == ContentHelpEvent.EventType.DETAILS_SUCCESS) {
                // On success the items are read back from the search service with the argument 5,
                // rather than taken from the event.
                view.showDetails(contentHelpManager.getHelpItems(5));
            } else if (event.getEventType() == ContentHelpEvent.EventType.DETAILS_NOT_FOUND) {
                view.showDetailsNotFound();
            } else {
                view.showError();
            }


        }
    };

    @Override
    public void searchHelp(String key, String value) {
        view.showSearchProgress();
        contentHelpManager.loadDetails(key, value);
    }

    @Override
    public void start() {
        super.start();

        eventBus.register(HelpEvent.class, helpEventListener);
        eventBus.register(ContentHelpEvent.class, contentHelpEventListener);
    }

    @Override
    public void stop() {
        super.stop();
        // The list is emptied on stop, and nothing in this presenter refills it until the next
        // successful HelpEvent.
        view.clearHelpList();

        eventBus.unregister(HelpEvent.class, helpEventListener);
        eventBus.unregister(ContentHelpEvent.class, contentHelpEventListener);
    }

    @Override
    public void requestHelp(String tagName) {
        view.showLoading();
        interactor.requestFaqsByTag(tagName);
    }

    public void onHelpEvent(HelpEvent membershipPassStatusEvent) {
        // On success both lists are read through the interactor from the local store: at most five
        // items first, then all items.
        if (membershipPassStatusEvent.getResult() == HelpInteractor.HelpRequestResult.SUCCESSFUL) {
            view.hideLoading();
            membershipPassStatusEvent.getPayload();
            view.showHelpList(interactor.getHelpItems(5), interactor.getAllHelpItems());
        } else {
            // Loading is hidden for every result, and any result other than SUCCESSFUL, including
            // NONE, shows the error.
            view.hideLoading();
            view.showError();
        }
    }

    @Override
    public void attachView(UI view) {
        // Stores the view that every callback here uses, so it has to be attached before start,
        // searchHelp or requestHelp runs.
        this.view = view;
    }

    @Override
    public void pause(boolean configChange) {
        super.pause(configChange);
    }

    @Override
    public void onCancel(boolean configChange) {
        super.onCancel(configChange);
    }
}
