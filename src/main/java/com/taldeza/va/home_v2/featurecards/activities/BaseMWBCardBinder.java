/*
 * A single static helper stores the given CardMarker in the card's repository field.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.card.CardMarker;

public final class BaseMWBCardBinder {

    public static void injectMwbData(BaseMWBCard view, CardMarker mwbData) {
        view.repository = mwbData;
    }
}
