/*
 * Copies five Partner fields through its realmGet$ accessors into final public fields: id as
 * timestamp, name as title, subtitle, logo URL as footer and description as action. The values are
 * read once at construction, so later changes to the Partner do not show here.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.partnerjourney.model.Partner;

public class PartnerJourneyStage {
    public final long timestamp;
    public final String title;
    public final String subtitle;
    public final String footer;
    public final String action;

    public PartnerJourneyStage(Partner partner) {
        this.timestamp = partner.realmGet$id();
        this.title = partner.realmGet$name();
        this.subtitle = partner.realmGet$subtitle();
        this.footer = partner.realmGet$logoUrl();
        this.action = partner.realmGet$description();
    }
}
