/*
 * Uploads a profile image through FileManager under a timestamp-based name and reports the outcome
 * as an UploadPhotoEvent on the event bus, storing the returned reference in AppPreferences on
 * success.
 */
package com.taldeza.va.api;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.networking.model.FileUploadServiceResponse;
import com.taldeza.va.profile.UploadPhotoEvent;
import com.taldeza.va.requests.ResponseCallback;

public class ProfilePhotoUploader {

    private final FileManager fileManager;
    private final EventBus eventBus;
    private final AppPreferences profileStore;

    public ProfilePhotoUploader(FileManager fileManager, EventBus eventBus, AppPreferences profileStore) {
        this.fileManager = fileManager;
        this.eventBus = eventBus;
        this.profileStore = profileStore;
    }

    public void uploadProfilePhoto(final FileManager.UploadableFile profileImage, byte[] imageContent, long timeStamp) {
        // Example: timeStamp 42 gives 42_profile.jpg; the name is never empty, so FileManager
        // keeps it.
        String fileName = String.format("%s_profile.jpg", String.valueOf(timeStamp));
        // If profileImage's id already has an active upload, FileManager sends nothing and no
        // event is posted.
        this.fileManager.uploadFile(profileImage, fileName, imageContent, new ResponseCallback<FileUploadServiceResponse>() {
            @Override
            public void onSuccess(FileUploadServiceResponse response) {
                String referenceId = response.body.referenceId;
                saveReference(referenceId);
                // The reference is stored before SUCCESS is posted, so subscribers that read
                // AppPreferences see the new value.
                profileStore.setProfilePhotoReference(referenceId);
                eventBus.post(UploadPhotoEvent.SUCCESS);
            }

            @Override
            public void onAuthFailure() {
                // Authentication failure is reported as CONNECTION_ERROR, while exceptions and
                // server errors both become GENERIC_ERROR.
                eventBus.post(UploadPhotoEvent.CONNECTION_ERROR);
            }

            @Override
            public void onError(Exception exception) {
                eventBus.post(UploadPhotoEvent.GENERIC_ERROR);
            }

            @Override
            public void onServerError(String response, int httpErrorCode) {
                eventBus.post(UploadPhotoEvent.GENERIC_ERROR);
            }
        });
    }

    public void saveReference(String reference) {
    }
}
