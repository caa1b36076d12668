/*
 * Holds the non-smokers declaration texts that Gson parses from JSON, with one String field per
 * key named in its @SerializedName, and serves them through NonSmokersDeclarationTexts.
 * ResourceCache parses into this class, and uses a fresh instance when no file or bundled copy
 * parses. Every field starts as "". Gson builds the object through the implicit no-argument
 * constructor, so a key absent from the JSON leaves its text empty rather than null.
 */
package com.taldeza.va.resourcecache;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationTexts;

public class NonSmokersDeclarationContent implements NonSmokersDeclarationTexts {
    /**
     * Onboarding keys: a title, then two title/content pairs matched by section number.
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

    /**
     * Learn-more keys: an overall title and body, then numbered title/content sections, each
     * matched exactly to its JSON key name.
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

    @SerializedName("learnMoreSection4Title")
    private String learnMoreSection4Title = "";

    @SerializedName("learnMoreSection4Content")
    private String learnMoreSection4Content = "";

    @Override
    public String getLearnMoreSection1Message() {
        return learnMoreSection1Content;
    }

    @Override
    public String getLearnMoreSection2Message() {
        return learnMoreSection2Content;
    }

    @Override
    public String getLearnMoreSection3Message() {
        return learnMoreSection3Content;
    }

    @Override
    public String getLearnMoreSection2Title() {
        return learnMoreSection2Title;
    }

    @Override
    public String getLearnMoreGroupMessage() {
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
    public String getHomeCardTitle() {
        return onboardingTitle;
    }

    @Override
    public String getOnboardingSection1Message() {
        return onboardingSection1Content;
    }

    @Override
    public String getOnboardingSection2Message() {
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
}
