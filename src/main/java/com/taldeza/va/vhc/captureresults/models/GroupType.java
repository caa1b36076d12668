package com.taldeza.va.vhc.captureresults.models;

/**
 * The measurement group a captured result belongs to, stored on CapturedGroup by its id.
 */
public enum GroupType {
    UNKNOWN(0), BODY_MASS_INDEX(1), WAIST_CIRCUMFERENCE(2), BLOOD_GLUCOSE(3), BLOOD_PRESSURE(4),
    CHOLESTEROL(5), HBA1C(6), URINE_PROTEIN(7), OTHER_BLOOD_LIPID(8);

    private final int id;

    GroupType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * An id no type has gives UNKNOWN.
     */
    public static GroupType fromId(int id) {
        for (GroupType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
