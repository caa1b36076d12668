/*
 * Assigns the content source and the app configuration repository into DynamicLearnMoreActivity's
 * package-private fields, which getItemGroups and the colour getters read.
 */
package com.taldeza.va.mwb.learnmore;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;

public final class DynamicLearnMoreActivityInjector {
    public static void setContent(DynamicLearnMoreActivity instance, MWBLearnMoreItems content) {
        instance.content = content;
    }

    public static void setAppConfig(DynamicLearnMoreActivity instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }
}
