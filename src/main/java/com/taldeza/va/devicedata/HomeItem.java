/*
 * Realm-stored item built from a status-response card. The static create skips cards with status
 * key 3; the mapping constructor copies category, status, validity and priority, then assigns each
 * metadata entry's value to a field picked by the entry's type key, and finally builds key from
 * detail and subtitle. Getters expose the fields read-only.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;
import com.taldeza.va.datetime.LocalDate;

import io.realm.RealmObject;

public class HomeItem extends RealmObject implements DataModel {
    private String key;
    private int status;
    private String category;
    private String notes;
    private String summary;
    private String detail;
    private String extra;
    private String subtitle;
    private String link;

    private String sessionId;

    private int priority;
    private int itemType;
    private String image;

    /**
     * sessionId defaults to today's date as text; other fields keep their defaults.
     */
    public HomeItem() {
        this.sessionId = LocalDate.today().toString();
    }

    public int getItemType() {
        return this.itemType;
    }

    public int getStatus() {
        return this.status;
    }

    public String getCategory() {
        return this.category;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getLink() {
        return this.link;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * Status key 3 gives null, so callers must check the result; any other key yields a mapped
     * item.
     */
    public static HomeItem create(VitalityStatusResponse.Card card) {
        if (card.statusTypeKey != 3) {
            return new HomeItem(card);
        }
        return null;
    }

    public HomeItem(VitalityStatusResponse.Card card) {
        this.sessionId = LocalDate.today().toString();
        this.category = card.typeKey;
        this.status = card.statusTypeKey;
        // Replaces the today value set above, so sessionId holds the card's validTo string.
        this.sessionId = card.validTo;
        this.priority = card.priority;

        // Each metadata entry fills a field chosen by its type key
        for (VitalityStatusResponse.CardMetadata cardMetadata : card.cardMetadatas) {
            // Unlisted keys are ignored, and a repeated key overwrites earlier values: two key-5
            // entries leave the second as summary.
            switch (cardMetadata.typeKey) {
                case 5:
                    // Keys 5 and 6 assign a null value too; the other cases skip nulls.
                    this.summary = cardMetadata.value;
                    break;
                case 6:
                    this.detail = cardMetadata.value;
                    break;
                case 7: {
                    if (cardMetadata.value != null) {
                        // itemType becomes 7 or 9, whichever of those keys last had a non-null
                        // value.
                        this.itemType = cardMetadata.typeKey;
                        this.link = cardMetadata.value;
                    }

                    break;
                }
                case 8:
                    if (cardMetadata.value != null) {
                        this.subtitle = cardMetadata.value;
                    }
                    break;
                case 9: {
                    if (cardMetadata.value != null) {
                        this.itemType = cardMetadata.typeKey;
                        this.extra = cardMetadata.value;
                    }
                    break;
                }
                case 12:
                    if (cardMetadata.value != null) {
                        this.image = cardMetadata.value;
                    }
                    break;
                case 13:
                    if (cardMetadata.value != null) {
                        this.notes = cardMetadata.value;
                    }
                    break;
            }
        }
        // String.format prints null as text, so detail "A" with no subtitle gives key "A-null".
        this.key = String.format("%s-%s", this.detail, this.subtitle);
    }
}
