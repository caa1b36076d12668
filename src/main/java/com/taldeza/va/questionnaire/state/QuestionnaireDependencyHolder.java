/*
 * Exposes a questionnaire's dependency conditions and completeness, and lets callers enable or
 * disable its agree button.
 */
package com.taldeza.va.questionnaire.state;

import com.taldeza.va.questionnaire.dependencies.ConditionGroup;

public interface QuestionnaireDependencyHolder {
    ConditionGroup getQuestionnaireDependencies();

    boolean isComplete();

    void setAgreeButtonEnabled(boolean enabled);
}
