/*
 * Builds the crash event's beacon as an ampersand-joined string of key=value parameters, with
 * name, stack trace and reason encoded by Log.encode. It also has a nested helper that rewrites
 * the "&pa=" value of a request string to 0.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;
import com.dynatrace.android.agent.util.Log;

/**
 * Event that reports a crash.
 */
public class CrashEvent extends BeaconEvent{


    public CrashEvent(String crashingClass, String crashingMethod,
                      String stackTrace, long startTime, EventData _ed, int _variant, String platform) {
        // The crashing class is passed both as the event name and as the class argument, with the
        // event type fixed to CRASH.
        super(crashingClass, 11, EventType.CRASH, crashingClass, crashingMethod,
                stackTrace, startTime, _ed, _variant, platform);
    }

    @Override
    public StringBuilder createBeacon() {
        StringBuilder beacon = new StringBuilder();

        beacon.append("et=").append(Beacon.getEventTypeCode());
        beacon.append("&na=").append(Log.encode(getName()));
        beacon.append("&it=").append(Thread.currentThread().getId());
        beacon.append("&pa=").append(getParentId());
        beacon.append("&s0=").append(sequenceNumber);
        beacon.append("&t0=").append(getStartTime());
        appendParameter(beacon, "&rs=", Log.encode(reason));
        appendParameter(beacon, "&st=", Log.encode(stackTrace));
        beacon.append("&tt=").append(platform);

        return beacon;
    }

    /**
     * Replaces the value of the "&pa=" parameter of a request with 0.
     */
    static public class PathParamStripper {

        public String strip(String request) {

            String path_param = "&pa=";

            int pos = request.indexOf(path_param);
            if (pos < 0) return request;

            // Searching from pos+1 skips the '&' of "&pa=" itself; with no later '&' the value
            // runs to the end of the string.
            int pos2 = request.indexOf("&", pos+1);
            String path_param_old = request.substring(pos,
                (pos2 < 0)?request.length():pos2);

            path_param += "0";
            // For "a=1&pa=42&b=2", pos is 3 and pos2 is 9, so "&pa=42" becomes "&pa=0"; replace
            // changes every occurrence of that substring.
            return request.replace(path_param_old, path_param);
        }
    }

}
