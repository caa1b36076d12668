/*
 * Binds one points range into a card. The title is the range's points, formatted through the
 * PointsFormatter the holder was built with. The subtitle joins the range's readings, one per
 * line. Factory keeps one formatter and hands it to every holder it creates.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.wellnessdevices.model.DeviceReadingItem;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

/**
 * A range card: its points, then one line per condition (name and value with unit).
 */
public class PointsReadingsViewHolder extends ItemAdapter.ItemViewHolder<PointsReadingsItem> {
    private final PointsFormatter formatter;

    PointsReadingsViewHolder(View itemView, PointsFormatter formatter) {
        super(itemView);
        this.formatter = formatter;
    }

    @Override
    protected void bind(PointsReadingsItem item) {
        ((TextView) itemView.findViewById(R.id.title)).setText(formatter.getFormattedString(R.string.Status_points_progress_838, String.valueOf(item.getTotal())));
        // Builds the subtitle as "name: value unit" lines. A newline goes before every reading but
        // the first, so two readings give "Steps: 10000 steps\nTime: 30 min" with no trailing
        // break. A range without readings gets an empty subtitle.
        StringBuilder lines = new StringBuilder();
        for (DeviceReadingItem reading : item.getReadings()) {
            if (lines.length() > 0) {
                lines.append('\n');
            }
            lines.append(reading.getName()).append(": ").append(reading.getValue()).append(' ').append(reading.getUnit());
        }
        ((TextView) itemView.findViewById(R.id.subtitle)).setText(lines);
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<PointsReadingsItem, PointsReadingsViewHolder> {
        private final PointsFormatter formatter;

        public Factory(PointsFormatter formatter) {
            this.formatter = formatter;
        }

        @Override
        public PointsReadingsViewHolder create(View view) {
            return new PointsReadingsViewHolder(view, formatter);
        }
    }
}
