package com.taldeza.va.profile;

/**
 * Outcome of uploading the profile photo, posted by ProfilePhotoUploader.
 */
public enum UploadPhotoEvent {
    SUCCESS, CONNECTION_ERROR, GENERIC_ERROR
}
