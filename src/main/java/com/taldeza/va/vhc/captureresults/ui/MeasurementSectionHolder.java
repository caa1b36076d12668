/*
 * Binds one MeasureGroup into a row with a tinted icon, a title, an optional description and a
 * nested list of its measures. Each measure is shown by a MeasurementViewHolder made through
 * MeasurementViewHolder.Factory, which receives the group type, the presenter and the style
 * listener. Every bind replaces the nested list's layout manager and adapter, so a recycled row
 * shows only the new group's measures. ViewHolderFactory passes the same presenter and listener to
 * every holder it creates.
 */
package com.taldeza.va.vhc.captureresults.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pushwoosh.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.vhc.captureresults.CaptureResultsContract;
import com.taldeza.va.vhc.measure.MeasureGroup;

public class MeasurementSectionHolder extends ItemAdapter.ItemViewHolder<MeasureGroup> {
    private final CaptureResultsContract presenter;
    private final MeasurementStyle listener;
    private final TextView titleView;
    private final ImageView iconView;
    private TextView descriptionView;

    public MeasurementSectionHolder(View itemView, CaptureResultsContract presenter, MeasurementStyle listener) {
        super(itemView);
        // The title id comes from the imported R class, while the other ids come from the app's
        // own R class.
        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(com.taldeza.tawVitality.R.id.vhc_measurement_item_description);
        iconView = itemView.findViewById(com.taldeza.tawVitality.R.id.group_icon);
        this.presenter = presenter;
        this.listener = listener;
    }

    private void bindDescription(MeasureGroup measureGroup) {
        // A null or empty subtitle hides the description. The text is set in both cases.
        boolean hasDescription = measureGroup.subtitle != null && !measureGroup.subtitle.isEmpty();
        descriptionView.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        descriptionView.setText(measureGroup.subtitle);
    }

    private void bindFields(MeasureGroup measureGroup, RecyclerView fieldsView) {
        fieldsView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        fieldsView.setAdapter(new ItemAdapter<>(titleView.getContext(), measureGroup.measures, com.taldeza.tawVitality.R.layout.vhc_measurement_item_fields, new MeasurementViewHolder.Factory(measureGroup.groupType, presenter, listener)));
        // Rows are recycled and bound again, so dividers are added only if the list has none, to
        // avoid stacking them.
        if (!ViewUtils.hasDividers(fieldsView)) {
            ViewUtils.addDividers(fieldsView.getContext(), fieldsView);
        }
    }

    @Override
    public void bind(MeasureGroup measureGroup) {
        // The group's drawable is tinted with the style listener's tint colour.
        Drawable icon = ViewUtils.tintDrawable(ContextCompat.getDrawable(itemView.getContext(), measureGroup.imageResId), listener.tintColor);
        iconView.setImageDrawable(icon);
        titleView.setText(measureGroup.title);
        bindDescription(measureGroup);
        bindFields(measureGroup, itemView.findViewById(com.taldeza.tawVitality.R.id.recycler_view));
    }

    public static class ViewHolderFactory implements ItemAdapter.ViewHolderFactory<MeasureGroup, MeasurementSectionHolder> {
        private final MeasurementStyle listener;
        private CaptureResultsContract presenter;

        public ViewHolderFactory(CaptureResultsContract presenter, MeasurementStyle listener) {
            this.presenter = presenter;
            this.listener = listener;
        }

        @Override
        public MeasurementSectionHolder createViewHolder(View itemView) {
            return new MeasurementSectionHolder(itemView, presenter, listener);
        }
    }
}
