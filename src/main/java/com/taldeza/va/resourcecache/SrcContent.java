/*
 * Holds one feature's texts that Gson parses from JSON, with one String per key named in
 * @SerializedName; ResourceCache stores it as the bundle's SNVContentType content. Fields start as
 * "" and Gson fills them through the implicit no-argument constructor, so absent keys stay empty.
 * When nothing parses, a fresh instance with every text empty is used.
 */
package com.taldeza.va.resourcecache;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.snv.learnmore.content.SNVContentType;

public class SrcContent implements SNVContentType {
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

    @SerializedName("learnMoreTitle")
    private String learnMoreTitle = "";

    @SerializedName("learnMoreContent")
    private String learnMoreContent = "";

    @SerializedName("learnMoreSection1Title")
    private String learnMoreSection1Title = "";

    @SerializedName("learnMoreSection1Content")
    private String learnMoreSection1Content = "";

    /**
     * This is the one key here that the non-smokers declaration content does not read; it sits
     * between section 1's content and section 2.
     */
    @SerializedName("learnMoreSection1LinkContent")
    private String learnMoreSection1LinkContent = "";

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
}
