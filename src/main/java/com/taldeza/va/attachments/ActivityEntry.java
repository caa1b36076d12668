/*
 * Flattens one cached metadata record into four values: a numeric position from the type key
 * through StringUtils.valueOrZero, and the type name, unit and value as name, code and
 * description.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.devicedata.PointsMetadataCache;

public class ActivityEntry {
    private String name;
    private String code;
    private String description;
    private int position;

    /**
     * Package-private, so instances are created only within this package, as ActivityDetails does
     * for each metadata record.
     */
    ActivityEntry(PointsMetadataCache element) {
        this.position = StringUtils.valueOrZero(element.peekTypeKey());
        this.name = element.peekTypeName();
        this.code = element.peekUnit();
        this.description = element.peekValue();
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
