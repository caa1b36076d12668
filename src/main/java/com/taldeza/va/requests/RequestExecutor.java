/*
 * Runs Retrofit calls and routes each outcome to the caller's ResponseCallback and, as a result
 * object, to the event bus. Calls are keyed by their request's string form in a shared,
 * synchronized map, so an equal request that is already running is refused with a DuplicateRequest
 * event. enqueueAsync runs the call on the RunnableExecutor, while execute runs it on the calling
 * thread; both end in executeCall, which always removes the key when it finishes. Any event
 * received cancels every registered call.
 */
package com.taldeza.va.requests;

import android.text.TextUtils;

import com.taldeza.va.base.RunnableExecutor;
import com.taldeza.va.base.events.Event;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.support.AppLog;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class RequestExecutor implements EventListener<Event> {
    /**
     * Registered calls by key; every access goes through a method or block synchronized on this.
     */
    private final HashMap<String, Call> activeCalls;
    private final RunnableExecutor executor;
    private EventBus eventBus;

    public RequestExecutor(RunnableExecutor executor, EventBus eventBus) {
        activeCalls = new HashMap<>();
        this.executor = executor;
        this.eventBus = eventBus;
    }

    public void cancelAll() {
        synchronized (this) {
            for (Call apiCall : activeCalls.values()) {
                apiCall.cancel();
            }
            activeCalls.clear();
        }
    }

    public synchronized void cancel(String keyUniqueParams) {
        if (activeCalls.containsKey(keyUniqueParams)) {
            activeCalls.get(keyUniqueParams).cancel();
            activeCalls.remove(keyUniqueParams);
        }
    }


    /**
     * Runs synchronously through Call.execute; the flag decides whether a 401 becomes a
     * SessionExpiredEvent or an auth failure callback.
     */
    private <ResponseType> void executeCall(final Call<ResponseType> call,
                                            final ResponseCallback<ResponseType> onRequestComplete, final String key, final boolean isSessionExpEvent) {

        try {
            final Response<ResponseType> response = call.execute();
            if (response.isSuccessful()) {
                // The key is released before the callback runs, so the callback may start the same
                // request again.
                unregisterCall(key);
                //keep the headers of the latest successful response
                LastResponse.lastResponse = response.headers();
                onRequestComplete.onSuccess(response.body());
                eventBus.post(new SuccessResponse(key, response.body(), response.code(), okOrDefault(response.message())));
            } else {
                // A 401 cancels every registered call, not just this one, and then reports once
                // through either the event or the callback.
                if (response.code() == 401) {
                    //unauthorized: drop every pending call
                    cancelAll();
                    if (isSessionExpEvent) {
                        unregisterCall(key);
                        eventBus.post(new SessionExpiredEvent());
                    } else {
                        unregisterCall(key);
                        onRequestComplete.onAuthFailure();
                        eventBus.post(new NetworkError(key, new Exception()));
                    }
                } else if (response.code() == 302) {
                    unregisterCall(key);
                    handleRedirect(onRequestComplete, (Response<Object>) response);
                    eventBus.post(new RedirectError(key, response.headers(), response.body(), response.code(), okOrDefault(response.message())));
                } else {
                    unregisterCall(key);
                    // Any other status reads the error body, or "" if reading fails, and passes it
                    // with the code to onServerError.
                    String message = readErrorBody(response.errorBody());
                    onRequestComplete.onServerError(message, response.code());
                    eventBus.post(new ServerError(key, response.code(), errorOrDefault(response.message()), message));
                }
            }
        } catch (javax.net.ssl.SSLPeerUnverifiedException pinningException) {
            AppLog.logWarnException("Certificate Pinning Exception", pinningException);
            eventBus.post(new SessionExpiredEvent());
        } catch (IOException e) {
            AppLog.logWarnException("Network Exception", e);
            unregisterCall(key);
            // UnknownHostException and ConnectException go to onAuthFailure and other I/O failures
            // go to onError; both also post NetworkError.
            if (isConnectivityError(e)) {
                onRequestComplete.onAuthFailure();
            } else {
                onRequestComplete.onError(e);
            }
            eventBus.post(new NetworkError(key, e));
        } catch (Exception e) {
            AppLog.logWarnException("Network Exception", e);
            unregisterCall(key);
            onRequestComplete.onError(e);
        } catch (Throwable throwable) {
            AppLog.logWarnException("Network Exception", throwable);
            unregisterCall(key);
            // Errors and other non-Exception throwables are wrapped, keeping only their message,
            // because onError takes an Exception.
            onRequestComplete.onError(new RuntimeException(throwable.getMessage()));
        } finally {
            // Releases the key on every path, including the SSL path, which skips unregisterCall;
            // removing an absent key does nothing.
            unregisterCall(key);
        }
    }

    private String readErrorBody(ResponseBody errorBody) {
        try {
            return errorBody.string();
        } catch (IOException e) {
            return "";
        }
    }

    private String errorOrDefault(String errorMessage) {
        return nonNullOr(errorMessage, "Error");
    }

    private String okOrDefault(String errorMessage) {
        return nonNullOr(errorMessage, "OK");
    }

    private String nonNullOr (String string, String defaultString) {
        return string == null ? defaultString : string;
    }

    private boolean isConnectivityError(IOException e) {
        return e instanceof UnknownHostException || e instanceof ConnectException;
    }

    private void runCall(final Call call, final ResponseCallback callback, final String key, final boolean isSessionExpEvent) {
        executeCall(call, callback, key, isSessionExpEvent);
    }

    //a call is keyed by its request; the same request may only run once at a time
    private synchronized boolean registerCall(String key, Call call) {
        // The check and the insert run under one lock, so two threads cannot both register the
        // same key.
        if (activeCalls.containsKey(key)) {
            return false;
        }

        activeCalls.put(key, call);
        return true;
    }

    private synchronized void unregisterCall(String key) {
        activeCalls.remove(key);
    }

    public <ResponseType> void enqueue(final Call<ResponseType> call, final ResponseCallback<ResponseType> callback) {
        // Requests sent this way always treat a 401 as session expiry.
        enqueueAsync(true, call, callback);
    }

    @SuppressWarnings("WeakerAccess")
    public <ResponseType> void enqueueAsync(final boolean isSessionExpEvent, final Call<ResponseType>
            call, final ResponseCallback<ResponseType> callback) {
        // The key is the string form of call.request(). A second call with an equal key is rejected with
        // DuplicateRequest, and its callback is never invoked.
        final String key = call.request().toString();
        if (!registerCall(key, call)) {
            eventBus.post(new DuplicateRequest(key));
            return;
        }

        // The task runs later on the executor, and the key stays registered until it finishes.
        executor.execute(() -> runCall(call, callback, key, isSessionExpEvent));
    }

    @SuppressWarnings("WeakerAccess")
    public <ResponseType> void execute
            (boolean isDialogRequired, final Call<ResponseType> call, final
            ResponseCallback<ResponseType> callback) {
        // Runs on the calling thread and blocks it; isDialogRequired is passed as the
        // session-expiry flag, so true means a 401 posts SessionExpiredEvent.
        String key = call.request().toString();
        if (!registerCall(key, call)) {
            eventBus.post(new DuplicateRequest(key));
            return;
        }
        executeCall(call, callback, key, isDialogRequired);
    }


    public synchronized boolean isActive(String tag) {
        return activeCalls.containsKey(tag);
    }

    @Override
    public void onEvent(Event event) {
        // Whatever the event, every registered call is cancelled and forgotten.
        cancelAll();
    }

    /**
     * Base of the results posted to the event bus; each one carries the key of the request it
     * belongs to.
     */
    private static class Result {
        final String requestId;

        Result(String requestId) {
            this.requestId = requestId;
        }

        public String getRequestId() {
            return requestId;
        }
    }

    public static class DuplicateRequest extends Result {
        public DuplicateRequest(String requestId) {
            super(requestId);
        }
    }

    public static class NetworkError extends Result {
        public NetworkError(String requestId, Exception exception) {
            super(requestId);
        }
    }

    public static class SuccessResponse extends HttpResult {
        private final Object data;

        public SuccessResponse(String requestId, Object data, int statusCode, String errorBody) {
            super(requestId, statusCode, errorBody, "");
            this.data = data;
        }
    }

    private static class HttpResult extends Result {

        HttpResult(String requestId, int statusCode, String errorBody, String errorMessage) {
            super(requestId);
        }
    }

    public static class RedirectError extends HttpResult {
        private final Object body;

        public RedirectError(String requestId, Headers responseMessage, Object body, int statusCode, String errorBody) {
            super(requestId, statusCode, errorBody, "");
            this.body = body;
        }
    }

    public static class ServerError extends HttpResult {
        public ServerError(String requestId, int statusCode, String errorBody, String errorMessage) {
            super(requestId, statusCode, errorBody, errorMessage);
        }
    }

    /**
     * Defaults to expired when built without an argument, as executeCall does.
     */
    public static class SessionExpiredEvent {

        private boolean expired = true;

        public SessionExpiredEvent(boolean isExpired) {
            expired = isExpired;
        }

        public SessionExpiredEvent() {
        }

        public boolean isExpired() {
            return expired;
        }
    }

    /**
     * ResponseRedirectCallback is tested first because it is also a RedirectCallback; reversing
     * the order would mean redirectResponse is never delivered. Without a Location header or a
     * redirect-capable callback, the 302 is reported through onServerError with its error body.
     */
    private void handleRedirect(ResponseCallback onRequestComplete, Response<Object> value) {

        String location = value.headers().get("Location");

        if (onRequestComplete instanceof ResponseRedirectCallback && !TextUtils.isEmpty(location)) {
            ResponseRedirectCallback callback = (ResponseRedirectCallback) onRequestComplete;
            callback.redirectResponse(value.headers());
            callback.redirect(location);
        } else if (onRequestComplete instanceof RedirectCallback && !TextUtils.isEmpty(location)) {
            RedirectCallback callback = (RedirectCallback) onRequestComplete;
            callback.redirect(location);
        } else {
            String message = readErrorBody(value.errorBody());
            onRequestComplete.onServerError(message, value.code());
        }
    }
}
