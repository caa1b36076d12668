/*
 * Plain public-field holder: a count plus label, body and action text.
 */
package com.taldeza.va.devicecashback.databinding;

public class CashbackInfo {
    public int count;
    public String label;
    public String text;
    public String actionText;

}
