/*
 * Attribute types for captured cashback data, each carrying a numeric code. Only that code is kept
 * as a field; the string passed to the constructor is not stored.
 */
package com.taldeza.va.devicecashback.shared;

public enum AttributeType {
    STATE_OUT_STATUS_PENDING(8, "PENDING"),
    STATE_OUT_STATUS_ACTIVE(1, "ACTIVE"),
    TOTAL_REWARD_QUALIFY(4, "TotalRewardQualify"),
    MANUFACTURER(3, "Manufacturer"),
    INVOICE_REF(2, "InvoiceRef"),
    DEVICE_SERIAL_NUMBER(4, "DeviceSerialNumber"),
    RETAIL_AMOUNT(12, "NetAmount");
    public int code;

    AttributeType(int code, String key) {
        this.code = code;
    }
}
