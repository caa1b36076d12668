/*
 * Wraps one String in a Realm object; QuestionnaireEntity keeps its answer values as a list of
 * these.
 */
package com.taldeza.va.questionnaire.cache;

import io.realm.RealmModel;
import io.realm.RealmObject;

public class TextEntity extends RealmObject implements RealmModel {
    public TextEntity() {
    }

    public TextEntity(String value) {
        this.value = value;
    }

    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
