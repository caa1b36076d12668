/*
 * Builds the month tabs from getFirstMonthIndex up to getEndMonthIndex, exclusive, with the
 * default locale's short month names and computed years. The order is reversed unless the spinner
 * setting is on and the locale is right-to-left.
 */
package com.taldeza.va.pointsmonitor;

import android.view.View;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;

import androidx.core.text.TextUtilsCompat;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MonthItemsPresenter extends PointsMonitorPresenter {

    public MonthItemsPresenter(Cancellable mainThread, PointsHistoryControl model, EventBus eventBus, PointsTitleProvider filterLabels, AppPreferences appSettings) {
        super(mainThread, model, eventBus, filterLabels,appSettings);
    }

    @Override
    protected List<PointsEntryKey> createMonthItems() {
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] shortMonths = dfs.getShortMonths();
        List<PointsEntryKey> viewModel = new ArrayList<>();
        int startMonthIndex = getFirstMonthIndex();

        // Indexes count months overall: index % 12 picks the name and the parent's year arithmetic
        // picks the year, so the list starts out oldest first.
        for (int monthIndex = startMonthIndex; monthIndex < getEndMonthIndex(); monthIndex++) {
            int monthOfYear = getMonthOfYear(monthIndex);
            int year = getYearOfIndex(monthIndex);
            viewModel.add(new PointsEntryKey(shortMonths[monthOfYear], String.valueOf(year)));
        }
        // 3 is not the RTL value, so without the spinner setting the list is always reversed.
        int direction = 3;
        if(appSettings !=null && appSettings.isSpinnerShown()){
            direction = TextUtilsCompat.getLayoutDirectionFromLocale(appSettings.getLocale());
        }
        if(direction != View.LAYOUT_DIRECTION_RTL){
            Collections.reverse(viewModel);
        }
        return viewModel;
    }

}
