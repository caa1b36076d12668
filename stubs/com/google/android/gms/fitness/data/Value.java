// Stand-in for Google Fit's Value: the number a data point holds for one field.
package com.google.android.gms.fitness.data;

public final class Value {
    private final Number value;

    Value(Number value) {
        this.value = value;
    }

    public int asInt() {
        return value.intValue();
    }

    public float asFloat() {
        return value.floatValue();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
