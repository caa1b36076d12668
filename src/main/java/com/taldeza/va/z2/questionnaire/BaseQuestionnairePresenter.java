/*
 * Presenter that loads a questionnaire category and passes the result to a QuestionnaireScreen.
 * Results come back through the event bus rather than return values: start subscribes and calls
 * the service, and a QuestionnaireChangedEvent or RequestFailedEvent then leads, on the executor,
 * to loadContent or showFailure, each of which hides the loading indicator. The calls must come in
 * order: attachView, then init to create the listeners, then start, with pause unregistering them.
 */
package com.taldeza.va.z2.questionnaire;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireChangedEvent;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.model.QuestionSettings;

import java.util.List;

public abstract class BaseQuestionnairePresenter implements QuestionnaireController {
    protected final EventBus eventRegistry;
    protected final Cancellable executor;
    protected final QuestionnaireService questionnaireService;
    protected final QuestionnaireRepository repository;
    protected final LearnContent content;
    /**
     * Set only by attachView; every screen call below expects it to be non-null.
     */
    protected QuestionnaireScreen view;

    /**
     * Null until createListeners runs, so init must come before start or subscribe would register
     * null listeners.
     */
    protected EventListener<RequestFailedEvent> failureListener;
    protected EventListener<QuestionnaireChangedEvent> resultListener;

    public BaseQuestionnairePresenter(LearnContent content, Cancellable executor, EventBus registry, QuestionnaireService questionnaireService, QuestionnaireRepository repository) {
        this.executor = executor;
        this.content = content;
        this.eventRegistry = registry;
        this.questionnaireService = questionnaireService;
        this.repository = repository;
    }

    /**
     * The event payload is ignored; any change triggers a full reload from the repository.
     */
    private void onQuestionnaireChanged(QuestionnaireChangedEvent e) {
        executor.execute(this::loadContent);
    }

    private void onRequestFailed(RequestFailedEvent e) {
        executor.execute(() -> processFailure(e));
    }

    private void subscribe() {
        eventRegistry.register(RequestFailedEvent.class, failureListener);
        eventRegistry.register(QuestionnaireChangedEvent.class, resultListener);
    }

    private void unsubscribe() {
        eventRegistry.unregister(RequestFailedEvent.class, failureListener);
        eventRegistry.unregister(QuestionnaireChangedEvent.class, resultListener);
    }

    private void processFailure(RequestFailedEvent e) {
        showFailure(e);
    }

    @Override
    public LearnContent getContent() {
        return content;
    }

    /**
     * Reports the required flag from the repository's current settings.
     */
    @Override
    public boolean isComplete() {
        return repository.getQuestionnaireSettings().isRequired();
    }

    @Override
    public void init(boolean wasScreenOff) {
        createListeners();
        showContent();
    }

    @Override
    public void start() {
        subscribe();
        // Loaded once subscribed, so the QuestionnaireChangedEvent of this load is always handled.
        loadQuestionnaire();
        // Shows the stored definitions only once, and only when at least one is exclusive. If none
        // is, the screen waits for the reload after the change event.
        List<AnswerSummary> answers = repository.getAllDefinitions();
        // Refresh the list only when one of the questionnaires needs it
        for (AnswerSummary a : answers) {
            if (a.isExclusive()) {
                view.showItems(answers);
                break;
            }
        }
    }

    /**
     * Clears the repository before reading, so settings and definitions are read after the clear,
     * then the content is shown and the loading indicator that loadQuestionnaire turned on is
     * hidden.
     */
    protected void loadContent() {
        repository.clear();
        QuestionSettings settings = repository.getQuestionnaireSettings();
        List<AnswerSummary> items = repository.getAllDefinitions();
        view.showContent(settings, items);
        view.hideLoading();
    }

    @Override
    public void attachView(QuestionnaireScreen viewToAttach) {
        view = viewToAttach;
    }

    /**
     * Sets the up-navigation title from the onboarding title, passed through
     * StringUtils.toDisplayString.
     */
    public void showContent() {
        view.enableHomeAsUp(StringUtils.toDisplayString(content.getOnboardingTitle()));
    }

    public void createListeners() {
        failureListener = e -> onRequestFailed(e);
        resultListener = e -> onQuestionnaireChanged(e);
    }

    /**
     * Connection errors get their own message and all other failure types get the generic one; in
     * both cases the loading indicator is hidden.
     */
    protected void showFailure(RequestFailedEvent e) {
        repository.clear();
        RequestFailedEvent.Type type = e.getType();

        if (type == RequestFailedEvent.Type.CONNECTION_ERROR) {
            view.showConnectionSubmissionError();
        } else {
            view.showGenericSubmissionError();
        }
        view.hideLoading();
    }

    /**
     * Unregisters both listeners, so events arriving after pause are not handled until start
     * subscribes again.
     */
    @Override
    public void pause(boolean isFinishing) {
        unsubscribe();
    }

    @Override
    public void loadQuestionnaire() {
        view.showLoading();
        questionnaireService.loadQuestionnaire(getCategory(), repository);
    }

    /**
     * Category number chosen by each subclass and passed to the service.
     */
    protected abstract int getCategory();

    @Override
    public void onPause() {

    }
}
