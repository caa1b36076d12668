/*
 * Plain card row for a FeedbackState that shows its name, its type icon and an earn-up-to points
 * line, with both icons tinted in a disabled colour. Unlike the feedback cards, it has no date
 * window and no feedback state. Views are looked up once in the constructor and reused on every
 * bind. The constructor is private, so the nested factory is the only way to create a row.
 */
package com.taldeza.va.vhc.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.vhc.measure.FeedbackState;

public class SimpleCardViewHolder extends ItemAdapter.ItemViewHolder<FeedbackState> {
    private final TextView titleText;
    private final TextView pointsText;
    private final ImageView icon;
    private final ImageView pointsIcon;

    /**
     * The limit is passed as a String, so a limit of 20 fills the placeholder with the text 20
     * under the app's default locale.
     */
    private String formatPointsText(int limit) {
        return String.format(
                DateUtils.defaultLocale(),
                itemView.getContext().getString(R.string.home_card_card_earn_up_to_points_message_124),
                String.valueOf(limit));
    }

    @Override
    public void bind(FeedbackState measure) {
        titleText.setText(measure.getName());
        // getPoints() selects the icon through this class's own id table.
        ViewUtils.setImageResource(icon, getMeasureIcon(measure.getPoints()));
        icon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.light_disabled_38));
        // The points icon is always the pending image; only its visibility depends on the limit.
        ViewUtils.setImageResource(pointsIcon, R.drawable.vhc_points_pending);
        pointsIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.light_disabled_38));
        // With a zero limit, the points text and icon are hidden. The icon's
        // image and tint are still set above.
        if (measure.getLimit() == 0) {
            pointsText.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.GONE);
            return;
        }

        // Only a nonzero limit reaches here, and a negative one is formatted as given.
        pointsText.setText(formatPointsText(measure.getLimit()));
        // Made visible here and hidden above for a zero limit, so a recycled row does not keep
        // the visibility of its last bind.
        pointsText.setVisibility(View.VISIBLE);
        pointsIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Views are resolved once here, so the final fields stay valid for every later bind of this
     * row.
     */
    private SimpleCardViewHolder(View view) {
        super(view);
        titleText = view.findViewById(R.id.title);
        pointsText = view.findViewById(R.id.points_status_text);
        icon = view.findViewById(R.id.icon);
        pointsIcon = view.findViewById(R.id.points_status_icon);
    }

    // Maps a health attribute type id to its icon, 0 when there is none
    private int getMeasureIcon(int measureId) {
        int iconResId = 0;
        switch (measureId) {
            // Ids 11 and 39 share the cholesterol drawable; unlisted ids keep 0.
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

    public static class SimpleCardFactory implements ItemAdapter.ViewHolderFactory<FeedbackState, SimpleCardViewHolder> {
        @Override
        public SimpleCardViewHolder create(View v) {
            return new SimpleCardViewHolder(v);
        }
    }
}
