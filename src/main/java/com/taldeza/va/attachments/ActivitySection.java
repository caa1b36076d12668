/*
 * Groups a membership's products into display lists: sectionId is the membership id, items holds
 * one HomeSectionList per product, and dateRange is built from the membership's current period.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.MembershipProductCache;
import com.taldeza.va.devicedata.VitalityMembership;

import java.util.ArrayList;
import java.util.List;

public class ActivitySection {
    public Long sectionId;
    public List<HomeSectionList> items;
    public DateRange dateRange;

    public ActivitySection(VitalityMembership membership) {
        this.sectionId = membership.getMembershipId();
        this.items = new ArrayList<>();
        // Items keep the order in which getMembershipProducts returns them.
        for(MembershipProductCache product : membership.getMembershipProducts()) {
            this.items.add(new HomeSectionList(product));
        }

        this.dateRange = new DateRange(membership.getCurrentPeriod());
    }
}
