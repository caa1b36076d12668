/*
 * Keeps a stored pair of timestamps in step with the current date range from DisabledFeatureFlags.
 * When the saved start or end differs, it writes the new pair and then removes three vitality age
 * flags. A missing, wrongly sized or malformed saved pair leaves everything unchanged.
 */
package com.taldeza.va.myhealth.vitalityage;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.support.AppLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class CacheRefresherImpl implements CacheRefresher {

    private final AppPreferences preferences;
    private final DisabledFeatureFlags dateRangeProvider;

    public CacheRefresherImpl(AppPreferences preferences,
                              DisabledFeatureFlags dateRangeProvider) {
        this.preferences = preferences;
        this.dateRangeProvider = dateRangeProvider;
    }

    // Returns the two stored timestamps ordered as start and end
    private List<Date> parseDateRange(Set<String> value) throws Exception {
        List<Date> result = new ArrayList();
        // A Set has no fixed order, so the two strings are sorted by value below rather than
        // trusted by position. Non-numeric strings throw NumberFormatException, which
        // refreshCacheIfChanged catches.
        Object[] colourArrays = value.toArray(new String[0]);
        List<String> stringArray = Arrays.asList((String[]) colourArrays);
        Date startDate = new Date(Long.parseLong(stringArray.get(0)));
        Date endDate = new Date(Long.parseLong(stringArray.get(1)));
        // For example, the stored values {"2000","1000"} give start 1000 and end 2000, whichever
        // order the array holds them in.
        result.add(startDate.before(endDate) ? startDate : endDate);
        result.add(endDate.after(startDate) ? endDate : startDate);
        return result;
    }

    @Override
    public void refreshCacheIfChanged() {

        try {
            Date startDate = dateRangeProvider.getStartDate();
            Date endDate = dateRangeProvider.getEndDate();
            Set<String> value = preferences.getSelectedTags();
            // Only a set of exactly two values is compared; a null set or a set of any other size
            // leaves the stored data and the flags untouched.
            if (value == null || value.size() != 2)
                return;

            List<Date> savedStartEnd = parseDateRange(value);
            Date savedStart = savedStartEnd.get(0);
            Date savedEnd = savedStartEnd.get(1);

            // A changed date range invalidates the stored vitality age flags
            if (!savedStart.equals(startDate) || !savedEnd.equals(endDate)) {
                preferences.saveStringPair(
                        String.valueOf(startDate.getTime()),
                        String.valueOf(endDate.getTime()));
                clearVitalityAgeFlags();
            }
        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
        }
    }

    public void clearVitalityAgeFlags() {
        preferences.removeKey("HAS_CURRENT_USER_COMPLETED_VHC_BEFORE");
        preferences.removeKey("HAS_CURRENT_USER_SEEN_VITALITY_AGE");
        preferences.removeKey("HAS_CURRENT_USER_SEEN_VITALITY_AGE_VHC");
    }
}
