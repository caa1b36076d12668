/*
 * Sets the package-private texts field of NonSmokersDeclarationOnboardingActivity from outside the
 * class.
 */
package com.taldeza.va.nonsmokersdeclaration.onboarding;

import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationTexts;

public final class NonSmokersDeclarationOnboardingActivityInjector {
    public static void injectTexts(NonSmokersDeclarationOnboardingActivity instance, NonSmokersDeclarationTexts texts) {
        instance.texts = texts;
    }
}
