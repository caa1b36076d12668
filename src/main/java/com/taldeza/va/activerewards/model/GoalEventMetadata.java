/*
 * Carries one metadata entry copied field by field from either a cached record or a network model,
 * and parcels it for passing between screens. Both source constructors fill the same five fields,
 * so screens can treat cached and fresh data alike. The Parcel constructor reads code, type, unit,
 * label and value in the order writeToParcel writes them, with the int type second.
 */
package com.taldeza.va.activerewards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldeza.va.goalprogress.cache.EntryMetadataRecord;
import com.taldeza.va.networking.model.goalandprogress.EntryMetadata;

/**
 * One metadata entry of a points entry or event: its type, value and unit of measure.
 */
public class GoalEventMetadata implements Parcelable {
    private final String code;
    private final int type;
    private final String unit;
    private final String label;
    private final String value;

    public GoalEventMetadata(EntryMetadataRecord record) {
        code = record.readTypeCode();
        type = record.readTypeKey();
        unit = record.readTypeName();
        label = record.readUnitOfMeasure();
        value = record.readValue();
    }

    /**
     * Uses the same field mapping as the record constructor, but reads from the public fields of
     * the network model.
     */
    public GoalEventMetadata(EntryMetadata metadata) {
        code = metadata.typeCode;
        type = metadata.typeKey;
        unit = metadata.typeName;
        label = metadata.unitOfMeasure;
        value = metadata.value;
    }

    /**
     * This order must stay in step with writeToParcel. Reordering either side would shift every
     * later value into the wrong field.
     */
    protected GoalEventMetadata(Parcel in) {
        code = in.readString();
        type = in.readInt();
        unit = in.readString();
        label = in.readString();
        value = in.readString();
    }

    /** The metadata type code, e.g. "EnergyExpenditure". */
    public String getCode() {
        return code;
    }

    /** The metadata type key. */
    public int getType() {
        return type;
    }

    /** The metadata type name, shown as the row's label. */
    public String getUnit() {
        return unit;
    }

    /** The unit of measure code of the value. */
    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is written as an int between two strings, so the reader must call readInt at
        // the same position.
        dest.writeString(code);
        dest.writeInt(type);
        dest.writeString(unit);
        dest.writeString(label);
        dest.writeString(value);
    }

    public static final Creator<GoalEventMetadata> CREATOR = new Creator<GoalEventMetadata>() {
        @Override
        public GoalEventMetadata createFromParcel(Parcel in) {
            return new GoalEventMetadata(in);
        }

        @Override
        public GoalEventMetadata[] newArray(int size) {
            return new GoalEventMetadata[size];
        }
    };
}
