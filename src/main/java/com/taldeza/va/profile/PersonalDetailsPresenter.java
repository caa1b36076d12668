/*
 * Although named a presenter, this class extends PersonalDetailsInteractorImpl and only passes its
 * repository, event bus, profile store, photo uploader, bearer authorization and preferences
 * straight to that superclass constructor.
 */
package com.taldeza.va.profile;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.ProfilePhotoUploader;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;

public class PersonalDetailsPresenter extends PersonalDetailsInteractorImpl {

    public PersonalDetailsPresenter(PersonalDetailsRepository repository, EventBus eventBus, UserProfileStore partyContext, ProfilePhotoUploader profilePhotoUploader, BearerAuthorization tokenProvider, AppPreferences appPreferences) {
        super(repository, eventBus, partyContext, profilePhotoUploader, tokenProvider, appPreferences);

    }
}
