package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;

import java.util.UUID;

/**
 * Entity keyed by a random UUID, with a code and a title that is set later.
 */
public class IdentifiedEntity extends RealmObject implements DataModel {
    private String uuid;
    private String title;
    private String code;

    /**
     * Leaves uuid, title and code null.
     */
    public IdentifiedEntity() {
    }

    public IdentifiedEntity(String code) {
        this.code = code;
        // Each construction gets a new random UUID, so two entities built with the same code still
        // differ.
        this.uuid = UUID.randomUUID().toString();
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return this.code;
    }
}
