/*
 * Binds the landing header row of a questionnaire list, choosing title and subtitle text by
 * whether the header settings are marked required. Instances come only from the nested factory,
 * since the constructor is private.
 */
package com.taldeza.va.mwb.landing;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.questionnaire.model.QuestionSettings;
import com.taldeza.va.questionnaire.ui.CompletedProgressViewHolder;

public class LandingHeaderViewHolder extends CompletedProgressViewHolder {
    private LandingHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected String formatTitle(QuestionSettings listHeader) {
        String currentText;
        if (listHeader.isRequired()) {
            currentText = itemView.getContext().getString(R.string.confirmation_completed_title_117);
        } else {
            // The count shown is the minimum less the sort order; for example a minimum of 10 and
            // a sort order of 4 gives 6, inserted as a string into the dynamic title.
            int neededScore = listHeader.getMinimum() - listHeader.getSortOrder();
            currentText = String.format(DateUtils.defaultLocale(),
                    itemView.getContext().getString(R.string.home_card_card_earn_title_dynamic_292),
                    String.valueOf(neededScore));
        }

        return currentText;
    }

    private String formatHeaderTitle(int score) {
        return String.format(itemView.getContext().getString(R.string.mwb_landing_header_1225),
                String.valueOf(score));
    }

    @Override
    protected void bindSubtitle(QuestionSettings listHeader) {
        TextView subtitle = itemView.findViewById(R.id.subtitle);
        // Required headers show the minimum inside the header string; all others show the
        // settings' description.
        subtitle.setText(listHeader.isRequired() ? formatHeaderTitle(listHeader.getMinimum()) : listHeader.getDescription());
    }

    public static class LandingHeaderViewHolderFactory implements ItemAdapter.ViewHolderFactory<QuestionSettings, CompletedProgressViewHolder> {
        @Override
        public LandingHeaderViewHolder createViewHolder(View view) {
            return new LandingHeaderViewHolder(view);
        }
    }
}
