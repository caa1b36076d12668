/*
 * Presenter for the points monitor: it holds the selected category code, builds the month list,
 * and starts history loads through PointsHistoryControl. init pushes the months to the view. start
 * registers for PointsMonitorPlaceholder, shows loading and loads unless a request is already
 * running, and pause unregisters. A PointsMonitorPlaceholder event resets the view to content
 * through the main-thread executor. A filter change publishes PointsMonitorEmptyState, which the
 * fragment listens for to retitle its toolbar.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.attachments.ResponseCode;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.support.DateUtils;

import java.util.List;

public class PointsMonitorPresenter extends AbstractPresenter<PointsMonitorContract.PointsMonitorView> implements PointsMonitorContract, EventListener<PointsMonitorPlaceholder> {

    private PointsHistoryControl userSession;
    /**
     * 999 is the code of the fragment's All points option.
     */
    private int selectedFilter = 999;
    private Cancellable mainThread;
    private EventBus eventBus;
    private PointsTitleProvider filterLabels;
    protected AppPreferences appSettings;

    public PointsMonitorPresenter(Cancellable mainThread, PointsHistoryControl userSession, EventBus eventBus, PointsTitleProvider filterLabels, AppPreferences appSettings) {
        this.mainThread = mainThread;
        this.userSession = userSession;
        this.eventBus = eventBus;
        this.filterLabels = filterLabels;
        this.appSettings = appSettings;
    }

    private String getSelectedFilterLabel() {
        return filterLabels.getTitle(selectedFilter);
    }

    protected List<PointsEntryKey> createMonthItems(){
        throw new NullPointerException();
    }

    private int getLastMonthIndex() {
        return getEndMonthIndex() - 1;
    }

    private int getLastYearIndex() {
        return toYearIndex(getLastMonthIndex());
    }

    private int toYearIndex(int monthIndex) {
        // With a current month index of 5, getEndMonthIndex is 41, the last index is 40 and the
        // last year index is 3; index 5 gives year index 0, three years before the current year,
        // and index 40 gives the current year.
        return monthIndex / 12;
    }

    private void resetView() {
        if (view != null) {
            view.showContent();
            view.clearError();
        }
        if(eventBus!=null) {
            // Lets other listeners on the bus react to the reset.
            eventBus.publish(new ResetEvent());
        }
    }

    @Override
    public void refreshSession() {
        userSession.refresh();
    }

    @Override
    public PointsTitleProvider getFilterLabels() {
        return filterLabels;
    }

    @Override
    public void setSelectedFilter(int categoryCode) {
        // Re-selecting the current code publishes nothing, so listeners only hear about real
        // changes.
        if (selectedFilter == categoryCode) {
            return;
        }
        selectedFilter = categoryCode;
        eventBus.publish(new PointsMonitorEmptyState());
    }

    @Override
    public boolean isDataAvailable() {
        return userSession.hasEntries();
    }

    @Override
    public void init(boolean isBecomingVisibleToUser) {
        super.init(isBecomingVisibleToUser);
        // Runs on every init, so the view gets a freshly built month list each time.
        view.showMonths(createMonthItems());
    }

    @Override
    public void start() {
        super.start();
        eventBus.register(PointsMonitorPlaceholder.class, this);
        // Loading stays visible until the view is told otherwise, so every start reloads the
        // history (unless a request is in flight) and its result shows the content.
        view.showLoading();
        if (!userSession.isRequestInProgress()) {
            userSession.load();
        }
    }

    protected int getFirstMonthIndex() {
        return DateUtils.currentMonth();
    }

    protected int getEndMonthIndex() {
        return DateUtils.currentMonth() + 36;
    }

    protected int getMonthOfYear(int monthIndex) {
        return monthIndex % 12;
    }

    protected int getYearOfIndex(int monthIndex) {
        int yearsAgo = getLastYearIndex() - toYearIndex(monthIndex);
        return DateUtils.currentYear() - yearsAgo;
    }

    @Override
    public ResponseCode getSelectedFilter() {
        return new ResponseCode(selectedFilter, getSelectedFilterLabel());
    }

    @Override
    public void onEvent(PointsMonitorPlaceholder data) {
        // The reset runs through mainThread.execute rather than inside the bus callback.
        mainThread.execute(() -> resetView());
    }

    @Override
    public void pause(boolean isChangingConfiguration) {
        super.pause(isChangingConfiguration);
        eventBus.unregister(PointsMonitorPlaceholder.class, this);
    }
}
