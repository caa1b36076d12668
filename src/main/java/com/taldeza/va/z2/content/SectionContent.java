/*
 * The eight learn-more getters of LearnContent on their own, with the same names and types and
 * none of the onboarding text.
 */
package com.taldeza.va.z2.content;

public interface SectionContent {
    String getLearnMoreSection1Content();

    String getLearnMoreSection2Content();

    String getLearnMoreSection3Content();

    String getLearnMoreSection2Title();

    String getLearnMoreContent();

    String getLearnMoreSection1Title();

    String getLearnMoreTitle();

    String getLearnMoreSection3Title();
}
