/*
 * Static setters that place an app config repository and an info-text presenter into the
 * package-visible fields of a VHRLearnMoreActivity.
 */
package com.taldeza.va.vhr;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.vhr.content.VHRInfoTextContract;

public final class LearnMoreActivityInjector {

    public static void injectAppConfigRepository(VHRLearnMoreActivity activity, AppConfigRepository appConfigRepository) {
        activity.appConfigRepository = appConfigRepository;
    }

    public static void injectPresenter(VHRLearnMoreActivity activity, VHRInfoTextContract presenter) {
        activity.presenter = presenter;
    }
}
