/*
 * Realm-stored snapshot of an onboarding item: its code, label and selection state, plus an order,
 * score and timestamp supplied by the caller, all read back through getters.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.snv.c.b.OnboardingItem;

import io.realm.RealmObject;

public class ScoredItem extends RealmObject implements DataModel {
    private String code;
    private int score;
    private boolean active;
    private String label;
    private int order;
    private long timestamp;

    public ScoredItem() {
    }

    /**
     * Order, score and timestamp are stored exactly as passed; no range is checked, and the
     * timestamp's unit is whatever the caller uses.
     */
    public ScoredItem(OnboardingItem onboardingItem, int order, int score, long timestamp) {
        this.code = onboardingItem.getCode();
        this.label = onboardingItem.getLabel();
        this.active = onboardingItem.isSelected();
        this.order = order;
        this.score = score;
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return this.label;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getCode() {
        return this.code;
    }

    public int getOrder() {
        return this.order;
    }

    public int getScore() {
        return this.score;
    }

    public boolean getActive() {
        return this.active;
    }
}
