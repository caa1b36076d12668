/*
 * Declares the Retrofit POST that sends a login-event request as JSON, with an Authorization
 * header and the tenant and party ids in the URL path.
 */
package com.taldeza.va.termsandconditions;

import com.taldeza.va.networking.model.CaptureLoginEventServiceRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CaptureLoginEventApi {

	/**
	 * The tenantId path segment is filled from the policyId argument.
	 */
	@Headers({"Content-Type: application/json"})
	@POST("vitality-manage-user-service-v1/1.0/svc/{tenantId}/captureLoginEvents/{partyId}")
	Call<String> captureLoginEvents(@Header("Authorization") String authorization, @Path("tenantId") long policyId, @Path("partyId") long partyId, @Body CaptureLoginEventServiceRequest body);
}
