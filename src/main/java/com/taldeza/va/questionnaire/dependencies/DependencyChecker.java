/*
 * Decides for each question or section whether its dependencies are met and sets its agree button
 * to match. Questions serve as anchors, looked up by id. applyAll walks the holders in the order
 * they were added, and each condition first applies its anchor's own dependencies recursively,
 * tracking anchors in progress in a shared set to cut cycles. A group is AND or OR and stops at
 * the first deciding result.
 */
package com.taldeza.va.questionnaire.dependencies;

import com.taldeza.va.questionnaire.state.AnswerSet;
import com.taldeza.va.questionnaire.state.QuestionnaireDependencyHolder;
import com.taldeza.va.questionnaire.state.Section;
import com.taldeza.va.questionnaire.types.MultiSelectQuestion;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.support.AppLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DependencyChecker {
    private final List<Question> questions;
    private final List<QuestionnaireDependencyHolder> answers;
    /**
     * Anchors whose dependencies are being applied on the current recursion path; each one is
     * removed again when its application returns.
     */
    private final Set<Question> applying = new HashSet<>();

    public DependencyChecker() {
        questions = new ArrayList<>();
        answers = new ArrayList<>();
    }

    private Boolean evaluateCondition(QuestionnaireDependencyHolder holder, Condition condition) {
        if (condition == null) {
            return true;
        }
        Question question = findQuestion(condition.getQuestionId());

        // An unknown anchor fails the condition for a question, but for any other holder, such as
        // a section, the result is the holder's own completeness.
        if (question == null && (holder instanceof Question)) {
            return false;
        }
        if (question == null) {
            return holder.isComplete();
        }

        if (!validateDependency(holder, question)) {
            return false;
        }

        // The anchor's own conditions are applied first, recursively, so a chain of dependencies
        // settles before the anchor's completeness is read. An anchor already being applied
        // further up the chain forms a cycle and fails the condition.
        if (!applying.add(question)) {
            return false;
        }
        try {
            applyDependencies(question);
        } finally {
            applying.remove(question);
        }
        if (!question.isComplete()) {
            return false;
        }
        // Unless isAnchored is true, an anchor without an answer fails here, and in either case an
        // empty answer set fails below.
        if (!question.isAnchored() && !question.hasAnswer()) {
            return false;
        }

        AnswerSet answer = question.buildAnswer();
        //a multi-select answer matches a text condition if any selected value equals it
        if (question instanceof MultiSelectQuestion && condition instanceof TextCondition) {
            String value = ((TextCondition)condition).getText();
            if (answer.containsValue(value)) {
                return answer.hasValues() && condition.evaluate(value);
            }
        }

        return answer.hasValues() && condition.evaluate(answer.getFirstValue());
    }

    private boolean allConditionsMet(QuestionnaireDependencyHolder holder, ConditionGroup dependencies) {
        boolean result = true;
        // Once result is false, the remaining conditions are skipped, so their anchors are not
        // applied from here.
        for (Condition condition : dependencies.conditions) {
            if (result) {
                result = result && evaluateCondition(holder, condition);
            }
        }
        return result;
    }

    private boolean anyConditionMet(QuestionnaireDependencyHolder holder, ConditionGroup dependencies) {
        boolean result = false;
        // Once one condition holds, the rest are skipped.
        for (Condition condition : dependencies.conditions) {
            if (!result) {
                result = result || evaluateCondition(holder, condition);
            }
        }
        return result;
    }

    private Question findQuestion(long questionId) {
        for (Question question : questions) {
            if (questionId == question.getQuestionId()) {
                return question;
            }
        }
        return null;
    }

    /**
     * Only direct conditions are checked; longer cycles are stopped by the applying set instead.
     */
    private boolean isDependencyOf(Question dependentQuestion, Question questionInterested) {

        if(questionInterested.getQuestionnaireDependencies()!=null) {
            for (Condition condition : questionInterested.getQuestionnaireDependencies().conditions) {
                if (condition.getQuestionId() == dependentQuestion.getQuestionId()) {
                    return true;
                }
            }
        }
        return false;
    }

    //rejects a question that depends on itself or on a question depending on it
    private boolean validateDependency(QuestionnaireDependencyHolder holder, Question anchorQuestion) {

        // Sections and other non-question holders skip these checks.
        if(!(holder instanceof Question))
        {
            return true;
        }
        Question questionBeingValidated = (Question) holder;

        if (isSelfDependent(questionBeingValidated, anchorQuestion)) {
            AppLog.logError("DependencyError", "QuestionID:" + questionBeingValidated.getQuestionId());
            AppLog.logError("DependencyError", "Parent QuestionID:" + anchorQuestion.getQuestionId());
            return false;
        }

        if (isDependencyOf(questionBeingValidated, anchorQuestion)) {
            AppLog.logError("DependencyError11", "QuestionID:" + questionBeingValidated.getQuestionId());
            AppLog.logError("DependencyError11", "Parent QuestionID:" + anchorQuestion.getQuestionId());
            return false;
        }

        return true;
    }

    private boolean isSelfDependent(Question card, Question anchorQuestion) {
        return card.getQuestionId() == anchorQuestion.getQuestionId();
    }

    private void applyDependencies(QuestionnaireDependencyHolder holder) {
        ConditionGroup dependencies = holder.getQuestionnaireDependencies();
        // A missing or empty group enables the button.
        if (dependencies == null || dependencies.conditions.isEmpty()) {
            holder.setAgreeButtonEnabled(true);
        } else {
            holder.setAgreeButtonEnabled(dependencies.isAnd
                    ? allConditionsMet(holder, dependencies)
                    : anyConditionMet(holder, dependencies));
        }
    }

    /**
     * Questions added here are both anchors and holders; addQuestions makes anchors only, and
     * withAnswers adds holders only.
     */
    public DependencyChecker withQuestions(List<Question> sections) {
        this.questions.addAll(sections);
        this.answers.addAll(sections);
        return this;
    }

    public void addQuestions(List<Question> questions) {
        this.questions.addAll(questions);
    }

    public DependencyChecker withAnswers(List<Section> sections) {
        this.answers.addAll(sections);
        return this;
    }

    /**
     * A question can be applied several times in one pass, once as a holder and again each time it
     * is reached as an anchor.
     */
    public void applyAll() {
        for (QuestionnaireDependencyHolder holder : answers) {
            applyDependencies(holder);
        }
    }
}
