package com.taldeza.va.home.ofe;

import com.taldeza.va.home.section.RankedHomeCard;

/**
 * Ranked home card for the fitness events card; it keeps the builder's id as its sort key.
 */
public class OfeCountValue implements RankedHomeCard {
    public int value;

    public OfeCountValue(int value) {
        this.value = value;
    }

    @Override
    public int getNameResourceId() {
        return value;
    }
}
