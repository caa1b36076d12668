// Stand-in for ThreeTenABP's AndroidThreeTen: on Android, init loads the time-zone data from the
// app's assets. Here the full threetenbp jar on the class path carries that data, so init does nothing.
package com.jakewharton.threetenabp;

import android.app.Application;

public final class AndroidThreeTen {
    private AndroidThreeTen() {
    }

    public static void init(Application application) {
    }
}
