/*
 * Maps the activation barcode response JSON to a single mediaObject, whose creation and expiry
 * times, id, key and name come from JSON keys of the same names; both classes print every field in
 * toString.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class ActivationBarcodeResponse {
    @SerializedName("mediaObject")
    public MediaObject mediaObject;

    @Override
    public String toString() {
        return "ActivationBarcodeResponse{" +
                "mediaObject=" + mediaObject +
                '}';
    }

    public class MediaObject {
        @SerializedName("createdOn")
        public String createdOn;
        @SerializedName("expiresOn")
        public String expiresOn;
        @SerializedName("id")
        public long id;
        @SerializedName("key")
        public long key;
        @SerializedName("name")
        public String name;

        @Override
        public String toString() {
            // Strings print in single quotes and numbers bare, as in MediaObject{createdOn='x',
            // expiresOn='y', id=5, key=2, name='n'}; a null string prints as 'null'.
            return "MediaObject{" +
                    "createdOn='" + createdOn + '\'' +
                    ", expiresOn='" + expiresOn + '\'' +
                    ", id=" + id +
                    ", key=" + key +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
