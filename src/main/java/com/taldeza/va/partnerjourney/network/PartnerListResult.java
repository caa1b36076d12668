/*
 * Event for a partner list load. The error constructor leaves partnerGroups as an empty list; the
 * success constructor sets the given groups with SUCCESSFUL.
 */
package com.taldeza.va.partnerjourney.network;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.partnerjourney.model.PartnerGroup;

import java.util.ArrayList;
import java.util.List;

public class PartnerListResult {
    public final RequestResult result;
    public List<PartnerGroup> partnerGroups = new ArrayList<>();

    public PartnerListResult(RequestResult result) {
        this.result = result;
    }

    public PartnerListResult(List<PartnerGroup> partnerGroups) {
        this(RequestResult.SUCCESSFUL);
        this.partnerGroups = partnerGroups;
    }
}
