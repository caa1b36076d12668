/*
 * Saves three weeks into a fresh Realm, then drives GoalHistoryViewPresenter with three pieces: a
 * loader that always posts a generic error, an executor that runs tasks at once, and a listener
 * proxy that records the names of the methods called on it. Checks that start asks for exactly one
 * load and that the error reaches the view as a single onRetry. Also checks that getHistoryByGroup
 * groups the stored weeks by month, with the newest month first and the newest week first within a
 * month.
 */
package com.taldeza.va.activerewards.history;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.landing.repository.GoalProgressRepositoryImpl;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

/** The stored weeks grouped by month, newest first; a failed load asks to retry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoalHistoryTest {
    private Realm realm;

    @After
    public void tearDown() {
        realm.close();
        // The file is deleted only after close, so no stored weeks reach the next test.
        Realm.deleteRealm(realm.getConfiguration());
    }

    @Test
    public void weeksAreGroupedByMonthAndFailuresAskToRetry() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        GoalProgressRepositoryImpl repository = new GoalProgressRepositoryImpl(new RealmDataStore(realm));
        // The weeks are out of order (4 Mar, 26 Feb, 11 Mar), so the grouping has to sort them.
        // The 26 Feb–3 Mar week ends in March but is expected under February.
        String weeks = "{\"getGoalProgressAndDetailsResponse\":{\"goalTrackerOuts\":["
                + "{\"id\":1,\"effectiveFrom\":\"2024-03-04\",\"effectiveTo\":\"2024-03-10\",\"objectiveTrackers\":[]},"
                + "{\"id\":2,\"effectiveFrom\":\"2024-02-26\",\"effectiveTo\":\"2024-03-03\",\"objectiveTrackers\":[]},"
                + "{\"id\":3,\"effectiveFrom\":\"2024-03-11\",\"effectiveTo\":\"2024-03-17\",\"objectiveTrackers\":[]}]}}";
        // Plain Gson parses the JSON straight into the response type, with empty objective
        // trackers.
        repository.saveGoalProgress(new Gson().fromJson(weeks, GetGoalProgressAndDetailsResponse.class));

        // The loader and the presenter share this bus, so the error the loader posts reaches the
        // presenter.
        EventBus bus = new EventBus();
        List<String> loads = new ArrayList<>();
        GoalHistoryPresenter loader = new GoalHistoryPresenter() {
            public void refresh() {
            }

            // Records each requested range and answers at once with GENERIC_ERROR for that same
            // range.
            public void loadHistory(String from, String to, boolean save) {
                loads.add(from + ".." + to);
                bus.post(new GoalProgressRequestResult(RequestResult.GENERIC_ERROR, from, to));
            }
        };
        List<String> calls = new ArrayList<>();
        // Each task runs on the calling thread, so everything the presenter schedules has happened
        // before start() returns.
        GoalHistoryViewPresenter presenter = new GoalHistoryViewPresenter(loader, bus, new MainThreadExecutor() {
            public void execute(Runnable runnable) {
                runnable.run();
            }

            public void cancel() {
            }
        }, repository);
        // Every call on the listener adds its method name in order, so the equality check shows
        // onRetry was the only call.
        presenter.attachView((GoalHistoryView.GoalHistoryViewListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{GoalHistoryView.GoalHistoryViewListener.class}, (proxy, method, args) -> calls.add(method.getName())));
        presenter.init(true);
        presenter.start();
        // Only one load is made, although three weeks are stored.
        assertEquals(1, loads.size());
        assertEquals(List.of("onRetry"), calls);

        Map<String, List<GoalProgress>> months = presenter.getHistoryByGroup();
        // The order of the keys is checked, so the map must list March before February.
        assertEquals(List.of("March 2024", "February 2024"), new ArrayList<>(months.keySet()));
        // Within March, the 11 Mar week precedes the 4 Mar week.
        assertEquals("2024-03-11", months.get("March 2024").get(0).getEffectiveFrom());
        assertEquals(2, months.get("March 2024").size());
    }
}
