/*
 * Realm-persisted event feed entry built from an EventRecord. The record constructor copies record
 * values into fields whose names differ from the source: category takes the id, priority the type
 * key, imageUrl the category code, and count the category key. Read the constructor before relying
 * on a getter's meaning. The two list fields start empty, and nothing in this class fills them.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.eventsfeed.data.remote.response.EventRecord;
import com.taldeza.va.datetime.DateTime;

import io.realm.RealmList;
import io.realm.RealmObject;

public class EventFeedItem extends RealmObject implements DataModel {
    private int category;
    private long createdAt;
    private long expiresAt;
    private RealmList<PointsMetadataCache> actions;
    private String title;
    private int status;
    private RealmList<PointsMetadataCache> linkedItems;
    private int priority;
    private long points;
    private String description;
    private String subtitle;
    private String imageUrl;
    private int count;
    private String message;

    public int getStatus() {
        return status;
    }

    public int getCategory() {
        return category;
    }

    public long getPoints() {
        return points;
    }

    public String getDescription() {
        return description;
    }

    public int getPriority() {
        return priority;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public RealmList<PointsMetadataCache> getActions() {
        return actions;
    }

    public RealmList<PointsMetadataCache> getLinkedItems() {
        return linkedItems;
    }

    public String getTitle() {
        return title;
    }

    public EventFeedItem() {

    }

    public EventFeedItem(EventRecord eventRecord) {
        this.category = eventRecord.getId();
        // createdAt comes from the logged date and expiresAt from the event date-time. Both are
        // passed through DateTime and stored as epoch milliseconds.
        this.createdAt = new DateTime(eventRecord.getDateLogged()).getEpochMillis();
        this.expiresAt = new DateTime(eventRecord.getEventDateTime()).getEpochMillis();
        this.title = eventRecord.getEventSourceCode();
        this.status = eventRecord.getEventSourceKey();
        // getReportedBy can return null, and unboxing that directly would throw
        // NullPointerException. The null case is mapped to 0 first: a null reporter gives points
        // 0, while 42 gives 42.
        this.points = eventRecord.getReportedBy() != null ? eventRecord.getReportedBy() : 0;
        this.description = eventRecord.getTypeCode();
        this.priority = eventRecord.getTypeKey();
        this.subtitle = eventRecord.getTypeName();
        this.imageUrl = eventRecord.getCategoryCode();
        this.count = eventRecord.getCategoryKey();
        this.message = eventRecord.getCategoryName();
        // Both lists are created empty, never null, so readers of getActions and getLinkedItems
        // can iterate them without null checks.
        this.actions = new RealmList<PointsMetadataCache>();
        this.linkedItems = new RealmList<PointsMetadataCache>();
    }
}
