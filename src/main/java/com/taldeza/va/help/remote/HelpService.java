/*
 * Retrofit endpoints for FAQs: one by tag, which returns the help model, and one by key and tag
 * name, which returns the search model. Both send the Authorization and group id headers and
 * declare a JSON content type.
 */
package com.taldeza.va.help.remote;

import com.taldeza.va.help.model.FaqResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface HelpService {

    @GET("liferay-content-management/1.0/faq-service/get-faqbytag/{tagName}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<FaqResponse> getFaqByTag(@Path("tagName") String tagname,
                                  @Header("groupID") String groupId,
                                  @Header("Authorization") String token);

    /**
     * The caller's key and tag name fill the {tagkey} and {tagName} path segments.
     */
    @GET("liferay-content-management/1.0/faq-service/get-faqbykey/{tagkey}/tagName/{tagName}")
    @Headers({
            "Content-Type: application/json"
    })
    Call<com.taldeza.va.search.FaqResponse> getFaqByKey(@Header("Authorization") String bearerToken,
                                 @Header("groupId") String groupId,
                                 @Path("tagkey") String tagkey,
                                 @Path("tagName") String tagName);
}
