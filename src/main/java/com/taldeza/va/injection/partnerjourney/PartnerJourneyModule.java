package com.taldeza.va.injection.partnerjourney;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
//pending import com.taldeza.va.partnerjourney.HealthServicesPresenter;
//pending import com.taldeza.va.partnerjourney.PartnerDetailsPresenter;
//pending import com.taldeza.va.partnerjourney.PartnerTermsPresenter;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.partnerjourney.network.PartnerApi;
//pending import com.taldeza.va.partnerjourney.network.PartnerManager;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.support.CmsImageLoader;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

/**
 * Builds partner journey objects. Most of these providers are static and need no module instance.
 * provideTermsPresenter is an instance method, so TermsPresenterFactory must be given a module.
 */
public class PartnerJourneyModule {

//pending     static HealthServicesPresenter providePartnerPresenter(PartnerRepository service, PartnerManager partnerManager, CmsImageLoader cmsImage, EventBus eventBus) {
//pending         return new HealthServicesPresenter(service, partnerManager, cmsImage, eventBus);
//pending     }

//pending     /**
//pending      * PartnerDetailsPresenter takes its arguments in a different order from this method: manager,
//pending      * then bus, then repository.
//pending      */
//pending     static PartnerDetailsPresenter provideDetailsPresenter(PartnerRepository service, PartnerManager partnerManager, EventBus eventBus) {
//pending         return new PartnerDetailsPresenter(partnerManager, eventBus, service);
//pending     }

    static PartnerRepository provideService(DataStore store) {
        return new PartnerRepository(store);
    }

    /**
     * The language and country codes are read once here, so each interactor keeps the values that
     * were current when it was created.
     */
    static TermsAndConditionsInteractor provideTermsAndConditionsUseCase(FileManager file, EventBus event, AppConfigRepository language) {
        return new TermsAndConditionsConfigImpl(file, event, language.getLanguageCode(), language.getCountryCode());
    }

    static PartnerApi provideDetailsRequest(ServiceGenerator service) {
        return service.create(PartnerApi.class);
    }

//pending     PartnerTermsPresenter provideTermsPresenter(MainThreadExecutor main, TermsAndConditionsInteractor useCase, TermsAndConditionsNavigator nav, EventBus event) {
//pending         return new PartnerTermsPresenter(main, useCase, nav, event);
//pending     }
}
