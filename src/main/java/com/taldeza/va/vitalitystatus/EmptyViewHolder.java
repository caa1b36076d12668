/*
 * Holder for the single row that BaseEarningPointsSection shows when its entry list is empty. bind
 * does nothing, so the row shows only what its layout contains. The constructor is private, so
 * code outside this class creates it through the nested EmptyViewHolderFactory.
 */
package com.taldeza.va.vitalitystatus;

import android.view.View;

import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.vitalitystatus.earningpoints.EarningMethodEntry;

class EmptyViewHolder extends ItemAdapter.ItemViewHolder<EarningMethodEntry> {
    private EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(EarningMethodEntry item) {

    }

    public static class EmptyViewHolderFactory implements ItemAdapter.ViewHolderFactory<EarningMethodEntry, EmptyViewHolder> {
        @Override
        public EmptyViewHolder create(View itemView) {
            return new EmptyViewHolder(itemView);
        }
    }
}
