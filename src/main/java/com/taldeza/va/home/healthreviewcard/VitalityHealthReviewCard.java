/*
 * Ranked home card: the constructor's int is kept in a public field and returned as the value
 * CardOrderComparator compares.
 */
package com.taldeza.va.home.healthreviewcard;

import com.taldeza.va.home.section.RankedHomeCard;

public class VitalityHealthReviewCard implements RankedHomeCard {
    public int nameResourceId;

    public VitalityHealthReviewCard(int nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    @Override
    public int getNameResourceId() {
        return nameResourceId;
    }
}
