/*
 * Partner journey storage over a DataStore. It saves the groups and partner references that the
 * network callbacks produce. It maps stored records into PartnerReference copies, partner names or
 * PartnerJourneyStage objects for readers.
 */
package com.taldeza.va.partnerjourney.repository;

import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.partnerjourney.model.PartnerReference;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PartnerRepository {
    private final DataStore realm;

    public PartnerRepository(DataStore storage) {
        this.realm = storage;
    }

    public PartnerReference findCategory(long id) {
        return realm.findFirst(PartnerReference.class, PartnerReference::copyOf, "id", id);
    }

    /**
     * The mapper returns an empty string rather than null when it gets a null partner or a partner
     * with a null name.
     */
    public String getPartnerName(long id) {
        return realm.queryFirst(Partner.class, "id", id, partner -> {
            if (partner != null && partner.realmGet$name() != null) {
                return partner.realmGet$name();
            }
            return "";
        });
    }

    public PartnerJourneyStage findPartner(long id) {
        return realm.findFirst(Partner.class, PartnerJourneyStage::new, "id", id);
    }

    /**
     * Takes the first group with the given type and turns each of its partners, in list order,
     * into a stage.
     */
    public List<PartnerJourneyStage> findGroupsByType(int type) {
        return realm.findFirstAsList(PartnerGroup.class, partnerGroup -> {
            List<PartnerJourneyStage> partnerJourneyStageList = new ArrayList<>();
            for (Partner partner : (RealmList<Partner>) partnerGroup.realmGet$partners()) {
                PartnerJourneyStage stage = new PartnerJourneyStage(partner);
                partnerJourneyStageList.add(stage);
            }
            return partnerJourneyStageList;
        }, "type", type);
    }

    /**
     * Wraps the single reference in a list because the store's add takes a list.
     */
    public boolean saveCategory(PartnerReference category) {
        List<PartnerReference> categoryList = new ArrayList<>(Collections.singleton(category));
        return realm.add(categoryList);
    }

    public boolean saveGroups(List<PartnerGroup> groups) {
        return realm.replace(PartnerGroup.class, groups);
    }

    /**
     * Clears partners and groups only; stored PartnerReference records remain.
     */
    public void deleteAll() {
        realm.removeAll(Partner.class);
        realm.removeAll(PartnerGroup.class);
    }
}
