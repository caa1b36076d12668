/*
 * Wraps an integer count as a RankedHomeCard and returns that count from getNameResourceId.
 */
package com.taldeza.va.home.cards.model;

import com.taldeza.va.home.section.RankedHomeCard;

public class HomeCardCount implements RankedHomeCard {
    public int count;

    public HomeCardCount(int total) {
        this.count = total;
    }

    @Override
    public int getNameResourceId() {
        return count;
    }
}
