/*
 * A single static helper sets the card's repository field to the health review contract passed in.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.healthreviewcard.VitalityHealthReviewCardContract;

public final class BaseVHRCardBinder {

    public static void injectVhrData(BaseVHRCard view, VitalityHealthReviewCardContract vhrData) {
        view.repository = vhrData;
    }
}
