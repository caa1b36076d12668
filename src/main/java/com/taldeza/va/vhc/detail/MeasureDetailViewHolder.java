/*
 * Detail row for one measure. bindDetail fills the title, value, test date and unit, resets all
 * feedback and points views to hidden, and shows them again only for a measure with a feedback
 * type. Feedback and points are decided separately: feedback needs help text, and points need a
 * message built from the count, the maximum and whether the submit date falls in the window.
 * Source and subtitle rows are bound last through the base helpers. The nested factory carries the
 * formatter, the window and the group label to every row.
 */
package com.taldeza.va.vhc.detail;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.vhc.HealthAttributeFeedbackType;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.MeasureDisplay;

import java.util.Date;

public class MeasureDetailViewHolder extends HealthAttributeDetailViewHolder {
    @Override
    protected void bindDetail(MeasureDisplay measure) {
        // The hint holds the unit code; UNKNOWN, FOOTINCH and STONEPOUND get no unit label set.
        UnitsOfMeasure units = UnitsOfMeasure.fromValue(measure.getHint());

        bindTitle(measure);
        ViewUtils.setText(valueText, measure.getCaption());
        ViewUtils.setText(dateTestedText, formatDate(measure.getDescription()));

        if (units != UnitsOfMeasure.UNKNOWN && units != UnitsOfMeasure.FOOTINCH && units != UnitsOfMeasure.STONEPOUND) {
            ViewUtils.setText(unitText, formatter.getUnitLabel(units));
        }

        // All six views start hidden on each bind, so a recycled row keeps none of its last item's
        // feedback or points.
        feedbackText.setVisibility(View.GONE);
        feedbackIcon.setVisibility(View.GONE);
        feedbackSubtext.setVisibility(View.GONE);
        pointsStatusText.setVisibility(View.GONE);
        pointsIcon.setVisibility(View.GONE);
        pointsSubtext.setVisibility(View.GONE);
        // A null icon id means no feedback type, so feedback, points and the points subtext all
        // stay hidden.
        if (measure.getIconResId() != null) {
            bindFeedback(measure);
            bindPoints(measure);
            bindFeedbackSubtext(measure);
        }

        bindSourceSubmitted(measure);
        bindSubtitle(measure);
    }

    protected void bindFeedback(MeasureDisplay measure) {
        if (measure.getIconResId() == null) {
            return;
        }

        HealthAttributeFeedbackType feedbackType = HealthAttributeFeedbackType.fromValue(measure.getIconResId());
        // The same healthy-range flag picks both the message and the icon.
        String feedbackMessage = feedbackType.isInHealthyRange() ? formatter.getHealthyRangeTitle() : formatter.getOutOfHealthyRangeTitle();

        // Without help text, none of the three feedback views is shown, even when a feedback type
        // exists.
        if (measure.getHelpText() != null) {
            ViewUtils.setText(feedbackSubtext, measure.getHelpText());
            ViewUtils.setText(feedbackText, feedbackMessage);
            ViewUtils.setImageResource(feedbackIcon, feedbackType.isInHealthyRange() ? R.drawable.vhc_healthy_range_med : R.drawable.out_of_healthy_range_med);
            feedbackText.setVisibility(View.VISIBLE);
            feedbackIcon.setVisibility(View.VISIBLE);
            feedbackSubtext.setVisibility(View.VISIBLE);
        }
    }

    protected void bindPoints(MeasureDisplay measure) {
        int pointsEarned = measure.getCount();
        int maxPoints = measure.getMaxCount();
        // The description is the submit date. A null or unparsable one becomes now, which is then
        // tested against the window.
        Date submitDate = parseDate(measure.getDescription());
        boolean inRange = DateUtils.isInRange(submitDate, fromDate, toDate);

        String message = "";
        // With the date in window, a complete measure with max 0 shows no points earned, and
        // earned 10 of max 50 shows the x of y text. Out of window, earned 10 shows the earn-up-to
        // text with 10. Earned 0 out of window leaves the message empty and the points views
        // hidden.
        if (measure.isComplete() && maxPoints == 0 && inRange) {
            message = context.getString(R.string.points_no_points_earned_title_194);
        } else if (maxPoints > 0 && inRange) {
            message = String.format(context.getString(R.string.points_x_of_y_points_title_193), pointsEarned, maxPoints);
        } else if (pointsEarned > 0) {
            message = String.format(context.getString(R.string.home_card_card_earn_up_to_points_message_124),
                    pointsEarned);
        }

        if (!message.isEmpty()) {
            ViewUtils.setText(pointsStatusText, message);
            pointsStatusText.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }

    protected void bindFeedbackSubtext(MeasureDisplay measure) {
        // getSubtitle() must not be null. An empty subtitle leaves the points subtext hidden from
        // the reset in bindDetail.
        if (measure.getSubtitle().isEmpty()) {
            return;
        }

        ViewUtils.setText(pointsSubtext, measure.getSubtitle());
        pointsSubtext.setVisibility(View.VISIBLE);
    }

    private MeasureDetailViewHolder(View itemView, VhcSummaryTexts formatter, Date fromDate, Date toDate, String currentValue) {
        super(itemView, formatter, fromDate, toDate, currentValue);
    }

    public static class MeasureDetailFactory implements ItemAdapter.ViewHolderFactory<MeasureDisplay, MeasureDetailViewHolder> {
        private final VhcSummaryTexts formatter;
        private final Date fromDate;
        private final Date toDate;
        private final String label;

        public MeasureDetailFactory(VhcSummaryTexts formatter, Date fromDate, Date toDate, String label) {
            this.formatter = formatter;
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.label = label;
        }

        @Override
        public MeasureDetailViewHolder create(View v) {
            // Every row gets the same label, which becomes the base class's current value for
            // hiding titles.
            return new MeasureDetailViewHolder(v, formatter, fromDate, toDate, label);
        }
    }
}
