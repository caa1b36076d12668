/*
 * Contract for the personal-details actions of photo upload, email change and new-email
 * verification, plus the result states a request can end in.
 */
package com.taldeza.va.profile;

import android.net.Uri;

import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;

public interface PersonalDetailsInteractor {
    void uploadPhoto(Uri itemUri, String tempPhotoPath, byte[] tempPhotoData);
    void changeEmail(EmailField currentPassword, EmailField newPassword, Password confirmPassword);
    void verifyNewEmail(EmailField email);

    enum PersonalDetailsRequestResult {
        NONE,
        CONNECTION_ERROR,
        GENERIC_ERROR,
        EXISTING_EMAIL,
        SUCCESSFUL
    }
}
