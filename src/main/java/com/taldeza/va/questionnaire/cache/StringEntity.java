/*
 * Wraps one String in a Realm object so string lists can be stored as RealmLists, as
 * QuestionnaireEntity does for its labels.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class StringEntity extends RealmObject implements DataModel {
    public StringEntity() {
    }

    public StringEntity(String value) {
        this.value = value;
    }

    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
