/*
 * Realm-stored wrapper holding a single key string; the no-argument constructor leaves key null,
 * while the one-argument form sets it.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

public class RewardKey extends RealmObject implements DataModel {
    private String key;

    public String getKeyText() {
        return getKey();
    }

    public RewardKey(String key) {
        setKey(key);
    }

    public RewardKey() {

    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
