package com.taldeza.va.vhc;

/**
 * One row of the summary: the formatted value, the measurement's label and the date it was tested.
 */
public class ResultRow {
    public final String value;
    public final String label;
    public final String date;

    public ResultRow(String value, String label, String date) {
        this.value = value;
        this.label = label;
        this.date = date;
    }
}
