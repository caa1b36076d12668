/*
 * Questionnaire presenter that couples question 143 with the other single-checkbox questions of
 * the current set. recordAnswer hands every answer to onFieldChanged. onFieldChanged ignores
 * question 65, then fetches the current questions from the answer service. If question 143
 * changed, every other single checkbox is cleared, each is resubmitted, and the view refreshes. If
 * any other question changed, 143 is cleared and resubmitted. canContinue defers to the view's
 * isLastQuestion, and isLastSection reads the inherited session.
 */
package com.taldeza.va.vhr.questions;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnaireBasePresenter;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.types.QuestionFieldType;
import com.taldeza.va.questionnaire.types.SingleCheckboxQuestion;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;

import java.util.List;

public class VHRQuestionnairePresenter extends QuestionnaireBasePresenter {
    public VHRQuestionnairePresenter(QuestionnaireNavigator navigator, DisabledFeatureFlags disabledFeatureFlags, QuestionnaireAnswerService questionnaireService, EventBus eventBus, Cancellable cancellable) {
        super(navigator, disabledFeatureFlags, questionnaireService, eventBus, cancellable);
    }

    /**
     * Clears and submits every single checkbox except 143, whether or not it was checked. The view
     * is refreshed once after the loop, even if nothing matched.
     */
    private void uncheckAllSingleCheckboxes(List<Question> questions) {
        for (Question question : questions) {
            // The field-type test guards the cast to SingleCheckboxQuestion; questions of other
            // types are skipped.
            if (question.getQuestionId() != 143 && question.getFieldType() == QuestionFieldType.SINGLE_CHECKBOX) {
                ((SingleCheckboxQuestion) question).setChecked(false);
                questionnaireService.submitAnswer(question);
            }
        }
        view.refreshAnswers();
    }

    /**
     * Despite the name, only question 143 is unchecked, and the loop stops at the first match.
     * The view is refreshed only when 143 was checked, so typing in another answer is not
     * rebound on each key.
     */
    private void uncheckFirstSingleCheckbox(List<Question> questions) {
        for (Question question : questions) {
            if (question.getQuestionId() == 143 && question.getFieldType() == QuestionFieldType.SINGLE_CHECKBOX) {
                boolean wasChecked = ((SingleCheckboxQuestion) question).isChecked();
                ((SingleCheckboxQuestion) question).setChecked(false);
                questionnaireService.submitAnswer(question);
                if (wasChecked) {
                    view.refreshAnswers();
                }
                break;
            }
        }
    }

    private void onFieldChanged(Question changedQuestion) {
        if (changedQuestion.getQuestionId() == 65) {
            // Answers to question 65 trigger no checkbox changes.
            return;
        }

        // Example: 143 and 150 are both checked single checkboxes. A change to 150 clears and
        // submits 143, then refreshes because 143 was checked. A change to 143 clears and submits
        // 150, skips 143 itself, then refreshes.
        List<Question> questions = questionnaireService.getCurrentQuestions();

        // question 143 changed: uncheck every other single checkbox
        if (changedQuestion.getQuestionId() == 143) {
            uncheckAllSingleCheckboxes(questions);
        } else {
            // any other question changed: uncheck the checkbox of question 143
            uncheckFirstSingleCheckbox(questions);
        }
    }

    @Override
    protected boolean isLastSection() {
        return session.isLastSection();
    }

    @Override
    public boolean canContinue() {
        // With VHRQuestionnaireActivity as the view, this returns false.
        return view.isLastQuestion();
    }

    @Override
    protected void recordAnswer(Question question) {
        // Does not call the base recordAnswer; each recorded answer goes only through the checkbox
        // rules in onFieldChanged.
        onFieldChanged(question);
    }
}
