/*
 * Turns one cached points entry into a read-only view model. The constructor copies the entry's
 * fields under new names and resolves its effective date against a zone id carried in the same
 * entry. It also converts each attached metadata record into an ActivityEntry. Every value is
 * fixed at construction, and the getters only return the fields; getDetails returns the internal
 * list itself.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.PointsEntryCache;
import com.taldeza.va.devicedata.PointsMetadataCache;
import com.taldeza.va.datetime.DateTime;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetails {
    private String description;
    private String summary;
    private int count;
    private String name;
    private String subtitle;
    private String footer;
    private List<ActivityEntry> details;
    private String title;
    private final int id;
    private DateTime status;
    private String link;

    public ActivityDetails(PointsEntryCache entry) {
        // ZoneId.of parses the text from peekEffectiveDateText as a zone id and throws a
        // DateTimeException when it is not a valid id, so a malformed entry fails the whole
        // constructor here.
        this.status = new DateTime(entry.peekEffectiveDate(), org.threeten.bp.ZoneId.of(entry.peekEffectiveDateText()));
        this.summary = entry.peekGoal3Points();
        this.count = entry.peekEarnedValue();
        this.name = entry.peekReason();
        this.title = typeName(entry);
        this.subtitle = entry.peekTypeCode();
        this.footer = entry.peekValueMetadata();
        this.id = entry.peekCategory();
        this.link = entry.peekEntryId();
        // details starts as an empty list, so getDetails returns an empty list rather than null
        // when the entry has no metadata.
        this.details = new ArrayList<>();

        if (entry.peekMetadatas() != null) {
            entry.peekMetadatas().isValid();
            // One ActivityEntry per metadata record, kept in the order the cached collection
            // iterates.
            for (PointsMetadataCache element :  entry.peekMetadatas()) {
                details.add(new ActivityEntry(element));
            }
        }

        this.description = entry.peekGoal1Points();
    }

    /**
     * Returns the type name, or an empty string when it is null, so getTitle never returns null.
     */
    private String typeName(PointsEntryCache entry) {
        return entry.peekTypeName() == null ? "" : entry.peekTypeName();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public DateTime getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getLink() {
        return link;
    }

    public List<ActivityEntry> getDetails() {
        return details;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
