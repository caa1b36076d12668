package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeRealmProxyInterface;

import java.util.List;

/**
 * Realm-persisted health attribute built from one response Attribute. It owns its recommendation,
 * feedback and metadata lists, which are built fresh from the response.
 */
public class HealthAttribute extends RealmObject implements DataModel, HealthAttributeRealmProxyInterface {
    private String attributeTypeCode;
    private Integer attributeTypeKey;
    private String attributeTypeName;
    private String measuredOn;

    private Integer sortOrder;
    private Integer sourceEventId;
    private String unitOfMeasure;
    private String value;
    private HealthAttributeEvent event;
    private String friendlyValue;

    private RealmList<HealthAttributeRecommendation> recommendations;
    private RealmList<AttributeFeedbackRecord> feedbacks;
    private RealmList<HealthAttributeMetadata> metadatas;

    /**
     * Realm needs a public no-argument constructor so it can create instances itself. Keep it even
     * if app code never calls it.
     */
    @SuppressWarnings("unused")
    public HealthAttribute() {
        super();
        // When this object is a Realm proxy, its object context is injected here, before any
        // accessor below is called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All three lists are null on objects built by this constructor, so getter callers must
        // allow for null lists.
        fh(null);
        G1(null);
        G9(null);
    }

    /**
     * attribute must not be null, because its fields are read directly. A missing nested event
     * gives a null event. The three lists always end up non-null, and empty when the response has
     * none.
     */
    public HealthAttribute(HealthAttributeInformationResponse.Attribute attribute) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The lists are set to null first and replaced by the built lists at the end of this
        // constructor.
        fh(null);
        G1(null);
        G9(null);
        z3(attribute.attributeTypeCode);
        o4(attribute.attributeTypeKey);
        i2(attribute.attributeTypeName);
        C1(attribute.measuredOn);
        H1(attribute.sortOrder);
        m2(attribute.sourceEventId);
        b3(attribute.unitofMeasure);
        g(attribute.value);
        N0(attribute.friendlyValue);

        aa(buildEvent(attribute));
        fh(buildRecommendations(attribute));
        G1(buildFeedbacks(attribute));
        G9(buildMetadatas(attribute.healthAttributeMetadatas));
    }

    /**
     * Returns null when the response has no event, so getEvent() can return null.
     */
    private HealthAttributeEvent buildEvent(final HealthAttributeInformationResponse.Attribute attribute) {
        HealthAttributeInformationResponse.Event eventResponse = attribute.event;
        if (eventResponse != null) {
            return new HealthAttributeEvent(eventResponse);
        }
        return null;
    }

    /**
     * Always returns a list, empty when the response or its feedback list is null. The order
     * follows the response.
     */
    private RealmList<AttributeFeedbackRecord> buildFeedbacks(final HealthAttributeInformationResponse.Attribute attributeResponse) {
        RealmList<AttributeFeedbackRecord> feedbacks = new RealmList<>();
        if (attributeResponse != null && attributeResponse.healthAttributeFeedbacks != null) {
            for (HealthAttributeInformationResponse.HealthAttributeFeedback feedback : attributeResponse.healthAttributeFeedbacks) {
                feedbacks.add(new AttributeFeedbackRecord(feedback));
            }
        }
        return feedbacks;
    }

    /**
     * Takes the metadata list itself rather than the attribute. A null list gives an empty list.
     */
    private RealmList<HealthAttributeMetadata> buildMetadatas(final List<HealthAttributeInformationResponse.HealthAttributeMetadata> metadatasResponse) {
        RealmList<HealthAttributeMetadata> metadatas = new RealmList<>();
        if (metadatasResponse != null) {
            for (HealthAttributeInformationResponse.HealthAttributeMetadata metadata : metadatasResponse) {
                metadatas.add(new HealthAttributeMetadata(metadata));
            }
        }
        return metadatas;
    }

    /**
     * Same contract as buildFeedbacks: never null, empty when there are no recommendations, and in
     * response order.
     */
    private RealmList<HealthAttributeRecommendation> buildRecommendations(final HealthAttributeInformationResponse.Attribute attributeResponse) {
        RealmList<HealthAttributeRecommendation> recommendations = new RealmList<>();
        if (attributeResponse != null && attributeResponse.recommendations != null) {
            for (HealthAttributeInformationResponse.Recommendation item : attributeResponse.recommendations) {
                recommendations.add(new HealthAttributeRecommendation(item));
            }
        }
        return recommendations;
    }

    /**
     * Getters call the accessor methods instead of reading fields, so a Realm proxy that overrides
     * those accessors can supply the stored values.
     */
    public RealmList<HealthAttributeRecommendation> getRecommendations() {
        return K6();
    }

    public Integer getSortOrder() {
        return X();
    }

    public String getUnitOfMeasure() {
        return t3();
    }

    public String getValue() {
        return f();
    }

    public String getAttributeTypeCode() {
        return N4();
    }

    public Integer getAttributeTypeKey() {
        return y3();
    }

    public String getAttributeTypeName() {
        return F2();
    }

    public HealthAttributeEvent getEvent() {
        return d2();
    }

    public String getFriendlyValue() {
        return T0();
    }

    public RealmList<AttributeFeedbackRecord> getFeedbacks() {
        return Y0();
    }

    public RealmList<HealthAttributeMetadata> getMetadatas() {
        return F5();
    }

    public String getMeasuredOn() {
        return u1();
    }

    /**
     * Each accessor below reads or writes exactly one field. For example, fh sets recommendations,
     * G1 sets feedbacks and G9 sets metadatas.
     */
    @Override
    public void C1(String measuredOn) {
        this.measuredOn = measuredOn;
    }

    @Override
    public String F2() {
        return attributeTypeName;
    }

    @Override
    public RealmList F5() {
        return metadatas;
    }

    @Override
    public void G1(RealmList feedbacks) {
        this.feedbacks = feedbacks;
    }

    @Override
    public void G9(RealmList metadatas) {
        this.metadatas = metadatas;
    }

    @Override
    public void H1(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public RealmList K6() {
        return recommendations;
    }

    @Override
    public void N0(String friendlyValue) {
        this.friendlyValue = friendlyValue;
    }

    @Override
    public String N4() {
        return attributeTypeCode;
    }

    @Override
    public String T0() {
        return friendlyValue;
    }

    @Override
    public Integer X() {
        return sortOrder;
    }

    @Override
    public RealmList Y0() {
        return feedbacks;
    }

    @Override
    public void aa(HealthAttributeEvent event) {
        this.event = event;
    }

    @Override
    public void b3(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    @Override
    public HealthAttributeEvent d2() {
        return event;
    }

    @Override
    public String f() {
        return value;
    }

    @Override
    public void fh(RealmList recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public void g(String value) {
        this.value = value;
    }

    @Override
    public Integer g4() {
        return sourceEventId;
    }

    @Override
    public void i2(String attributeTypeName) {
        this.attributeTypeName = attributeTypeName;
    }

    @Override
    public void m2(Integer sourceEventId) {
        this.sourceEventId = sourceEventId;
    }

    @Override
    public void o4(Integer attributeTypeKey) {
        this.attributeTypeKey = attributeTypeKey;
    }

    @Override
    public String t3() {
        return unitOfMeasure;
    }

    @Override
    public String u1() {
        return measuredOn;
    }

    @Override
    public Integer y3() {
        return attributeTypeKey;
    }

    @Override
    public void z3(String attributeTypeCode) {
        this.attributeTypeCode = attributeTypeCode;
    }
}
