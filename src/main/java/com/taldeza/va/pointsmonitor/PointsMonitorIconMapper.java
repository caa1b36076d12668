/*
 * Maps an activity category id to a drawable for the points monitor filter icons. Ids 3 and 8
 * share one icon, as do 6 and 12, and 999 gets the all icon. Any unlisted id, such as 7, falls
 * back to the other icon.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.tawVitality.R;

public class PointsMonitorIconMapper {
    public int getIconResource(int activityCategoryId) {
        switch (activityCategoryId) {
            case 1:
                return R.drawable.booster_points;
            case 2:
                return R.drawable.pointsadjustment;
            case 3:
                return R.drawable.pmfilter_getactive;
            case 4:
                return R.drawable.pmfilter_nutrition;
            case 5:
                return R.drawable.pmfilter_assessments;
            case 6:
            case 12:
                return R.drawable.pmfilter_screening;
            case 8:
                return R.drawable.pmfilter_getactive;
            case 999:
                return R.drawable.pmfilter_all;
            default:
                return R.drawable.pmfilter_other;
        }
    }}
