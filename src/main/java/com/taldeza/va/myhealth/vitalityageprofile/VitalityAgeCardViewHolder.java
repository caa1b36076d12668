/*
 * Binds a ContentStatus into a card: title and description texts, either a value or a unit
 * placeholder, status and background images, a Lottie animation chosen from the status code, and a
 * click listener on the learn-more button. Views are looked up once in the constructor and reused
 * on every bind. The nested Factory passes one shared OnClickListener into every holder it
 * creates, so all its cards report clicks to the same listener.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.ContentStatus;

public class VitalityAgeCardViewHolder extends ItemAdapter.ItemViewHolder<ContentStatus> {
    TextView summaryText;
    TextView explanationText;
    ImageView statusIcon;
    TextView valueText;
    TextView valuePlaceholderText;
    ImageView backgroundImage;
    LottieAnimationView animationView;
    Button learnMoreButton;
    View.OnClickListener listener;

    public VitalityAgeCardViewHolder(View itemView, View.OnClickListener viewListener) {
        super(itemView);
        itemView.getContext();
        explanationText = itemView.findViewById(R.id.vitality_age_explanation);
        statusIcon = itemView.findViewById(R.id.va_status_icon);
        valueText = itemView.findViewById(R.id.vitality_age_value);
        valuePlaceholderText = itemView.findViewById(R.id.vitality_age_value_placeholder);
        backgroundImage = itemView.findViewById(R.id.vitality_age_bg);
        summaryText = itemView.findViewById(R.id.vitality_age_summary);
        listener = viewListener;
        learnMoreButton = itemView.findViewById(R.id.vitality_age_learnmore);
        animationView =  itemView.findViewById(R.id.animation_view);
        FrameLayout animationLayout = itemView.findViewById(R.id.animation_layout);
    }

    @Override
    public void bind(ContentStatus data) {
        // A null item leaves every view as it was, though the learn-more listener below is still
        // set.
        if (data != null) {
            if (data.title != null) {
                ViewUtils.setText(summaryText, data.title);
            } else {
                // A null title hides the summary; a non-null one only sets the text and leaves the
                // current visibility unchanged.
                summaryText.setVisibility(View.GONE);
            }
            if (data.description != null) {
                ViewUtils.setText(explanationText, data.description);
            } else {
                explanationText.setVisibility(View.GONE);
            }

            // The value takes precedence over the unit: a value shows valueText and hides the
            // placeholder; with no value but a unit, the placeholder shows instead. When both are
            // null neither branch runs and both views keep their earlier visibility.
            if (data.value != null) {
                ViewUtils.setText(valueText, data.value);
                valueText.setVisibility(View.VISIBLE);
                valuePlaceholderText.setVisibility(View.GONE);
            } else if (data.unit != null) {
                ViewUtils.setText(valuePlaceholderText, data.unit);
                valuePlaceholderText.setVisibility(View.VISIBLE);
                valueText.setVisibility(View.GONE);
            }

            statusIcon.setImageResource(data.statusIconResId);
            backgroundImage.setImageResource(data.backgroundIconResId);
            // Pick the animation that matches the status code
            int code = data.code;
            // Codes fall into three groups of three, for example 195, 198 and 201 share one
            // animation, while 199 goes to the getting-there one. 237 has its own animation, and
            // 238 and every unlisted code use the unknown animation, so each non-null item gets
            // some animation set.
            switch (code) {
                case 238:
                    animationView.setAnimation("mwb_unknown_animation.json");
                    break;
                case 201:
                case 198:
                case 195:
                    animationView.setAnimation("mwb_youre_on_the_right_track_animation.json");
                    break;
                case 202:
                case 199:
                case 196:
                    animationView.setAnimation("mwb_youre_getting_there_animation.json");
                    break;
                case 203:
                case 200:
                case 197:
                    animationView.setAnimation("mwb_lets_work_together_animation.json");
                    break;
                case 237:
                    animationView.setAnimation("mwb_out_of_date_animation.json");
                    break;
                default:
                    animationView.setAnimation("mwb_unknown_animation.json");
            }
        }

        // Set outside the null check, so the button is wired even when the bound item is null.
        learnMoreButton.setOnClickListener(listener);
    }

    /**
     * Every holder built by this factory receives the same listener given here.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<ContentStatus, VitalityAgeCardViewHolder> {
        View.OnClickListener listener;

        public Factory(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public VitalityAgeCardViewHolder createViewHolder(View view) {
            return new VitalityAgeCardViewHolder(view, listener);
        }
    }
}
