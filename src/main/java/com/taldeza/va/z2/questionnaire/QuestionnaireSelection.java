/*
 * Presenter that holds a selected section key and reports that section's questions, or an empty
 * state, to its listener.
 */
package com.taldeza.va.z2.questionnaire;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.questionnaire.model.AnswerSummary;

import java.util.List;

public interface QuestionnaireSelection extends Presenter<QuestionnaireSelection.Listener> {
    void setSelectedKey(String theKey);
    String getSelectedDisplayName();

    /**
     * The minimum in showItems comes from the questionnaire settings; showEmpty is used when there
     * are no active definitions.
     */
    interface Listener {
        void showItems(String selection, int minimum, List<AnswerSummary> items);
        void showEmpty();
    }
}
