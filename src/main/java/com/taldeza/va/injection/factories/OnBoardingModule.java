/*
 * Builds the objects behind the onboarding screens: terms-and-conditions interactors and
 * navigator, questionnaire API, repositories and navigator, and the landing, disclaimer and
 * questionnaire presenters and controllers. Each method only constructs one object from its
 * parameters, and the Provide*Factory classes call these methods and reject a null result. The
 * three terms methods are static and are called on the class itself; the rest are instance methods
 * reached through the module object each factory holds. Two different types named
 * QuestionnaireRepository are used here, the imported shared-service one and the fully qualified
 * questionnaire.state one, so parameters must be matched to the right one.
 */
package com.taldeza.va.injection.factories;

import android.content.Context;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import com.taldeza.va.questionnaire.state.QuestionnaireRepositoryImpl;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSource;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigatorImpl;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireInteractor;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;
import com.taldeza.va.vhr.QuestionnairePresenter;
import com.taldeza.va.vhr.QuestionnairePresenterImpl;
import com.taldeza.va.vhr.disclaimer.VHRDisclaimerPresenter;
import com.taldeza.va.vhr.content.VHRInfoTextContract;
import com.taldeza.va.vhr.content.VHRInfoTextProvider;
import com.taldeza.va.vhr.landing.VHRLandingContract;
import com.taldeza.va.vhr.landing.VHRLandingController;
import com.taldeza.va.vhr.landing.VHRLandingPresenter;
import com.taldeza.va.vhr.questions.VHRQuestionnaireItem;
import com.taldeza.va.vhr.questions.VHRQuestionnairePresenter;
import com.taldeza.va.vhr.service.VHRQuestionnaireService;

/**
 * Holds no fields; an instance exists only so that the non-static provider methods can be called
 * on it.
 */
public class OnBoardingModule {
    /**
     * Reads the main terms content and its source from the app config when the method runs, so
     * each call uses the config values current at that moment.
     */
    static TermsAndConditionsInteractor provideTermsAndConditions(FileManager rep, final EventBus session, AppConfigRepository user) {
        return new TermsAndConditionsConfigImpl(rep, session, user.getTermsContent(), user.getTermsContentSource());
    }

    /**
     * Hands TermsAndConditionsImpl a one-element array holding 141 and an empty array; the
     * ProcessEventsManager is passed on through the parameter named dateTimeFormatter.
     */
    static TermsAndConditionsNavigator provideTerms(final EventBus eventBus, ProcessEventsManager dateTimeFormatter) {
        return new TermsAndConditionsImpl(eventBus, dateTimeFormatter, new long[]{141}, new long[]{});
    }

    /**
     * Differs from provideTermsAndConditions only in taking the alternate terms content; the
     * content source still comes from getTermsContentSource, which both variants share.
     */
    static TermsAndConditionsInteractor provideAlternateTermsAndConditions(FileManager rep, final EventBus session, AppConfigRepository user) {
        return new TermsAndConditionsConfigImpl(rep, session, user.getAlternateTermsContent(), user.getTermsContentSource());
    }

    /**
     * Returns a VHRLandingPresenter typed as QuestionnaireController; its questionnaire argument
     * is the questionnaire.state repository built by provideVitalityQuestionnaire, not the
     * shared-service one.
     */
    QuestionnaireController provideLandingPresenter(VHRInfoTextContract view, QuestionnaireService service, EventBus session, MainThreadExecutor mainThreadExecutor, com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaire) {
        return new VHRLandingPresenter(view, service, session, mainThreadExecutor, questionnaire);
    }

    /**
     * Wraps the state repository and question mapper in a navigator, with the third constructor
     * argument fixed to true.
     */
    QuestionnaireNavigator provideQuestionnaire(com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaire, QuestionMapper type) {
        return new QuestionnaireNavigatorImpl(questionnaire, type, true);
    }

    /**
     * Asks the ServiceGenerator for an implementation of the QuestionnaireApi interface; that API
     * is then fed into provideQuestionnaireServiceImpl as its locator.
     */
    QuestionnaireApi provideQuestionnaireServiceLocator(ServiceGenerator client) {
        return client.create(QuestionnaireApi.class);
    }

    /**
     * Produces the shared-service QuestionnaireRepository, which provideQuestionnaireService takes
     * as its repository argument.
     */
    QuestionnaireRepository provideQuestionnaireServiceImpl(BearerAuthorization session, QuestionnaireApi locator, RequestExecutor client, UserProfileStore user) {
        return new QuestionnaireRepository(session, locator, client, user);
    }

    /**
     * Exposes the state repository to selection code by wrapping it in a VHRQuestionnaireItem.
     */
    QuestionnaireSelection provideQuestionnaireSelection(com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaire) {
        return new VHRQuestionnaireItem(questionnaire);
    }

    VHRInfoTextContract provideVHRInfoTextContract(Context context) {
        return new VHRInfoTextProvider(context);
    }

    /**
     * Takes the same interactor and navigator types as provideQuestionnairePresenter; whether the
     * main or the alternate terms interactor arrives depends on how the caller wires it.
     */
    TermsAndConditionsWithoutButtonPresenter provideDisclaimerPresenter(MainThreadExecutor user, TermsAndConditionsInteractor terms, TermsAndConditionsNavigator termsConditions, EventBus session) {
        return new VHRDisclaimerPresenter(user, terms, termsConditions, session);
    }

    VHRLandingContract provideVHRLandingContract(EventBus session, HealthInformationPresenter landing, VitalityAgeDataSource vitalityAge, AppPreferences date) {
        return new VHRLandingController(session, landing, vitalityAge, date);
    }

    /**
     * Needs the QuestionnaireInteractor that provideQuestionnaireService produces, so that service
     * must be resolvable wherever this presenter is requested.
     */
    QuestionnairePresenter provideQuestionnairePresenter(MainThreadExecutor user, TermsAndConditionsInteractor termsAndConditions, TermsAndConditionsNavigator terms, EventBus session, QuestionnaireInteractor questionnaireService) {
        return new QuestionnairePresenterImpl(user, termsAndConditions, terms, session, questionnaireService);
    }

    /**
     * Returns the vhr.questionnaire.presenter QuestionnairePresenter, a different type from the
     * vhr QuestionnairePresenter returned above; the navigator arrives through the parameter named
     * presenter.
     */
    com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter provideQuestionnaireQuestionsPresenter(QuestionnaireNavigator presenter, DisabledFeatureFlags featureFlags, QuestionnaireAnswerService questionnaireService, EventBus session, MainThreadExecutor threadExecutor) {
        return new VHRQuestionnairePresenter(presenter, featureFlags, questionnaireService, session, threadExecutor);
    }

    /**
     * Builds the state repository that provideQuestionnaire, provideLandingPresenter and
     * provideQuestionnaireSelection consume, passing the fixed value 30 as the last constructor
     * argument.
     */
    com.taldeza.va.questionnaire.state.QuestionnaireRepository provideVitalityQuestionnaire(DataStore stateStore, QuestionMapper questionnaire, QuestionnaireResponse service) {
        return new QuestionnaireRepositoryImpl(stateStore, questionnaire, service, 30);
    }

    /**
     * Combines the navigator, the shared-service repository, the event bus and the vitality age
     * store into the interactor that provideQuestionnairePresenter consumes.
     */
    QuestionnaireInteractor provideQuestionnaireService(QuestionnaireNavigator presenter, QuestionnaireRepository repository, EventBus session, VitalityAgeStore vitalityAge) {
        return new VHRQuestionnaireService(presenter, repository, session, vitalityAge);
    }
}
