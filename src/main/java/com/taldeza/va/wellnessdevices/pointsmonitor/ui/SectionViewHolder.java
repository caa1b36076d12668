/*
 * Renders one PointsSummaryItem. The header shows the group's total followed by a lowercased
 * section title, and each reading adds one ConditionItemView with text from PointsFormatter. The
 * divider is hidden for completed items. Rows are recycled, so bind clears the range container
 * before adding new views.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.wellnessdevices.model.DeviceReadingItem;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;
import com.taldeza.va.wellnessdevices.pointsmonitor.model.PointsSummaryItem;

import java.util.List;

class SectionViewHolder extends ItemAdapter.ItemViewHolder<PointsSummaryItem> {

    private final PointsFormatter monitor;
    private final LinearLayout rangeContainer;
    private final TextView header;
    private final View divider;

    /**
     * Null or empty readings leave the container empty. Each reading appends a new child view, so
     * calling this twice without clearing the container would duplicate the lines.
     */
    private void addPointRanges(List<DeviceReadingItem> readings) {
        if (readings == null || readings.isEmpty()) return;
        for (DeviceReadingItem reading : readings) {
            rangeContainer.addView(new ConditionItemView(rangeContainer.getContext(), monitor.buildRangeText(reading)));
        }
    }

    private final String sectionTitle;

    @Override
    public void bind(PointsSummaryItem item) {
        // Example: a total of 30 with a title string "Points" shows "30 points".
        header.setText((item.getSummary().getTotal() + " " + sectionTitle));
        rangeContainer.removeAllViews();
        addPointRanges(item.getSummary().getReadings());
        // Both branches set visibility because a recycled row may still carry the state from a
        // previous item; GONE also removes the divider's space.
        if(item.getCompleted()){
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    private SectionViewHolder(Context context, PointsFormatter monitor, View itemView) {
        super(itemView);
        this.monitor = monitor;
        // Read once per holder and lowercased with the default locale.
        sectionTitle = context.getString(R.string.potential_points_section_header_495).toLowerCase();
        rangeContainer = itemView.findViewById(R.id.ll_range_container);
        header = itemView.findViewById(R.id.tv_points_header);
        divider = itemView.findViewById(R.id.v_divider);

    }

    /**
     * Keeps the context and formatter so each holder it creates gets them; the context is used
     * only to read the title string.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<PointsSummaryItem, SectionViewHolder> {
        private Context context;
        PointsFormatter monitor;

        public Factory(Context context, PointsFormatter monitor) {
            this.context = context;
            this.monitor = monitor;
        }

        @Override
        public SectionViewHolder create(View itemView) {
            return new SectionViewHolder(context, monitor, itemView);
        }
    }
}
