/*
 * Flat display model for one reading: an id plus name, value, unit, date and status strings. It is
 * filled from explicit values, a persisted DeviceReading or a PointsMonitorEntry. A null source
 * leaves every string null and the id 0.
 */
package com.taldeza.va.wellnessdevices.model;

import com.taldeza.va.persistence.models.wellnessdevices.DeviceReading;
import com.taldeza.va.vitalitystatus.model.PointsMonitorEntry;

public class DeviceReadingItem {

    private String name;
    private String value;
    private String unit;
    private String date;
    private String status;
    private int id;

    public DeviceReadingItem() {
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

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public DeviceReadingItem(int id, String status, String description, String name, String value, String unit, String date, String metaData) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.date = date;
        this.status = status;
    }

    /**
     * Copies the reading's fields one to one; unlike the PointsMonitorEntry form, null strings
     * stay null here.
     */
    public DeviceReadingItem(DeviceReading item) {
        if (item != null) {
            this.id = item.getId();
            item.getReference();
            item.getDescription();
            this.name = item.getName();
            this.value = item.getValue();
            this.unit = item.getUnit();
            this.date = item.getDate();
            this.status = item.getStatus();
        }
    }

    /**
     * The entry's points fill id. Every string field goes through String.valueOf, so a null getter
     * result becomes the text "null" rather than null; for example, a null label makes status the
     * four-character string "null".
     */
    public DeviceReadingItem(PointsMonitorEntry item) {
        if (item != null) {
            this.id = item.getPoints();
            item.getCodeOrEmpty();
            item.getDescriptionOrEmpty();
            this.value = String.valueOf(item.getTypeOrEmpty());
            this.name = String.valueOf(item.getSortKey());
            this.unit = String.valueOf(item.getDescriptionOrEmpty());
            this.date = String.valueOf(item.getNameOrEmpty());
            this.status = String.valueOf(item.getLabel());
        }
    }
}
