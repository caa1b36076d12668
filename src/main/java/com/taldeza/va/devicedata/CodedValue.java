/*
 * Realm-stored key, label and integer weight, set once by the three-argument constructor; the
 * class declares no getters, so the fields are only written here.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class CodedValue extends RealmObject implements DataModel {
    private int weight;
    private String label;
    private String key;

    public CodedValue() {
    }

    public CodedValue(String key, String label, int weight) {
        this.key = key;
        this.label = label;
        this.weight = weight;
    }
}
