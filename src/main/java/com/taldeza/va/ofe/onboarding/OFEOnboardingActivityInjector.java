/*
 * Assigns the LocalizedStrings dependency straight into the activity's package-visible content
 * field.
 */
package com.taldeza.va.ofe.onboarding;

import com.taldeza.va.text.LocalizedStrings;

public final class OFEOnboardingActivityInjector {
    public static void injectContent(OFEOnboardingActivity target, LocalizedStrings content) {
        target.content = content;
    }
}
