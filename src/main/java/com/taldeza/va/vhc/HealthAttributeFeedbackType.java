package com.taldeza.va.vhc;

/**
 * The feedback the backend gives on a reading: within the healthy range (feedback key 1) or
 * outside it (key 2). Any other key is UNKNOWN.
 */
public enum HealthAttributeFeedbackType {
    UNKNOWN(0, false), IN_HEALTHY_RANGE(1, true), OUT_OF_HEALTHY_RANGE(2, false);

    private final int key;
    private final boolean inHealthyRange;

    HealthAttributeFeedbackType(int key, boolean inHealthyRange) {
        this.key = key;
        this.inHealthyRange = inHealthyRange;
    }

    public static HealthAttributeFeedbackType fromKey(Integer key) {
        for (HealthAttributeFeedbackType type : values()) {
            if (key != null && type.key == key) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * The feedback key as MeasureDisplay carries it.
     */
    public static HealthAttributeFeedbackType fromValue(Integer key) {
        return fromKey(key);
    }

    public boolean isEnabled() {
        return inHealthyRange;
    }

    public boolean isInHealthyRange() {
        return inHealthyRange;
    }
}
