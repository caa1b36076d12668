/*
 * Builds the status line for a health check section on top of BaseMeasurePresenter, using its data
 * store, summary texts and status lookups.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.attachments.SectionRecord;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

public class MeasurePresenter extends BaseMeasurePresenter {

    public MeasurePresenter(DataStore dataStore, DisabledFeatureFlags disabledFeatureFlags, VhcSummaryTexts s) {
        super(dataStore, disabledFeatureFlags, s);
    }

    @Override
    protected String buildStatusText(SectionRecord section, String oldText, int type, int ageType) {
        boolean ageRelated = isAgeRelated(ageType);
        int status = getStatusCode(type);
        String text;
        // For status 200, shows the type's status text when no linked type has points, and the
        // complete text otherwise.
        if (status == 200) {
            text = hasNoValue(ageType) ?  getStatusText(type):
                    ageRelated ? summaryTexts.getCompleteText() :
                            summaryTexts.getCompleteText();
        } else {
            boolean activeOpen = status == 207;
            if (activeOpen) {
                // Days open are the start day minus the end day, for example 12 - 5 = 7; zero or a
                // negative result keeps the incoming text.
                int daysOpen = section.getStartDay() - section.getEndDay();
                if (daysOpen > 0) {
                    oldText = String.format(summaryTexts.getDaysOpenFormat(), daysOpen);
                }
            } else {
                // Any other status replaces the incoming text with the type's status text.
                oldText = getStatusText(type);
            }
            text = oldText;
        }
        return text;
    }

    // True when none of the linked types has any points
    private boolean hasNoValue(int ageType) {
        int max = 0;

        for (Integer type : dataStore.getTypeKeys(ageType)) {
            int points = getPoints(type);
            if (points > max) {
                max = points;
            }
        }
        return max <= 0;
    }
}
