/*
 * Parcelable holder for one partner device's details, built from a DeviceListResponse.PartnerInfo
 * and passed between Android components. The partner's id, device, link, delink and sync actions,
 * linked status, last sync and last workout map to id, name, three DeviceLink fields, title,
 * description and footer. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and the selected-id set travels only in memory.
 */
package com.taldeza.va.wellnessdevices.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

import java.util.HashSet;
import java.util.Set;

public class DeviceDetailParcel implements Parcelable {

    private String id;
    private String name;
    private DeviceLink link;
    private DeviceLink secondaryLink;
    private DeviceLink tertiaryLink;
    private String title;
    private String description;
    private String footer;
    /**
     * setSelectedIds replaces the reference without copying, so the caller and this object share
     * the set passed in.
     */
    private Set<Integer> selectedIds;

    public DeviceDetailParcel() {
    }

    // The selected ids are not parcelled and start out empty.
    protected DeviceDetailParcel(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Links were written with writeParcelable, so each must be read with a class loader that
        // can find DeviceLink.
        link = in.readParcelable(DeviceLink.class.getClassLoader());
        secondaryLink = in.readParcelable(DeviceLink.class.getClassLoader());
        tertiaryLink = in.readParcelable(DeviceLink.class.getClassLoader());
        title = in.readString();
        description = in.readString();
        footer = in.readString();
        selectedIds = new HashSet<>();
    }

    public Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    public String getName() {
        return name;
    }

    public DeviceLink getSecondaryLink() {
        return secondaryLink;
    }

    public String getDescription() {
        return description;
    }

    public String getFooter() {
        return footer;
    }

    public DeviceLink getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public DeviceLink getTertiaryLink() {
        return tertiaryLink;
    }

    public String getId() {
        return id;
    }


    public static final Creator<DeviceDetailParcel> CREATOR = new Creator<DeviceDetailParcel>() {
        @Override
        public DeviceDetailParcel createFromParcel(Parcel in) {
            return new DeviceDetailParcel(in);
        }

        @Override
        public DeviceDetailParcel[] newArray(int size) {
            return new DeviceDetailParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSelectedIds(Set<Integer> ids) {
        selectedIds = ids;
    }

    public void setSecondaryLink(DeviceLink secondary) {
        this.secondaryLink = secondary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, link, secondary, tertiary, title, description, footer. Adding a
        // field means changing both this method and the Parcel constructor at the same position.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(link, flags);
        dest.writeParcelable(secondaryLink, flags);
        dest.writeParcelable(tertiaryLink, flags);
        dest.writeString( title);
        dest.writeString( description);
        dest.writeString( footer);
    }

    public DeviceDetailParcel(DeviceListResponse.PartnerInfo item) {
        id = item.partnerSystem;
        name = item.device;
        // Each DeviceLink is created even from a null action, so the link getters never return
        // null for objects built here; such a link's label and url stay null.
        link = new DeviceLink(item.partnerLink);
        secondaryLink = new DeviceLink(item.partnerDelink);
        tertiaryLink = new DeviceLink(item.partnerSync);
        title = item.linkedStatus;
        description = item.lastSync;
        footer = item.lastWorkout;
        selectedIds = new HashSet<>();
    }
}
