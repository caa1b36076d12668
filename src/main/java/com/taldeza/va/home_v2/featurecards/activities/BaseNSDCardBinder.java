/*
 * A single static helper stores the given StatusMarker in the card's repository field.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.status.StatusMarker;

public final class BaseNSDCardBinder {

    public static void injectNsdData(BaseNSDCard view, StatusMarker nsdData) {
        view.repository = nsdData;
    }
}
