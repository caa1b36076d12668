/*
 * Presenter contract for the attribute detail screen: the activity passes the group type in, and
 * the nested view interface is what the presenter calls to show the group title and its measures
 * with the date window.
 */
package com.taldeza.va.vhc.detail;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.vhc.measure.MeasureDisplay;

import java.util.Date;
import java.util.List;

public interface HealthAttributeDetailContract extends Presenter<HealthAttributeDetailContract.HealthAttributeDetailView> {
    void setAttributeGroupType(int intExtra);

    interface HealthAttributeDetailView {
        void showTitle(String title);
        void showAttributes(List<MeasureDisplay> measures, Date fromDate, Date toDate, String title);
    }
}
