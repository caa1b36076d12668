/*
 * Extends the parent's detail title and message to entry types 19 through 22, which all get the
 * same title and the same formatted message. Every other type still gets empty strings.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.tawVitality.R;

public class VitalityStatusDetailsActivity extends VitalityStatusEarningPointsActivity
{
    @Override
    public String getDetailTitle(int pointsEntryType)
    {
        switch (pointsEntryType)
        {
            case 19:
            case 20:
            case 21:
            case 22:
            {
                return getString(R.string.Status_points_detail_title_807);
            }
            default:
            {
                return "";
            }
        }
    }

    @Override
    public String getDetailMessage(int pointsEntryType, String pointsEntryName, Integer points)
    {
        switch (pointsEntryType)
        {
            case 19:
            case 20:
            case 21:
            case 22:
            {
                // points must be non-null for these types, since toString is called on it; the
                // entry name fills two placeholders.
                return getString(R.string.Status_points_detail_title_808, points.toString(), pointsEntryName, pointsEntryName);
            }
            default:
            {
                return "";
            }
        }
    }
}
