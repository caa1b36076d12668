/*
 * Gson model for an FAQ payload: the "FAQ" JSON array maps to faqs, and each entry holds an answer
 * and a question.
 */
package com.taldeza.va.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqResponse {
    @SerializedName("FAQ")
    public List<FaqItem> faqs;

    public static class FaqItem {
        @SerializedName("answer")
        public String answer;
        @SerializedName("question")
        public String question;
    }
}
