/*
 * Realm-stored question and answer copied from an FAQ response item and returned by getQuestion
 * and getAnswer.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.search.FaqResponse;

import io.realm.RealmObject;

public class SearchResult extends RealmObject implements DataModel {
    public String identifier;
    public String title;

    public SearchResult() {
    }

    public SearchResult(FaqResponse.FaqItem faqItem){
        this.title = faqItem.question;
        // The answer text goes in the field named identifier, and the question in title.
        this.identifier = faqItem.answer;
    }

    public String getQuestion() {
        return title;
    }

    public String getAnswer() {
        return identifier;
    }
}
