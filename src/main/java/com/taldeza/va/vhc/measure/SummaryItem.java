/*
 * An AttributeSummary built from an ActivityRecord, adding no behavior of its own.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.attachments.ActivityRecord;

public class SummaryItem extends AttributeSummary {

    public SummaryItem(ActivityRecord item) {
        super(item);
    }


    public SummaryItem() {

    }

}
