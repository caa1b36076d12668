/*
 * Public-field holder for a titled entry with a date string and a numeric timestamp.
 */
package com.taldeza.va.devicecashback.databinding;

public class CashbackRecord {
    public String title;
    public String subtitle;
    public String date;
    public long timestamp;
}
