package com.taldeza.va.help;

import com.taldeza.va.help.presentation.HelpContract;

/**
 * Sets HelpActivity's package-private presenter field for the dependency component.
 */
public final class HelpActivityInjector {
    public static void injectHelpPresenter(HelpActivity instance, HelpContract<HelpContract.HelpView> helpPresenter) {
        instance.helpPresenter = helpPresenter;
    }
}
