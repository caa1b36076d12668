/*
 * Plain holder of five public strings: code, name, label, note, value.
 */
package com.taldeza.va.devicecashback.databinding;

public class CashbackLabels {
    public String code;
    public String name;
    public String label;
    public String note;
    public String value;

}
