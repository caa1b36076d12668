/*
 * Sends one HTTP request per call on an OkHttp client that follows HTTP and HTTPS redirects, and
 * reports the outcome through a RedirectCallback: the body text, the Location header when the
 * final response has one, or the IOException on failure. sendRequest builds the request, attaching
 * an empty body only for methods that OkHttp says need one. It enqueues the call through
 * OkCallback, and ResponseHandler then hands the result to the callback.
 */
package com.taldeza.va.wellnessdevices.linking.upload;

import android.text.TextUtils;

import com.taldeza.va.requests.RedirectCallback;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.b3.network.HttpClientConfigurator;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestSender {
    private final OkHttpClient httpClient;

    public RequestSender() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Shared settings come from HttpClientConfigurator first; the redirect flags are set
        // afterwards, so they win over anything it configured.
        HttpClientConfigurator.configure(builder);
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        this.httpClient = builder.build();
    }

    /**
     * OkHttp's Request.Builder.method rejects a null body for methods such as POST or PUT, and
     * rejects any body for GET or HEAD, so this returns emptyBody or null to suit the method.
     */
    public RequestBody requestBodyFor(String method){
        return okhttp3.internal.http.HttpMethod.requiresRequestBody(method) ? emptyBody : null;
    }

    public void sendRequest(String Url, String method, final RedirectCallback<String> callback) {
        Request.Builder builder = new Request.Builder()
                .url(Url)
                .method(method, requestBodyFor(method));
        Request request = builder.build();
        com.dynatrace.android.callback.OkCallback.enqueue(httpClient.newCall(request), new ResponseHandler(callback));
    }

    // Passes the response body on, or the Location header when the server redirects
    private static class ResponseHandler implements Callback {
        private final RedirectCallback<String> callback;

        ResponseHandler(RedirectCallback<String> callback) {
            this.callback = callback;
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            com.dynatrace.android.callback.OkCallback.onResponse_ENTER(call, response);
            // The finally block keeps each ENTER call paired with its EXIT call, even when the
            // callback throws.
            try {
                AppLog.logDebug(">>>", call.toString() + " -> " + response.code());
                for (String key : response.headers().names()) {
                    AppLog.logDebug(">>>", key + " -> " + response.headers().get(key));
                }
                // OkHttp has already followed any redirect it could resolve, so a Location header
                // seen here belongs to a response that it passed on.
                String location = response.header("Location");
                if (TextUtils.isEmpty(location)) {
                    callback.onSuccess(response.body().string());
                } else {
                    // The body is not read on this branch, so closing the response frees its
                    // connection; on the other branch, string() reads the body and closes it.
                    response.close();
                    callback.redirect(location);
                }
            } finally {
                com.dynatrace.android.callback.OkCallback.onResponse_EXIT();
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            com.dynatrace.android.callback.OkCallback.onFailure_ENTER(call, e);
            try {
                callback.onError(e);
            } finally {
                com.dynatrace.android.callback.OkCallback.onFailure_EXIT();
            }
        }
    }

    // Empty body without a content type
    private static RequestBody emptyBody = new RequestBody() {
        @Override
        public MediaType contentType() {
            return null;
        }

        @Override
        public void writeTo(okio.BufferedSink sink) throws IOException {
        }
    };
}
