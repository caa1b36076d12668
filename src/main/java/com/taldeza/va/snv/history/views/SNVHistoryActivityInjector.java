/*
 * Static setters that write the presenter and config repository straight into an
 * SNVHistoryActivity's package-private fields, so this class must share its package; the presenter
 * must be set before initViews attaches it.
 */
package com.taldeza.va.snv.history.views;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryPresenter;

public final class SNVHistoryActivityInjector {

    public static void injectAppConfigRepository(
            SNVHistoryActivity instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }

    public static void injectPresenter(SNVHistoryActivity instance, SNVHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
