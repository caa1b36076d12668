/*
 * Wraps a single int in a Realm object so integer lists can be stored as RealmLists, as
 * QuestionnaireEntity does for its intValues.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class IntegerEntity extends RealmObject implements DataModel {

    public int value;

    public IntegerEntity() {
    }

    public IntegerEntity(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
