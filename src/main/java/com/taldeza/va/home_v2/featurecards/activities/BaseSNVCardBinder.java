/*
 * A single static helper sets the card's repository field to the screening and vaccination
 * contract passed in.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.screeningcard.ScreeningAndVaccinationCardContract;

public final class BaseSNVCardBinder {

    public static void injectSnvData(BaseSNVCard view, ScreeningAndVaccinationCardContract snvData) {
        view.repository = snvData;
    }
}
