/*
 * A section that acts as a dependency holder. Its code is parsed into the conditions it depends
 * on. Its enabled flag is what the holder's setter changes and also what isComplete reports.
 */
package com.taldeza.va.questionnaire.state;

import com.taldeza.va.questionnaire.dependencies.ConditionFactory;
import com.taldeza.va.questionnaire.dependencies.ConditionGroup;

import java.util.ArrayList;
import java.util.List;

public class Section implements QuestionnaireDependencyHolder {
    public final long questionId;
    public final String title;
    public final String code;
    public List<Long> dependencyIds;
    public boolean enabled;

    public Section(long questionId, String title, String code, boolean enabled) {
        this.questionId = questionId;
        this.title = title;
        this.code = code;
        dependencyIds = new ArrayList<>();
        this.enabled = enabled;
    }

    @Override
    public void setAgreeButtonEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public ConditionGroup getQuestionnaireDependencies() {
        // Parses the code again on every call, so no parsed result is kept.
        return ConditionFactory.parse(code);
    }

    @Override
    public boolean isComplete() {
        return enabled;
    }
}
