/*
 * Holds the construction rules for the partner journey: two presenters, the partner repository,
 * the terms-and-conditions interactor and the PartnerApi client, plus the terms presenter. The
 * factory classes call these methods and add a null check. The static methods are called without a
 * module object, but provideTermsPresenter is an instance method, so TermsPresenterFactory must
 * carry a PartnerJourneyModule.
 */
package com.taldeza.va.injection.partnerjourney;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.partnerjourney.HealthServicesPresenter;
import com.taldeza.va.partnerjourney.PartnerDetailsPresenter;
import com.taldeza.va.partnerjourney.PartnerTermsPresenter;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.partnerjourney.network.PartnerApi;
import com.taldeza.va.partnerjourney.network.PartnerManager;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.support.CmsImageLoader;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class PartnerJourneyModule {

    static HealthServicesPresenter providePartnerPresenter(PartnerRepository service, PartnerManager partnerManager, CmsImageLoader cmsImage, EventBus eventBus) {
        return new HealthServicesPresenter(service, partnerManager, cmsImage, eventBus);
    }

    /**
     * The constructor expects the partner manager, then the event bus, then the repository, which
     * is not the order of this method's parameters.
     */
    static PartnerDetailsPresenter provideDetailsPresenter(PartnerRepository service, PartnerManager partnerManager, EventBus eventBus) {
        return new PartnerDetailsPresenter(partnerManager, eventBus, service);
    }

    static PartnerRepository provideService(DataStore store) {
        return new PartnerRepository(store);
    }

    static TermsAndConditionsInteractor provideTermsAndConditionsUseCase(FileManager file, EventBus event, AppConfigRepository language) {
        // The language and country codes are read from the repository when the interactor is
        // built, and are passed as values rather than the repository itself.
        return new TermsAndConditionsConfigImpl(file, event, language.getLanguageCode(), language.getCountryCode());
    }

    static PartnerApi provideDetailsRequest(ServiceGenerator service) {
        return service.create(PartnerApi.class);
    }

    /**
     * Each call returns a new presenter built from the four arguments as given.
     */
    PartnerTermsPresenter provideTermsPresenter(MainThreadExecutor main, TermsAndConditionsInteractor useCase, TermsAndConditionsNavigator nav, EventBus event) {
        return new PartnerTermsPresenter(main, useCase, nav, event);
    }
}
