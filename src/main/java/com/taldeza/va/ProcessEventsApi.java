package com.taldeza.va;

import com.taldeza.va.networking.model.ProcessEventsServiceRequest;
import com.taldeza.va.networking.model.ProcessEventsServiceRequestSNV;
import com.taldeza.va.networking.model.ProcessEventsV2ServiceRequest;

import j.a0.a;
import j.a0.i_2;
import j.a0.k;
import j.a0.o;
import j.a0.s;
import j.d_2;

/**
 * The first two calls share the processEvents path and differ only in request body type; the third
 * uses processEventsV2. The Authorization value is sent exactly as passed.
 */
public interface ProcessEventsApi {
    @k("Content-Type: application/json")
    @o("example-manage-events-service-v1/1.0/svc/{tenantId}/processEvents")
    d_2<ProcessEventsResponse> processEvents(@s("tenantId") long tenantId, @i_2("Authorization") String authorization, @a ProcessEventsServiceRequest processEventsServiceRequest);

    @k("Content-Type: application/json")
    @o("example-manage-events-service-v1/1.0/svc/{tenantId}/processEvents")
    d_2<ProcessEventsResponse> processEventsSnv(@s("tenantId") long tenantId, @i_2("Authorization") String authorization, @a ProcessEventsServiceRequestSNV processEventsServiceRequestSNV);

    @k("Content-Type: application/json")
    @o("example-manage-events-service-v1/1.0/svc/{tenantId}/processEventsV2")
    d_2<ProcessEventsResponse> processEventsV2(@s("tenantId") long tenantId, @i_2("Authorization") String authorization, @a ProcessEventsV2ServiceRequest processEventsV2ServiceRequest);
}
