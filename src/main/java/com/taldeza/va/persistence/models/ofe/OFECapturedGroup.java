/*
 * Stores a group of captured OFE fields in Realm. Each presentable field is converted into an
 * OFECapturedField in list order, and the group's type is saved by its enum name and read back
 * with valueOf.
 */
package com.taldeza.va.persistence.models.ofe;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A stored group of captured OFE fields, with its title, display type (by name) and position.
 */
public class OFECapturedGroup extends RealmObject implements DataModel {
    private String title;
    private String type;
    private int index;
    private RealmList<OFECapturedField> fields = new RealmList<>();

    public OFECapturedGroup() {
    }

    public OFECapturedGroup(String title, List<OFEPresentableCapturedField> fields, OFEPresentableCapturedGroup.Type type, int index) {
        this.title = title;
        // Saved as the constant's name. getType rebuilds it with valueOf, so renaming a constant
        // makes rows saved under the old name throw when read.
        this.type = type.name();
        this.index = index;
        // A null list throws NullPointerException here; an empty list gives a group with no
        // fields.
        for (OFEPresentableCapturedField field : fields) {
            this.fields.add(new OFECapturedField(field));
        }
    }

    public String getTitle() {
        return title;
    }

    public RealmList<OFECapturedField> getFields() {
        return fields;
    }

    public OFEPresentableCapturedGroup.Type getType() {
        return OFEPresentableCapturedGroup.Type.valueOf(type);
    }

    public int getIndex() {
        return index;
    }
}
