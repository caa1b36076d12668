// Stand-in for Dynatrace OneAgent's instrumentation hooks (class Callback): the build plug-in
// inserted these calls around lifecycle, click, menu, page and refresh methods, each hook named
// after the method it sits in. Here each hook returns and does nothing else.
package com.dynatrace.android.callback;

import android.app.Activity;
import android.app.Application;
import android.view.MenuItem;
import android.view.View;

public final class Callback {
    private Callback() {
    }

    // activity lifecycle
    public static void onCreate(Activity activity) {}
    public static void onDestroy(Activity activity) {}
    public static void onPause(Activity activity) {}
    public static void onPostCreate(Activity activity) {}
    public static void onPostResume(Activity activity) {}
    public static void onRestart(Activity activity) {}
    public static void onResume(Activity activity) {}
    public static void onStart(Activity activity) {}
    public static void onStop(Activity activity) {}

    // Application.onCreate
    public static void onCreate(Application application) {}

    public static void onClick_ENTER(View view) {}

    public static void onClick_EXIT() {}

    public static void onItemClick_ENTER(View view, int position) {}
    public static void onItemClick_EXIT() {}

    public static void onMenuItemClick_ENTER(MenuItem item) {}
    public static void onMenuItemClick_EXIT() {}

    public static void onOptionsItemSelected_ENTER(MenuItem item) {}
    public static void onOptionsItemSelected_EXIT() {}

    public static void onPageSelected_ENTER(int position) {}
    public static void onPageSelected_EXIT() {}

    public static void onRefresh_ENTER() {}
    public static void onRefresh_EXIT() {}
}
