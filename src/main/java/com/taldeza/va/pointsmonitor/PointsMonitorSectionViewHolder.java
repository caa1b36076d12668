/*
 * Row holder for one dated section of points history. bind shows the section date, formatted with
 * year, month, date and day, as the title. It then gives the nested list a new
 * PointsHistoryAdapter for the section's entries and adds an item divider.
 */
package com.taldeza.va.pointsmonitor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

public class PointsMonitorSectionViewHolder extends NestedListViewHolder {
    public PointsMonitorSectionViewHolder(View itemView, int tintColor, LayoutInflater inflater, PointsMonitorIconMapper iconMapper, Activity activity, int tintColorDarker) {
        super(itemView, tintColor, inflater, iconMapper, activity, tintColorDarker);
    }

    public void bind(PointsHistorySection section) {
        title.setText(DateFormatHelper.formatYearMonthDateDay(section.getDate().getDateTime().toLocalDateTime()));
        this.recyclerView.setAdapter(new PointsHistoryAdapter(section, this.index, this.inflater, this.iconMapper, this.activity, this.columnCount));
        // The divider inset is read in pixels from the item_divider_inset dimension.
        ViewUtils.addItemDivider(activity, recyclerView, activity.getResources().getDimensionPixelSize(R.dimen.item_divider_inset));
    }
}
