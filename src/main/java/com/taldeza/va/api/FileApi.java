package com.taldeza.va.api;

import com.taldeza.va.networking.model.FileUploadServiceResponse;
import com.taldeza.va.requests.LanguageRequest;

import j.a0.a;
import j.a0.f_2;
import j.a0.i_2;
import j.a0.k;
import j.a0.l;
import j.a0.o;
import j.a0.q;
import j.a0.s;
import j.a0.w;
import j.d_2;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Each brace placeholder in a path matches the name given on one parameter; renaming either side
 * alone breaks the request.
 */
public interface FileApi {
    /**
     * FileManager.fetchArticle passes its articleId as the groupId here.
     */
    @f_2("liferay-content-management/1.0/content-service/get-article-by-url-title/groupId/{groupId}/urlTitle/{urlTitle}")
    @k("Content-Type: application/json")
    d_2<String> getArticleByUrlTitle(@s("groupId") String groupId,
                                     @s("urlTitle") String urlTitle,
                                     @i_2("Authorization") String authorizationHeader);

    @l
    @o("liferay-content-management/1.0/document-service/upload-file/{fileName}/partyId/{partyId}")
    d_2<FileUploadServiceResponse> uploadFile(@s("fileName") String fileName,
                                              @s("partyId") String partyId,
                                              @i_2("Authorization") String authorizationHeader,
                                              @q MultipartBody.Part file);

    @f_2("liferay-content-management/1.0/document-service/get-file/{fileName}/groupId/{groupId}")
    @w
    d_2<ResponseBody> getFileByName(@s("fileName") String fileName,
                                    @s("groupId") String groupId,
                                    @i_2("Authorization") String authorizationHeader);

    /**
     * The last parameter receives "application/octet-stream" from
     * FileManager.downloadFileByReference.
     */
    @f_2("liferay-content-management/1.0/document-service/get-file/referenceId/{referenceId}")
    @w
    d_2<ResponseBody> getFileByReference(@s("referenceId") int referenceId,
                                         @i_2("Authorization") String authorizationHeader,
                                         @i_2("Content-Type") String contentType);

    /**
     * partyId is a long here but a String in uploadFile; FileManager converts it with
     * String.valueOf for uploads.
     */
    @f_2("liferay-content-management/1.0/document-service/get-file/{fileName}/partyId/{partyId}")
    @w
    d_2<ResponseBody> getPartyFile(@s("fileName") String fileName,
                                   @s("partyId") long partyId,
                                   @i_2("Authorization") String authorizationHeader);

    /**
     * FileManager fills tenantID from the session's policy id and partyID from the current party
     * id.
     */
    @k("Content-Type: application/json")
    @o("vitality-manage-party-core-service-1/1.0/svc/{tenantID}/maintainPartyPreference/{partyID}")
    d_2<ResponseBody> maintainPartyPreference(@i_2("Authorization") String authorizationHeader,
                                              @s("tenantID") long tenantId,
                                              @s("partyID") long id,
                                              @a LanguageRequest languageRequest);

    /**
     * Argument order must match the call in FileManager.submitFeedback, where the photo list sits
     * between the timestamp and the message. Each text field there is built as its own
     * RequestBody.
     */
    @l
    @o("liferay-content-management/1.0/feedback-email-service/send-feedback-email")
    d_2<String> sendFeedbackEmail(@i_2("groupId") String groupId,
                                  @i_2("Authorization") String authorizationHeader,
                                  @q("feedbackType") RequestBody feedbackType,
                                  @q("feedbackTypeId") RequestBody feedbackTypeId,
                                  @q("feedbackTimestamp") RequestBody feedbackTimestamp,
                                  @q List<MultipartBody.Part> photoAttachments,
                                  @q("feedbackMessage") RequestBody feedbackMessage,
                                  @q("memberPartyId") RequestBody memberPartyId,
                                  @q("memberFirstName") RequestBody memberFirstName,
                                  @q("memberLastName") RequestBody memberLastName,
                                  @q("contactNumber") RequestBody contactNumber,
                                  @q("membershipNumber") RequestBody membershipNumber,
                                  @q("memberEmailAddress") RequestBody memberEmailAddress,
                                  @q("channelName") RequestBody channelName,
                                  @q("deviceDetails") RequestBody deviceDetails,
                                  @q("osDetails") RequestBody osDetails,
                                  @q("appVersion") RequestBody appVersion);
}
