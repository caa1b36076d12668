/*
 * Contract for a profile-photo header: three display strings, plus downloading, locating and
 * checking the current user's photo.
 */
package com.taldeza.va.profile;

public interface ProfilePhotoContract {
    String getTitle();

    String getSubtitle();

    String getDescription();

    void downloadPhoto();

    String getPhotoPath();

    boolean hasPhoto();
}
