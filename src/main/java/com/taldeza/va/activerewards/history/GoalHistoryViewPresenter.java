/*
 * The presenter behind the goal history screen. init subscribes to GoalProgressRequestResult
 * events, and start asks the history loader to load a range ending before tomorrow. Each result is
 * passed to the attached view on the main thread, as onRefresh on success or onRetry on failure.
 * pause unsubscribes only when the screen is closing. getHistoryByGroup reads the goals kept in
 * the repository, sorts them newest first and groups them under their formatted month.
 */
package com.taldeza.va.activerewards.history;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.ActiveRewardsDateRanges;
import com.taldeza.va.activerewards.landing.repository.GoalProgressRepository;
import com.taldeza.va.activerewards.landing.service.EffectivePeriod;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goal history of the last six months: loads it through the history presenter, keeps it in the
 * store and groups the stored weeks by month, newest first.
 */
public class GoalHistoryViewPresenter extends AbstractPresenter<GoalHistoryView.GoalHistoryViewListener> implements GoalHistoryView {
    private final GoalHistoryPresenter historyLoader;
    private final EventBus eventBus;
    private final MainThreadExecutor uiExecutor;
    private final GoalProgressRepository repository;
    /**
     * Kept in one field so that unsubscribe is given the same listener object that subscribe was
     * given.
     */
    private final EventListener<GoalProgressRequestResult> resultListener = this::onResult;

    public GoalHistoryViewPresenter(GoalHistoryPresenter historyLoader, EventBus eventBus, MainThreadExecutor uiExecutor, GoalProgressRepository repository) {
        this.historyLoader = historyLoader;
        this.eventBus = eventBus;
        this.uiExecutor = uiExecutor;
        this.repository = repository;
    }

    private void onResult(GoalProgressRequestResult result) {
        // Results may arrive on another thread; the view is touched only on the main thread, and
        // only while a view is attached.
        uiExecutor.execute(() -> {
            if (!hasView()) {
                return;
            }
            if (result.isSuccessful()) {
                view.onRefresh();
            } else {
                view.onRetry();
            }
        });
    }

    @Override
    public void init(boolean firstRun) {
        // Unsubscribing first means that a second init does not leave the same listener subscribed
        // twice.
        eventBus.unsubscribe(GoalProgressRequestResult.class, resultListener);
        eventBus.subscribe(GoalProgressRequestResult.class, resultListener);
    }

    @Override
    public void start() {
        refreshHistory();
    }

    @Override
    public void pause(boolean isClosing) {
        // A pause that is not closing keeps the subscription, so a result that arrives while
        // paused still reaches the screen if its view is attached.
        if (isClosing) {
            eventBus.unsubscribe(GoalProgressRequestResult.class, resultListener);
        }
    }

    @Override
    public void refreshHistory() {
        try {
            EffectivePeriod period = ActiveRewardsDateRanges.getRangeBeforeDate(ActiveRewardsDateRanges.getTomorrowDate());
            historyLoader.loadHistory(period.effectiveFrom, period.effectiveTo, true);
        } catch (ParseException e) {
            // If the range cannot be parsed, no load starts and the view shows its retry dialog
            // instead.
            view.onRetry();
        }
    }

    @Override
    public boolean hasHistory() {
        return !repository.getGoals().isEmpty();
    }

    /** Weeks newest first, grouped under their month, e.g. "March 2024". */
    @Override
    public Map<String, List<GoalProgress>> getHistoryByGroup() {
        List<GoalProgress> goals = new ArrayList<>(repository.getGoals());
        // Sorts a copy, so the repository's list is left unchanged. Comparing second to first
        // gives descending effectiveFrom.
        Collections.sort(goals, (first, second) -> second.getEffectiveFrom().compareTo(first.getEffectiveFrom()));
        Map<String, List<GoalProgress>> months = new LinkedHashMap<>();
        for (GoalProgress goal : goals) {
            String month = DateFormatHelper.formatMonthYear(new LocalDate(goal.getEffectiveFrom()));
            // The LinkedHashMap keeps months in the order first met. Because the weeks are already
            // sorted, the newest month comes first and each month's weeks stay newest first.
            if (!months.containsKey(month)) {
                months.put(month, new ArrayList<>());
            }
            months.get(month).add(goal);
        }
        return months;
    }
}
