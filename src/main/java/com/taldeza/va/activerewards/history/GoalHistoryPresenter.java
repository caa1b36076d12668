/*
 * Declares a refresh and a load of goal history between two dates.
 */
package com.taldeza.va.activerewards.history;

public interface GoalHistoryPresenter {
    void refresh();
    void loadHistory(String startDate, String endDate, boolean leaderBoardOnly);
}
