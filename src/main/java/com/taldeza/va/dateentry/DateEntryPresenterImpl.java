/*
 * Reads a raw date string from a DateTextProvider, reformats it for display and passes it to the
 * view, while continue and cancel only ask the view to change screen. setView must be called
 * before start or either action, because every view call uses the field with no null check. The
 * input is parsed once per start, so a provider whose text changes is only reflected on the next
 * start.
 */
package com.taldeza.va.dateentry;

import com.taldeza.va.dateentry.source.DateTextProvider;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateEntryPresenterImpl implements DateEntryPresenter {
    private DateTextProvider dateSource;
    private DateEntryView view;

    public DateEntryPresenterImpl(DateTextProvider source) {
        dateSource = source;
    }

    @Override
    public void start() {
        // Output pattern: the slashed year-month-day form is used for display, and the dashed form
        // below is the one the incoming text must match for parsing to succeed.
        SimpleDateFormat uiDateFormat = DateUtils.createDateFormat(SdfStringFormat.YEAR_MONTH_DAY_SLASHED.patternForLocale());
        SimpleDateFormat networkDateFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern());
        Date date;
        try {
            date = networkDateFormat.parse(dateSource.getText());
            // A Japanese default locale uses DateUtils.localDateFormat instead of the slashed
            // pattern; every other locale uses the slashed one.
            if (Locale.getDefault().equals(Locale.JAPAN)) {
                DateFormat japaneseDateFormat = DateUtils.localDateFormat();
                view.showDate(japaneseDateFormat.format(date));
            } else {
                view.showDate(uiDateFormat.format(date));
            }

        } catch (ParseException ignored) {
            // Text that fails to parse is shown exactly as received rather than leaving the date
            // blank.
            view.showDate(dateSource.getText());
        }

    }

    @Override
    public void setView(DateEntryView view) {
        this.view = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void init(boolean loading) {

    }

    @Override
    public void pause(boolean enabled) {

    }

    @Override
    public void onContinue() {
        view.showPreviousScreen();
    }

    @Override
    public void onCancel() {
        view.showNextScreen();
    }
}
