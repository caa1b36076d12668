/*
 * Carries three strings from a UuidRecord: the uuid as name, the name as value and the description
 * as code. It implements Parcelable, so it can travel inside an Android Parcel such as Intent
 * extras or saved state. It also implements FileManager.UploadableFile.
 */
package com.taldeza.va.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.devicedata.UuidRecord;
import com.taldeza.va.api.FileManager.UploadableFile;

public class ReferenceData implements Parcelable, UploadableFile {
    private final String name;
    private final String value;
    private final String code;

    public ReferenceData(UuidRecord record){
        this.name = record.getUuid();
        this.value = record.getName();
        this.code = record.getDescription();
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel rebuilds an instance
     * through the protected Parcel constructor, and newArray allocates a typed array of the
     * requested size.
     */
    public static final Parcelable.Creator<ReferenceData> CREATOR = new Parcelable.Creator<ReferenceData>() {
        @Override
        public ReferenceData createFromParcel(Parcel in) {
            return new ReferenceData(in);
        }

        @Override
        public ReferenceData[] newArray(int size) {
            return new ReferenceData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order name, value, code must match the read order in the Parcel constructor;
        // reordering either side silently swaps fields. writeString accepts null, and readString
        // returns it as null.
        out.writeString(name);
        out.writeString(value);
        out.writeString(code);
    }

    /**
     * Reads the three strings in exactly the order writeToParcel wrote them.
     */
    protected ReferenceData(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
        this.code = in.readString();
    }


    @Override
    public String getContent() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }
}
