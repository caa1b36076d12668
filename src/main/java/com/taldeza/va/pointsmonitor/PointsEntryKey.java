/*
 * Immutable pair of a code string and a date string, read back through getFirst and getSecond.
 */
package com.taldeza.va.pointsmonitor;

class PointsEntryKey {
    private final String code;
    private final String date;

    PointsEntryKey(String code, String date) {
        this.code = code;
        this.date = date;
    }

    String getFirst() {
        return code;
    }

    String getSecond() {
        return date;
    }
}
