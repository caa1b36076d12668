package com.taldeza.va.activerewards.participatingpartners;

import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.partnerjourney.content.ProductFeatureGroupsResponse;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a getPartnersByCategory answer into rewards-type partner groups, the rows the rewards
 * partner screens read back from the partner repository. Groups keep the response order and are kept
 * even when every partner in them is left out.
 */
public final class RewardPartnerGroups {
    /** The partner with this key is never listed among rewards partners. */
    static final long HIDDEN_PARTNER_ID = 223;

    private RewardPartnerGroups() {
    }

    public static List<PartnerGroup> fromResponse(ProductFeatureGroupsResponse response) {
        List<PartnerGroup> groups = new ArrayList<>();
        if (response == null || response.productFeatureGroups == null) {
            return groups;
        }
        int type = PartnerType.REWARDS.typeKey;
        for (ProductFeatureGroupsResponse.ProductFeatureGroup group : response.productFeatureGroups) {
            PartnerGroup partnerGroup = new PartnerGroup(type, group.name);
            if (group.partnerProductFeatures != null) {
                for (ProductFeatureGroupsResponse.PartnerProductFeature feature : group.partnerProductFeatures) {
                    Partner partner = toPartner(type, feature);
                    if (partner.realmGet$id() != HIDDEN_PARTNER_ID) {
                        partnerGroup.realmGet$partners().add(partner);
                    }
                }
            }
            groups.add(partnerGroup);
        }
        return groups;
    }

    /**
     * The feature's type key is the partner id. The heading is the subtitle when there is one,
     * otherwise the short description; the long description is the (HTML) body.
     */
    static Partner toPartner(int type, ProductFeatureGroupsResponse.PartnerProductFeature feature) {
        long id = feature.typeKey == null ? 0 : feature.typeKey;
        String subtitle = feature.heading == null || feature.heading.isEmpty() ? feature.description : feature.heading;
        String description = feature.longDescription == null ? feature.description : feature.longDescription;
        return new Partner(type, id, feature.name, subtitle, description, feature.logoFileName);
    }
}
