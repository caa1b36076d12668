/*
 * Drives MonthItemsPresenter with hand-written fakes: a history control that logs each load and
 * raises a loading flag, a view that logs each callback, and a Cancellable that runs work at once
 * on the calling thread. Because of that inline runner, every effect is in the shared calls list
 * as soon as a presenter method returns, so tests read the list in order and clear it between
 * phases. The EventBus is a real one, used both to feed the presenter events and to count what it
 * posts.
 */
package com.taldeza.va.pointsmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The month tabs, the category filter and the reload of the points history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointsMonitorPresenterTest {
    private final List<String> calls = new ArrayList<>();
    private final EventBus eventBus = new EventBus();
    /**
     * Set by load and never cleared, so after the first load isRequestInProgress reports true for
     * the rest of the test.
     */
    private boolean loading;

    private final PointsHistoryControl history = new PointsHistoryControl() {
        public boolean hasEntries() { return false; }
        public boolean isRequestInProgress() { return loading; }
        public void load() { calls.add("load"); loading = true; }
        public void refresh() { load(); }
    };

    private final PointsMonitorContract.PointsMonitorView view = new PointsMonitorContract.PointsMonitorView() {
        public void clearError() { calls.add("clearError"); }
        public void showContent() { calls.add("content"); }
        public void showLoading() { calls.add("loading"); }
        public void showMonths(List<PointsEntryKey> months) {
            // Logs the month count and the first key's two parts, for example 36 followed by the
            // current short month name and year.
            calls.add(months.size() + " " + months.get(0).getFirst() + " " + months.get(0).getSecond());
        }
    };

    private MonthItemsPresenter presenter() {
        // cancel does nothing and execute runs the work right away, so no work is left pending
        // when a presenter call returns.
        Cancellable inline = new Cancellable() {
            public void cancel() { }
            public void execute(Runnable runnable) { runnable.run(); }
        };
        MonthItemsPresenter presenter = new MonthItemsPresenter(inline, history, eventBus,
                new PointsTitleResolver(RuntimeEnvironment.getApplication()), null);
        presenter.attachView(view);
        return presenter;
    }

    @Test
    public void monthsFromCurrentBackAndReloadOnce() {
        MonthItemsPresenter presenter = presenter();
        presenter.init(true);
        Calendar now = Calendar.getInstance();
        // The first month key is the current month, named from the default locale's short month
        // names, followed by the current year.
        assertEquals("36 " + new DateFormatSymbols().getShortMonths()[now.get(Calendar.MONTH)] + " " + now.get(Calendar.YEAR), calls.get(0));

        calls.clear();
        presenter.start();
        presenter.pause(false);
        presenter.start(); // a request in flight is not started again
        // Trace: the first start shows loading and calls load, which sets loading to true; after
        // the pause, the second start shows loading again but skips load because a request is in
        // progress.
        assertEquals(List.of("loading", "load", "loading"), calls);

        calls.clear();
        List<Object> reset = new ArrayList<>();
        eventBus.register(ResetEvent.class, reset::add);
        // The presenter answers the placeholder event by showing content, clearing the error and
        // posting one ResetEvent.
        eventBus.post(new PointsMonitorPlaceholder());
        assertEquals(List.of("content", "clearError"), calls);
        assertEquals(1, reset.size());
    }

    @Test
    public void filterChangesAreAnnouncedOnce() {
        MonthItemsPresenter presenter = presenter();
        List<Object> changes = new ArrayList<>();
        eventBus.register(PointsMonitorEmptyState.class, changes::add);
        assertTrue(presenter.getSelectedFilter().isNotFound());
        presenter.setSelectedFilter(3);
        // Choosing the same code twice posts one PointsMonitorEmptyState event, not two.
        presenter.setSelectedFilter(3);
        assertEquals(1, changes.size());
        assertEquals(3, presenter.entry().getCode());
        // Code 3 resolves to the fitness category title string.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.taldeza.tawVitality.R.string.PM_category_filter_fitness_title_519),
                presenter.getSelectedFilter().getMessage());
    }
}
