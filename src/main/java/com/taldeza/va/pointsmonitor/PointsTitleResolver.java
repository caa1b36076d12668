/*
 * Turns category codes into localized titles by picking a string resource for each code and
 * reading it through the Context it holds. Codes 3 and 8 share the same title. Any code not listed
 * falls back to a generic title.
 */
package com.taldeza.va.pointsmonitor;

import android.content.Context;

import com.taldeza.tawVitality.R;

public class PointsTitleResolver implements PointsTitleProvider {
    private Context context;

    public PointsTitleResolver(Context context) {
        this.context = context;
    }

    private String resolve(int resId) {
        return context.getString(resId);
    }

    @Override
    public String getTitle(int code) {
        // For example, code 4 resolves PM_category_filter_nutrition_title_517, and code 7 is
        // unlisted, so it falls to the default.
        switch (code) {
            case 999:
                return resolve(R.string.PM_category_filter_all_points_title_515);
            case 5:
                return resolve(R.string.PM_category_filter_assessment_title_516);
            case 4:
                return resolve(R.string.PM_category_filter_nutrition_title_517);
            case 6:
                return resolve(R.string.PM_category_filter_screening_title_518);
            case 3:
                return resolve(R.string.PM_category_filter_fitness_title_519);
            case 1:
                return resolve(R.string.PM_category_filter_booster_points_title_520);
            case 2:
                return resolve(R.string.PM_category_filter_points_adjustments_title_521);
            case 8:
                return resolve(R.string.PM_category_filter_fitness_title_519);

            default:
                return resolve(R.string.PM_category_filter_pother_title_521);
        }
    }

    @Override
    public void setContext(Context context) {
        // Later getTitle calls read their strings through the new Context's resources.
        this.context = context;
    }
}
