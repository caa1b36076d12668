/*
 * Terms screen that adds only dependency injection, through injectTermsItem, to the
 * TermsBaseActivity behaviour.
 */
package com.taldeza.va.termsandconditions;

import com.taldeza.va.di.ApplicationComponent;

public class TermsAndConditionsActivity extends TermsBaseActivity {
    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.injectTermsItem(this);
    }
}
