/*
 * Defines goal history operations: refreshing, checking for history and getting it grouped by
 * string key, with a listener for user actions.
 */
package com.taldeza.va.activerewards.history;

import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.base.Presenter;

import java.util.List;
import java.util.Map;

public interface GoalHistoryView extends Presenter<GoalHistoryView.GoalHistoryViewListener> {
    void refreshHistory();
    boolean hasHistory();
    Map<String, List<GoalProgress>> getHistoryByGroup();

    /**
     * Callbacks for filter, sort, clear, refresh, back, retry, selection and dismiss actions.
     */
    interface GoalHistoryViewListener {
        void onFilterChanged(boolean showLeaderBoard);

        void onSortChanged(boolean sortAscending);

        void onClearFilters();

        void onRefresh();

        void onBack();

        void onRetry();

        void onItemSelected();

        void onDismiss();
    }
}
