/*
 * Sets the package-private texts and dataSource fields of
 * NonSmokersDeclarationOnboardingBaseActivity from outside, one static method per field, so any
 * subclass instance can be filled in.
 */
package com.taldeza.va.nonsmokersdeclaration.onboarding;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationTexts;

public final class NonSmokersDeclarationOnboardingInjector
{
    public static void injectTexts(NonSmokersDeclarationOnboardingBaseActivity instance, NonSmokersDeclarationTexts texts) {
        instance.texts = texts;
    }

    public static void injectDataSource(NonSmokersDeclarationOnboardingBaseActivity instance, ActivityNavigator dataSource) {
        instance.dataSource = dataSource;
    }
}
