/*
 * Public-field holder for a summary whose only logic turns amount into an Android view visibility.
 */
package com.taldeza.va.devicecashback.databinding;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class CashbackSummary {
    public String title;
    public String subtitle;
    public double amount;
    public String date;
    public String reference;
    public String state;

    /**
     * Zero, negative and NaN amounts hide the view: 0.0 gives GONE, 12.5 gives VISIBLE.
     */
    public int getAmountVisibility() {
        return amount > 0 ? VISIBLE : GONE;
    }
}
