/*
 * Runs RequestExecutor against Retrofit calls whose responses come from an OkHttp interceptor,
 * with no network. The callback writes each outcome the executor reports to outcomes, and the bus
 * writes each posted event to events, so tests compare both lists. enqueue hands its work to the
 * queued list, and nothing runs until a test removes and runs it.
 */
package com.taldeza.va.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.networking.model.AppVersionStatusResponse;
import com.taldeza.va.networking.parsing.StringConverterFactory;

import org.junit.Test;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.POST;

/** Outcomes of a call reach the callback and the bus; a 401 ends the session; duplicates are refused. */
public class RequestExecutorTest {
    /**
     * Two endpoints: check decodes its body with Gson into a response object, and revoke returns
     * the body as text.
     */
    interface Api {
        @POST("check")
        Call<AppVersionStatusResponse> check();

        @POST("revoke")
        Call<String> revoke();
    }

    private final EventBus bus = new EventBus();
    private final List<Object> events = new ArrayList<>();
    private final List<String> outcomes = new ArrayList<>();
    private final List<Runnable> queued = new ArrayList<>();

    private Api api(int code, String body) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // A negative code stands for a refused connection: the interceptor throws before any
            // response exists.
            if (code < 0) throw new ConnectException("refused");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build();
        // Retrofit asks converter factories in the order added, so the string converter sees
        // String results before Gson does.
        return new Retrofit.Builder().baseUrl("http://backend.test/").client(client)
                .addConverterFactory(new StringConverterFactory()).addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build().create(Api.class);
    }

    private <T> ResponseCallback<T> callback() {
        return new ResponseCallback<T>() {
            public void onSuccess(T data) { outcomes.add("success:" + (data instanceof String ? data : "object")); }
            public void onError(Exception e) { outcomes.add("error"); }
            public void onAuthFailure() { outcomes.add("auth"); }
            public void onServerError(String message, int code) { outcomes.add("server:" + code + ":" + message); }
        };
    }

    private RequestExecutor executor() {
        bus.register(RequestExecutor.SuccessResponse.class, events::add);
        bus.register(RequestExecutor.ServerError.class, events::add);
        bus.register(RequestExecutor.NetworkError.class, events::add);
        bus.register(RequestExecutor.SessionExpiredEvent.class, events::add);
        bus.register(RequestExecutor.DuplicateRequest.class, events::add);
        // queued::add takes each Runnable the executor would run asynchronously, leaving the test
        // to decide when it runs.
        return new RequestExecutor(queued::add, bus);
    }

    @Test
    public void successAndServerErrorReachCallbackAndBus() {
        RequestExecutor executor = executor();
        executor.execute(false, api(200, "{\"checkAppVersionResponse\":{\"upgradeRequired\":true}}").check(), callback());
        executor.execute(false, api(200, "revoked").revoke(), callback());
        executor.execute(false, api(400, "{\"errorCode\":\"40001\"}").check(), callback());
        // A server error hands the callback the raw response body as its message, together with
        // the status code.
        assertEquals("[success:object, success:revoked, server:400:{\"errorCode\":\"40001\"}]", outcomes.toString());
        assertTrue(events.get(0) instanceof RequestExecutor.SuccessResponse);
        // The second success also posts an event, which is why the server error is the third.
        assertTrue(events.get(2) instanceof RequestExecutor.ServerError);
    }

    @Test
    public void unauthorizedEndsTheSessionOrReportsAuthFailure() {
        RequestExecutor executor = executor();
        executor.enqueue(api(401, "{}").check(), callback());
        // An enqueued 401 ends the session: no callback method fires, only SessionExpiredEvent.
        queued.remove(0).run();
        assertTrue(outcomes.isEmpty());
        assertTrue(events.get(0) instanceof RequestExecutor.SessionExpiredEvent);

        executor.execute(false, api(401, "{}").check(), callback());
        executor.execute(false, api(-1, "").check(), callback());
        // Through execute, a 401 and a refused connection both reach onAuthFailure.
        assertEquals("[auth, auth]", outcomes.toString());
    }

    @Test
    public void aRequestAlreadyRunningIsRefused() {
        RequestExecutor executor = executor();
        Call<AppVersionStatusResponse> call = api(200, "{}").check();
        executor.enqueue(call, callback());
        // Activity is keyed by the request's toString, so a second call to the same endpoint
        // counts as the same request.
        assertTrue(executor.isActive(call.request().toString()));
        executor.enqueue(api(200, "{}").check(), callback());
        // The duplicate is refused at once with an event, before the first call has run.
        assertTrue(events.get(0) instanceof RequestExecutor.DuplicateRequest);

        queued.remove(0).run();
        // Running the queued work completes the call and clears its active mark.
        assertFalse(executor.isActive(call.request().toString()));
        assertEquals("[success:object]", outcomes.toString());
    }
}
