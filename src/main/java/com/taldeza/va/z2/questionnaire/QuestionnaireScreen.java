/*
 * Display operations a questionnaire presenter drives: title bar, loading indicator, list refresh,
 * full content and two kinds of submission error.
 */
package com.taldeza.va.z2.questionnaire;

import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.model.QuestionSettings;

import java.util.List;

public interface QuestionnaireScreen {
    void enableHomeAsUp(String title);
    void hideLoading();
    void showLoading();
    void showItems(List<AnswerSummary> items);
    void showConnectionSubmissionError();
    void showGenericSubmissionError();
    void showContent(QuestionSettings settings, List<AnswerSummary> items);
}
