/*
 * Public-field holder for one milestone: titles, a Date, a status and a reference.
 */
package com.taldeza.va.devicecashback.databinding;

import java.util.Date;

public class CashbackMilestone {
    public String title;
    public String subtitle;
    public Date date;
    public String status;
    public String reference;

}
