/*
 * Read-only text for the onboarding and learn-more screens: a title plus three titled sections for
 * each, with learn-more also having a body text.
 */
package com.taldeza.va.z2.content;

public interface LearnContent {
    String getLearnMoreSection1Content();

    String getLearnMoreSection2Content();

    String getLearnMoreSection3Content();

    String getLearnMoreSection2Title();

    String getLearnMoreContent();

    String getLearnMoreSection1Title();

    String getLearnMoreTitle();

    String getLearnMoreSection3Title();

    String getOnboardingTitle();

    String getOnboardingSection1Content();

    String getOnboardingSection3Content();

    String getOnboardingSection2Content();

    String getOnboardingSection2Title();

    String getOnboardingSection1Title();

    String getOnboardingSection3Title();
}
