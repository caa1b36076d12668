/*
 * Stores one metadata entry (type code, key, name, unit of measure and value) as a Realm object,
 * copied field by field from a network EntryMetadata. Both the goal progress records and the
 * objective points records keep lists of these.
 */
package com.taldeza.va.goalprogress.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.goalandprogress.EntryMetadata;

import io.realm.RealmObject;

import java.util.UUID;

public class EntryMetadataRecord extends RealmObject implements DataModel {

    private int localId;
    private String typeCode;
    private int typeKey;
    private String typeName;
    private String unitOfMeasure;

    public String readTypeCode() {
        return typeCode;
    }

    public int readTypeKey() {
        return typeKey;
    }

    public String readTypeName() {
        return typeName;
    }

    public String readUnitOfMeasure() {
        return unitOfMeasure;
    }

    public String readValue() {
        return value;
    }

    private String value;

    public EntryMetadataRecord() {
        // Keeps the low 32 bits of the upper half of a random UUID, so the value may be negative.
        // No primary key is declared on it.
        localId = (int) UUID.randomUUID().getMostSignificantBits();
    }

    public EntryMetadataRecord(EntryMetadata outbound) {
        localId = (int) UUID.randomUUID().getMostSignificantBits();
        typeCode = outbound.typeCode;
        typeKey = outbound.typeKey;
        typeName = outbound.typeName;
        unitOfMeasure = outbound.unitOfMeasure;
        value = outbound.value;
    }

}
