/*
 * Sets a LoadingIndicatorDialogFragment's package-visible AppConfigRepository field from outside
 * that class.
 */
package com.taldeza.va.base.uicomponents;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class LoadingIndicatorInjector {
    public static void injectAppConfigRepository(LoadingIndicatorDialogFragment instance, AppConfigRepository repository) {
        instance.appConfigRepository = repository;
    }
}
