/*
 * Writes the presenter, the app configuration repository and the content source into
 * BaseStressorLearnMoreActivity's package-private fields. The activity reads the presenter and
 * content while initViews builds its lists, so these setters must run before that.
 */
package com.taldeza.va.mwb.learnmore;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import com.taldeza.va.mwb.learnmore.content.LearnMoreScreen;

public final class BaseStressorLearnMoreActivityInjector {
    public static void setPresenter(BaseStressorLearnMoreActivity instance, LearnMoreScreen presenter) {
        instance.presenter = presenter;
    }

    public static void setAppConfig(BaseStressorLearnMoreActivity instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }

    public static void setContentProvider(BaseStressorLearnMoreActivity instance, MWBLearnMoreItems content) {
        instance.content = content;
    }
}
