package com.taldeza.va.ofe.model;

/**
 * One field of a fitness-event claim as shown and submitted: its shown value, its title, its type,
 * the code it is sent under and, for a distance, the key of the chosen option.
 */
public class OFEPresentableCapturedField {
    public enum Type {
        EVENT_TYPE, DISTANCE, FINISH_TIME, EVENT_DATE, EVENT_NAME, RACE_NUMBER, ORGANISER
    }

    public String value;
    public String title;
    public Type type;
    public int code;
    public int distance;

    public OFEPresentableCapturedField(String value, String title, Type type) {
        this(value, title, type, 0);
    }

    public OFEPresentableCapturedField(String value, String title, Type type, int code) {
        this(value, title, type, 0, code);
    }

    public OFEPresentableCapturedField(String value, String title, Type type, int distance, int code) {
        this.value = value;
        this.title = title;
        this.type = type;
        this.distance = distance;
        this.code = code;
    }

    /** Rebuilds a stored field: its code, shown value, title, type and chosen option. */
    public OFEPresentableCapturedField(int code, String value, String title, Type type, int distance) {
        this(value, title, type, distance, code);
    }
}
