/*
 * Retrofit endpoints for the two requests. The barcode is looked up by tenant and party as query
 * parameters. The generated media object is fetched by tenant and key as path segments and
 * returned as a raw ResponseBody, so it can be streamed into a file. Both requests send the bearer
 * token in the Authorization header.
 */
package com.taldeza.va.activationbarcode.repository;

import com.taldeza.va.networking.model.ActivationBarcodeResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

import okhttp3.ResponseBody;

public interface ActivationBarcodeApi {
    @Headers({"Content-Type: application/json", "Accept-encoding: deflate"})
    @GET("activation-barcode-service/1.0/activationBarcode")
    Call<ActivationBarcodeResponse> fetchActivationBarcode(@Header("Authorization") String bearerHeader,
                                                          @Query("tenantId") long tenantId,
                                                          @Query("partyId") long partyId);

    @Headers("Content-Type: application/json")
    @GET("vitality-manage-media-object-service/1.0/svc/{tenantId}/getGeneratedMediaObjectByKey/{generatedKey}")
    Call<ResponseBody> fetchMediaObject(@Header("Authorization") String bearerHeader,
                                       @Path("tenantId") long tenantId, @Path("generatedKey") long generatedKey);
}
