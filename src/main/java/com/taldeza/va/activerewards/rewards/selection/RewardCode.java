/*
 * Realm-stored wrapper for one string value; RewardRepository.saveRewardCode writes it from a
 * party preference, and loadRewardCode reads it back through getValueText.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class RewardCode extends RealmObject implements DataModel {
    private String value;

    public RewardCode() {
        setValue("");
    }

    public String getValueText() {
        return getValue();
    }

    public RewardCode(String value) {
        setValue("");
        setValue(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
