/*
 * Drives a questionnaire screen section by section: the navigator holds the current section, its
 * questions and answers, and this presenter reads from it and tells the attached view what to
 * show. Subclasses decide how an answer is recorded and whether the section is the last one. Going
 * forward keeps the user on the section while the navigator still reports unanswered or valid
 * questions, then advances to the next section, and at the end either finishes or submits through
 * the answer service. The submission result comes back later as a QuestionnaireSubmittedEvent,
 * which is received only between onStart and onStop. The view must be attached before onStart, and
 * setQuestionnaireType must run before a submission or saveAnswers.
 */
package com.taldeza.va.vhr.questionnaire.presenter;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.questionnaire.ui.fields.QuestionViewHolder;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.validations.ValidationResult;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.questionnaire.state.UnitLabels;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireSubmittedEvent;

import java.util.List;

public abstract class QuestionnaireBasePresenter implements QuestionnairePresenter {
    protected final QuestionnaireNavigator questionnaireService;
    protected final EventBus eventBus;
    protected final Cancellable scheduler;
    protected final QuestionnaireAnswerService serviceState;
    protected QuestionnaireView view;
    protected DisabledFeatureFlags session;
    /**
     * Set while goToNext holds the user on the current section, and cleared by loading, going back
     * or finishing.
     */
    private boolean inProgress = false;
    /**
     * Sent with the submission request and used as the navigator's questionnaire id in
     * saveAnswers; it stays 0 until setQuestionnaireType is called.
     */
    private long questionnaireType;
    private EventListener<QuestionnaireSubmittedEvent> requestListener = new EventListener<QuestionnaireSubmittedEvent>() {
        // Any state other than SUCCESSFUL or NONE counts as a failure, which hides loading and may
        // show an error; otherwise the flow moves on to the next question.
        private void handleRequestComplete() {
            if (isRequestFailed()) {
                view.hideLoading();
                handleRequestError();

            } else {
                view.showNextQuestion();
            }
        }

        @Override
        public void onEvent(QuestionnaireSubmittedEvent event) {
            // The event is not handled inline: the state check and the view updates are passed to
            // the scheduler.
            scheduler.execute(this::handleRequestComplete);
        }
    };

    public QuestionnaireBasePresenter(QuestionnaireNavigator questionnaireService,
                                      DisabledFeatureFlags session,
                                      QuestionnaireAnswerService serviceState,
                                      EventBus eventBus,
                                      Cancellable scheduler) {
        this.questionnaireService = questionnaireService;
        this.eventBus = eventBus;
        this.session = session;
        this.scheduler = scheduler;
        this.serviceState = serviceState;
    }


    @Override
    public UnitLabels getCurrentQuestionnaire() {
        return questionnaireService.getQuestionnaireType().getFormatter();
    }

    @Override
    public ValidationResult submitAnswer(Question question) {
        recordAnswer(question);
        ValidationResult validationResult = questionnaireService.submitAnswer(question);
        boolean valid = validationResult.isValid();
        // The current questions are read again after submitting, so the view, the next button and
        // the progress all reflect the navigator's state after the answer.
        List<Question> questions = questionnaireService.getCurrentQuestions();
        view.showQuestions(questions);
        updateNextButton(valid, questions);
        updateProgress();
        return validationResult;
    }

    protected abstract void recordAnswer(Question question);

    protected abstract boolean isLastSection();

    /**
     * Used at start and on back navigation. The flag is reset, and true is passed to
     * updateNextButton so the button state comes only from the question lookups, before the
     * questions are handed to the view.
     */
    private void loadQuestionnaire() {
        inProgress = false;
        updateProgress();
        List<Question> currentQuestions = questionnaireService.getCurrentQuestions();
        updateNextButton(true, currentQuestions);
        view.showQuestionnaire(currentQuestions);
    }

    private boolean hasVisibleQuestions(List<Question> currentQuestions) {
        List<Question> visibleQuestions = questionnaireService.getValidQuestions(currentQuestions, true);
        return visibleQuestions.size() > 0;
    }

    @Override
    public boolean isInProgress() {
        return inProgress;
    }

    @Override
    public void goToNext() {
        view.clearFocus();
        List<Question> currentQuestions = questionnaireService.getCurrentQuestions();
        // There are three outcomes, checked in order. When canContinue holds and either lookup
        // finds questions, the user stays on the section and is scrolled to the first unanswered
        // question. Otherwise the navigator advances and the next question screen opens. When
        // there is no next section, the flow finishes or submits.
        if (canContinue() && (hasAnswers(currentQuestions) || hasVisibleQuestions(currentQuestions))) {
            view.refreshQuestions();
            view.scrollToCurrentQuestion();
            inProgress = true;
        } else if (questionnaireService.moveNext()) {
            view.openQuestion();
            view.setHeaderTitle(questionnaireService.getCurrentLabel());
        } else {
            finishOrNavigate();
        }
    }

    public void finishOrNavigate() {
        // In the last section the flow proceeds at once. Otherwise it shows loading and submits
        // the section's answers, and the outcome arrives later through requestListener. inProgress
        // is cleared either way.
        if (isLastSection()) {
            view.showNextQuestion();
        } else {
            view.showLoading();
            serviceState.requestQuestionnaire(questionnaireType);
        }
        inProgress = false;
    }

    private void handleRequestError() {
        // Failure states other than these two show no message; only loading is hidden.
        if (serviceState.getState() == RequestResult.CONNECTION_ERROR) {
            view.showConnectionError();
        } else if (serviceState.getState() == RequestResult.GENERIC_ERROR) {
            view.showGenericError();
        }
    }

    private boolean isRequestFailed() {
        return serviceState.getState() != RequestResult.SUCCESSFUL && serviceState.getState() != RequestResult.NONE;
    }

    @Override
    public ValidationResult validateAnswer(Question question) {
        return questionnaireService.validateAnswer(question);
    }

    @Override
    public Long getQuestionnaireTypeId() {
        return questionnaireService.getCurrentQuestionId();
    }

    @Override
    public boolean isQuestionVisible(Question question) {
        return questionnaireService.isAnswered(question);
    }

    @Override
    public void handleSelection(QuestionViewHolder holder, Question question) {
        // && binds tighter than ||, so this matches ids from 7 to 64 inclusive or exactly 143; for
        // example 64 and 143 match, while 65 does not.
        if (question.getQuestionId() >= 7 && question.getQuestionId() <= 64 || question.getQuestionId() == 143) {
            view.showInvalidAnswer();
        }
    }

    @Override
    public void setQuestionnaireType(long questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    private void updateNextButton(boolean valid, List<Question> questions) {
        // A null or empty list falls back to the navigator's current questions.
        if (questions == null || questions.isEmpty()) {
            questions = questionnaireService.getCurrentQuestions();
        }
        // The button ends up enabled only if the incoming flag is true and both the unanswered
        // lookup and the valid-question lookup return empty lists.
        valid = valid && !hasAnswers(questions);
        valid = valid && !hasVisibleQuestions(questions);
        view.setNextButtonEnabled(valid);
    }

    private void updateProgress() {
        // The navigator's index is zero-based, so the view gets a one-based position: index 2 of 5
        // is shown as 3 of 5.
        view.setProgress(questionnaireService.getCurrentIndex() + 1, questionnaireService.getQuestionCount());
    }

    private boolean hasAnswers(List<Question> currentQuestions) {
        return questionnaireService.getUnansweredQuestions(currentQuestions, true).size() > 0;
    }

    @Override
    public void onBackRequested() {
        view.clearFocus();
        if (questionnaireService.movePrevious()) {
            view.setHeaderTitle(questionnaireService.getCurrentLabel());
            loadQuestionnaire();
        } else {
            view.closeScreen();
        }
        inProgress = false;
    }

    @Override
    public void saveAnswers(boolean isFullLogout) {
        // questionnaireType must already be set, since it becomes the navigator's questionnaire id
        // before the summary is shown.
        questionnaireService.setQuestionnaireId(questionnaireType);
        view.showSummary(questionnaireService.getCurrentSection());
    }

    @Override
    public void onDetach() {
        view = null;
    }

    @Override
    public void onStart() {
        // The listener is subscribed before loading, and onStop removes the same listener, so
        // results arrive only while started.
        eventBus.subscribe(QuestionnaireSubmittedEvent.class, requestListener);
        loadQuestionnaire();
        view.setHeaderTitle(questionnaireService.getCurrentLabel());
    }

    @Override
    public void onStop(boolean dismissing) {
        eventBus.unsubscribe(QuestionnaireSubmittedEvent.class, requestListener);
    }

    @Override
    public void attachView(QuestionnaireView view) {
        this.view = view;
    }

}
