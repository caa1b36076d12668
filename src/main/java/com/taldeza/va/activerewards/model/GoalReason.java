/*
 * Holds one reason's category and reason identifiers (code, key and name) as a Parcelable. It is
 * built from either a cached ReasonRecord or a network Reason, with the same six fields copied one
 * to one.
 */
package com.taldeza.va.activerewards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.networking.model.goalandprogress.Reason;
import com.taldeza.va.goalprogress.cache.ReasonRecord;

public class GoalReason implements Parcelable {
    private String categoryCode;
    private int categoryKey;
    private int reasonKey;
    private String reasonName;
    private String reasonCode;
    private String categoryName;

    public GoalReason(ReasonRecord reasonRecord) {
        categoryCode = reasonRecord.readCategoryCode();
        categoryKey = reasonRecord.readCategoryKey();
        reasonKey = reasonRecord.readReasonKey();
        reasonName = reasonRecord.readReasonName();
        reasonCode = reasonRecord.readReasonCode();
        categoryName = reasonRecord.readCategoryName();
    }

    public GoalReason(Reason reason) {
        categoryCode = reason.categoryCode;
        categoryKey = reason.categoryKey;
        reasonKey = reason.reasonKey;
        reasonName = reason.reasonName;
        reasonCode = reason.reasonCode;
        categoryName = reason.categoryName;
    }

    /**
     * Reads in writeToParcel's order: category code and key, reason key, name and code, then
     * category name. Changing one side without the other misaligns the ints and strings.
     */
    protected GoalReason(Parcel in) {
        categoryCode = in.readString();
        categoryKey = in.readInt();
        reasonKey = in.readInt();
        reasonName = in.readString();
        reasonCode = in.readString();
        categoryName = in.readString();
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryCode);
        dest.writeInt(categoryKey);
        dest.writeInt(reasonKey);
        dest.writeString(reasonName);
        dest.writeString(reasonCode);
        dest.writeString(categoryName);
    }

    /**
     * Lets Android rebuild a GoalReason from a Parcel and create typed arrays of it.
     */
    public static final Creator<GoalReason> CREATOR = new Creator<GoalReason>() {
        @Override
        public GoalReason createFromParcel(Parcel in) {
            return new GoalReason(in);
        }

        @Override
        public GoalReason[] newArray(int size) {
            return new GoalReason[size];
        }
    };
}
