/*
 * Reads the member's date of birth and gender key from the first stored Party record and uses them
 * to decide an age-65 check.
 */
package com.taldeza.va;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.devicedata.Party;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.Date;

public class RetirementAgeChecker extends UserSessionRepository {
    private final String TAG = RetirementAgeChecker.class.getSimpleName();

    public RetirementAgeChecker(DataStore dataStore, AppPreferences preferences) {
        super(dataStore, preferences);
    }

    public String getDateOfBirthString() {
        // The lambda maps a missing Party to null, as it does a missing date.
        return dataStore.findFirstAndMap(Party.class, party -> party == null ? null : party.getBornOn());
    }

    public String getGenderCode() {
        return dataStore.findFirstAndMap(Party.class, party -> party == null ? null : party.getGenderTypeKey());
    }

    // Only members with gender key "1" and a parseable date of birth are checked against 65; all others pass.
    public boolean isSixtyFiveOrOlder() {
        String dobString = getDateOfBirthString();
        String gender = getGenderCode();
        if (!StringUtils.isNullOrEmpty(dobString) && !StringUtils.isNullOrEmpty(gender)) {
            if (gender.equals("1")) {
                Date dob = DateFormatHelper.parseIsoDate(dobString);
                if (dob == null) {
                    return true;
                }
                // Parsed dates reach here only for gender key "1", and the age is counted up to
                // the current moment.
                int diffAge = DateFormatHelper.yearsBetween(dob, new Date());
                AppLog.logDebug(TAG, "diffAge = " + diffAge);
                // For example, diffAge 64 returns false, while 65 or more falls through to the
                // final true.
                if (diffAge < 65) {
                    return false;
                }
            }
        }
        return true;
    }
}
