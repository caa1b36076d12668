/*
 * Static helpers that set a VitalityStatusLevelIncreasedActivity's presenter and imageLoader by
 * assigning its fields directly. The activity has no use for either field until these helpers have
 * been called.
 */
package com.taldeza.va.vitalitystatus;

import com.taldeza.va.support.CmsImageLoader;

public final class VitalityStatusLevelIncreasedInjector {
    public static void injectPresenter(VitalityStatusLevelIncreasedActivity vitalityStatusLevelIncreasedActivity, VitalityStatusContract vitalityStatusContract) {
        vitalityStatusLevelIncreasedActivity.presenter = vitalityStatusContract;
    }

    public static void injectImageLoader(VitalityStatusLevelIncreasedActivity vitalityStatusLevelIncreasedActivity, CmsImageLoader imageLoader) {
        vitalityStatusLevelIncreasedActivity.imageLoader = imageLoader;
    }
}
