package com.taldeza.va.vhc.captureresults.ui;

import java.util.Date;

/**
 * Colours of the capture rows and the earliest date a result may be tested on.
 */
public class MeasurementStyle {
    /** Tints the date field and the unit spinner. */
    public final int primaryColor;
    /** Tints the group icons. */
    public final int tintColor;
    /** Text colour of a chosen value. */
    public final int defaultColor;
    /** Text colour of the "none" choice. */
    public final int errorColor;
    public final Date minimumDate;

    public MeasurementStyle(int primaryColor, int tintColor, int defaultColor, int errorColor, Date minimumDate) {
        this.primaryColor = primaryColor;
        this.tintColor = tintColor;
        this.defaultColor = defaultColor;
        this.errorColor = errorColor;
        this.minimumDate = minimumDate;
    }
}
