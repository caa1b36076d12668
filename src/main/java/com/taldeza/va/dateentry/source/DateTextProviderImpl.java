/*
 * Supplies date text by returning the start date of the DateRange given at construction.
 */
package com.taldeza.va.dateentry.source;

import com.taldeza.va.attachments.DateRange;

public class DateTextProviderImpl implements DateTextProvider {

    private DateRange source;

    public DateTextProviderImpl(DateRange dateRange) {
        this.source = dateRange;
    }

    @Override
    public String getText() {
        // Returned as stored; parsing and formatting happen in the presenter.
        return source.getStartDate();
    }
}
