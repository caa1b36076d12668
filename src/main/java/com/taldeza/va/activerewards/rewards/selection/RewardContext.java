/*
 * Wraps a DataStore given at construction in a private field.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.base.database.DataStore;

public class RewardContext {

    private DataStore context;

    public RewardContext(DataStore context) {

        this.context = context;
    }
}
