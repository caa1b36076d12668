/*
 * A home card whose getNameResourceId returns the int given at construction, unchanged.
 */
package com.taldeza.va.home;

import com.taldeza.va.home.section.RankedHomeCard;

public class IntCardItem implements RankedHomeCard {
    /**
     * Public and mutable, so writing it changes what getNameResourceId returns.
     */
    public int value;

    public IntCardItem(int pos) {
        this.value = pos;
    }

    @Override
    public int getNameResourceId() {
        return this.value;
    }
}
