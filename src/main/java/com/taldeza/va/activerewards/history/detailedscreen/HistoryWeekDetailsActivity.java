/*
 * Week variant of the details screen; it differs from the base screen only in its title.
 */
package com.taldeza.va.activerewards.history.detailedscreen;

import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

public class HistoryWeekDetailsActivity extends HistoryDetailsBaseActivity {

    /**
     * Uses the same start and end dates as the base title but formats them with the comma variant
     * of DateFormatHelper's range formatter.
     */
    @Override
    protected String getScreenTitle() {
        LocalDate startDate = new LocalDate(weekDetails.getEffectiveFrom());
        LocalDate endDate = new LocalDate(weekDetails.getEffectiveTo());
        return  DateFormatHelper.formatMonthDayYearRangeComma(startDate, endDate);
    }
}
