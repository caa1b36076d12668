/*
 * Pairs a title with a list of goals; the constructor replaces the default empty list, so passing
 * null leaves goals null.
 */
package com.taldeza.va.benefit.store;

import java.util.ArrayList;
import java.util.List;

public class GoalGroup {
    public String title;
    public List<BenefitGoal> goals = new ArrayList<>();

    public GoalGroup(String title, List<BenefitGoal> goals) {
        this.title = title;
        this.goals = goals;
    }
}
