/*
 * Base list row for a FeedbackState card. On each bind it loads two colours, looks up the row's
 * views, then runs bindTitle (which subclasses supply) and bindStatus. The fromDate and toDate
 * window given at construction decides whether the card shows as current: a measure dated outside
 * it has its feedback hidden and its title and icon drawn in the secondary colour. bindPoints is
 * the shared path a subclass's bindTitle can call to set the feedback text and the points status.
 * Views are looked up again on every bind rather than held from the constructor, so findViews must
 * run before any helper that touches a view.
 */
package com.taldeza.va.vhc.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.vhc.measure.FeedbackState;

import java.util.Date;

public class HealthAttributeCardViewHolder extends ItemAdapter.ItemViewHolder<FeedbackState> {
    protected TextView titleText;
    protected TextView feedbackText;
    protected ImageView feedbackIcon;
    protected TextView pointsStatusText;
    protected ImageView pointsStatusIcon;
    protected TextView pointsStatusTip;
    protected ImageView icon;
    protected Context context;
    /**
     * Window that each measure's date is checked against with DateUtils.isInRange. It is fixed for
     * the holder's life, and the factory gives the same pair to every row.
     */
    protected final Date fromDate;
    protected final Date toDate;
    /**
     * Filled by loadColors at the start of each bind and zero until then, so the colour helpers
     * only give the intended tint after it runs.
     */
    private int primaryColor;
    private int secondaryColor;

    protected HealthAttributeCardViewHolder(View itemView, Date fromDate, Date toDate) {
        super(itemView);
        context = itemView.getContext();
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * When bindTitle has already called bindFeedback, this runs after it and after
     * applyIconColors. For an out-of-window measure, its GONE and secondary tint therefore
     * override the VISIBLE state and primary icon tint set earlier in the same bind.
     */
    private void hideFeedbackIfOutOfRange(FeedbackState measureDisplay) {
        if (!DateUtils.isInRange(measureDisplay.getDate(), fromDate, toDate)) {
            setOutOfRangeColors();
            feedbackIcon.setVisibility(View.GONE);
            feedbackText.setVisibility(View.GONE);
        }
    }

    private void setImage(ImageView imageView, @DrawableRes int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    private void setOutOfRangeColors() {
        titleText.setTextColor(secondaryColor);
        icon.setColorFilter(secondaryColor);
    }

    /**
     * The main icon takes the theme's primary colour and the two status icons take the secondary
     * one. An out-of-window measure later has the main icon re-tinted.
     */
    private void applyIconColors() {
        icon.setColorFilter(primaryColor);
        pointsStatusIcon.setColorFilter(secondaryColor);
        feedbackIcon.setColorFilter(secondaryColor);
    }

    /**
     * Feedback is shown only for a measure with a known type. Without one, the feedback views keep
     * whatever visibility they had, and the icon image is chosen separately in bindStatus.
     */
    private void bindFeedback(FeedbackState measure) {
        //if the display type is known
        if (measure.hasType()) {
            feedbackIcon.setVisibility(View.VISIBLE);
            feedbackText.setVisibility(View.VISIBLE);
            ViewUtils.setText(feedbackText, measure.isFeedbackEnabled() ? context.getString(R.string.range_in_healthy_title_190) : context.getString(R.string.range_out_of_healthy_title_191));
        }
    }

    protected void findViews() {
        titleText = itemView.findViewById(R.id.title);
        feedbackText = itemView.findViewById(R.id.feedback_text);
        feedbackIcon = itemView.findViewById(R.id.feedback_icon);
        pointsStatusText = itemView.findViewById(R.id.points_status_text);
        pointsStatusIcon = itemView.findViewById(R.id.points_status_icon);
        pointsStatusTip = itemView.findViewById(R.id.points_status_tip);
        icon = itemView.findViewById(R.id.icon);
    }

    @Override
    public void bind(FeedbackState feedbackStates) {
        // Colours are loaded before the bind steps because bindStatus tints with them. findViews
        // must precede both steps because they write to the views.
        loadColors();
        findViews();
        bindTitle(feedbackStates);
        bindStatus(feedbackStates);
    }

    protected void loadColors() {
        primaryColor = ViewUtils.getThemeColor(itemView, R.attr.colorPrimary);
        secondaryColor = ContextCompat.getColor(context, R.color.secondary_54);
    }

    /**
     * The progress is turned into a String before formatting while the limit is passed unchanged,
     * so the resource's placeholders must match those types. The locale comes from
     * DateUtils.defaultLocale.
     */
    protected String formatPointsText(FeedbackState measure) {
        return String.format(
                DateUtils.defaultLocale(),
                context.getString(R.string.points_x_of_y_points_title_193),
                String.valueOf(measure.getProgress()),
                measure.getLimit());
    }

    protected void hidePointsStatus() {
        pointsStatusText.setVisibility(View.GONE);
        pointsStatusTip.setVisibility(View.GONE);
        pointsStatusIcon.setVisibility(View.GONE);
    }

    protected void bindTitle(FeedbackState feedbackState) {
        throw null;
    }

    /**
     * For example, a typed measure with feedback enabled gets the healthy-range icon and a typed
     * disabled one gets the out-of-range icon. An untyped measure leaves the feedback icon image
     * unchanged, while the points icon is always set to the pending image.
     */
    protected void bindStatus(FeedbackState feedbackState) {
        if (feedbackState.hasType()) {
            setImage(feedbackIcon, feedbackState.isFeedbackEnabled() ? R.drawable.vhc_healthy_range : R.drawable.vhc_out_of_healthy_range);
        }
        setImage(pointsStatusIcon, R.drawable.vhc_points_pending);
        // getPoints() is the id looked up for the main icon.
        setImage(this.icon, getMeasureIcon(feedbackState.getPoints()));
        applyIconColors();
        hideFeedbackIfOutOfRange(feedbackState);
    }

    /**
     * Feedback text is set first and the points status second; subclasses provide
     * bindPointsStatus.
     */
    protected void bindPoints(FeedbackState measure) {
        bindFeedback(measure);
        bindPointsStatus(measure);
    }

    protected void bindPointsStatus(FeedbackState measure) {
        throw null;
    }

    // Maps a health attribute type id to its icon, 0 when there is none
    private int getMeasureIcon(int measureId) {
        int iconResId = 0;
        switch (measureId) {
            // Ids 11 and 39 both map to the cholesterol drawable; any id not listed keeps the
            // initial 0.
            case 7:
                iconResId = R.drawable.health_measure_bmi;
                break;
            case 8:
                iconResId = R.drawable.health_measure_waist_circumference;
                break;
            case 9:
                iconResId = R.drawable.health_measure_bloodglucose;
                break;
            case 10:
                iconResId = R.drawable.health_measure_bloodpressure;
                break;
            case 11:
            case 39:
                iconResId = R.drawable.health_measure_cholesterol;
                break;
            case 12:
                iconResId = R.drawable.health_measure_hba_1_c;
                break;
            case 18:
                iconResId = R.drawable.health_measure_urine;
                break;
        }
        return iconResId;
    }
}
