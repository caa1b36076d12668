package com.taldeza.va.persistence.models.ofe;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;

import io.realm.RealmObject;

/**
 * A stored captured OFE field: label is its shown value, hint its title, index the chosen option
 * key. Its type is kept by name, as the store holds no enums.
 */
public class OFECapturedField extends RealmObject implements DataModel {
    private int code;
    private String label;
    private String hint;
    private String fieldType;
    private int index;

    public OFECapturedField() {
    }

    public OFECapturedField(OFEPresentableCapturedField field) {
        code = field.code;
        label = field.value;
        hint = field.title;
        fieldType = field.type.name();
        index = field.distance;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getHint() {
        return hint;
    }

    public OFEPresentableCapturedField.Type getFieldType() {
        return OFEPresentableCapturedField.Type.valueOf(fieldType);
    }

    public int getIndex() {
        return index;
    }
}
