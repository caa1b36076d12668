package com.taldeza.va.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqResponse {
    @SerializedName("FAQ")
    public List<FaqEntry> faqs;

    public static class FaqEntry {
        @SerializedName("answer")
        public String answer;
        @SerializedName("question")
        public String question;
    }
}
