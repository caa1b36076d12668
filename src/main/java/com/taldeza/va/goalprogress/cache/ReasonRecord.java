/*
 * Stores one reason attached to an objective points entry as a Realm object. It holds a reason
 * code, key and name plus a category code, key and name, copied field by field from a network
 * Reason.
 */
package com.taldeza.va.goalprogress.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.goalandprogress.Reason;

import io.realm.RealmObject;

public class ReasonRecord extends RealmObject implements DataModel {

    private int categoryKey;
    private String reasonCode;
    private String reasonName;
    private int reasonKey;
    private String categoryName;
    private String categoryCode;

    public ReasonRecord() {
    }

    public String readCategoryCode() {
        return categoryCode;
    }

    public int readCategoryKey() {
        return categoryKey;
    }

    public String readCategoryName() {
        return categoryName;
    }

    public String readReasonCode() {
        return reasonCode;
    }

    public int readReasonKey() {
        return reasonKey;
    }

    public String readReasonName() {
        return reasonName;
    }

    /**
     * The outbound Reason must be non-null. Each of its six fields is copied once, with no checks
     * or conversion.
     */
    public ReasonRecord(Reason outbound) {
        categoryCode = outbound.categoryCode;
        categoryKey = outbound.categoryKey;
        reasonKey = outbound.reasonKey;
        reasonName = outbound.reasonName;
        reasonCode = outbound.reasonCode;
        categoryName = outbound.categoryName;
    }

}
