/*
 * Presenter that passes its six dependencies unchanged and in the same order to
 * BasePersonalDetailsPresenter, so all presentation logic lives in that base class.
 */
package com.taldeza.va.profile;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;

public class PersonalDetailsInteractorPresenter extends BasePersonalDetailsPresenter {
    public PersonalDetailsInteractorPresenter(EventBus eventBus, ProfilePhotoManager profilePhotoManager, UserProfileStore partyContext, PersonalDetailsInteractor interactor, AppConfigRepository appConfigRepository, Cancellable cancellable) {
        super(eventBus, profilePhotoManager, partyContext, interactor, appConfigRepository, cancellable);
    }
}
