/*
 * Gson models for the potential-points response. One class serves both as the response root and as
 * each entry in its eventType list, so root-only fields such as the total stay at 0 and event
 * fields stay at 0 or null when a level lacks them. Each event carries entry details, and each
 * detail carries conditions. Details and conditions also implement Parcelable, so they can be
 * passed through Android bundles. Their write and read methods must keep the same field order.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PotentialPoints {

    @SerializedName("totalPotentialPoints")
    public int totalPoints;

    /**
     * Elements use this same class, so the structure nests: the root holds the list, and each
     * element fills typeKey, names, codes, limits and entry details.
     */
    @SerializedName("eventType")
    public List<PotentialPoints> eventTypes;

    @SerializedName("typeKey")
    public int typeKey;

    @SerializedName("typeName")
    public String typeName;

    @SerializedName("typeCode")
    public String typeCode;

    @SerializedName("categoryName")
    public String categoryName;

    @SerializedName("categoryCode")
    public String categoryCode;

    @SerializedName("pointsEntryDetails")
    public ArrayList<PointsEntryDetail> pointsEntryDetails;

    @SerializedName("potentialPointsValue")
    public int pointsValue;

    @SerializedName("frequencyLimit")
    public int frequencyLimit;

    @SerializedName("categoryLimit")
    public int categoryLimit;

    /**
     * One way to earn the points in potentialPoints, valid only when the attached conditions hold.
     */
    public static class PointsEntryDetail implements Parcelable {
        @SerializedName("conditions")
        public List<PointsCondition> conditions;

        @SerializedName("potentialPoints")
        public int potentialPoints;

        /**
         * Gives Gson and callers a no-arg constructor that leaves the list null and the points at
         * 0.
         */
        public PointsEntryDetail() {
        }

        public static final Creator<PointsEntryDetail> CREATOR = new Creator<PointsEntryDetail>() {
            @Override
            public PointsEntryDetail createFromParcel(Parcel in) {
                return new PointsEntryDetail(in);
            }

            @Override
            public PointsEntryDetail[] newArray(int size) {
                return new PointsEntryDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order matters: the Parcel constructor reads the list first and then the int, and
            // changing either side alone would corrupt the values read.
            dest.writeTypedList(conditions);
            dest.writeInt(potentialPoints);
        }

        /**
         * Used only through CREATOR; createTypedArrayList rebuilds each condition with
         * PointsCondition.CREATOR.
         */
        protected PointsEntryDetail(Parcel in) {
            conditions = in.createTypedArrayList(PointsCondition.CREATOR);
            potentialPoints = in.readInt();
        }
    }

    /**
     * Bounds for one metadata type. Each bound is kept as a string, possibly null, so any numeric
     * comparison must parse it first.
     */
    public static class PointsCondition implements Parcelable {
        @SerializedName("metadataTypeKey")
        public int metadataTypeKey;
        @SerializedName("metadataTypeCode")
        public String metadataTypeCode;
        @SerializedName("metadataTypeName")
        public String metadataTypeName;
        @SerializedName("greaterThan")
        public String greaterThan;
        @SerializedName("greaterThanOrEqualTo")
        public String greaterThanOrEqualTo;
        @SerializedName("unitOfMeasure")
        public String unitOfMeasure;
        @SerializedName("lessThan")
        public String lessThan;
        @SerializedName("lessThanOrEqualTo")
        public String lessThanOrEqualTo;

        public PointsCondition() {
        }

        public static final Creator<PointsCondition> CREATOR = new Creator<PointsCondition>() {
            @Override
            public PointsCondition createFromParcel(Parcel in) {
                return new PointsCondition(in);
            }

            @Override
            public PointsCondition[] newArray(int size) {
                return new PointsCondition[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // unitOfMeasure is written last even though it is declared earlier; the Parcel
            // constructor reads it last as well, and both must stay in step.
            dest.writeInt(metadataTypeKey);
            dest.writeString(metadataTypeCode);
            dest.writeString(metadataTypeName);
            dest.writeString(greaterThan);
            dest.writeString(greaterThanOrEqualTo);
            dest.writeString(lessThan);
            dest.writeString(lessThanOrEqualTo);
            dest.writeString(unitOfMeasure);
        }

        protected PointsCondition(Parcel in) {
            metadataTypeKey = in.readInt();
            metadataTypeCode = in.readString();
            metadataTypeName = in.readString();
            greaterThan = in.readString();
            greaterThanOrEqualTo = in.readString();
            lessThan = in.readString();
            lessThanOrEqualTo = in.readString();
            unitOfMeasure = in.readString();
        }
    }
}
