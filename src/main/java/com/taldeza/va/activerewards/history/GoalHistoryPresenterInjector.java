/*
 * Sets the given GoalHistoryView as the target activity's presenter field.
 */
package com.taldeza.va.activerewards.history;

public final class GoalHistoryPresenterInjector {

    public static void bindPresenter(GoalHistoryActivity target, GoalHistoryView presenter) {

        target.presenter = presenter;
    }
}
