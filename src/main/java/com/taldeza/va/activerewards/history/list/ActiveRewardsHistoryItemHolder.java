/*
 * Shows a goal-progress row in the history list whose date line is the goal's effective period,
 * made by turning both effective dates into LocalDate values and formatting them as one range.
 */
package com.taldeza.va.activerewards.history.list;

import android.view.View;

import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

public class ActiveRewardsHistoryItemHolder extends BaseHistoryItemHolder {

    public ActiveRewardsHistoryItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected String formatDateText(View view, GoalProgress item) {
        return DateFormatHelper.formatDateRange(
                new LocalDate(item.getEffectiveFrom()),
                new LocalDate(item.getEffectiveTo()),
                false);
    }
}
