/*
 * Reads and writes home card data through one DataStore. A ResponseParser built on that same store
 * does the saving. Status and benefit start date come from the cached fitness-time home card,
 * activity data comes from stored memberships turned into activity sections, and each save method
 * replaces earlier records of its type.
 */
package com.taldeza.va.homecard;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.attachments.ActivitySection;
import com.taldeza.va.attachments.HomeCardModel;
import com.taldeza.va.attachments.HomeCardMetadata;
import com.taldeza.va.attachments.HomeSectionList;
import com.taldeza.va.attachments.ProgressValue;
import com.taldeza.va.attachments.Section;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.HomeCardCache;
import com.taldeza.va.devicedata.VitalityMembership;
import com.taldeza.va.gympartner.otp.service.AwardedRewardIdResponse;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.networking.parsing.ResponseParser;

import java.util.ArrayList;
import java.util.List;

public class HomeCardDataSourceImpl implements HomeCardDataSource {

    private final DataStore dataStore;
    private final ResponseParser responseParser;

    public HomeCardDataSourceImpl(DataStore dataStore) {
        this.dataStore = dataStore;
        responseParser = new ResponseParser(dataStore);
    }

    @Override
    public void saveRewardDetail(AwardedRewardEnvelope content) {
        // Both checks are needed because the HomeCardEntity constructor reads fields of
        // content.awardedReward; if either is null, nothing is removed or saved.
        if (content != null && content.awardedReward != null) {
            // Stored HomeCardEntity records are cleared first, so a repeat call replaces the
            // previous reward instead of adding a second one.
            dataStore.removeAll(HomeCardEntity.class);
            responseParser.save(new HomeCardEntity(content));

        }
    }

    @Override
    public void saveOtp(AwardedRewardIdResponse AwardedRewardIdResponse) {
        // The array must be non-null and non-empty because OtpEntity reads element 0; otherwise
        // the existing OtpEntity records are left in place.
        if (AwardedRewardIdResponse != null && AwardedRewardIdResponse.awardedRewardIdOuts != null
                && AwardedRewardIdResponse.awardedRewardIdOuts.length != 0) {
            dataStore.removeAll(OtpEntity.class);
            responseParser.save(new OtpEntity(AwardedRewardIdResponse));

        }
    }

    public String getBenefitStartDate() {
        // Stays empty when no metadata entry has the BENEFIT_START_DATE type; hasBenefitStartDate
        // tells that case apart.
        String benefitStartDate = "";
        final HomeCardModel homeCard = dataStore.getFirstModelWhere(HomeCardCache.class, HomeCardModel::new, "cardType", HomeCardType.FITNESS_TIME.getKey());
        // Every entry is scanned and the last match wins, so with two start-date entries the
        // second one's value is returned.
        for (HomeCardMetadata metadataEntry : homeCard.metadata) {
            if (metadataEntry.metadataType == HomeCardType.MetadataType.BENEFIT_START_DATE) {
                benefitStartDate = metadataEntry.value;
            }
        }
        return benefitStartDate;
    }

    public long getFirstEntityId() {
        List<ActivitySection> activitySections = loadActivitySections();
        // Returns 0 when there are no sections or the first section's items list is null;
        // otherwise returns the first section's sectionId.
        if (activitySections != null && !activitySections.isEmpty() && activitySections.get(0).items != null) {
            return activitySections.get(0).sectionId.longValue();
        } else {
            return 0;
        }
    }

    public List<ProgressValue> getActivityEntries() {
        List<ProgressValue> activityEntries = new ArrayList<>();
        List<ActivitySection> activitySections = loadActivitySections();
        // Only the first activity section is read, behind the same guard as getFirstEntityId,
        // which gives an empty list here instead of 0.
        if (activitySections != null && !activitySections.isEmpty() && activitySections.get(0).items != null) {
            for (HomeSectionList homeSectionList : activitySections.get(0).items) {
                // Lists whose sections are null are skipped.
                if (homeSectionList.sections != null) {
                    for (Section section : homeSectionList.sections) {
                        // Keeps items only from sections at position 24: a list with sections at
                        // positions 24 (three items) and 10 adds just those three entries.
                        if (section.getPosition() == 24) {
                            for (ProgressValue activityEntry : section.getItems()) {
                                activityEntries.add(activityEntry);
                            }
                        }
                    }
                }
            }
        }
        return activityEntries;
    }

    public boolean hasBenefitStartDate() {
        final HomeCardModel homeCard = dataStore.getFirstModelWhere(HomeCardCache.class, HomeCardModel::new, "cardType", HomeCardType.FITNESS_TIME.getKey());
        // Returns at the first BENEFIT_START_DATE entry, using the same card lookup as
        // getBenefitStartDate.
        for (HomeCardMetadata metadataEntry : homeCard.metadata) {
            if (metadataEntry.metadataType == HomeCardType.MetadataType.BENEFIT_START_DATE) {
                return true;
            }
        }
        return false;
    }

    public HomeCardType.StatusType getStatus() {
        final HomeCardModel homeCard = dataStore.getFirstModelWhere(HomeCardCache.class, HomeCardModel::new, "cardType", HomeCardType.FITNESS_TIME.getKey());
        return homeCard.status;
    }

    public List<ActivitySection> loadActivitySections() {
        // Builds one ActivitySection per stored VitalityMembership, in the order the store returns
        // them.
        return dataStore.getModelList(VitalityMembership.class,
                vitalityMemberships -> {
                    List<ActivitySection> activitySections = new ArrayList<>();
                    for (VitalityMembership vitalityMembership : vitalityMemberships) {
                        activitySections.add(new ActivitySection(vitalityMembership));
                    }
                    return activitySections;
                });
    }

    @Override
    public HomeCardDetails findById(long id) {
        // Queries HomeCardEntity records by id, takes the first match and converts it with the
        // HomeCardDetails constructor.
        return dataStore.getFirstModel(HomeCardEntity.class, query -> {
            query.equalTo("id", id);
            return query.findFirst();
        }, HomeCardDetails::new);
    }

}
