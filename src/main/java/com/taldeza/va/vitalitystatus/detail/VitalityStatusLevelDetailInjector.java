/*
 * Static helpers that assign the presenter and image loader straight into a
 * VitalityStatusLevelDetailActivity's package-private fields.
 */
package com.taldeza.va.vitalitystatus.detail;

import com.taldeza.va.support.CmsImageLoader;

public final class VitalityStatusLevelDetailInjector {
    public static void injectPresenter(VitalityStatusLevelDetailActivity activity, VitalityStatusLevelDetailContract presenter) {
        activity.presenter = presenter;
    }

    public static void injectImageLoader(VitalityStatusLevelDetailActivity activity, CmsImageLoader imageLoader) {
        activity.imageLoader = imageLoader;
    }
}
