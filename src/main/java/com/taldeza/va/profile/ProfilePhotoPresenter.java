/*
 * Answers ProfilePhotoContract from the session. The three text getters return session values as
 * they are. The photo methods pass the current party id to ProfilePhotoManager.
 */
package com.taldeza.va.profile;

import com.taldeza.va.SessionManager;

public class ProfilePhotoPresenter implements ProfilePhotoContract {
    private final ProfilePhotoManager photoManager;
    private final SessionManager sessionManager;


    public ProfilePhotoPresenter(ProfilePhotoManager photoManager, SessionManager sessionManager) {
        this.photoManager = photoManager;
        this.sessionManager = sessionManager;
    }

    @Override
    public String getTitle() {

        return sessionManager.getAccessToken();
    }

    @Override
    public String getSubtitle() {
        return sessionManager.getRefreshToken() ;

    }

    @Override
    public String getDescription() {
        return sessionManager.getCountryCode();
    }

    @Override
    public void downloadPhoto() {
        // The party id is read from the session on every call, so after a session change the next
        // call uses the new user's photo file.
        photoManager.downloadPhoto(sessionManager.getCurrentPartyId());
    }

    @Override
    public String getPhotoPath() {
        return photoManager.getPhotoPath(sessionManager.getCurrentPartyId());
    }

    @Override
    public boolean hasPhoto() {
        return photoManager.hasPhoto(sessionManager.getCurrentPartyId());
    }
}
