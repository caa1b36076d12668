/*
 * Home card storing a single int id, exposed through getNameResourceId so sections can order it
 * among the other ranked cards.
 */
package com.taldeza.va.home.healthcheckcard;

import com.taldeza.va.home.section.RankedHomeCard;

public class VitalityHealthCheckCard implements RankedHomeCard {
    public int nameResourceId;

    public VitalityHealthCheckCard(int nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    @Override
    public int getNameResourceId() {
        return nameResourceId;
    }
}
