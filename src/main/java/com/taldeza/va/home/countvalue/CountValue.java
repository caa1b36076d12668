package com.taldeza.va.home.countvalue;

import com.taldeza.va.home.section.RankedHomeCard;

/**
 * Ranked home card for the policy cashback card; it keeps the builder's id as its sort key.
 */
public class CountValue implements RankedHomeCard {
    public int value;

    public CountValue(int value) {
        this.value = value;
    }

    @Override
    public int getNameResourceId() {
        return value;
    }
}
