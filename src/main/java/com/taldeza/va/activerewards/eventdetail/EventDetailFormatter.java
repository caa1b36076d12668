/*
 * Turns a raw event value into display text chosen by goal definition id, returning the value
 * unchanged when no formatter is given or the id is not listed.
 */
package com.taldeza.va.activerewards.eventdetail;

import com.taldeza.tawVitality.R;
import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

public class EventDetailFormatter {
    public static String formatValue(PointsFormatter pointsMonitor, String uom, String value, int goalDefId) {
        if (pointsMonitor == null) {
            return value;
        }
        switch (goalDefId) {
            case 5:
            case 6:
                // The value is parsed as a DateTime and its getTime() result is formatted as a
                // date.
                return pointsMonitor.formatDate(new DateTime(value).getTime());
            case 50:
                // The string is parsed as a number and formatted as a duration with the hh_mm_ss
                // pattern resource.
                return pointsMonitor.formatDurationValue(StringUtils.parseNumber(value), R.string.AR_event_detail_duration_hh_mm_ss_851);
            case 55:
                return pointsMonitor.kilojoulesToKilocalories(value);
            case 56:
            case 58:
            case 59:
            case 60:
            case 66:
            case 67:
            case 68:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 93:
            case 94:
            case 96:
            case 97:
            case 106:
            case 107:
                // Numeric ids format the number first, then attach the unit looked up from uom.
                String formatedValue = NumberUtils.formatNumber(value);
                return pointsMonitor.formatMeasure(UnitsOfMeasure.fromValue(uom), formatedValue);
            default:
                return value;
        }
    }
}
