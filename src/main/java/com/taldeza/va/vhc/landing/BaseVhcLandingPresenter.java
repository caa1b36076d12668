/*
 * Shows a landing list of feedback states. Each refresh reads the states from the measure
 * repository using the attribute keys from contentProvider, sorts them by name and splits them
 * into an unlocked (highlighted) list and a regular list. It then orders each list and hands both
 * to the view. Four event-bus listeners drive the rest: a HealthPlaceholder event reloads the list
 * on asyncExecutor, a failed request shows an error, and card events show success and clear the
 * pending-refresh flag. setView must come before init, because init and the card handlers call the
 * view without a null check. init subscribes the listeners before load starts the points fetch,
 * and pause unsubscribes them.
 */
package com.taldeza.va.vhc.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.vhc.measure.FeedbackState;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.pointsevents.HealthPlaceholder;
import com.taldeza.va.vhc.pointsevents.PotentialPointsFetcher;
import com.taldeza.va.myhealthcards.events.CardHolder;
import com.taldeza.va.myhealthcards.events.CardUpdatedEvent;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.healthinfo.VitalityAgePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class BaseVhcLandingPresenter implements VhcLandingContract
{
    protected final EventBus eventBus;
    protected EventListener<CardHolder> requestCompletedListener;
    protected final VitalityAgePresenter networkManager;
    /**
     * Package-private flag read by start: when it is true there, start refetches through
     * networkManager and marks reauthentication as required. pause and the card handlers set it
     * back to false.
     */
    boolean pendingRefresh;
    protected EventListener<RequestFailedEvent> requestFailedListener;
    protected EventListener<CardUpdatedEvent> eventListener;
    private final DisabledFeatureFlags contentProvider;
    private final Cancellable asyncExecutor;
    protected EventListener<HealthPlaceholder> vhcEventListener;
    protected VhcLandingView view;
    private final PotentialPointsFetcher vhcRepository;
    private final MeasureRepository vhcService;
    /**
     * Full result of the last repository read, sorted by name in place; it stays null until
     * refreshData first runs.
     */
    private List<FeedbackState> allItems;
    /**
     * Protected so a subclass's prepareItems can adjust it. refreshData assigns a new list on each
     * call instead of clearing the old one.
     */
    protected List<FeedbackState> regularItems;
    private List<FeedbackState> highlightedItems;
    private final AppPreferences sessionManager;

    public BaseVhcLandingPresenter(final PotentialPointsFetcher vhcRepository, final MeasureRepository vhcService, final EventBus eventBus, final Cancellable asyncExecutor, final DisabledFeatureFlags contentProvider, final VitalityAgePresenter networkManager, final AppPreferences sessionManager, final HealthInformationPresenter healthInformationPresenter) {
        this.pendingRefresh = false;
        this.highlightedItems = new ArrayList<FeedbackState>();
        this.regularItems = new ArrayList<FeedbackState>();
        this.vhcRepository = vhcRepository;
        this.vhcService = vhcService;
        this.eventBus = eventBus;
        this.asyncExecutor = asyncExecutor;
        this.contentProvider = contentProvider;
        this.networkManager = networkManager;
        this.sessionManager = sessionManager;
    }

    /**
     * The event's content is ignored: any HealthPlaceholder event only queues a full reload of the
     * list on asyncExecutor.
     */
    private void scheduleRefresh(final HealthPlaceholder value) {
        this.asyncExecutor.execute(() -> BaseVhcLandingPresenter.this.refreshView());
    }

    /**
     * Re-reads and re-sorts through refreshData, then clears the loading indicator that load
     * showed. The null check lets it run while no view is set.
     */
    private void refreshView() {
        this.refreshData();
        if (this.view != null) {
            this.view.hideLoading();
        }
    }

    /**
     * Failure handling is queued on asyncExecutor instead of running inside the bus callback.
     */
    private void handleRequestFailedAsync(final RequestFailedEvent value) {
        this.asyncExecutor.execute(() -> BaseVhcLandingPresenter.this.handleRequestFailure(value));
    }

    /**
     * Success is shown, and the pending refresh cleared, only when networkManager's last result is
     * SUCCESSFUL and the card is present with a status that MyHealthContent counts as doing well.
     * Loading is hidden in every case.
     */
    private void handleRequestCompleted(final CardHolder cardHolder) {
        if (this.networkManager.getResult() == RequestResult.SUCCESSFUL) {
            if (cardHolder.card != null && MyHealthContent.isDoingWellCode(cardHolder.card.getStatus())) {
                this.view.showSuccess();
                this.setPendingRefresh(false);
            }
        }
        this.view.hideLoading();
    }

    /**
     * The success message appears once per migration flag. The first card update with migration
     * not done sets the flag and shows it; later updates only hide loading and clear the pending
     * refresh.
     */
    private void handleEvent(final CardUpdatedEvent cardUpdatedEvent) {
        this.view.hideLoading();
        if (!this.sessionManager.isMigrationDone()) {
            this.sessionManager.setMigrationDone();
            this.view.showSuccess();
        }
        this.setPendingRefresh(false);
    }

    // Active items first, then items dated outside the current period, then locked before unlocked.
    private int compareItems(final FeedbackState feedbackState, final FeedbackState feedbackState2) {
        // The arguments are swapped here so that true sorts first; the later steps use natural
        // order, where false comes before true. Example: an active item compared with an inactive
        // one gives compare(false, true) = -1, so the active item is placed first.
        final int compare = Boolean.compare(feedbackState2.isActive(), feedbackState.isActive());
        if (compare != 0) {
            return compare;
        }
        // The period bounds are read from contentProvider on every comparison, not once per sort.
        final Date periodStart = this.contentProvider.getPeriodStartDate();
        final Date periodEnd = this.contentProvider.getPeriodEndDate();
        final int compare2 = Boolean.compare(DateUtils.isInRange(feedbackState.getDate(), periodStart, periodEnd), DateUtils.isInRange(feedbackState2.getDate(), periodStart, periodEnd));
        if (compare2 != 0) {
            return compare2;
        }
        // refreshData sorts only the unlocked list with this comparator, so both sides are
        // unlocked there and this step returns 0. The stable sort then keeps the earlier name
        // order.
        return Boolean.compare(feedbackState.isUnlocked(), feedbackState2.isUnlocked());
    }

    /**
     * Unboxes the event keys, in order, into the primitive array that fetchPoints takes. An empty
     * key list gives an empty array, and a null element would throw NullPointerException on
     * unboxing.
     */
    private int[] getOrderIds() {
        final List<Integer> keys = this.contentProvider.getEventKeys();
        final int[] array = new int[keys.size()];
        int n = 0;
        final Iterator<Integer> iterator = keys.iterator();
        while (iterator.hasNext()) {
            array[n] = iterator.next();
            ++n;
        }
        return array;
    }

    /**
     * Chooses the ordering in sortAndSplitItems: true orders only the unlocked list with
     * compareItems, and false orders both lists by points.
     */
    public abstract boolean shouldSortByDate();

    /**
     * Fills the two lists passed in, whose parameters shadow the fields of the same names;
     * refreshData supplies them fresh and empty.
     */
    private void sortAndSplitItems(final List<FeedbackState> regularItems, final List<FeedbackState> highlightedItems) {
        // Name order comes first so that the later sorts, being stable, keep it for ties. This
        // sorts allItems itself, not a copy.
        Collections.sort(this.allItems, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        for (final FeedbackState feedbackState : this.allItems) {
            // Unlocked items become highlighted; every other item goes to the regular list.
            if (feedbackState.isUnlocked()) {
                highlightedItems.add(feedbackState);
            }
            else {
                regularItems.add(feedbackState);
            }
        }
        if (this.shouldSortByDate()) {
            Collections.sort(highlightedItems, (feedbackState, feedbackState2) -> BaseVhcLandingPresenter.this.compareItems(feedbackState, feedbackState2));
        }
        else {
            // Ascending by points, with ties keeping name order. Example: A/30, B/10, C/30 sort by
            // name as A, B, C, then by points as B(10), A(30), C(30).
            if (!highlightedItems.isEmpty()) {
                Collections.sort(highlightedItems, (feedbackState, feedbackState2) -> {
                    if (feedbackState.getPoints() == feedbackState2.getPoints()) {
                        return 0;
                    }
                    else if (feedbackState.getPoints() > feedbackState2.getPoints()) {
                        return 1;
                    }
                    else {
                        return -1;
                    }
                });
            }
            // The regular list gets the same points order here, but in the date branch it keeps
            // plain name order.
            if (!regularItems.isEmpty()) {
                Collections.sort(regularItems, (feedbackState, feedbackState2) -> {
                    if (feedbackState.getPoints() == feedbackState2.getPoints()) {
                        return 0;
                    }
                    else if (feedbackState.getPoints() > feedbackState2.getPoints()) {
                        return 1;
                    }
                    else {
                        return -1;
                    }
                });
            }
        }
    }

    private void handleRequestFailure(final RequestFailedEvent requestFailedEvent) {
        // Only CONNECTION_ERROR gets its own message; every other failure type maps to the generic
        // error.
        if (requestFailedEvent.getType() == RequestFailedEvent.Type.CONNECTION_ERROR) {
            this.view.showConnectionError();
        }
        else {
            this.view.showGenericError();
        }
        this.view.hideLoading();
    }

    /**
     * The listeners are subscribed before load() asks for the points, so a quick answer is heard.
     */
    @Override
    public void init(final boolean b) {
        this.createListeners();
        this.registerListeners();
        this.view.showHeader();
        this.load();
    }

    @Override
    public void start() {
        this.registerListeners();
        // pause clears this flag, so after a pause this branch runs only if
        // setPendingRefresh(true) is called before start.
        if (this.isPendingRefresh()) {
            this.networkManager.fetch();
            // The flag itself stays set here until a card handler or pause clears it.
            this.clearSession();
        }
    }

    @Override
    public void onItemSelected(final FeedbackState feedbackState) {
        // Any points fetch still running is cancelled before the view opens the item by its points
        // value.
        this.vhcRepository.cancel();
        this.view.openItem(feedbackState.getPoints());
    }

    @Override
    public void load() {
        // Loading stays visible until a handler hides it. The list is first filled from the
        // repository, then saveSortOrder starts the points fetch; a later HealthPlaceholder event
        // reloads the list and hides loading.
        this.view.showLoading();
        this.refreshData();
        this.saveSortOrder();
    }

    protected void registerListeners() {
        // Subscribed once: init and each start after a pause subscribe them.
        this.unregisterListeners();
        this.eventBus.subscribe(HealthPlaceholder.class, this.vhcEventListener);
        this.eventBus.subscribe(RequestFailedEvent.class, this.requestFailedListener);
        this.eventBus.subscribe(CardHolder.class, this.requestCompletedListener);
        this.eventBus.subscribe(CardUpdatedEvent.class, this.eventListener);
    }

    protected void createListeners() {
        // Each listener is kept in a field so that unregisterListeners can pass the same instance
        // back to the bus. A subclass may replace one after calling this, as long as it does so
        // before registerListeners.
        this.vhcEventListener = (healthPlaceholder -> {
            this.scheduleRefresh(healthPlaceholder);
            return;
        });
        this.requestFailedListener = (requestFailedEvent -> {
            this.handleRequestFailedAsync(requestFailedEvent);
            return;
        });
        this.requestCompletedListener = (cardHolder -> {
            this.handleRequestCompleted(cardHolder);
            return;
        });
        this.eventListener = (cardUpdatedEvent -> {
            this.handleEvent(cardUpdatedEvent);
            return;
        });
    }

    @Override
    public void saveSortOrder() {
        // Sends contentProvider's event keys, in list order, to the points fetcher; nothing is
        // stored here.
        final int[] orderIds = this.getOrderIds();
        this.vhcRepository.fetchPoints(orderIds);
    }

    @Override
    public void stop() {
        // Only the networkManager request is cancelled; the listeners stay subscribed until pause.
        this.networkManager.cancel();
    }

    /**
     * Hook that runs after sorting and before showItems. A subclass can edit regularItems here,
     * while the highlighted list is private to this class.
     */
    protected abstract void prepareItems();

    public boolean refreshData() {
        this.allItems = this.vhcService.getFeedbackStates(this.contentProvider.getAttributeKeys());
        this.highlightedItems = new ArrayList<FeedbackState>();
        // Fresh lists are assigned before filling, so items from a previous refresh are not
        // carried over.
        this.sortAndSplitItems(this.regularItems = new ArrayList<FeedbackState>(), this.highlightedItems);
        this.prepareItems();
        if (this.view != null) {
            this.view.showItems(this.regularItems, this.highlightedItems);
        }
        // True when either list holds an item. An empty read gives false, but the view still
        // receives two empty lists.
        return this.highlightedItems.size() > 0 || this.regularItems.size() > 0;
    }

    @Override
    public void setView(final VhcLandingView view) {
        // Set this before init: init, load and the event handlers call the view directly, and only
        // refreshView and refreshData check it for null.
        this.view = view;
    }

    @Override
    public void pause(final boolean b) {
        // No events are handled while paused; start subscribes the listeners again.
        this.unregisterListeners();
        this.setPendingRefresh(false);
    }

    private void unregisterListeners() {
        this.eventBus.unsubscribe(HealthPlaceholder.class, this.vhcEventListener);
        this.eventBus.unsubscribe(RequestFailedEvent.class, this.requestFailedListener);
        this.eventBus.unsubscribe(CardHolder.class, this.requestCompletedListener);
        this.eventBus.unsubscribe(CardUpdatedEvent.class, this.eventListener);
    }

    @Override
    public void setPendingRefresh(final boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public void clearSession() {
        // Only marks reauthentication as required in the preferences; the pending-refresh flag is
        // left unchanged.
        this.sessionManager.setReauthRequired();
    }

    public boolean isPendingRefresh() {
        return this.pendingRefresh;
    }

}
