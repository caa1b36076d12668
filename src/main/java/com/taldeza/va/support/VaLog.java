/*
 * error forwards its tag and message to println at Log.ERROR priority; println and init have empty
 * bodies.
 */
package com.taldeza.va.support;

import android.content.Context;
import android.util.Log;

public class VaLog {

    public static void error(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void println(int priority, String tag, String msg) {
    }

    public static void init(Context context, boolean isProduction) {
    }
}
