/*
 * Builds the request that records a login attempt: whether it succeeded, when it happened, and the
 * user's instruction responses, each with an id, a numeric type key and a value.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class CaptureLoginEventServiceRequest {
    @SerializedName("loginSuccess")
    public boolean loginSuccess;
    @SerializedName("userInstructionResponses")
    public UserInstructionResponse[] userInstructionResponses;
    @SerializedName("loginDate")
    public String loginDate;

    public static class UserInstructionResponse {
        @SerializedName("id")
        public long id;
        @SerializedName("typeKey")
        public long type;
        @SerializedName("value")
        public String value;

        public UserInstructionResponse(long id, String type, String value) {
            this.id = id;
            // The type arrives as a string and is parsed to a long, so "3" becomes 3; a null or
            // non-numeric string throws NumberFormatException.
            this.type = Long.parseLong(type);
            this.value = value;
        }
    }
}
