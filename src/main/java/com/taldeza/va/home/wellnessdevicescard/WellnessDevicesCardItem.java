/*
 * Wellness-devices home card holding the int given at construction, returned by getNameResourceId
 * as its sort key among ranked cards.
 */
package com.taldeza.va.home.wellnessdevicescard;

import com.taldeza.va.home.section.RankedHomeCard;

public class WellnessDevicesCardItem implements RankedHomeCard {
    public int nameResourceId;

    public WellnessDevicesCardItem(int nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    @Override
    public int getNameResourceId() {
        return nameResourceId;
    }
}
