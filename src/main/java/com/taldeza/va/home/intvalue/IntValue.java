package com.taldeza.va.home.intvalue;

import com.taldeza.va.home.section.RankedHomeCard;

/**
 * Ranked home card for the health services card; it keeps the builder's id as its sort key.
 */
public class IntValue implements RankedHomeCard {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public int getNameResourceId() {
        return value;
    }
}
