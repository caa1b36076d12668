/*
 * Parcelable pair of label and url strings for one partner action, built from a
 * DeviceListResponse.ActionLink or read back from a Parcel. Both strings are written and read in
 * label, url order.
 */
package com.taldeza.va.wellnessdevices.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

public class DeviceLink implements Parcelable {
    private String label;
    private String url;

    public DeviceLink() {
    }

    protected DeviceLink(Parcel in) {
        label = in.readString();
        url = in.readString();
    }

    public static final Creator<DeviceLink> CREATOR = new Creator<DeviceLink>() {
        @Override
        public DeviceLink createFromParcel(Parcel in) {
            return new DeviceLink(in);
        }

        @Override
        public DeviceLink[] newArray(int size) {
            return new DeviceLink[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(url);
    }

    public DeviceLink(DeviceListResponse.ActionLink item) {
        // A null action leaves both fields null instead of failing, so a link can be constructed
        // from any action.
        if (item != null) {
            this.label = item.url;
            this.url = item.method;
        }
    }
}
