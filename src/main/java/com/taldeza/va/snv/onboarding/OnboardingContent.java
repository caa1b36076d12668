/*
 * Gives the onboarding and summary screens their texts. Each getter reads a string resource from
 * the application on every call; none is cached.
 */
package com.taldeza.va.snv.onboarding;

import android.app.Application;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;

/**
 * Texts of the screenings and vaccinations onboarding and summary.
 */
public class OnboardingContent {
    private final Application application;

    public OnboardingContent(Application application, DisabledFeatureFlags featureFlags) {
        // Only the application is kept, since its resources supply every text.
        this.application = application;
    }

    public String getTitle() {
        return application.getString(R.string.snv_onboarding_title);
    }

    public String getSection2Title() {
        return application.getString(R.string.SV_onboarding_section_2_title_1004);
    }

    public String getSection2Content() {
        return application.getString(R.string.snv_onboarding_section2_content);
    }

    /**
     * This is the same resource the health actions screen uses as its vaccinations title, so
     * changing it changes both screens.
     */
    public String getSection3Title() {
        return application.getString(R.string.SV_learn_more_section_3_title_1032);
    }

    public String getSection3Content() {
        return application.getString(R.string.SV_learn_more_section_3_message_1033);
    }

    /** The line under each confirmed action of the summary; %1$s is its date. */
    public String getDatePattern() {
        // Callers fill %1$s with the formatted date of each confirmed action.
        return application.getString(R.string.snv_summary_date_tested);
    }
}
