// Stand-in for Dynatrace OneAgent's OkHttp hooks (com.dynatrace.android.callback, renamed class
// "d"): a() enqueues the call as OkHttp would; the response/failure enter/exit hooks do nothing.
package com.dynatrace.android.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class d_2 {
    private d_2() {
    }

    public static void a(Call call, okhttp3.Callback callback) {
        call.enqueue(callback);
    }

    public static void d(Call call, IOException e) {}
    public static void e() {}
    public static void f(Call call, Response response) {}
    public static void g() {}
}
