// Stand-in for Dynatrace OneAgent's OkHttp hooks (package com.dynatrace.android.callback):
// enqueue() enqueues the call as OkHttp would; the response/failure enter/exit hooks do nothing.
package com.dynatrace.android.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class OkCallback {
    private OkCallback() {
    }

    public static void enqueue(Call call, okhttp3.Callback callback) {
        call.enqueue(callback);
    }

    public static void onFailure_ENTER(Call call, IOException e) {}
    public static void onFailure_EXIT() {}
    public static void onResponse_ENTER(Call call, Response response) {}
    public static void onResponse_EXIT() {}
}
