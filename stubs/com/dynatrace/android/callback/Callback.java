// Stand-in for Dynatrace OneAgent's com.dynatrace.android.callback.Callback click hooks: no-ops.
package com.dynatrace.android.callback;

import android.view.View;

public final class Callback {
    private Callback() {
    }

    public static void onClick_ENTER(View view) {}

    public static void onClick_EXIT() {}
}
