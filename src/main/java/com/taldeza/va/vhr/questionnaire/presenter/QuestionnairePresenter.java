/*
 * Defines the contract between a questionnaire screen and its presenter. The presenter side
 * answers questions about the current section and reacts to navigation. The nested view interface
 * lists what the presenter may ask the screen to do. The default methods map the generic Presenter
 * lifecycle onto questionnaire calls: init to saveAnswers, start to onStart, pause to onStop and
 * stop to onDetach.
 */
package com.taldeza.va.vhr.questionnaire.presenter;

import com.taldeza.va.questionnaire.ui.fields.QuestionViewHolder;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.validations.ValidationResult;
import com.taldeza.va.questionnaire.state.UnitLabels;

import java.util.List;

public interface QuestionnairePresenter extends Presenter<QuestionnairePresenter.QuestionnaireView> {
    UnitLabels getCurrentQuestionnaire();

    boolean isInProgress();

    boolean canContinue();

    void goToNext();

    ValidationResult validateAnswer(Question question);

    Long getQuestionnaireTypeId();

    boolean isQuestionVisible(Question question);

    void handleSelection(QuestionViewHolder questionViewHolder, Question question);

    void setQuestionnaireType(long questionnaireType);

    void onBackRequested();

    ValidationResult submitAnswer(Question question);

    /** Shows the summary of the current section. */
    void saveAnswers(boolean isFullLogout);

    void onDetach();

    /** Listens for the questionnaire's events and loads the current section. */
    void onStart();

    /** The screen's start (PresentedActivity) listens and loads. */
    @Override
    default void start() {
        onStart();
    }

    /** The screen is created: its section (setQuestionnaireType) becomes the current one. */
    @Override
    default void init(boolean firstRun) {
        saveAnswers(firstRun);
    }

    @Override
    default void pause(boolean isClosing) {
        // Pausing ends event delivery through onStop; the view itself is only let go at stop.
        onStop(isClosing);
    }

    @Override
    default void stop() {
        // Stop hands over to onDetach, which in the base presenter drops the view reference, so
        // the view has to be attached again before further use.
        onDetach();
    }

    /**
     * Callbacks the presenter uses to drive the screen. setProgress receives a one-based position
     * and the total count. showQuestionnaire sets up the question list, while showQuestions
     * updates the one already shown.
     */
    interface QuestionnaireView {
        void showQuestions(List<Question> questions);

        boolean isLastQuestion();

        void showNextQuestion();

        void showInvalidAnswer();

        void openQuestion();

        void setHeaderTitle(String label);

        void hideLoading();

        void showLoading();

        void refreshQuestions();

        void setNextButtonEnabled(boolean enabled);

        void scrollToCurrentQuestion();

        void showSummary(String currentSection);

        void showConnectionError();

        void showGenericError();

        void refreshAnswers();

        void closeScreen();

        void setProgress(int currentIndex, long questionCount);

        void showQuestionnaire(List<Question> currentQuestions);

        void clearFocus();
    }
}
