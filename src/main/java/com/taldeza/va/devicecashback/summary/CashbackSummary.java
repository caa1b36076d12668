/*
 * Plain holder for the captured cashback values that the summary screen submits.
 */
package com.taldeza.va.devicecashback.summary;

public class CashbackSummary {
    public int status;
    public String deviceId;
    public String invoiceRef;
    public String manufacturer;
    public String serialNumber;
    public String amount;
}
