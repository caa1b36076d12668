/*
 * Card row that shows a measure's name and a points line. The line is chosen from the measure's
 * progress, limit and unlock flag, and from whether its date falls in the holder's window. The
 * nested factory creates rows that all share one from and to date pair.
 */
package com.taldeza.va.vhc.card;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.vhc.measure.FeedbackState;

import java.util.Date;

public class PointsCardViewHolder extends HealthAttributeCardViewHolder {
    @Override
    protected void bindPointsStatus(FeedbackState measure) {
        // Branches are tried in order. With the date in window, progress 0 on an unlocked measure
        // shows no points earned and progress 3 shows the formatted progress of limit. Out of
        // window, or progress 0 while locked, a limit of 5 shows the earn-up-to text; any case
        // left with a limit of 0 hides all three points status views.
        boolean inRange = DateUtils.isInRange(measure.getDate(), fromDate, toDate);
        if (measure.getProgress() == 0 && inRange && measure.isUnlocked()) {
            ViewUtils.setText(pointsStatusText, context.getString(R.string.points_no_points_earned_title_194));
        } else if (measure.getProgress() > 0 && inRange) {
            ViewUtils.setText(pointsStatusText, formatPointsText(measure));
        } else if (measure.getLimit() > 0) {
            ViewUtils.setText(pointsStatusText,
                    String.format(context.getString(R.string.home_card_card_earn_up_to_points_message_124), measure.getLimit()));
        } else {
            hidePointsStatus();
        }
    }

    @Override
    protected void bindTitle(FeedbackState measure) {
        // Sets the name, then runs the shared bindPoints path, so feedback and points status are
        // filled before the base class's bindStatus runs.
        ViewUtils.setText(titleText, measure.getName());
        bindPoints(measure);
    }

    /**
     * Private, so rows are made only through PointsCardFactory.
     */
    private PointsCardViewHolder(View view, Date fromDate, Date toDate) {
        super(view, fromDate, toDate);
    }

    public static class PointsCardFactory implements ItemAdapter.ViewHolderFactory<FeedbackState, PointsCardViewHolder> {
        private final Date fromDate;
        private final Date toDate;

        public PointsCardFactory(Date fromDate, Date toDate) {
            this.fromDate = fromDate;
            this.toDate = toDate;
        }

        @Override
        public PointsCardViewHolder create(View view) {
            return new PointsCardViewHolder(view, fromDate, toDate);
        }
    }
}
