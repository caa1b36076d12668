/*
 * View holder and factory for the static My Health card row that BaseVitalityAgeActivity adds
 * through ItemAdapter; bind ignores its empty CardData, so the row shows the layout unchanged.
 */
package com.taldeza.va.myhealth.vitalityage;

import android.content.Context;
import android.view.View;

import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class VitalityAgeCardViewHolder extends ItemAdapter.ItemViewHolder<BaseVitalityAgeActivity.CardData> {
    public VitalityAgeCardViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BaseVitalityAgeActivity.CardData data) {

    }

    public static class CardViewHolderFactory implements ItemAdapter.ViewHolderFactory<BaseVitalityAgeActivity.CardData, VitalityAgeCardViewHolder> {

        /**
         * The context is accepted to match the caller but is not kept.
         */
        CardViewHolderFactory(Context context) {
        }

        @Override
        public VitalityAgeCardViewHolder createViewHolder(View itemView) {
            return new VitalityAgeCardViewHolder(itemView);
        }
    }
}
