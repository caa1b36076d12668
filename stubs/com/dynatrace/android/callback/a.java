// Stand-in for Dynatrace OneAgent's instrumentation hooks (com.dynatrace.android.callback, renamed
// class "a"): the build plug-in inserted these calls around lifecycle and click methods. Here each
// hook returns and does nothing else.
package com.dynatrace.android.callback;

import android.app.Activity;
import android.app.Application;
import android.view.MenuItem;
import android.view.View;

public final class a {
    private a() {
    }

    // activity lifecycle: onRestart, onResume, onStart, onStop, onCreate, onDestroy, onPause, onPostCreate, onPostResume
    public static void A(Activity activity) {}
    public static void B(Activity activity) {}
    public static void C(Activity activity) {}
    public static void D(Activity activity) {}
    public static void i(Activity activity) {}
    public static void k(Activity activity) {}
    public static void v(Activity activity) {}
    public static void w(Activity activity) {}
    public static void x(Activity activity) {}

    // Application.onCreate
    public static void j(Application application) {}

    // onClick enter/exit
    public static void g(View view) {}
    public static void h() {}

    // onItemClick enter/exit
    public static void l(View view, int position) {}
    public static void m() {}

    // onMenuItemClick enter/exit
    public static void p(MenuItem item) {}
    public static void q() {}

    // onOptionsItemSelected enter/exit
    public static void r(MenuItem item) {}
    public static void s() {}

    // onPageSelected enter/exit
    public static void t(int position) {}
    public static void u() {}

    // onRefresh enter/exit
    public static void y() {}
    public static void z() {}
}
