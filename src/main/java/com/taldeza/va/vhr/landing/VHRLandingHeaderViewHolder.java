/*
 * Header row for the VHR landing list that overrides only the completed-count description of
 * CompletedProgressViewHolder. Instances are created through HeaderViewHolderFactory.
 */
package com.taldeza.va.vhr.landing;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.questionnaire.model.QuestionSettings;
import com.taldeza.va.questionnaire.ui.CompletedProgressViewHolder;

public class VHRLandingHeaderViewHolder extends CompletedProgressViewHolder {

    @Override
    protected String formatCompletedDescription(int completed) {
        return String.format(
                itemView.getContext().getString(R.string.VHR_landing_header_description_completed_389),
                completed);
    }

    /**
     * Private so that ItemAdapter obtains holders only through the factory.
     */
    private VHRLandingHeaderViewHolder(View view) {
        super(view);
    }

    public static class HeaderViewHolderFactory implements ItemAdapter.ViewHolderFactory<QuestionSettings, CompletedProgressViewHolder> {
        @Override
        public VHRLandingHeaderViewHolder createViewHolder(final View view) {
            return new VHRLandingHeaderViewHolder(view);
        }
    }
}
