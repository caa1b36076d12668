/*
 * Gson model of a FAQ response: the JSON array "FAQ" holds objects with a question and an answer.
 */
package com.taldeza.va.help.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqResponse {
    @SerializedName("FAQ")
    public List<FaqItem> faqs;

    public static class FaqItem {
        @SerializedName("question")
        public String question;

        @SerializedName("answer")
        public String answer;
    }
}
