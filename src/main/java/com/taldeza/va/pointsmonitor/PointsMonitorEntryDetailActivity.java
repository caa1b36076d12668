/*
 * Detail screen for one points entry that fills in the hooks of its base detail activity. The
 * header shows the acquisition date formatted as month, day and year under a title string. The
 * list is a help items adapter that maps two layouts to their item adapters.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.HelpItemsAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.HashMap;

public class PointsMonitorEntryDetailActivity extends BaseDetailActivity {
    @Override
    protected DetailHeader buildHeader(DateTime acquisitionDate) {
        return new DetailHeader(DateFormatHelper.formatMonthDayYear(acquisitionDate), getString(R.string.date_title_264));
    }

    @Override
    protected HelpItemsAdapter createAdapter() {
        // The layout array and createViewMap use the same two layout ids, so each id in the array
        // has an adapter in the map.
        return new HelpItemsAdapter(createViewMap(), new int[]{R.layout.points_monitor_entry_detail_item, R.layout.menu_container});
    }

    @Override
    protected HashMap<Integer, ItemAdapter> createViewMap() {
        HashMap<Integer, ItemAdapter> viewMap = new HashMap<>();
        viewMap.put(R.layout.points_monitor_entry_detail_item, createDetailItemAdapter());
        viewMap.put(R.layout.menu_container, createMenuAdapter());

        return viewMap;
    }
}
