/*
 * Holds one public int and returns it as the name resource id, so a write to value after
 * construction changes what getNameResourceId reports.
 */
package com.taldeza.va.home.devicecashback;

import com.taldeza.va.home.section.RankedHomeCard;

public class CashbackValue implements RankedHomeCard {
    public int value;

    public CashbackValue(int value) {
        this.value = value;
    }

    @Override
    public int getNameResourceId() {
        return value;
    }
}
