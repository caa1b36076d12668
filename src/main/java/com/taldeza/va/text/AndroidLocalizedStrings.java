/*
 * Supplies user-facing text for claiming event points, onboarding and learn-more screens from
 * Android string and plural resources. Each getter looks up one fixed resource through the context
 * field and getString inherited from its superclass. The third onboarding and learn-more sections
 * have no resource and return empty strings.
 */
package com.taldeza.va.text;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.units.UnitsOfMeasureFormatter;

import java.util.Locale;

public class AndroidLocalizedStrings extends UnitsOfMeasureFormatter implements LocalizedStrings {

    /**
     * The context is passed to the superclass; the lookups below read resources through the
     * inherited context field and getString.
     */
    public AndroidLocalizedStrings(Context context) {
        super(context);
    }

    @Override
    public String getPointsHeader(int count) {
        // count is passed both as the quantity that picks the plural form and as the format
        // argument, so a count of 3 selects the form for 3 and writes 3 into the text.
        return context.getResources().getQuantityString(R.plurals.ofe_claim_points_header_1365, count, count);
    }

    @Override
    public String getEventDate() {
        return getString(R.string.ofe_claim_points_event_date_1373);
    }

    @Override
    public String getPointsIndication() {
        return getString(R.string.Status_points_indication_message_up_to_828);
    }

    @Override
    public Locale getLocale() {
        // The locale comes from DateUtils rather than from the context's resource configuration.
        return DateUtils.defaultLocale();
    }

    @Override
    public String getDefaultPointsHeader() {
        // Uses the same plural resource as getPointsHeader with a fixed count of 2, so it gives
        // the same text as getPointsHeader(2).
        return context.getResources().getQuantityString(R.plurals.ofe_claim_points_header_1365, 2, 2);
    }

    @Override
    public String getFinishTime() {
        return getString(R.string.ofe_claim_points_finish_time_1372);
    }

    @Override
    public String getLearnMoreSection1Content() {
        return getString(R.string.ofe_learn_more_description_1350);
    }

    @Override
    public String getLearnMoreSection2Content() {
        return getString(R.string.ofe_learn_more_description_1352);
    }

    @Override
    public String getLearnMoreSection2Title() {
        return getString(R.string.ofe_learn_more_header_1351);
    }

    @Override
    public String getRaceNumber() {
        return getString(R.string.ofe_claim_points_race_number_1374);
    }

    @Override
    public String getLearnMoreContent() {
        return getString(R.string.ofe_learn_more_description_1349);
    }

    @Override
    public String getLearnMoreSection1Title() {
        // Shares its resource with getOnboardingSection2Title, so editing that string changes both
        // titles.
        return getString(R.string.ofe_onboarding_heading_1340);
    }

    @Override
    public String getLearnMoreTitle() {
        return getString(R.string.ofe_learn_more_header_1348);
    }

    @Override
    public String getProofTitle() {
        return getString(R.string.ofe_proof_title_1379);
    }

    @Override
    public String getEventName() {
        return getString(R.string.ofe_claim_points_event_name_1356);
    }

    @Override
    public String getOnboardingTitle() {
        return getString(R.string.ofe_heading_title_1335);
    }

    @Override
    public String getDistance() {
        return getString(R.string.ofe_claim_points_distance_1371);
    }

    @Override
    public String getPlaceholder() {
        return getString(R.string.ofe_claim_points_placeholder_1366);
    }

    @Override
    public String getOnboardingSection1Content() {
        return getString(R.string.ofe_onboarding_description_1339);
    }

    @Override
    public String getOnboardingSection2Content() {
        return getString(R.string.ofe_onboarding_description_1341);
    }

    @Override
    public String getOnboardingSection2Title() {
        return getString(R.string.ofe_onboarding_heading_1340);
    }

    @Override
    public String getOnboardingSection1Title() {
        return getString(R.string.ofe_onboarding_header_1338);
    }

    @Override
    public String getOnboardingSection3Content() {
        // Third sections have no backing resource; callers get an empty string, never null.
        return "";
    }

    @Override
    public String getOnboardingSection3Title() {
        return "";
    }

    @Override
    public String getLearnMoreSection3Content() {
        return "";
    }

    @Override
    public String getLearnMoreSection3Title() {
        return "";
    }
}
