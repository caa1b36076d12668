/*
 * Static setters that assign the activity's injected presenter, config repository and content
 * items directly. They can do so because they sit in the activity's package, where those fields
 * are package-private.
 */
package com.taldeza.va.mwb.view;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.mwb.articleview.ArticleView;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;

public final class MWBLearnMoreMenuInjector {

    /**
     * Replaces the instance that createPresenter and onAction use.
     */
    public static void setPresenter(MWBLearnMoreMenuActivity MWBLearnMoreMenuActivity, ArticleView presenter) {
        MWBLearnMoreMenuActivity.presenter = presenter;
    }

    public static void setAppConfigRepository(MWBLearnMoreMenuActivity MWBLearnMoreMenuActivity, AppConfigRepository appConfigRepository) {
        MWBLearnMoreMenuActivity.appConfigRepository = appConfigRepository;
    }

    public static void setMwbContent(MWBLearnMoreMenuActivity MWBLearnMoreMenuActivity, MWBLearnMoreItems mwbContent) {
        MWBLearnMoreMenuActivity.mwbContent = mwbContent;
    }

}
