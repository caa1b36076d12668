/*
 * Supplies the VHR learn-more and onboarding texts by resolving fixed string resources through the
 * getString inherited from UnitsOfMeasureFormatter. Each getter maps one title or message to one
 * resource, so changing the wording means changing resources rather than code. Only the third
 * onboarding message is formatted before it is returned. The Context passed at injection can be
 * replaced later with setContext, as the landing screen does, so the strings resolve against the
 * current activity.
 */
package com.taldeza.va.vhr.content;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.units.UnitsOfMeasureFormatter;

import javax.inject.Inject;

public class VHRInfoTextProvider extends UnitsOfMeasureFormatter implements VHRInfoTextContract {

    @Inject
    public VHRInfoTextProvider(Context context) {
        super(context);
    }

    @Override
    public String getLearnMoreSection1Content() {
        return getString(R.string.learn_more_section_1_message_311);
    }

    @Override
    public String getLearnMoreSection2Content() {
        return getString(R.string.learn_more_section_2_message_313);
    }

    @Override
    public String getLearnMoreSection3Content() {
        return getString(R.string.learn_more_section_3_message_315);
    }

    @Override
    public String getLearnMoreSection2Title() {
        return getString(R.string.learn_more_section_2_title_312);
    }

    /**
     * The overall learn-more body comes from the heading message resource, which is separate from
     * the three section messages.
     */
    @Override
    public String getLearnMoreContent() {
        return getString(R.string.learn_more_heading_1_message_309);
    }

    @Override
    public String getLearnMoreSection1Title() {
        return getString(R.string.learn_more_section_1_title_310);
    }

    @Override
    public String getLearnMoreTitle() {
        return getString(R.string.learn_more_heading_1_title_308);
    }

    @Override
    public String getLearnMoreSection3Title() {
        return getString(R.string.learn_more_section_3_title_314);
    }

    /**
     * The onboarding title reuses the home card section title resource rather than an
     * onboarding-specific one.
     */
    @Override
    public String getOnboardingTitle() {
        return getString(R.string.home_card_card_section_title_291);
    }

    @Override
    public String getOnboardingSection1Content() {
        return getString(R.string.onboarding_section_1_message_294);
    }

    @Override
    public String getOnboardingSection3Content() {
        // The literal text "3" is the only format argument, so the message's first placeholder
        // receives it. String.format uses the default locale and ignores the extra argument if the
        // message has no placeholder.
        return String.format(getString(R.string.onboarding_section_3_message_298), "3");
    }

    @Override
    public String getOnboardingSection2Content() {
        return getString(R.string.onboarding_section_2_message_296);
    }

    @Override
    public String getOnboardingSection2Title() {
        return getString(R.string.onboarding_section_2_title_295);
    }

    @Override
    public String getOnboardingSection1Title() {
        return getString(R.string.onboarding_section_1_title_293);
    }

    @Override
    public String getOnboardingSection3Title() {
        return getString(R.string.onboarding_section_3_title_297);
    }

}
