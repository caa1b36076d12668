/*
 * Gson-mapped model of the device-list reply: a list of markets, each pairing partner info with
 * assets. Partner info holds the device name, partner system, link, delink and sync actions,
 * linked status, last sync and last workout; assets hold the content ids, description, and logo
 * and website urls. The PartnerInfo and ActionLink constructors rebuild these objects from a
 * DeviceDetailParcel and its DeviceLink values.
 */
package com.taldeza.va.wellnessdevices.landing.model;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;
import com.taldeza.va.wellnessdevices.model.DeviceLink;

import java.util.List;

public class DeviceListResponse {

    /**
     * Stays null when the reply has no "markets" key, because Gson leaves missing fields unset.
     */
    @SerializedName("markets")
    public List<MarketPartner> markets;

    public static class MarketPartner {

        @SerializedName("partner")
        public PartnerInfo partner;

        @SerializedName("assets")
        public PartnerAssets assets;
    }

    public static class PartnerAssets {

        @SerializedName("aboutPartnerContentId")
        public String aboutContentId;

        @SerializedName("stepsToLinkContentId")
        public String stepsContentId;

        @SerializedName("partnerDescription")
        public String description;

        @SerializedName("partnerLogoUrl")
        public String logoUrl;

        @SerializedName("partnerWebsiteUrl")
        public String websiteUrl;
    }

    public static class PartnerInfo {

        @SerializedName("device")
        public String device;

        @SerializedName("partnerSystem")
        public String partnerSystem;

        @SerializedName("partnerLink")
        public ActionLink partnerLink;

        @SerializedName("partnerDelink")
        public ActionLink partnerDelink;

        @SerializedName("partnerSync")
        public ActionLink partnerSync;

        @SerializedName("partnerLinkedStatus")
        public String linkedStatus;

        @SerializedName("partnerLastSync")
        public String lastSync;

        @SerializedName("partnerLastWorkout")
        public String lastWorkout;

        public PartnerInfo() {
        }

        /**
         * Copies the parcel field by field: id into partnerSystem, title into linkedStatus,
         * description into lastSync and footer into lastWorkout. All three links must be non-null,
         * because ActionLink reads from its wrapper.
         */
        public PartnerInfo(DeviceDetailParcel detail) {
            this.partnerSystem = detail.getId();
            this.device = detail.getName();
            this.partnerLink = new ActionLink(detail.getLink());
            this.partnerDelink = new ActionLink(detail.getSecondaryLink());
            this.partnerSync = new ActionLink(detail.getTertiaryLink());
            this.linkedStatus = detail.getTitle();
            this.lastSync = detail.getDescription();
            this.lastWorkout = detail.getFooter();
        }
    }

    public static class ActionLink {
        @SerializedName("method")
        public String method;

        @SerializedName("redirectUrl")
        public String redirectUrl;

        @SerializedName("url")
        public String url;

        public ActionLink() {
        }

        /**
         * Takes url from the wrapper's label and method from its url, and leaves redirectUrl null.
         */
        public ActionLink(DeviceLink wrapper) {
            this.url = wrapper.getLabel();
            this.method = wrapper.getUrl();
        }
    }
}
