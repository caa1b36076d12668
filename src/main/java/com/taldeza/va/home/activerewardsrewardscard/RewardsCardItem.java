/*
 * A home card for rewards; getNameResourceId returns the constructor's int as given, with no
 * mapping.
 */
package com.taldeza.va.home.activerewardsrewardscard;

import com.taldeza.va.home.section.RankedHomeCard;

public class RewardsCardItem implements RankedHomeCard {
    public int value;

    public RewardsCardItem(int pos) {
        this.value = pos;
    }

    @Override
    public int getNameResourceId() {
        return this.value;
    }
}
