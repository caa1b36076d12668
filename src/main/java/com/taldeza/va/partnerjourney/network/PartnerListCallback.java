/*
 * Turns a partner-groups response into PartnerGroup records for one PartnerType, saves them
 * through the repository and posts a PartnerListResult. Groups that the manager hides for the type
 * are skipped. Each kept group takes the type's key, and its name is blanked when filtering does
 * not apply to the type. A failed save goes out as a generic error through postPersistFailure, so
 * subscribers never receive unsaved groups.
 */
package com.taldeza.va.partnerjourney.network;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.partnerjourney.content.ProductFeatureGroupsResponse;

import java.util.ArrayList;
import java.util.List;

class PartnerListCallback extends PartnerManager.ResultCallback<ProductFeatureGroupsResponse, List<PartnerGroup>, PartnerListResult> {
    final PartnerType type;
    final PartnerManager partnerManager;

    PartnerListCallback(PartnerManager partnerManager, PartnerType type) {
        partnerManager.super();
        this.partnerManager = partnerManager;
        this.type = type;
    }

    /**
     * Keeps the response's group order and partner order. A kept group whose partners are all
     * dropped is still added, with an empty list.
     */
    private ArrayList<PartnerGroup> buildPartnerGroups(ProductFeatureGroupsResponse body) {
        ArrayList<PartnerGroup> partnerGroupList = new ArrayList<>();

        for (ProductFeatureGroupsResponse.ProductFeatureGroup group : body.productFeatureGroups) {
            // Skip groups that are not shown for this partner type
            if (!partnerManager.isVisibleFor(group.name, type)) {
                continue;
            }
            // For NON_SMOKERS the name is stored as "", which PartnerGroupViewHolder hides. For
            // example, a kept "Stop Smoking" group is saved nameless.
            PartnerGroup partnerGroup = new PartnerGroup(type.typeKey, partnerManager.isFilterApplicable(type) ? group.name : "");
            for (ProductFeatureGroupsResponse.PartnerProductFeature partnerProdFeature : group.partnerProductFeatures) {
                Partner partner = partnerManager.toPartner(partnerProdFeature, type);
                // The partner with id 223 is never listed
                if (partner.realmGet$id() != 223) {
                    partnerGroup.realmGet$partners().add(partner);
                }
            }
            partnerGroupList.add(partnerGroup);
        }

        return partnerGroupList;
    }

    @Override
    PartnerListResult createErrorEvent(RequestResult result) {
        return new PartnerListResult(result);
    }

    @Override
    PartnerListResult createSuccessEvent(List<PartnerGroup> value) {
        return new PartnerListResult(value);
    }

    @Override
    public void onSuccess(ProductFeatureGroupsResponse body) {
        ArrayList<PartnerGroup> partnerGroupList = buildPartnerGroups(body);
        // Saving happens before posting, so a subscriber that reads the repository on the event
        // finds the groups already stored.
        if (partnerManager.repository.saveGroups(partnerGroupList)) {
            postSuccess(partnerGroupList);
        } else {
            postPersistFailure();
        }
    }
}
