/*
 * A question and answer pair that Gson can fill from JSON keys of the same names, or that can be
 * built from a HelpLink or from two strings.
 */
package com.taldeza.va.attachments;

import android.os.Build;
import android.text.Html;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.devicedata.HelpLink;

public class FaqItem {
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public FaqItem() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * Strips HTML markup from the question field to plain text, using the compact mode flag on API
     * 24 and later and the single-argument form below it.
     */
    public String getPlainAnswer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(question, Html.FROM_HTML_MODE_COMPACT).toString();
        } else {
            return Html.fromHtml(question).toString();
        }


    }

    public FaqItem(HelpLink helpLink) {
        // The link's URL goes into question and its label into answer.
        this(helpLink.getUrl(), helpLink.getLabel());
    }

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
