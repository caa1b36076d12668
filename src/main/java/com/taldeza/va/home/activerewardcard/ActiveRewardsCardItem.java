/*
 * A home card for active rewards; getNameResourceId returns the constructor's int as given.
 */
package com.taldeza.va.home.activerewardcard;

import com.taldeza.va.home.section.RankedHomeCard;

public class ActiveRewardsCardItem implements RankedHomeCard {
    public int value;

    public ActiveRewardsCardItem(int pos) {
        this.value = pos;
    }

    @Override
    public int getNameResourceId() {
        return this.value;
    }
}
