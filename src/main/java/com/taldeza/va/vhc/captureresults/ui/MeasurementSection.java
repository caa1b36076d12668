/*
 * Provides a titled list section with an empty title that shows MeasureGroup rows through an
 * ItemAdapter built on the section's own items list. The adapter is created on the first
 * createAdapter call and reused after that. setItems replaces the list contents in place, so items
 * given before the adapter exists appear once it is created.
 */
package com.taldeza.va.vhc.captureresults.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.vhc.captureresults.CaptureResultsContract;
import com.taldeza.va.vhc.measure.MeasureGroup;

import java.util.ArrayList;
import java.util.List;

public class MeasurementSection extends TitledListViewHolder.TitledList {
    private final CaptureResultsContract presenter;
    private final MeasurementStyle listener;
    private final List<MeasureGroup> items = new ArrayList<>();
    private ItemAdapter<MeasureGroup, MeasurementSectionHolder> adapter;

    public MeasurementSection(CaptureResultsContract presenter, MeasurementStyle listener) {
        super("");
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        // Reusing one adapter keeps it tied to the same list that setItems changes.
        if (adapter == null) {
            adapter = new ItemAdapter<MeasureGroup, MeasurementSectionHolder>(context, items, R.layout.vhc_capture_measurement_container, new MeasurementSectionHolder.ViewHolderFactory(presenter, listener));
        }
        return adapter;
    }

    public void setItems(List<MeasureGroup> groups) {
        items.clear();
        items.addAll(groups);
        // Before the first createAdapter call there is no adapter to notify.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
