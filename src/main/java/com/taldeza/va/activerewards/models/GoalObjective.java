/*
 * Holds one points entry (its points, type name, effective date and metadata), built from either a
 * cached record or a network model, and parcels it for the goal detail screens. Each metadata
 * entry becomes a GoalEventMetadata. GoalProgressDetail nests a list of these objects inside its
 * own parcel, so the layout written here is read back inside that parcel.
 */
package com.taldeza.va.activerewards.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.activerewards.model.GoalEventMetadata;
import com.taldeza.va.goalprogress.cache.EntryMetadataRecord;
import com.taldeza.va.goalprogress.cache.ObjectivePointsRecord;
import com.taldeza.va.networking.model.goalandprogress.EntryMetadata;
import com.taldeza.va.networking.model.goalandprogress.ObjectivePointsEntries;

import java.util.ArrayList;
import java.util.List;

/**
 * One points entry of an objective: the activity that earned points, when, and its metadata.
 */
public class GoalObjective implements Parcelable {
    private final int points;
    private final String name;
    private final String effectiveDate;
    private final List<GoalEventMetadata> metadata;

    public GoalObjective(ObjectivePointsRecord record) {
        points = record.readPointsContributed();
        name = record.readTypeName();
        effectiveDate = record.readEffectiveDate();
        // Starts empty so that a record without points entries yields an empty list, never null.
        metadata = new ArrayList<>();
        if (record.readPointsEntries() != null) {
            for (EntryMetadataRecord entry : record.readPointsEntries()) {
                metadata.add(new GoalEventMetadata(entry));
            }
        }
    }

    public GoalObjective(ObjectivePointsEntries entries) {
        points = entries.pointsContributed;
        name = entries.typeName;
        effectiveDate = entries.effectiveDate;
        metadata = new ArrayList<>();
        // The network model's metadata array may be absent; in that case the list stays empty.
        if (entries.pointsEntryMetadatas != null) {
            for (EntryMetadata entry : entries.pointsEntryMetadatas) {
                metadata.add(new GoalEventMetadata(entry));
            }
        }
    }

    /**
     * Reads points, name and date in writeToParcel's order, then rebuilds the metadata through
     * GoalEventMetadata.CREATOR to match writeTypedList.
     */
    protected GoalObjective(Parcel in) {
        points = in.readInt();
        name = in.readString();
        effectiveDate = in.readString();
        metadata = in.createTypedArrayList(GoalEventMetadata.CREATOR);
    }

    public int getPoints() {
        return points;
    }

    public String getName() {
        return name;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public List<GoalEventMetadata> getMetadata() {
        return metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(points);
        dest.writeString(name);
        dest.writeString(effectiveDate);
        dest.writeTypedList(metadata);
    }

    public static final Creator<GoalObjective> CREATOR = new Creator<GoalObjective>() {
        @Override
        public GoalObjective createFromParcel(Parcel in) {
            return new GoalObjective(in);
        }

        @Override
        public GoalObjective[] newArray(int size) {
            return new GoalObjective[size];
        }
    };
}
