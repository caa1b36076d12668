/*
 * Holds conditions joined by AND or OR, and the single-condition constructor wraps one condition
 * as an AND group. ConditionFactory fills the list in place, and DependencyChecker reads it.
 */
package com.taldeza.va.questionnaire.dependencies;

import java.util.ArrayList;

public class ConditionGroup {

    final boolean isAnd;
    final ArrayList<Condition> conditions;

    ConditionGroup(boolean isAnd) {
        this.isAnd = isAnd;
        this.conditions = new ArrayList<>();
    }

    static ConditionGroup createAnd() {
        return new ConditionGroup(true);
    }

    static ConditionGroup createOr() {
        return new ConditionGroup(false);
    }

    ConditionGroup(Condition condition) {
        this(true);
        conditions.add(condition);
    }
}
