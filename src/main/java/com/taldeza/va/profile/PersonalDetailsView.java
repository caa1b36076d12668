/*
 * View contract that is also a Presenter over its own nested callbacks interface. Callers upload
 * photos and read the party id through it, and the callbacks report loading, errors, email
 * conflicts and loaded details.
 */
package com.taldeza.va.profile;

import android.net.Uri;

import com.taldeza.va.base.Presenter;

public interface PersonalDetailsView extends Presenter<PersonalDetailsView.PersonalDetailsCallbacks> {

    void uploadPhoto(Uri itemUri, String tempPhotoPath, byte[] tempPhotoData);
    long getPartyId();

    interface PersonalDetailsCallbacks {
        void onLoadingStarted();

        void onErrorMessage(String message);

        void onEmailConflict(String email);

        /**
         * The eight values arrive as strings in this fixed order, so implementers must match it.
         */
        void onPersonalDetailsLoaded(String counterState, String givenName, String middleName, String surname, String birthDate, String gender, String email, String contactNumber);
    }

}
