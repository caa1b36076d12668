/*
 * Retrofit declarations for posting events to a tenant-scoped event-processing service. Each
 * method returns an unexecuted Call, which the caller must execute or enqueue; every request
 * carries a fixed JSON Content-Type header.
 */
package com.taldeza.va;

import com.taldeza.va.networking.model.ProcessEventsServiceRequest;
import com.taldeza.va.networking.model.ProcessEventsServiceRequestSNV;
import com.taldeza.va.networking.model.ProcessEventsV2ServiceRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Call;

public interface ProcessEventsApi {
    /**
     * The tenant id fills the path segment, and the Authorization header is sent exactly as
     * passed.
     */
    @Headers("Content-Type: application/json")
    @POST("example-manage-events-service-v1/1.0/svc/{tenantId}/processEvents")
    Call<ProcessEventsResponse> processEvents(@Path("tenantId") long tenantId, @Header("Authorization") String authorization, @Body ProcessEventsServiceRequest processEventsServiceRequest);

    /**
     * Posts to the same path as processEvents; only the request body type differs.
     */
    @Headers("Content-Type: application/json")
    @POST("example-manage-events-service-v1/1.0/svc/{tenantId}/processEvents")
    Call<ProcessEventsResponse> processEventsSnv(@Path("tenantId") long tenantId, @Header("Authorization") String authorization, @Body ProcessEventsServiceRequestSNV processEventsServiceRequestSNV);

    /**
     * Posts to the V2 path with the V2 body type but returns the same response type as the other
     * two.
     */
    @Headers("Content-Type: application/json")
    @POST("example-manage-events-service-v1/1.0/svc/{tenantId}/processEventsV2")
    Call<ProcessEventsResponse> processEventsV2(@Path("tenantId") long tenantId, @Header("Authorization") String authorization, @Body ProcessEventsV2ServiceRequest processEventsV2ServiceRequest);
}
