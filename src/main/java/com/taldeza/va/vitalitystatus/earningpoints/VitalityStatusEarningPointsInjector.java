/*
 * Writes the three @Inject fields of VitalityStatusEarningPointsActivity directly from outside,
 * with one static setter per field and no checks on the values passed.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.vitalitystatus.StatusTextProvider;

public final class VitalityStatusEarningPointsInjector
{
    public static void setVitalityStatus(VitalityStatusEarningPointsActivity target, StatusTextProvider vitalityStatus)
    {
        target.vitalityStatus = vitalityStatus;
    }

    public static void setPresenter(VitalityStatusEarningPointsActivity target, EarningPointsPresenterContract presenter)
    {
        target.presenter = presenter;
    }

    public static void setActivityNavigator(VitalityStatusEarningPointsActivity target, ActivityNavigator activityNavigator)
    {
        target.activityNavigator = activityNavigator;
    }
}
