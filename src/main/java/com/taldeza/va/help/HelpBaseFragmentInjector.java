package com.taldeza.va.help;

import com.taldeza.va.help.presentation.HelpContract;

/**
 * Static setter for HelpBaseFragment's presenter; it must run before the fragment's views are set up.
 */
public final class HelpBaseFragmentInjector {
    public static void injectHelpPresenter(HelpBaseFragment instance, HelpContract<HelpContract.HelpView> helpPresenter) {
        instance.helpPresenter = helpPresenter;
    }
}
