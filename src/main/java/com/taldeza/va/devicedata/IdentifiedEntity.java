package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

import java.util.UUID;

/**
 * Entity keyed by a random UUID, with a code and a title that is set later.
 */
public class IdentifiedEntity extends RealmObject implements DataModel {
    // Stored as "id" and "referenceId": the names the repositories query.
    private String id;
    private String referenceId;
    private String code;

    /**
     * Leaves id, referenceId and code null.
     */
    public IdentifiedEntity() {
    }

    public IdentifiedEntity(String code) {
        this.code = code;
        // Each construction gets a new random UUID, so two entities built with the same code still
        // differ.
        this.id = UUID.randomUUID().toString();
    }

    public String getUuid() {
        return this.id;
    }

    public String getTitle() {
        return this.referenceId;
    }

    public void setTitle(String title) {
        this.referenceId = title;
    }

    public String getCode() {
        return this.code;
    }
}
