/*
 * Base row for the measure detail list. It holds the views, the summary-text formatter, the date
 * window and the group name, and provides helpers that a subclass calls from bindDetail. bind runs
 * bindDetail and then applyPointsColors, so the pending points image and secondary tint are set
 * after the subclass's own changes. Views are found once in the constructor. Dates arrive as
 * strings and go through parseDate, which falls back to the current time, so formatDate and range
 * checks never see null.
 */
package com.taldeza.va.vhc.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.MeasureDisplay;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

/**
 * Base row for one MeasureDisplay in the detail list. Subclasses implement bindDetail. Each bind
 * shows or hides the title and the optional rows, so a recycled row keeps nothing of its last item.
 */
class HealthAttributeDetailViewHolder extends ItemAdapter.ItemViewHolder<MeasureDisplay> {
    protected TextView valueText;
    protected TextView unitText;
    protected ImageView feedbackIcon;
    protected TextView feedbackText;
    protected TextView feedbackSubtext;
    protected ImageView pointsIcon;
    protected TextView pointsStatusText;
    protected TextView pointsSubtext;
    private TextView sourceSubmittedText;
    protected TextView dateTestedText;
    private View insetDivider;
    /**
     * Group name passed through the factory; bindTitle hides a title equal to it, ignoring case.
     */
    private final String currentValue;
    private TextView sourceTitleText;
    private TextView subtitleText;
    protected final Context context;
    protected final VhcSummaryTexts formatter;
    protected final Date fromDate;
    protected final Date toDate;
    private TextView titleText;

    protected HealthAttributeDetailViewHolder(View itemView, VhcSummaryTexts formatter, Date fromDate, Date toDate, String currentValue) {
        super(itemView);
        context = itemView.getContext();
        this.formatter = formatter;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.currentValue = currentValue;
        // Views are bound in the constructor, so every helper may use them from the first bind on.
        bindViews(itemView);
    }

    private void applyPointsColors() {
        ViewUtils.setImageResource(pointsIcon, R.drawable.vhc_points_pending_med);
        int color = ContextCompat.getColor(context, R.color.secondary_54);
        feedbackIcon.setColorFilter(color);
        pointsIcon.setColorFilter(color);
    }

    protected void bindViews(View itemView) {
        titleText = itemView.findViewById(R.id.title_text);
        valueText = itemView.findViewById(R.id.value_text);
        unitText = itemView.findViewById(R.id.unit_of_measure_text);
        feedbackIcon = itemView.findViewById(R.id.feedback_icon);
        feedbackText = itemView.findViewById(R.id.feedback_text);
        feedbackSubtext = itemView.findViewById(R.id.feedback_subtext);
        pointsIcon = itemView.findViewById(R.id.points_status_icon);
        pointsStatusText = itemView.findViewById(R.id.points_status_text);
        pointsSubtext = itemView.findViewById(R.id.points_status_subtext);
        sourceSubmittedText = itemView.findViewById(R.id.source_submitted_text);
        sourceTitleText = itemView.findViewById(R.id.source_title_text);
        dateTestedText = itemView.findViewById(R.id.date_tested_text);
        insetDivider = itemView.findViewById(R.id.inset_divider);
        subtitleText = itemView.findViewById(R.id.subtitle_text);
    }

    @Override
    public void bind(MeasureDisplay measure) {
        // The subclass binds first, so the tint and points image set below win over anything it
        // set on those two icons.
        bindDetail(measure);
        applyPointsColors();
    }

    protected void bindSourceSubmitted(MeasureDisplay item) {
        // A null or empty title hides the source row.
        sourceSubmittedText.setVisibility(View.GONE);
        sourceTitleText.setVisibility(View.GONE);
        insetDivider.setVisibility(View.GONE);
        // Objects.equals copes with a null title, so both null and empty titles return here before
        // setText.
        if (Objects.equals(item.getTitle(), "") || item.getTitle() == null) {
            return;
        }

        ViewUtils.setText(sourceSubmittedText, item.getTitle());
        sourceSubmittedText.setVisibility(View.VISIBLE);
        sourceTitleText.setVisibility(View.VISIBLE);
        insetDivider.setVisibility(View.VISIBLE);
    }

    protected void bindSubtitle(MeasureDisplay item) {
        // The caption is the key looked up in the formatter; it is the same caption a subclass may
        // show as the value.
        String subtitle = formatter.getResultForSymbol(item.getCaption());
        // formatter must return non-null. An empty subtitle hides the subtitle row.
        subtitleText.setVisibility(View.GONE);
        if (subtitle.isEmpty()) {
            return;
        }
        subtitleText.setVisibility(View.VISIBLE);
        subtitleText.setText(subtitle);
    }

    protected Date parseDate(String date) {
        // Defaults to the current time, which is returned for a null string or one that
        // DateFormatter cannot parse.
        Date parsedDate = new Date();
        try {
            if (date != null)
                parsedDate = DateFormatter.parseDate(date);
        } catch (ParseException e) {
            // silently ignore
        }

        return parsedDate;
    }

    protected String formatDate(String date) {
        // For example, a null or unparsable date is formatted as today.
        long time = parseDate(date).getTime();
        return DateFormatHelper.formatDayOfWeekDayMonthWordYear(time);
    }

    protected void bindTitle(MeasureDisplay item) {
        String title = formatter.getTypeMeasurementTitle(item.getOrder());
        // Attribute types 135 and 162, and titles repeating the group name, show no title
        if (item.getOrder() == 135 || item.getOrder() == 162 || title.equalsIgnoreCase(currentValue)) {
            titleText.setVisibility(View.GONE);
        } else {
            ViewUtils.setText(titleText, title);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    protected void bindDetail(MeasureDisplay item) {
        throw null;
    }
}
