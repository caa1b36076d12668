/*
 * Gson-mapped holder for the onboarding and learn-more text, each field bound to a JSON key of the
 * same name. Every field starts as an empty string, and each getter returns its field as stored,
 * with no formatting or fallback.
 */
package com.taldeza.va.z2.content;

import com.google.gson.annotations.SerializedName;

public class LearnContentModel implements LearnContent {
    /**
     * The empty-string defaults apply through the implicit no-argument constructor, so a key
     * missing from the JSON leaves its getter returning an empty string.
     */
    @SerializedName("onboardingTitle")
    private String onboardingTitle = "";
    @SerializedName("onboardingSection1Title")
    private String onboardingSection1Title = "";
    @SerializedName("onboardingSection1Content")
    private String onboardingSection1Content = "";
    @SerializedName("onboardingSection2Title")
    private String onboardingSection2Title = "";
    @SerializedName("onboardingSection2Content")
    private String onboardingSection2Content = "";
    @SerializedName("onboardingSection3Title")
    private String onboardingSection3Title = "";
    @SerializedName("onboardingSection3Content")
    private String onboardingSection3Content = "";
    /**
     * Learn-more group: one title, a body text, and three title and content pairs, matching the
     * onboarding group's layout apart from the extra body text.
     */
    @SerializedName("learnMoreTitle")
    private String learnMoreTitle = "";
    @SerializedName("learnMoreContent")
    private String learnMoreContent = "";
    @SerializedName("learnMoreSection1Title")
    private String learnMoreSection1Title = "";
    @SerializedName("learnMoreSection1Content")
    private String learnMoreSection1Content = "";
    @SerializedName("learnMoreSection2Title")
    private String learnMoreSection2Title = "";
    @SerializedName("learnMoreSection2Content")
    private String learnMoreSection2Content = "";
    @SerializedName("learnMoreSection3Title")
    private String learnMoreSection3Title = "";
    @SerializedName("learnMoreSection3Content")
    private String learnMoreSection3Content = "";

    /**
     * Each getter returns its field unchanged.
     */
    @Override
    public String getLearnMoreSection1Content() {
        return learnMoreSection1Content;
    }

    @Override
    public String getLearnMoreSection2Content() {
        return learnMoreSection2Content;
    }

    @Override
    public String getLearnMoreSection3Content() {
        return learnMoreSection3Content;
    }

    @Override
    public String getLearnMoreSection2Title() {
        return learnMoreSection2Title;
    }

    @Override
    public String getLearnMoreContent() {
        return learnMoreContent;
    }

    @Override
    public String getLearnMoreSection1Title() {
        return learnMoreSection1Title;
    }

    @Override
    public String getLearnMoreTitle() {
        return learnMoreTitle;
    }

    @Override
    public String getLearnMoreSection3Title() {
        return learnMoreSection3Title;
    }

    @Override
    public String getOnboardingTitle() {
        return onboardingTitle;
    }

    @Override
    public String getOnboardingSection1Content() {
        return onboardingSection1Content;
    }

    @Override
    public String getOnboardingSection3Content() {
        return onboardingSection3Content;
    }

    @Override
    public String getOnboardingSection2Content() {
        return onboardingSection2Content;
    }

    @Override
    public String getOnboardingSection2Title() {
        return onboardingSection2Title;
    }

    @Override
    public String getOnboardingSection1Title() {
        return onboardingSection1Title;
    }

    @Override
    public String getOnboardingSection3Title() {
        return onboardingSection3Title;
    }
}
