// Stand-in for Google Fit's DataType, with the types the code names. The shrunk build left the
// constants' names short: e, I, j and N are named by their use (steps, the hourly step aggregate,
// heart rate and its daily summary); f, L and o only enter the sign-in options, and calories and
// distance are the best fit for them.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    private static final String ACTIVITY = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String HEART_RATE = "https://www.googleapis.com/auth/fitness.heart_rate.read";
    private static final String LOCATION = "https://www.googleapis.com/auth/fitness.location.read";

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", ACTIVITY, Field.FIELD_STEPS);
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", ACTIVITY, Field.FIELD_STEPS);
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", HEART_RATE, new Field("bpm"));
    public static final DataType AGGREGATE_HEART_RATE_SUMMARY = new DataType("com.google.heart_rate.summary", HEART_RATE,
            Field.FIELD_AVERAGE, Field.FIELD_MAX, Field.FIELD_MIN);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", ACTIVITY, new Field("calories"));
    public static final DataType AGGREGATE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", ACTIVITY, new Field("calories"));
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", LOCATION, new Field("distance"));

    private final String name;
    /** the OAuth scope that reading this type needs */
    public final String readScope;
    private final List<Field> fields;

    private DataType(String name, String readScope, Field... fields) {
        this.name = name;
        this.readScope = readScope;
        this.fields = Arrays.asList(fields);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }
}
