/*
 * Orders ranked home cards by getNameResourceId, ascending; equal ids compare as zero.
 */
package com.taldeza.va.home.section;

import java.util.Comparator;

public class CardOrderComparator implements Comparator<RankedHomeCard> {
    @Override
    public int compare(RankedHomeCard o1, RankedHomeCard o2) {
        return Integer.compare(o1.getNameResourceId(), o2.getNameResourceId());
    }
}
