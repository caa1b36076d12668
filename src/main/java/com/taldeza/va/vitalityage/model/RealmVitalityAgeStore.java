/*
 * Keeps a single health card as one AttributeDetailRecord in the DataStore. save removes any
 * existing record and then stores the card's title, icon name, description and status. load
 * rebuilds a card from those four fields only, so the card's other fields are not kept through a
 * save and load.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.cache.attributedetail.AttributeDetailRecord;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.myhealth.card.MyHealthCard;

public class RealmVitalityAgeStore implements VitalityAgeStore {
    private final DataStore realm;
    private final ResponseParser parser;

    public RealmVitalityAgeStore(DataStore realm, DisabledFeatureFlags disabledFeatureFlags) {
        this.realm = realm;
        this.parser = new ResponseParser(realm);
    }

    @Override
    public void save(MyHealthCard card) {
        // Only one record is kept: when one already exists, every record is deleted first.
        MyHealthCard existing = load();
        if (existing != null) {
            clear();
        }
        AttributeDetailRecord detail = new AttributeDetailRecord();
        // Title goes to name, icon name to description, description to summary and status to rank;
        // load reads them back in the same pairing.
        detail.applyName(card.getTitle());
        detail.applyDescription(card.getIconName());
        detail.applySummary(card.getDescription());
        detail.applyRank(card.getStatus());
        parser.save(detail);
    }

    @Override
    public MyHealthCard load() {
        // The mapper gives null for a null record, so load then returns no card.
        return realm.queryOne(AttributeDetailRecord.class, detail -> {
            if (detail != null) {
                MyHealthCard.Builder builder = new MyHealthCard.Builder();
                builder.withTitle(detail.getName());
                builder.withIconName(detail.getDescription());
                builder.withDescription(detail.getSummary());
                builder.withStatus(detail.getRank());
                return builder.build();
            }
            return null;
        });
    }

    public void clear() {
        realm.deleteAll(AttributeDetailRecord.class);
    }

}
