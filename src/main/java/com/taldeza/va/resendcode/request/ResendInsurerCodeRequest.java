/*
 * Gson serializes an instance as an object wrapping a nested resendInsurerCodeRequest object that
 * holds username and eventSource.
 */
package com.taldeza.va.resendcode.request;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.textinput.TextInputHolder;

public class ResendInsurerCodeRequest {
    @SerializedName("resendInsurerCodeRequest")
    public final RequestBody body;

    public ResendInsurerCodeRequest(TextInputHolder holder) {
        body = new RequestBody(holder);
    }

    private class RequestBody {
        @SerializedName("username")
        public final String username;
        @SerializedName("eventSource")
        public final int eventSource;

        public RequestBody(TextInputHolder holder) {
            // The username is the holder's EmailField converted with toString, read once at
            // construction.
            username = holder.getText().toString();

            eventSource = 10;
        }
    }
}
