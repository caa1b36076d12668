package com.taldeza.va.injection.factories;

import android.content.Context;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
//pending import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
//pending import com.taldeza.va.core.questionnaire.data.QuestionnaireRepositoryImpl;
//pending import com.taldeza.va.core.questionnaire.data.QuestionnaireResponse;
//pending import com.taldeza.va.core.questionnaire.presenter.QuestionnaireQuestionsPresenter;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSource;
//pending import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
//pending import com.taldeza.va.questionnaire.state.QuestionnaireNavigatorImpl;
//pending import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireInteractor;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
//pending import com.taldeza.va.termsandconditions.TermsAndConditionsImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
//pending import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;
//pending import com.taldeza.va.vhr.QuestionnairePresenter;
//pending import com.taldeza.va.vhr.QuestionnairePresenterImpl;
//pending import com.taldeza.va.vhr.disclaimer.VHRDisclaimerPresenter;
import com.taldeza.va.vhr.content.VHRInfoTextContract;
//pending import com.taldeza.va.vhr.content.VHRInfoTextProvider;
import com.taldeza.va.vhr.landing.VHRLandingContract;
import com.taldeza.va.vhr.landing.VHRLandingController;
//pending import com.taldeza.va.vhr.landing.VHRLandingPresenter;
//pending import com.taldeza.va.vhr.questions.VHRQuestionnaireItem;
//pending import com.taldeza.va.vhr.questions.VHRQuestionnairePresenter;
//pending import com.taldeza.va.vhr.service.VHRQuestionnaireService;

/**
 * Builds the objects for the questionnaire onboarding screens. The three terms providers are
 * static and the factories call them on OnBoardingModule directly, so making one an instance
 * method means changing its factory as well.
 */
public class OnBoardingModule {
    /**
     * Uses the main terms content from the app config, together with that config's terms content
     * source.
     */
    static TermsAndConditionsInteractor provideTermsAndConditions(FileManager rep, final EventBus session, AppConfigRepository user) {
        return new TermsAndConditionsConfigImpl(rep, session, user.getTermsContent(), user.getTermsContentSource());
    }

//pending     static TermsAndConditionsNavigator provideTerms(final EventBus eventBus, ProcessEventsManager dateTimeFormatter) {
//pending         // Both arrays are passed exactly as written, and a new pair is made on every call, so a
//pending         // navigator that changes its arrays affects no other navigator.
//pending         return new TermsAndConditionsImpl(eventBus, dateTimeFormatter, new long[]{141}, new long[]{});
//pending     }

    /**
     * The same as provideTermsAndConditions except that it reads getAlternateTermsContent. Both
     * read getTermsContentSource, so the alternate content is taken from the same source as the
     * main content.
     */
    static TermsAndConditionsInteractor provideAlternateTermsAndConditions(FileManager rep, final EventBus session, AppConfigRepository user) {
        return new TermsAndConditionsConfigImpl(rep, session, user.getAlternateTermsContent(), user.getTermsContentSource());
    }

//pending     /**
//pending      * Two types are named QuestionnaireRepository here. This parameter is the questionnaire.state
//pending      * one, while provideQuestionnaireServiceImpl returns the shared.questionnaire.service one
//pending      * imported above.
//pending      */
//pending     QuestionnaireController provideLandingPresenter(VHRInfoTextContract view, QuestionnaireService service, EventBus session, MainThreadExecutor mainThreadExecutor, com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaire) {
//pending         return new VHRLandingPresenter(view, service, session, mainThreadExecutor, questionnaire);
//pending     }

//pending     /**
//pending      * The third constructor argument is fixed at true for every navigator built here. The mapper
//pending      * passed in must be the same kind that provideVitalityQuestionnaire receives.
//pending      */
//pending     QuestionnaireNavigator provideQuestionnaire(com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaire, QuestionMapper type) {
//pending         return new QuestionnaireNavigatorImpl(questionnaire, type, true);
//pending     }

    QuestionnaireApi provideQuestionnaireServiceLocator(ServiceGenerator client) {
        // The API object comes entirely from the generator, and no other setup is done here.
        return client.create(QuestionnaireApi.class);
    }

    /**
     * Returns the shared.questionnaire.service repository, not the questionnaire.state one. The
     * parameter names do not match their types.
     */
    QuestionnaireRepository provideQuestionnaireServiceImpl(BearerAuthorization session, QuestionnaireApi locator, RequestExecutor client, UserProfileStore user) {
        return new QuestionnaireRepository(session, locator, client, user);
    }

//pending     QuestionnaireSelection provideQuestionsAdapter(com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaire) {
//pending         return new VHRQuestionnaireItem(questionnaire);
//pending     }

//pending     /**
//pending      * Each call wraps the given Context in a new provider.
//pending      */
//pending     VHRInfoTextContract provideContextView(Context context) {
//pending         return new VHRInfoTextProvider(context);
//pending     }

//pending     TermsAndConditionsWithoutButtonPresenter provideDisclaimerPresenter(MainThreadExecutor user, TermsAndConditionsInteractor terms, TermsAndConditionsNavigator termsConditions, EventBus session) {
//pending         return new VHRDisclaimerPresenter(user, terms, termsConditions, session);
//pending     }

    VHRLandingContract provideLandingView(EventBus session, HealthInformationPresenter landing, VitalityAgeDataSource vitalityAge, AppPreferences date) {
        return new VHRLandingController(session, landing, vitalityAge, date);
    }

//pending     QuestionnairePresenter provideQuestionnairePresenter(MainThreadExecutor user, TermsAndConditionsInteractor termsAndConditions, TermsAndConditionsNavigator terms, EventBus session, QuestionnaireInteractor questionnaireService) {
//pending         return new QuestionnairePresenterImpl(user, termsAndConditions, terms, session, questionnaireService);
//pending     }

//pending     QuestionnaireQuestionsPresenter provideQuestionnaireQuestionsPresenter(QuestionnaireNavigator presenter, DisabledFeatureFlags featureFlags, QuestionnaireInteractor questionnaireService, EventBus session, MainThreadExecutor threadExecutor) {
//pending         return new VHRQuestionnairePresenter(presenter, featureFlags, questionnaireService, session, threadExecutor);
//pending     }

//pending     com.taldeza.va.questionnaire.state.QuestionnaireRepository provideVitalityQuestionnaire(DataStore stateStore, QuestionMapper questionnaire, QuestionnaireResponse service) {
//pending         // The numeric and boolean arguments are fixed for every repository built here. Change them
//pending         // only with their meaning in QuestionnaireRepositoryImpl in view.
//pending         return new QuestionnaireRepositoryImpl(stateStore, questionnaire, service, 30, true);
//pending     }

//pending     QuestionnaireInteractor provideQuestionnaireService(QuestionnaireNavigator presenter, QuestionnaireRepository repository, EventBus session, VitalityAgeStore vitalityAge) {
//pending         // This joins the state-side navigator and the service-side repository in one service, so
//pending         // both must come from the same graph.
//pending         return new VHRQuestionnaireService(presenter, repository, session, vitalityAge);
//pending     }
}
