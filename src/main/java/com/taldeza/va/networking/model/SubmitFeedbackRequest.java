/*
 * Flat Gson request body for submitting feedback, with fourteen string fields covering the
 * message, timing, device, app and member details, plus a list of photo attachments. There is no
 * constructor or validation, so callers fill in the public fields directly, and any field left
 * null is omitted under default Gson settings.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public class SubmitFeedbackRequest {
    @SerializedName("appVersion")
    public String appVersion;

    @SerializedName("channelName")
    public String channelName;

    @SerializedName("contactNumber")
    public String contactNumber;

    @SerializedName("deviceDetails")
    public String deviceDetails;

    @SerializedName("feedbackMessage")
    public String feedbackMessage;

    @SerializedName("feedbackTimestamp")
    public String feedbackTimestamp;

    @SerializedName("feedbackType")
    public String feedbackType;

    /**
     * Typed as a string, not a number, so the id is written as a JSON string.
     */
    @SerializedName("feedbackTypeId")
    public String feedbackTypeId;

    @SerializedName("memberEmailAddress")
    public String memberEmailAddress;

    @SerializedName("memberFirstName")
    public String memberFirstName;

    @SerializedName("memberLastName")
    public String memberLastName;

    @SerializedName("memberPartyId")
    public String memberPartyId;

    @SerializedName("membershipNumber")
    public String membershipNumber;

    @SerializedName("osDetails")
    public String osDetails;

    /**
     * Sent under the singular key photo although it holds a list; how each PhotoAttachment is
     * written depends on that class.
     */
    @SerializedName("photo")
    public List<PhotoAttachment> photoAttachments;
}
