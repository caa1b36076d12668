package com.taldeza.va.persistence.models.wellnessdevices;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

/**
 * One reading a linked device reported, as shown in the device's readings.
 */
public class DeviceReading extends RealmObject implements DataModel {
    private int id;
    private String reference;
    private String description;
    private String name;
    private String value;
    private String unit;
    private String date;
    private String status;

    public DeviceReading() {
    }

    /** One points condition: lower bounds in name (exclusive) and value, upper in unit (exclusive) and date. */
    public DeviceReading(int id, String reference, String description, String name, String value, String unit, String date, String status) {
        this.id = id;
        this.reference = reference;
        this.description = description;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.date = date;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
