/*
 * Retrofit interface for the four points events service calls. Each method only builds a Call,
 * which runs when EventsRepository hands it to its executor, and every request declares a JSON
 * content type.
 */
package com.taldeza.va.pointsevents.api;

import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.networking.model.ProcessEventsV2ServiceRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RewardsApi {
    /**
     * Path values fill the braces, so tenantId 12 and partyId 34 post to
     * .../svc/12/getEventPoints/34, with the request body serialized by the configured converter.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-event-points-services-service-1/1.0/svc/{tenantid}/getEventPoints/{partyid}")
    Call<PointsEventsResponse> getEventPoints(@Header("Authorization") String authorizationToken,
                                              @Path("tenantid") long tenantId,
                                              @Path("partyid") long partyId,
                                              @Body EventPointsRequest rewardRequest);

    /**
     * A POST with no body: all inputs travel in the header and the path, with the member id as a
     * string segment.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-vitality-products-service-1/1.0/svc/{tenantid}/getOFEFeature/{partyid}/{vitalitymemberhipid}")
    Call<OfeFeatureResponse> getOfeFeature(@Header("Authorization") String authorizationToken,
                                           @Path("tenantid") long tenantId,
                                           @Path("partyid") long partyId,
                                           @Path("vitalitymemberhipid") String vitalityMemberId);

    @Headers("Content-Type: application/json")
    @POST("vitality-agreement-utility-service-1/1.0/svc/{tenantid}/getAgreementPeriod")
    Call<AgreementPeriodResponse> getAgreementPeriod(@Header("Authorization") String authorizationToken,
                                                    @Path("tenantid") long tenantId,
                                                    @Body AgreementPeriodRequest agreementRequest);

    /**
     * Unlike the other methods, the tenant id comes before the Authorization header here, and the
     * placeholder is spelled tenantId.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-events-service-v1/1.0/svc/{tenantId}/processEventsV2")
    Call<ProcessEventsResponse> processEvents(@Path("tenantId") long tenantId, @Header("Authorization") String authorizationToken, @Body ProcessEventsV2ServiceRequest eventRequest);
}
