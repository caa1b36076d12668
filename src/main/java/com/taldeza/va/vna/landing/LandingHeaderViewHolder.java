/*
 * Binds the nutrition landing header card from a QuestionSettings by filling the title, completed
 * description and subtitle hooks of CompletedProgressViewHolder. The required flag picks between a
 * fixed completed message and a formatted earn-points title. Instances come only from the nested
 * Factory, because the constructor is private.
 */
package com.taldeza.va.vna.landing;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.questionnaire.model.QuestionSettings;
import com.taldeza.va.questionnaire.ui.CompletedProgressViewHolder;
import com.taldeza.va.support.DateUtils;

public class LandingHeaderViewHolder extends CompletedProgressViewHolder {
    private LandingHeaderViewHolder(View headerView) {
        super(headerView);
    }

    /**
     * Used as the subtitle once the rank has reached the maximum.
     */
    private String getCompletedFootnote() {
        return itemView.getContext().getString(R.string.confirmation_completed_footnote_points_message_119);
    }

    @Override
    protected String formatCompletedDescription(int pointsAwarded) {
        // The resource is a format string, and pointsAwarded fills its placeholder using
        // String.format's default locale, unlike formatTitle.
        return String.format(itemView.getContext().getString(R.string.vna_landing_header_description_completed_389), pointsAwarded);
    }

    @Override
    protected String formatTitle(QuestionSettings questionSettings) {
        // A required setting gets the fixed completed message; otherwise the minimum is formatted
        // into the earn title with DateUtils.defaultLocale(), so a minimum of 5 fills the
        // placeholder with 5 as that locale writes it.
        return questionSettings.isRequired() ? itemView.getContext().getString(R.string.VNA_landing_screen_completed_message_390) :
                String.format(DateUtils.defaultLocale(), itemView.getContext().getString(R.string.home_card_card_earn_title_292), questionSettings.getMinimum());
    }

    @Override
    protected void bindSubtitle(QuestionSettings questionSettings) {
        TextView subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        // The plain description is set first, so it stays when neither branch below applies, for
        // example when the setting is not required and the rank is below the maximum.
        subtitle.setText(questionSettings.getDescription());

        // replace the description for the completed state, or with the footnote once the maximum is reached
        if (questionSettings.isRequired()) {
            subtitle.setText(formatCompletedDescription(questionSettings.getSortOrder()));
        } else if (questionSettings.getRank() >= questionSettings.getMaximum()) {
            subtitle.setText(getCompletedFootnote());
        }
    }

    /**
     * Passed to ItemAdapter so that it can build header holders despite the private constructor.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<QuestionSettings, CompletedProgressViewHolder> {
        @Override
        public LandingHeaderViewHolder createViewHolder(View view) {
            return new LandingHeaderViewHolder(view);
        }
    }
}
