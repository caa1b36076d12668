/*
 * Holds one points-earning event as immutable strings plus a list of metadata rows, and flattens
 * it into an Android Parcel so it can travel between screens. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them: points, activity name, date, device, then
 * a row count followed by three strings per row. Several getters are aliases that return the same
 * field under another name.
 */
package com.taldeza.va.activerewards.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity that earned points: its points, activity name, date, the device it came from and
 * its metadata rows. Passed to the event detail screen as a Parcelable.
 */
public class ActiveRewardsEventItem implements Parcelable {
    private final String points;
    private final String activityName;
    private final String date;
    private final String device;
    private final List<HealthActionTitleModel> metadata;

    /**
     * Starts with an empty, mutable metadata list, so writeToParcel always has a list whose size
     * it can take.
     */
    public ActiveRewardsEventItem(String points, String activityName, String date, String device) {
        this(points, activityName, date, device, new ArrayList<>());
    }

    /**
     * The list is stored as given. writeToParcel calls size() on it, so it must not be null when
     * the item is parcelled.
     */
    public ActiveRewardsEventItem(String points, String activityName, String date, String device, List<HealthActionTitleModel> metadata) {
        this.points = points;
        this.activityName = activityName;
        this.date = date;
        this.device = device;
        this.metadata = metadata;
    }

    protected ActiveRewardsEventItem(Parcel in) {
        points = in.readString();
        activityName = in.readString();
        date = in.readString();
        device = in.readString();
        metadata = new ArrayList<>();
        // This is the row count written by writeToParcel. For example, 2 here means six strings
        // follow: title, subtitle and code for each row.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            // Java evaluates arguments left to right, so the three reads land as title, subtitle
            // and code, matching the write order.
            metadata.add(new HealthActionTitleModel(in.readString(), in.readString(), in.readString()));
        }
    }

    public String getPoints() {
        return points;
    }

    public String getPointsTitle() {
        return points;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getDescription() {
        return activityName;
    }

    public String getCategory() {
        return activityName;
    }

    public String getDate() {
        return date;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceName() {
        return device;
    }

    public List<HealthActionTitleModel> getMetadata() {
        return metadata;
    }

    public List<HealthActionTitleModel> getHealthActions() {
        return metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(points);
        dest.writeString(activityName);
        dest.writeString(date);
        dest.writeString(device);
        dest.writeInt(metadata.size());
        for (HealthActionTitleModel row : metadata) {
            dest.writeString(row.getTitle());
            dest.writeString(row.getSubtitle());
            dest.writeString(row.getCode());
        }
    }

    public static final Creator<ActiveRewardsEventItem> CREATOR = new Creator<ActiveRewardsEventItem>() {
        @Override
        public ActiveRewardsEventItem createFromParcel(Parcel in) {
            return new ActiveRewardsEventItem(in);
        }

        @Override
        public ActiveRewardsEventItem[] newArray(int size) {
            return new ActiveRewardsEventItem[size];
        }
    };
}
