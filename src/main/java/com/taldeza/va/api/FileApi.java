/*
 * Declares the Retrofit endpoints for content articles, document upload and download, party
 * language preference and feedback email. Each method only builds a Call; nothing is sent until a
 * caller enqueues or executes it, which FileManager does through its request executor. Every
 * method takes the Authorization value as an argument, so the caller picks the scheme; FileManager
 * passes its bearer header.
 */
package com.taldeza.va.api;

import com.taldeza.va.networking.model.FileUploadServiceResponse;
import com.taldeza.va.requests.LanguageRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.Call;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface FileApi {
    /**
     * Both values are substituted into the URL path; FileManager's fetchArticle passes its
     * articleId as the groupId segment.
     */
    @GET("liferay-content-management/1.0/content-service/get-article-by-url-title/groupId/{groupId}/urlTitle/{urlTitle}")
    @Headers("Content-Type: application/json")
    Call<String> getArticleByUrlTitle(@Path("groupId") String groupId,
                                     @Path("urlTitle") String urlTitle,
                                     @Header("Authorization") String authorizationHeader);

    /**
     * Multipart upload with a single file part carrying the bytes; as FileManager builds it, the
     * same fileName appears both in the path and in the part's form data.
     */
    @Multipart
    @POST("liferay-content-management/1.0/document-service/upload-file/{fileName}/partyId/{partyId}")
    Call<FileUploadServiceResponse> uploadFile(@Path("fileName") String fileName,
                                              @Path("partyId") String partyId,
                                              @Header("Authorization") String authorizationHeader,
                                              @Part MultipartBody.Part file);

    @GET("liferay-content-management/1.0/document-service/get-file/{fileName}/groupId/{groupId}")
    @Streaming
    Call<ResponseBody> getFileByName(@Path("fileName") String fileName,
                                    @Path("groupId") String groupId,
                                    @Header("Authorization") String authorizationHeader);

    /**
     * Content-Type is a per-call header argument here, and FileManager sends
     * application/octet-stream; the int referenceId is written into the path as its decimal text.
     */
    @GET("liferay-content-management/1.0/document-service/get-file/referenceId/{referenceId}")
    @Streaming
    Call<ResponseBody> getFileByReference(@Path("referenceId") int referenceId,
                                         @Header("Authorization") String authorizationHeader,
                                         @Header("Content-Type") String contentType);

    /**
     * partyId is a long, so FileManager passes the session's current party id directly rather than
     * converting it to text as it does for uploadFile.
     */
    @GET("liferay-content-management/1.0/document-service/get-file/{fileName}/partyId/{partyId}")
    @Streaming
    Call<ResponseBody> getPartyFile(@Path("fileName") String fileName,
                                   @Path("partyId") long partyId,
                                   @Header("Authorization") String authorizationHeader);

    /**
     * The LanguageRequest body is serialized by whichever converter the Retrofit instance was
     * built with; FileManager fills tenantID from the session's policy id.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-party-core-service-1/1.0/svc/{tenantID}/maintainPartyPreference/{partyID}")
    Call<ResponseBody> maintainPartyPreference(@Header("Authorization") String authorizationHeader,
                                              @Path("tenantID") long tenantId,
                                              @Path("partyID") long id,
                                              @Body LanguageRequest languageRequest);

    /**
     * groupId travels as a header, not a path segment; each named RequestBody becomes one form
     * field, and the photo list adds one part per attachment, which may be none.
     */
    @Multipart
    @POST("liferay-content-management/1.0/feedback-email-service/send-feedback-email")
    Call<String> sendFeedbackEmail(@Header("groupId") String groupId,
                                  @Header("Authorization") String authorizationHeader,
                                  @Part("feedbackType") RequestBody feedbackType,
                                  @Part("feedbackTypeId") RequestBody feedbackTypeId,
                                  @Part("feedbackTimestamp") RequestBody feedbackTimestamp,
                                  @Part List<MultipartBody.Part> photoAttachments,
                                  @Part("feedbackMessage") RequestBody feedbackMessage,
                                  @Part("memberPartyId") RequestBody memberPartyId,
                                  @Part("memberFirstName") RequestBody memberFirstName,
                                  @Part("memberLastName") RequestBody memberLastName,
                                  @Part("contactNumber") RequestBody contactNumber,
                                  @Part("membershipNumber") RequestBody membershipNumber,
                                  @Part("memberEmailAddress") RequestBody memberEmailAddress,
                                  @Part("channelName") RequestBody channelName,
                                  @Part("deviceDetails") RequestBody deviceDetails,
                                  @Part("osDetails") RequestBody osDetails,
                                  @Part("appVersion") RequestBody appVersion);
}
