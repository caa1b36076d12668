/*
 * Realm model for one health attribute reading, built from a network response Attribute. The
 * response constructor copies the scalar fields through the realmSet$ accessors. It then turns the
 * nested event, recommendations, feedback records and metadata into their own Realm models through
 * the private build helpers, so one call creates the whole attribute tree. Public getters read
 * back only through the realmGet$ accessors. The no-arg constructor leaves the three lists null,
 * while the response constructor always replaces them with lists that may be empty but are not
 * null.
 */
package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeRealmProxyInterface;

import java.util.List;

public class HealthAttribute extends RealmObject implements DataModel, HealthAttributeRealmProxyInterface {
    private String attributeTypeCode;
    private Integer attributeTypeKey;
    private String attributeTypeName;
    /**
     * Kept as the string received from the response; nothing here parses or checks its format.
     */
    private String measuredOn;

    private Integer sortOrder;
    private Integer sourceEventId;
    private String unitOfMeasure;
    private String value;
    /**
     * Single nested event, null when the response carried no event.
     */
    private HealthAttributeEvent event;
    private String friendlyValue;

    /**
     * Null after the no-arg constructor. Non-null, though possibly empty, after the response
     * constructor.
     */
    private RealmList<HealthAttributeRecommendation> recommendations;
    private RealmList<AttributeFeedbackRecord> feedbacks;
    private RealmList<HealthAttributeMetadata> metadatas;

    /**
     * The three lists are set to null here, so any caller of getRecommendations, getFeedbacks or
     * getMetadatas on such an instance must handle null.
     */
    @SuppressWarnings("unused")
    public HealthAttribute() {
        super();
        // The proxy check runs before any realmSet$ call, so on a RealmObjectProxy the object
        // context is injected before the setters write anything.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$recommendations(null);
        realmSet$feedbacks(null);
        realmSet$metadatas(null);
    }

    /**
     * attribute must be non-null because its fields are read directly, even though
     * buildRecommendations and buildFeedbacks accept null. Example: an attribute with two
     * recommendations, no feedback list and a null event gives event null, recommendations of size
     * 2 and feedbacks empty.
     */
    public HealthAttribute(HealthAttributeInformationResponse.Attribute attribute) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$recommendations(null);
        realmSet$feedbacks(null);
        realmSet$metadatas(null);
        realmSet$attributeTypeCode(attribute.attributeTypeCode);
        realmSet$attributeTypeKey(attribute.attributeTypeKey);
        realmSet$attributeTypeName(attribute.attributeTypeName);
        realmSet$measuredOn(attribute.measuredOn);
        realmSet$sortOrder(attribute.sortOrder);
        realmSet$sourceEventId(attribute.sourceEventId);
        // The response field is unitofMeasure; its value goes unchanged into unitOfMeasure.
        realmSet$unitOfMeasure(attribute.unitofMeasure);
        realmSet$value(attribute.value);
        realmSet$friendlyValue(attribute.friendlyValue);

        // Nested objects are converted after the scalars. Event stays null when the response has
        // none, while each list becomes a fresh RealmList that is empty when its source is null.
        realmSet$event(buildEvent(attribute));
        realmSet$recommendations(buildRecommendations(attribute));
        realmSet$feedbacks(buildFeedbacks(attribute));
        // Only the metadata list is passed, not the whole attribute, so buildMetadatas null-checks
        // just that list.
        realmSet$metadatas(buildMetadatas(attribute.healthAttributeMetadatas));
    }

    /**
     * Returns a HealthAttributeEvent copied from attribute.event, or null when there is no event.
     * attribute itself must be non-null.
     */
    private HealthAttributeEvent buildEvent(final HealthAttributeInformationResponse.Attribute attribute) {
        HealthAttributeInformationResponse.Event eventResponse = attribute.event;
        if (eventResponse != null) {
            return new HealthAttributeEvent(eventResponse);
        }
        return null;
    }

    /**
     * Builds one AttributeFeedbackRecord per feedback entry, keeping response order. Returns an
     * empty list when the attribute or its feedback list is null.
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
     * Builds one HealthAttributeMetadata per entry, in order, and returns an empty list for null
     * input. Each entry's fields are read by the HealthAttributeMetadata constructor, so entries
     * must be non-null.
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
     * Builds one HealthAttributeRecommendation per recommendation, in response order, and returns
     * an empty list when attributeResponse or its recommendations are null. For three
     * recommendations the result has size 3, with index 0 built from the first.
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
     * Null for an instance made by the no-arg constructor. Non-null for one made by the response
     * constructor unless realmSet$recommendations later stores null.
     */
    public RealmList<HealthAttributeRecommendation> getRecommendations() {
        return realmGet$recommendations();
    }

    public Integer getSortOrder() {
        return realmGet$sortOrder();
    }

    public String getUnitOfMeasure() {
        return realmGet$unitOfMeasure();
    }

    public String getValue() {
        return realmGet$value();
    }

    public String getAttributeTypeCode() {
        return realmGet$attributeTypeCode();
    }

    public Integer getAttributeTypeKey() {
        return realmGet$attributeTypeKey();
    }

    public String getAttributeTypeName() {
        return realmGet$attributeTypeName();
    }

    public HealthAttributeEvent getEvent() {
        return realmGet$event();
    }

    public String getFriendlyValue() {
        return realmGet$friendlyValue();
    }

    /**
     * Follows the same null rule as getRecommendations; so does getMetadatas.
     */
    public RealmList<AttributeFeedbackRecord> getFeedbacks() {
        return realmGet$feedbacks();
    }

    public RealmList<HealthAttributeMetadata> getMetadatas() {
        return realmGet$metadatas();
    }

    public String getMeasuredOn() {
        return realmGet$measuredOn();
    }

    /**
     * Each accessor below reads or writes exactly one field, the one named after realmGet$ or
     * realmSet$.
     */
    @Override
    public void realmSet$measuredOn(String measuredOn) {
        this.measuredOn = measuredOn;
    }

    @Override
    public String realmGet$attributeTypeName() {
        return attributeTypeName;
    }

    @Override
    public RealmList realmGet$metadatas() {
        return metadatas;
    }

    @Override
    public void realmSet$feedbacks(RealmList feedbacks) {
        this.feedbacks = feedbacks;
    }

    @Override
    public void realmSet$metadatas(RealmList metadatas) {
        this.metadatas = metadatas;
    }

    @Override
    public void realmSet$sortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public RealmList realmGet$recommendations() {
        return recommendations;
    }

    @Override
    public void realmSet$friendlyValue(String friendlyValue) {
        this.friendlyValue = friendlyValue;
    }

    @Override
    public String realmGet$attributeTypeCode() {
        return attributeTypeCode;
    }

    @Override
    public String realmGet$friendlyValue() {
        return friendlyValue;
    }

    @Override
    public Integer realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public RealmList realmGet$feedbacks() {
        return feedbacks;
    }

    @Override
    public void realmSet$event(HealthAttributeEvent event) {
        this.event = event;
    }

    @Override
    public void realmSet$unitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    @Override
    public HealthAttributeEvent realmGet$event() {
        return event;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$recommendations(RealmList recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public Integer realmGet$sourceEventId() {
        return sourceEventId;
    }

    @Override
    public void realmSet$attributeTypeName(String attributeTypeName) {
        this.attributeTypeName = attributeTypeName;
    }

    @Override
    public void realmSet$sourceEventId(Integer sourceEventId) {
        this.sourceEventId = sourceEventId;
    }

    @Override
    public void realmSet$attributeTypeKey(Integer attributeTypeKey) {
        this.attributeTypeKey = attributeTypeKey;
    }

    @Override
    public String realmGet$unitOfMeasure() {
        return unitOfMeasure;
    }

    @Override
    public String realmGet$measuredOn() {
        return measuredOn;
    }

    @Override
    public Integer realmGet$attributeTypeKey() {
        return attributeTypeKey;
    }

    @Override
    public void realmSet$attributeTypeCode(String attributeTypeCode) {
        this.attributeTypeCode = attributeTypeCode;
    }
}
