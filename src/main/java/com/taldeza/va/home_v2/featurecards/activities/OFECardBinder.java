/*
 * A single static helper stores the OfeCardSource it receives in the card's repository field.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.ofe.OfeCardSource;

public final class OFECardBinder {

    public static void injectOfeData(OFECard view, OfeCardSource ofeCardSource) {
        view.repository = ofeCardSource;
    }
}
