package com.taldeza.va.vna.help;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.help.HelpActivity;

/**
 * The nutrition assessment's help (landing and onboarding menu HELP): the help questions and their
 * search, as on the general help screen. VNAHelpActivityInjector sets the repository.
 */
public class VNAHelpActivity extends HelpActivity {
    AppConfigRepository repository;

    @Override
    protected void injectComponent(ApplicationComponent component) {
        super.injectComponent(component);
        component.injectVNAHelpActivity(this);
    }
}
