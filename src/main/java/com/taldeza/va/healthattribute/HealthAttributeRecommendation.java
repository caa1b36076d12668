package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmObject;
import io.realm.HealthAttributeRecommendationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted recommendation for a HealthAttribute. fromValue, toValue and value are kept as
 * strings exactly as received, so any numeric comparison must parse them first.
 */
public class HealthAttributeRecommendation extends RealmObject implements DataModel, HealthAttributeRecommendationRealmProxyInterface {
    private Integer unitOfMeasureId;
    private String fromValue;
    private String toValue;
    private String value;
    private String friendlyValue;

    @SuppressWarnings("unused")
    public HealthAttributeRecommendation() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFriendlyValue() {
        return T0();
    }

    public String getFromValue() {
        return a5();
    }

    public String getToValue() {
        return F4();
    }

    public Integer getUnitOfMeasureId() {
        return y4();
    }

    public String getValue() {
        return f();
    }

    /**
     * recommendation must not be null, because its fields are read directly. A missing
     * unitOfMeasureId stays null here, unlike a tip's typeKey, which defaults to 0.
     */
    public HealthAttributeRecommendation(HealthAttributeInformationResponse.Recommendation recommendation) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        C4(recommendation.fromValue);
        B4(recommendation.toValue);
        Yg(recommendation.unitOfMeasureId);
        g(recommendation.value);
        N0(recommendation.friendlyValue);
    }

    /**
     * Each accessor below maps to one field. Getters use these accessors rather than the fields.
     */
    @Override
    public void B4(String toValue) {
        this.toValue = toValue;
    }

    @Override
    public void C4(String fromValue) {
        this.fromValue = fromValue;
    }

    @Override
    public String F4() {
        return toValue;
    }

    @Override
    public void N0(String friendlyValue) {
        this.friendlyValue = friendlyValue;
    }

    @Override
    public String T0() {
        return friendlyValue;
    }

    @Override
    public void Yg(Integer unitOfMeasureId) {
        this.unitOfMeasureId = unitOfMeasureId;
    }

    @Override
    public String a5() {
        return fromValue;
    }

    @Override
    public String f() {
        return value;
    }

    @Override
    public void g(String value) {
        this.value = value;
    }

    @Override
    public Integer y4() {
        return unitOfMeasureId;
    }
}
