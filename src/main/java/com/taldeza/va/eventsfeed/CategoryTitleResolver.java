/*
 * Resolves a points category id to a localized title through the held Context. The ids 999 and 1
 * to 6 each get their own string resource, and any other id falls through to a shared "other"
 * title. Because of that default, every input yields a string lookup and never null.
 */
package com.taldeza.va.eventsfeed;

import android.content.Context;

import com.taldeza.tawVitality.R;

public class CategoryTitleResolver implements CategoryTitleProvider {
    /**
     * Held for the lifetime of the resolver and used only for getString lookups.
     */
    private Context context;

    public CategoryTitleResolver(Context context) {
        this.context = context;
    }

    private String getStringById(int id) {
        return context.getString(id);
    }

    @Override
    public String getCategoryTitle(int categoryId) {
        String categoryTitle = null;

        // For example, 999 gives the all-points title and 4 gives nutrition, while 0, 7 or a
        // negative id all reach the default.
        switch (categoryId) {
            case 999:
                categoryTitle = getStringById(R.string.PM_category_filter_all_points_title_515);
                break;
            case 1:
                categoryTitle = getStringById(R.string.PM_category_filter_booster_points_title_520);
                break;
            case 2:
                categoryTitle = getStringById(R.string.PM_category_filter_points_adjustments_title_521);
                break;
            case 3:
                categoryTitle = getStringById(R.string.PM_category_filter_fitness_title_519);
                break;
            case 4:
                categoryTitle = getStringById(R.string.PM_category_filter_nutrition_title_517);
                break;
            case 5:
                categoryTitle = getStringById(R.string.PM_category_filter_assessment_title_516);
                break;
            case 6:
                categoryTitle = getStringById(R.string.PM_category_filter_screening_title_518);
                break;
            default:
                categoryTitle = getStringById(R.string.PM_category_filter_pother_title_521);
        }
        return categoryTitle;
    }
}
