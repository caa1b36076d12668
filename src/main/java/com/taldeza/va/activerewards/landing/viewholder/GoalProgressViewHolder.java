/*
 * Renders one activity event row: points title, description, a date label and an optional device
 * name. bind works out the whole-day gap between the event date and today. formatDateIndication
 * turns a gap of zero into the localized "today" string and any other gap into a weekday-month-day
 * label. Instances are made only through the nested factory.
 */
package com.taldeza.va.activerewards.landing.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import org.threeten.bp.temporal.ChronoUnit;

public class GoalProgressViewHolder extends ItemAdapter.ItemViewHolder<ActiveRewardsEventItem> {
    private final TextView pointsTitle;
    private final TextView description;
    private final TextView date;
    private final TextView device;

    private GoalProgressViewHolder(View itemView) {
        super(itemView);
        pointsTitle = (TextView) itemView.findViewById(R.id.points_title);
        description = (TextView) itemView.findViewById(R.id.description);
        date = (TextView) itemView.findViewById(R.id.date);
        device = (TextView) itemView.findViewById(R.id.device);
    }

    @Override
    public void bind(ActiveRewardsEventItem data) {
        pointsTitle.setText(data.getPointsTitle());
        description.setText(data.getDescription());
        DateTime logDateTime = new DateTime(data.getDate());
        LocalDate today = LocalDate.today();
        // Both ends are truncated to the start of the day, so an event at 23:59 yesterday gives 1,
        // and any time earlier today gives 0.
        long daysBetween = ChronoUnit.DAYS.between(logDateTime.getDateTime().toLocalDate().atStartOfDay(), today.getLocalDate().atStartOfDay());

        date.setText(formatDateIndication(logDateTime, daysBetween));

        device.setText(data.getDevice());
        // TextUtils.isEmpty treats null and "" alike, so the device view is removed from the
        // layout in both cases.
        if (!TextUtils.isEmpty(data.getDevice())) {
            device.setVisibility(View.VISIBLE);
        } else {
            device.setVisibility(View.GONE);
        }
    }

    private String formatDateIndication(DateTime day, long daysBetween) {
        // Only an exact zero counts as today; a future date (negative gap) also gets the formatted
        // date.
        if (daysBetween == 0) {
            return itemView.getContext().getString(R.string.AR_landing_date_indication_today_781);
        } else {
            return DateFormatHelper.formatDayOfWeekMonthDay(new LocalDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth()));
        }
    }

    public static class GoalProgressViewHolderFactory implements ItemAdapter.ViewHolderFactory<ActiveRewardsEventItem, GoalProgressViewHolder> {
        @Override
        public GoalProgressViewHolder create(View holderView) {
            return new GoalProgressViewHolder(holderView);
        }
    }
}
