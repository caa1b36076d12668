/*
 * Request body for a language preference; Gson writes it as a languagePreference object holding
 * the code under "isocode" and the text under "value".
 */
package com.taldeza.va.requests;

import com.google.gson.annotations.SerializedName;

public class LanguageRequest {
    @SerializedName("languagePreference")
    public Language languagePreference;

    public LanguageRequest(String code, String value) {
        languagePreference = new Language(code, value);
    }

    public static class Language {
        @SerializedName("isocode")
        public String isoCode;
        @SerializedName("value")
        public String value;

        public Language(String isoCode, String value) {
            this.isoCode = isoCode;
            this.value = value;
        }
    }
}
