/*
 * Builds the questionnaire objects: an API handle from ServiceGenerator, a shared repository over
 * it, a navigator, an answer service, terms-and-conditions objects and two presenters. Each method
 * creates a new object with new, except provideQuestionnaireServiceHandler, which returns what
 * ServiceGenerator.create gives. The answer service feeds both presenters, and the terms
 * interactor and navigator feed MWBPresenterImpl. The two terms methods are static and need no
 * module instance, while the rest are instance methods.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.SessionManager;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.mwb.MWBPresenter;
import com.taldeza.va.mwb.MWBPresenterImpl;
import com.taldeza.va.mwb.questionnaire.MwbQuestionnaireService;
import com.taldeza.va.mwb.questions.MWBQuestionnairePresenter;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigatorImpl;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;

public class QuestionnaireModule {
    /**
     * Returns whatever the generator creates for QuestionnaireApi.class, and null is checked in
     * ProvideQuestionnaireServiceHandlerFactory rather than here.
     */
    QuestionnaireApi provideQuestionnaireServiceHandler(ServiceGenerator serviceLocator) {
        return serviceLocator.create(QuestionnaireApi.class);
    }

    /**
     * Each call builds a new MwbQuestionnaireService, which callers see only as
     * QuestionnaireAnswerService.
     */
    QuestionnaireAnswerService provideQuestionnaireService(QuestionnaireNavigator questionnaire, com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository serviceImpl, EventBus context, com.taldeza.va.healthinfo.data.HealthAttributeStore questions) {
        return new MwbQuestionnaireService(questionnaire, serviceImpl, context, questions);
    }

    /**
     * The type is fully qualified because a different QuestionnaireRepository, from
     * questionnaire.state, is imported for provideQuestionnaire.
     */
    com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository provideQuestionnaireServiceImpl(BearerAuthorization connection, QuestionnaireApi handler, RequestExecutor serviceLocator, SessionManager preferences) {
        return new com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository(connection, handler, serviceLocator, preferences);
    }

    QuestionnaireNavigator provideQuestionnaire(QuestionnaireRepository factory, QuestionMapper type) {
        // The literal true is passed as the third constructor argument on every call.
        return new QuestionnaireNavigatorImpl(factory, type, true);
    }

    static TermsAndConditionsInteractor provideTermsAndConditionsRepository(FileManager session, EventBus context, AppConfigRepository repository) {
        // Both ids are read once, when this interactor is built, and passed along with the file
        // manager and event bus.
        return new TermsAndConditionsConfigImpl(session, context, repository.getTermsAndConditionsContentId(), repository.getTermsAndConditionsArticleId());
    }

    static TermsAndConditionsNavigator provideTermsAndConditions(EventBus context, ProcessEventsManager dependency) {
        // Each call passes a new one-element long array and a new empty long array, so no array is
        // shared between instances.
        return new TermsAndConditionsImpl(context, dependency, new long[]{177L}, new long[]{});
    }

    QuestionnairePresenter provideQuestionsPresenter(QuestionnaireNavigator questionnaire, DisabledFeatureFlags data, QuestionnaireAnswerService service, EventBus context, MainThreadExecutor state) {
        return new MWBQuestionnairePresenter(questionnaire, data, service, context, state);
    }

    MWBPresenter provideMwbPresenter(MainThreadExecutor state, TermsAndConditionsInteractor terms, TermsAndConditionsNavigator termsAndConditions, EventBus context, QuestionnaireAnswerService service) {
        // MWBPresenterImpl takes the same five values in the same order as this method's
        // parameters.
        return new MWBPresenterImpl(state, terms, termsAndConditions, context, service);
    }
}
