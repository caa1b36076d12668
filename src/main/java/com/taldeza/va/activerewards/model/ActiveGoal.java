/*
 * A GoalBase that also records whether the goal is active, passing the category and code fields
 * straight to the parent.
 */
package com.taldeza.va.activerewards.model;

public class ActiveGoal extends GoalBase {
    private final boolean active;

    public ActiveGoal(String categoryCode, String categoryName, int categoryKey, String code, boolean active) {
        super(categoryCode, categoryName, categoryKey, code);
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
