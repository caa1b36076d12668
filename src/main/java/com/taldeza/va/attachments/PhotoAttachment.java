package com.taldeza.va.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.api.FileManager;

import com.taldeza.va.devicedata.IdentifiedEntity;

/**
 * A proof file the member attached (a photo or a PDF page), read from its stored entity: the
 * entity id, the file's content URI as text, and the reference the upload service gave it (null
 * until uploaded).
 */
public class PhotoAttachment implements Parcelable, FileManager.UploadableFile {
    private final String id;
    private final String path;
    private final String reference;

    public PhotoAttachment(IdentifiedEntity entity) {
        this.id = entity.getUuid();
        this.path = entity.getCode();
        this.reference = entity.getTitle();
    }

    private PhotoAttachment(Parcel in) {
        this.id = in.readString();
        this.path = in.readString();
        this.reference = in.readString();
    }

    public static final Creator<PhotoAttachment> CREATOR = new Creator<PhotoAttachment>() {
        @Override
        public PhotoAttachment createFromParcel(Parcel in) {
            return new PhotoAttachment(in);
        }

        @Override
        public PhotoAttachment[] newArray(int size) {
            return new PhotoAttachment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(path);
        dest.writeString(reference);
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    /** What an upload reads: the content URI text. */
    @Override
    public String getContent() {
        return path;
    }

    /** The same content URI text as getPath. */
    public String getUri() {
        return path;
    }

    public String getReference() {
        return reference;
    }
}
