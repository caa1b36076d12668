/*
 * Realm-persisted label and URL pair built from an FaqItem.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.attachments.FaqItem;

import io.realm.RealmObject;

public class HelpLink extends RealmObject implements DataModel {
    private String label;
    private String url;

    public HelpLink() {
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public HelpLink(FaqItem response) {
        // The label takes the FAQ answer and the url takes the question. As a result, getLabel
        // returns the answer text and getUrl returns the question text.
        this.label = response.getAnswer();
        this.url = response.getQuestion();
    }
}
