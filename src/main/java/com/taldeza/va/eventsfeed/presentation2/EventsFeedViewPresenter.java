package com.taldeza.va.eventsfeed.presentation2;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.eventsfeed.CategoryTitleProvider;
import com.taldeza.va.eventsfeed.EventsFeedHelper;
import com.taldeza.va.eventsfeed.data.StringPair;
import com.taldeza.va.eventsfeed.data.query.EventTypeInfo;
import com.taldeza.va.eventsfeed.presentation.EventsFeedPresenter;

import org.threeten.bp.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The events feed screen: one page per month, the current month first and MONTHS months in all,
 * and the event categories the member chose (none chosen, or All, shows every event). The events
 * of all pages are loaded when the screen shows.
 */
public class EventsFeedViewPresenter extends AbstractPresenter<EventsFeedView.EventsFeedViewHost> implements EventsFeedView<EventsFeedView.EventsFeedViewHost> {
    static final int MONTHS = 12;
    private final MainThreadExecutor mainThread;
    private final EventsFeedPresenter feed;
    private final EventBus eventBus;
    private final CategoryTitleProvider titles;
    private List<EventTypeInfo> eventTypes = new ArrayList<>();
    // Fields, so that register and unregister get the same instances.
    private final EventListener<EventsFeedHelper> loadedListener = event -> onLoadEnded();
    private final EventListener<RequestFailedEvent> failedListener = event -> onLoadEnded();

    public EventsFeedViewPresenter(MainThreadExecutor mainThread, EventsFeedPresenter feed, EventBus eventBus, CategoryTitleProvider titles, UserProfileStore userProfileStore) {
        this.mainThread = mainThread;
        this.feed = feed;
        this.eventBus = eventBus;
        this.titles = titles;
    }

    private DateTime now() {
        return new DateTime(System.currentTimeMillis());
    }

    private void onLoadEnded() {
        mainThread.execute(() -> {
            if (hasView()) {
                view.hideLoading();
            }
        });
    }

    @Override
    public void init(boolean firstRun) {
        List<StringPair> months = new ArrayList<>();
        for (int i = 0; i < MONTHS; i++) {
            DateTime month = now().minusMonths(i);
            months.add(new StringPair(month.getDateTime().format(DateTimeFormatter.ofPattern("MMM")), String.valueOf(month.getYear())));
        }
        view.showEventCategories(months);
    }

    @Override
    public void start() {
        eventBus.register(EventsFeedHelper.class, loadedListener);
        eventBus.register(RequestFailedEvent.class, failedListener);
        hideLoading();
    }

    @Override
    public void pause(boolean isClosing) {
        eventBus.unregister(EventsFeedHelper.class, loadedListener);
        eventBus.unregister(RequestFailedEvent.class, failedListener);
    }

    /**
     * Reloads the events of every month page.
     */
    @Override
    public void hideLoading() {
        view.showLoading();
        feed.load(now().minusMonths(MONTHS - 1), now());
    }

    /**
     * Applies the categories chosen in the filter and tells the screen and its pages.
     */
    @Override
    public void showEvents(List<EventTypeInfo> eventTypes) {
        this.eventTypes = eventTypes;
        eventBus.post(new EventsFeedHelper());
    }

    /**
     * A month page was selected; each page reads its own month, so nothing changes here.
     */
    @Override
    public void showError(int position, String year) {
    }

    /**
     * True once events are stored: a failed reload then leaves them showing with a retry.
     */
    @Override
    public boolean isInForeground() {
        return feed.hasEvents();
    }

    @Override
    public List<EventTypeInfo> getEventTypes() {
        return eventTypes;
    }

    /**
     * The one chosen category, or All when none or several are chosen.
     */
    @Override
    public EventTypeInfo getDefaultEventType() {
        return eventTypes.size() == 1 ? eventTypes.get(0) : new EventTypeInfo(999, titles.getCategoryTitle(999));
    }
}
