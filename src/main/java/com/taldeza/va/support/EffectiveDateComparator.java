/*
 * Orders goal trackers by their effectiveTo date, latest first, by parsing both dates and
 * comparing rhs against lhs. If either date fails to parse, the error is logged and the pair
 * counts as equal instead of throwing.
 */
package com.taldeza.va.support;

import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.datetime.DateFormatter;

import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;

public class EffectiveDateComparator implements Comparator<GetGoalProgressAndDetailsResponse.GoalTrackerOut> {

    @Override
    public int compare(GetGoalProgressAndDetailsResponse.GoalTrackerOut lhs, GetGoalProgressAndDetailsResponse.GoalTrackerOut rhs) {
        try {
            Date lhsDate = DateFormatter.parseDate(lhs.effectiveTo);
            Date rhsDate = DateFormatter.parseDate(rhs.effectiveTo);

            return rhsDate.compareTo(lhsDate);
        } catch (ParseException e) {
            AppLog.logError("NUFDateFormatter", "wrong date format: " + e.toString());
        }

        return 0;
    }
}
