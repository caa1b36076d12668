/*
 * A home card for reward counts; getNameResourceId returns the constructor's int as given.
 */
package com.taldeza.va.home.activerewardsrewardscard;

import com.taldeza.va.home.section.RankedHomeCard;

public class RewardsCardCountItem implements RankedHomeCard {
    public int value;

    public RewardsCardCountItem(int pos) {
        this.value = pos;
    }

    @Override
    public int getNameResourceId() {
        return this.value;
    }
}
