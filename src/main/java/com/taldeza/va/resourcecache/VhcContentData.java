/*
 * Holds the VHC feature texts that ResourceCache parses with Gson and returns as LearnContent; a
 * fresh instance with every text empty is used when no source parses. Each String field binds the
 * JSON key named in its @SerializedName and starts as "". Gson builds the object through the
 * implicit no-argument constructor, so keys missing from the JSON keep that empty value. Besides
 * the onboarding and learn-more texts served through LearnContent, it binds per-feature-type
 * sections, capture texts and names for types 7 to 12 and 18, plus landing and capture-instruction
 * texts.
 */
package com.taldeza.va.resourcecache;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.z2.content.LearnContent;

public class VhcContentData implements LearnContent {
    /**
     * Onboarding keys, read by the getOnboarding getters at the end; titles and contents pair by
     * section number.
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
     * Third onboarding section. LearnContent requires it, while the other content types in this
     * package stop at two.
     */
    @SerializedName("onboardingSection3Title")
    private String onboardingSection3Title = "";

    @SerializedName("onboardingSection3Content")
    private String onboardingSection3Content = "";

    /**
     * Learn-more keys here stop at section 3, matching the three section getters below.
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
     * Per-feature-type learn-more blocks all follow one key pattern,
     * featureType<N>LearnMoreSection<k>Title or Content, with k from 1 to 3. For N = 7 the six
     * keys run from Section1Title and Section1Content through Section3Title and Section3Content.
     */
    @SerializedName("featureType7LearnMoreSection1Title")
    private String featureType7LearnMoreSection1Title = "";

    @SerializedName("featureType7LearnMoreSection1Content")
    private String featureType7LearnMoreSection1Content = "";

    @SerializedName("featureType7LearnMoreSection2Title")
    private String featureType7LearnMoreSection2Title = "";

    @SerializedName("featureType7LearnMoreSection2Content")
    private String featureType7LearnMoreSection2Content = "";

    @SerializedName("featureType7LearnMoreSection3Title")
    private String featureType7LearnMoreSection3Title = "";

    @SerializedName("featureType7LearnMoreSection3Content")
    private String featureType7LearnMoreSection3Content = "";

    /**
     * Type 8 uses the same six-key pattern; each block is independent, so a JSON that fills only
     * type 8 leaves type 7's texts empty.
     */
    @SerializedName("featureType8LearnMoreSection1Title")
    private String featureType8LearnMoreSection1Title = "";

    @SerializedName("featureType8LearnMoreSection1Content")
    private String featureType8LearnMoreSection1Content = "";

    @SerializedName("featureType8LearnMoreSection2Title")
    private String featureType8LearnMoreSection2Title = "";

    @SerializedName("featureType8LearnMoreSection2Content")
    private String featureType8LearnMoreSection2Content = "";

    @SerializedName("featureType8LearnMoreSection3Title")
    private String featureType8LearnMoreSection3Title = "";

    @SerializedName("featureType8LearnMoreSection3Content")
    private String featureType8LearnMoreSection3Content = "";

    /**
     * Type 9 block; the number in the key prefix must match exactly, so a "featureType9" key never
     * binds to another type's field.
     */
    @SerializedName("featureType9LearnMoreSection1Title")
    private String featureType9LearnMoreSection1Title = "";

    @SerializedName("featureType9LearnMoreSection1Content")
    private String featureType9LearnMoreSection1Content = "";

    @SerializedName("featureType9LearnMoreSection2Title")
    private String featureType9LearnMoreSection2Title = "";

    @SerializedName("featureType9LearnMoreSection2Content")
    private String featureType9LearnMoreSection2Content = "";

    @SerializedName("featureType9LearnMoreSection3Title")
    private String featureType9LearnMoreSection3Title = "";

    @SerializedName("featureType9LearnMoreSection3Content")
    private String featureType9LearnMoreSection3Content = "";

    /**
     * Type 10 block, same pattern.
     */
    @SerializedName("featureType10LearnMoreSection1Title")
    private String featureType10LearnMoreSection1Title = "";

    @SerializedName("featureType10LearnMoreSection1Content")
    private String featureType10LearnMoreSection1Content = "";

    @SerializedName("featureType10LearnMoreSection2Title")
    private String featureType10LearnMoreSection2Title = "";

    @SerializedName("featureType10LearnMoreSection2Content")
    private String featureType10LearnMoreSection2Content = "";

    @SerializedName("featureType10LearnMoreSection3Title")
    private String featureType10LearnMoreSection3Title = "";

    @SerializedName("featureType10LearnMoreSection3Content")
    private String featureType10LearnMoreSection3Content = "";

    @SerializedName("featureType11LearnMoreSection1Title")
    private String featureType11LearnMoreSection1Title = "";

    @SerializedName("featureType11LearnMoreSection1Content")
    private String featureType11LearnMoreSection1Content = "";

    @SerializedName("featureType11LearnMoreSection2Title")
    private String featureType11LearnMoreSection2Title = "";

    @SerializedName("featureType11LearnMoreSection2Content")
    private String featureType11LearnMoreSection2Content = "";

    @SerializedName("featureType11LearnMoreSection3Title")
    private String featureType11LearnMoreSection3Title = "";

    @SerializedName("featureType11LearnMoreSection3Content")
    private String featureType11LearnMoreSection3Content = "";

    @SerializedName("featureType12LearnMoreSection1Title")
    private String featureType12LearnMoreSection1Title = "";

    @SerializedName("featureType12LearnMoreSection1Content")
    private String featureType12LearnMoreSection1Content = "";

    @SerializedName("featureType12LearnMoreSection2Title")
    private String featureType12LearnMoreSection2Title = "";

    @SerializedName("featureType12LearnMoreSection2Content")
    private String featureType12LearnMoreSection2Content = "";

    @SerializedName("featureType12LearnMoreSection3Title")
    private String featureType12LearnMoreSection3Title = "";

    @SerializedName("featureType12LearnMoreSection3Content")
    private String featureType12LearnMoreSection3Content = "";

    /**
     * Type 18 block. The numbering jumps from 12 to 18, so no fields exist for types 13 to 17, and
     * Gson ignores such keys in the JSON.
     */
    @SerializedName("featureType18LearnMoreSection1Title")
    private String featureType18LearnMoreSection1Title = "";

    @SerializedName("featureType18LearnMoreSection1Content")
    private String featureType18LearnMoreSection1Content = "";

    @SerializedName("featureType18LearnMoreSection2Title")
    private String featureType18LearnMoreSection2Title = "";

    @SerializedName("featureType18LearnMoreSection2Content")
    private String featureType18LearnMoreSection2Content = "";

    @SerializedName("featureType18LearnMoreSection3Title")
    private String featureType18LearnMoreSection3Title = "";

    @SerializedName("featureType18LearnMoreSection3Content")
    private String featureType18LearnMoreSection3Content = "";

    @SerializedName("landingTitle")
    private String landingTitle = "";

    @SerializedName("landingSubtitle")
    private String landingSubtitle = "";

    /**
     * Transient, so Gson's default exclusion of transient fields skips it: it never receives
     * "landingSubtitle" and stays "". For {"landingSubtitle":"A"}, landingSubtitle becomes "A" and
     * this field keeps "". A Gson configured to include transient fields would reject the class
     * for declaring the same JSON name twice.
     */
    @SerializedName("landingSubtitle")
    private transient String secondLandingSubtitle = "";

    /**
     * Capture instruction keys carry no feature type number, unlike the capture texts that follow.
     */
    @SerializedName("captureInstruction")
    private String captureInstruction = "";

    @SerializedName("captureInstructionContent")
    private String captureInstructionContent = "";

    /**
     * One capture text per feature type, keyed featureType<N>CaptureContent, for the same seven
     * types as the learn-more blocks.
     */
    @SerializedName("featureType7CaptureContent")
    private String featureType7CaptureContent = "";

    @SerializedName("featureType8CaptureContent")
    private String featureType8CaptureContent = "";

    @SerializedName("featureType9CaptureContent")
    private String featureType9CaptureContent = "";

    @SerializedName("featureType10CaptureContent")
    private String featureType10CaptureContent = "";

    @SerializedName("featureType11CaptureContent")
    private String featureType11CaptureContent = "";

    @SerializedName("featureType12CaptureContent")
    private String featureType12CaptureContent = "";

    @SerializedName("featureType18CaptureContent")
    private String featureType18CaptureContent = "";

    /**
     * One name per feature type, keyed featureType<N>Name, again for types 7 to 12 and 18.
     */
    @SerializedName("featureType7Name")
    private String featureType7Name = "";

    @SerializedName("featureType8Name")
    private String featureType8Name = "";

    @SerializedName("featureType9Name")
    private String featureType9Name = "";

    @SerializedName("featureType10Name")
    private String featureType10Name = "";

    @SerializedName("featureType11Name")
    private String featureType11Name = "";

    @SerializedName("featureType12Name")
    private String featureType12Name = "";

    @SerializedName("featureType18Name")
    private String featureType18Name = "";

    /**
     * Transient like secondLandingSubtitle, so under Gson's default settings it never binds
     * "featureType18Name"; that value lands only in featureType18Name.
     */
    @SerializedName("featureType18Name")
    private transient String secondFeatureType18Name = "";

    /**
     * The getters below cover only the onboarding and learn-more keys that LearnContent declares.
     * Each returns "" when the JSON lacks the key.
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
        // Reads the same "onboardingTitle" key that the non-smokers content serves as its home
        // card title.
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
