/*
 * Declares the strings the non-smokers declaration screens need: titles and messages for three
 * learn-more sections, a group message and title, the home card title and two onboarding sections,
 * each fetched through its own getter.
 */
package com.taldeza.va.nonsmokersdeclaration;

public interface NonSmokersDeclarationTexts {
    String getLearnMoreSection1Message();

    String getLearnMoreSection2Message();

    String getLearnMoreSection3Message();

    String getLearnMoreSection2Title();

    String getLearnMoreGroupMessage();

    String getLearnMoreSection1Title();

    String getLearnMoreTitle();

    String getLearnMoreSection3Title();

    String getHomeCardTitle();

    String getOnboardingSection1Message();

    String getOnboardingSection2Message();

    String getOnboardingSection2Title();

    String getOnboardingSection1Title();
}
