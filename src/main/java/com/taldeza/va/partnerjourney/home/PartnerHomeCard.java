/*
 * Home-screen card that holds only a position, which getNameResourceId also returns as its value;
 * the type given to the constructor is not stored.
 */
package com.taldeza.va.partnerjourney.home;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.section.RankedHomeCard;

public class PartnerHomeCard
        implements RankedHomeCard
{
    public int position;

    public PartnerHomeCard(HomeCardType type, int position)
    {
        this.position = position;
    }

    @Override
    public int getNameResourceId() {
        return position;
    }
}
