/*
 * Realm-stored group of three strings set together by the constructor; only the third has a
 * getter, so the first two are stored but not read back through this class.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class StringTriple  extends RealmObject implements DataModel {
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    public StringTriple() {
    }

    public StringTriple(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public String getThirdValue() {
        return this.thirdValue;
    }

}
