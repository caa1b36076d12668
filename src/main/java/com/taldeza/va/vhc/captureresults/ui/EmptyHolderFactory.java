/*
 * Creates view holders for MeasurementSection rows whose bind does nothing. The inflated layout is
 * shown unchanged, whatever section is passed in.
 */
package com.taldeza.va.vhc.captureresults.ui;

import android.view.View;

import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class EmptyHolderFactory implements ItemAdapter.ViewHolderFactory<MeasurementSection, ItemAdapter.ItemViewHolder<MeasurementSection>> {
    @Override
    public ItemAdapter.ItemViewHolder<MeasurementSection> createViewHolder(View itemView) {
        return new ItemAdapter.ItemViewHolder<MeasurementSection>(itemView) {
            @Override
            public void bind(MeasurementSection measurementSection) {

            }
        };
    }
}
