/*
 * Voucher row that binds as VoucherBaseViewHolder does. When item.endTime is 400001033, it
 * replaces the description with the monetary voucher text, passed through formatSubtitle together
 * with item.note and item.endTime. Its formatDate override chooses the date style from
 * showAchieved.
 */
package com.taldeza.va.activerewards.rewards.view;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.RewardItemBinder;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

public class VoucherChoiceViewHolder extends VoucherBaseViewHolder {
    VoucherChoiceViewHolder(View itemView, VoucherActionListener listener, boolean showAchievedDate, RewardItemBinder binder) {
        super(itemView, listener, showAchievedDate, binder);
    }

    @Override
    public void bind(RewardSelectionDetail item) {
        super.bind(item);
        // Monetary voucher partner gets its own description
        if (item.endTime == 400001033L) {
            String daysRemaining = rootView.getContext().getString(R.string.home_v2_AR_voucher_partner_monetary_description_4182);
            daysRemaining = formatSubtitle(daysRemaining, item.note, item.endTime);

            descriptionView.setText(daysRemaining);
        }
    }

    @Override
    protected String formatDate(LocalDate date) {
        // When showAchieved is set, dates use formatMonthWholeWordDayYear, with the month written
        // out in full; otherwise they use the day, month and year form.
        if (showAchieved) {
            return DateFormatHelper.formatMonthWholeWordDayYear(date);
        } else {
            return DateFormatHelper.formatDayMonthYear(date);
        }
    }
}
