/*
 * Gives the time zone, as a TimeZone or a threeten ZoneId, that the datetime classes use: the zone
 * named by the string constant when StringUtils.isEmpty reports it non-empty, otherwise the device
 * default.
 */
package com.taldeza.va.datetime;

import com.taldeza.va.base.utils.StringUtils;

import java.util.TimeZone;

import org.threeten.bp.ZoneId;

public class ZoneUtils {
    public static TimeZone getTimeZone(){
        if (!StringUtils.isEmpty("")){
            return TimeZone.getTimeZone("");
        }else {
            return TimeZone.getDefault();
        }
    }
    public static ZoneId getZoneId(){
        if (!StringUtils.isEmpty("")){
            return ZoneId.of("");
        }else {
            return ZoneId.systemDefault();
        }
    }
}
