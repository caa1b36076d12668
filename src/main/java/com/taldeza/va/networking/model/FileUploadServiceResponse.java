/*
 * Maps a file upload response, reading referenceId from inside the JSON object under the key
 * success.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class containing response for fileUpload service
 */
public class FileUploadServiceResponse {
    @SerializedName("success")
    public FileUploadServiceResponseBody body;

    public static class FileUploadServiceResponseBody {
        @SerializedName("referenceId")
        public String referenceId;
    }
}
