package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the fixed name string for each listed model class, for example MeasurementGroup
     * gives "HealthAttributeGroup". The result depends only on which class is passed, so the same
     * class always yields the same string. Classes not in the chain never return a value; they
     * reach the throw at the end.
     */
    @Override
    public String i(Class<? extends RealmModel> clazz) {
        // This call runs before any comparison, so it is reached for every argument, including
        // ones that later fall through to the throw. If clazz is null and this call returns
        // normally, the equals call below throws NullPointerException.
        RealmProxyMediator.a(clazz);
        // Matching uses Class.equals, so only the exact class listed matches. A subclass of a
        // listed class, or any other class with the same simple name, does not match and falls
        // through to the throw. Each class appears once in the chain, so the order only changes
        // how many comparisons run before a match, not which string is returned. The chain holds
        // about 150 entries, so a class near the end costs about 150 comparisons.
        if (clazz.equals(com.taldeza.va.vhc.MeasurementGroup.class)) {
            // The returned string often differs from the Java class name. Renaming or moving a
            // Java class does not change this string. Changing a string changes the name returned
            // for that class, even if the Java class stays the same.
            return "HealthAttributeGroup";
        } else if (clazz.equals(com.taldeza.va.vhc.captureresults.models.CapturedField.class)) {
            return "CapturedField";
        } else if (clazz.equals(com.taldeza.va.vhc.captureresults.models.CapturedGroup.class)) {
            return "CapturedGroup";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.FeatureCategoryRecord.class)) {
            // The returned strings are written out by hand and not derived from the class. This
            // class name and its string share no words, so neither can be worked out from the
            // other.
            return "ProductFeatureCategoryAndPointsInformationModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.SubfeatureEventTypeRecord.class)) {
            return "ProductSubfeatureEventTypeModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.PotentialPoints.class)) {
            return "PotentialPointsModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.FeatureAndPointsRecord.class)) {
            return "ProductFeatureAndPointsInformationModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.EventTypeRecord.class)) {
            return "EventTypeModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.SubfeatureRecord.class)) {
            return "ProductSubfeatureModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.PointsMonitorEntry.class)) {
            return "ConditionsModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.PointsEntry.class)) {
            return "PointsEntryModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.FeatureCategoryListRecord.class)) {
            return "ProductFeatureCategoryAndPointsInformationsModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.ProductSubfeaturePotentialPoints.class)) {
            return "ProductSubfeaturePotentialPointsModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.ProductSubfeaturePoints.class)) {
            return "ProductSubfeaturePointsEntryModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.SubfeatureConditionsRecord.class)) {
            return "ProductSubfeatureConditionsModel";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.VitalityStatusRealm.class)) {
            return "VitalityStatus";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord.class)) {
            // Classes in different packages map to unrelated strings. For example
            // FeaturePointsRecord in vitalitystatus.summary gives "LevelStatus". Look up each
            // class in this chain rather than guessing its name from the package.
            return "LevelStatus";
        } else if (clazz.equals(com.taldeza.va.attachments.SectionRecord.class)) {
            return "HealthAttributeEventType";
        } else if (clazz.equals(com.taldeza.va.attachments.RewardRecord.class)) {
            return "HealthAttributePointsEntry";
        } else if (clazz.equals(com.taldeza.va.attachments.ProgramRecord.class)) {
            return "HealthAttributeEvent";
        } else if (clazz.equals(com.taldeza.va.attachments.EntryRecord.class)) {
            return "HealthAttributePointsEntryReason";
        } else if (clazz.equals(com.taldeza.va.attachments.ActivityRecord.class)) {
            return "HealthAttributeReading";
        } else if (clazz.equals(com.taldeza.va.partnerjourney.PartnerListContract.Partner.class)) {
            return "PartnerItem";
        } else if (clazz.equals(com.taldeza.va.partnerjourney.PartnerListContract.PartnerGroup.class)) {
            return "PartnerGroup";
        } else if (clazz.equals(com.taldeza.va.partnerjourney.PartnerListContract.PartnerReference.class)) {
            return "PartnerItemDetails";
        } else if (clazz.equals(com.taldeza.va.activerewards.ActiveRewardsState.class)) {
            return "ActiveRewardsActivationState";
        } else if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardDetail2.class)) {
            return "SwapRewardSelection";
        } else if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardCode.class)) {
            return "PartnerEmail";
        } else if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardRecord.class)) {
            return "RewardVoucher";
        } else if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardDetail.class)) {
            return "RewardSelection";
        } else if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardKey.class)) {
            return "RealmString";
        } else if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.AwardedReward.class)) {
            return "UnclaimedReward";
        } else if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardSummary.class)) {
            return "HistoricalReward";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.QuestionnaireEntity.class)) {
            return "AnswerModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.Question.class)) {
            return "QuestionnaireSectionModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.AnswerValue.class)) {
            return "UnitOfMeasureModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.TextEntity.class)) {
            return "AnswerItemModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.PopulationValue.class)) {
            return "PopulationValueModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.DateRangeEntity.class)) {
            return "QuestionnaireLastSeenModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.RangeEntity.class)) {
            return "QuestionAssociationModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.Questionnaire.class)) {
            return "QuestionnaireSetModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.QuestionDetail.class)) {
            return "ValidValueModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.Option.class)) {
            return "ValidValueTypesModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.SectionEntity.class)) {
            return "QuestionnaireModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.AnswerEntity.class)) {
            return "QuestionDecoratorModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.QuestionEntity.class)) {
            return "QuestionModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.StringEntity.class)) {
            return "AnswerAssociatedTitleModel";
        } else if (clazz.equals(com.taldeza.va.questionnaire.cache.IntegerEntity.class)) {
            return "AnswerAssociatedIdentifier";
        } else if (clazz.equals(com.taldeza.va.ratingsdialog.state.RatingsState.class)) {
            return "HappyMomentsTracker";
        } else if (clazz.equals(com.taldeza.va.cache.attribute.AttributeFeedbackRecord.class)) {
            return "HealthAttributeFeedback";
        } else if (clazz.equals(com.taldeza.va.cache.attribute.AttributeTipRecord.class)) {
            return "EventSource";
        } else if (clazz.equals(com.taldeza.va.cache.attribute.AttributeItemRecord.class)) {
            return "HealthAttributeTypeValidValues";
        } else if (clazz.equals(com.taldeza.va.cache.attribute.AttributeGroupRecord.class)) {
            return "HealthAttribute";
        } else if (clazz.equals(com.taldeza.va.cache.attribute.AttributeInfoRecord.class)) {
            return "EventMetaData";
        } else if (clazz.equals(com.taldeza.va.cache.attribute.AttributeTagRecord.class)) {
            return "ValidOption";
        } else if (clazz.equals(com.taldeza.va.devicedata.LanguagePreferenceCache.class)) {
            return "LanguagePreference";
        } else if (clazz.equals(com.taldeza.va.devicedata.MembershipPeriod.class)) {
            return "CurrentVitalityMembershipPeriod";
        } else if (clazz.equals(com.taldeza.va.devicedata.PointsAccount.class)) {
            return "VitalityMembershipPeriod";
        } else if (clazz.equals(com.taldeza.va.goal.model.Detail.class)) {
            return "QualifyingDeviceRealmObject";
        } else if (clazz.equals(com.taldeza.va.goal.model.Group.class)) {
            return "PurchaseRealmObject";
        } else if (clazz.equals(com.taldeza.va.goal.model.Descriptor.class)) {
            return "StateRealmObject";
        } else if (clazz.equals(com.taldeza.va.goal.model.FeatureContainer.class)) {
            return "GetDeviceBenefitsResponseRealmObject";
        } else if (clazz.equals(com.taldeza.va.goal.model.SimpleItem.class)) {
            return "CaptureItem";
        } else if (clazz.equals(com.taldeza.va.goal.model.FeatureReference.class)) {
            return "BenefitRealmObject";
        } else if (clazz.equals(com.taldeza.va.goal.model.Counter.class)) {
            return "GoalRealmObject";
        } else if (clazz.equals(com.taldeza.va.goal.model.Section.class)) {
            return "PurchaseItemRealmObject";
        } else if (clazz.equals(com.taldeza.va.devicedata.CodedValue.class)) {
            return "ApplicationData";
        } else if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeRange.class)) {
            return "VitalityAgeFeedback";
        } else if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeSection.class)) {
            return "HealthInformationSection";
        } else if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeEvent.class)) {
            return "Event";
        } else if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeSummary.class)) {
            return "VitalityAgeHealthAttribute";
        } else if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeMetadata.class)) {
            return "HealthAttributeMetadata";
        } else if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeRecommendation.class)) {
            return "Recommendation";
        } else if (clazz.equals(com.taldeza.va.healthattribute.HealthAttribute.class)) {
            return "Attribute";
        } else if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeTip.class)) {
            return "HealthAttributeTip";
        } else if (clazz.equals(com.taldeza.va.devicedata.HomeItem.class)) {
            return "RewardHomeCard";
        } else if (clazz.equals(com.taldeza.va.devicedata.HomeCardRewardCache.class)) {
            return "HomeCardItem";
        } else if (clazz.equals(com.taldeza.va.devicedata.EventFeedItem.class)) {
            return "EventFeed";
        } else if (clazz.equals(com.taldeza.va.devicedata.FeatureLink.class)) {
            return "FeatureLink";
        } else if (clazz.equals(com.taldeza.va.devicedata.InsurerCache.class)) {
            return "InsurerConfiguration";
        } else if (clazz.equals(com.taldeza.va.devicedata.MembershipProductCache.class)) {
            return "MembershipProduct";
        } else if (clazz.equals(com.taldeza.va.devicedata.HomeCardCache.class)) {
            return "HomeCard";
        } else if (clazz.equals(com.taldeza.va.devicedata.Telephone.class)) {
            return "Telephone";
        } else if (clazz.equals(com.taldeza.va.devicedata.StringTriple.class)) {
            return "AppConfigVersion";
        } else if (clazz.equals(com.taldeza.va.product.persistence.values.IntegerValue.class)) {
            return "RealmInt";
        } else if (clazz.equals(com.taldeza.va.devicedata.SearchResult.class)) {
            return "ContentHelp";
        } else if (clazz.equals(com.taldeza.va.cache.attributedetail.AttributeDetailRecord.class)) {
            return "VitalityAgePersistenceModel";
        } else if (clazz.equals(com.taldeza.va.devicedata.UserInstruction.class)) {
            return "UserInstruction";
        } else if (clazz.equals(com.taldeza.va.devicedata.ApplicationFeature.class)) {
            return "AppConfigFeature";
        } else if (clazz.equals(com.taldeza.va.devicedata.IdentifiedEntity.class)) {
            return "ProofItem";
        } else if (clazz.equals(com.taldeza.va.devicedata.PointsMetadataCache.class)) {
            return "Metadata";
        } else if (clazz.equals(com.taldeza.va.devicedata.MeasurementPreferenceCache.class)) {
            return "MeasurementSystemPreference";
        } else if (clazz.equals(com.taldeza.va.devicedata.MembershipPassCache.class)) {
            return "Membership";
        } else if (clazz.equals(com.taldeza.va.devicedata.screening.ScreeningVaccinationEventByParty.class)) {
            return "ScreeningVaccinationEventByParty";
        } else if (clazz.equals(com.taldeza.va.devicedata.screening.ScreeningVaccinationAssociatedEvents.class)) {
            return "ScreeningVaccinationAssociatedEvents";
        } else if (clazz.equals(com.taldeza.va.devicedata.screening.GetPotentialPointsAndEventsCompletedPointsEvent.class)) {
            return "GetPotentialPointsAndEventsCompletedPointsEvent";
        } else if (clazz.equals(com.taldeza.va.devicedata.screening.ScreeningVaccinationEventByPartyOutbound.class)) {
            return "ScreeningVaccinationEventByPartyOutbound";
        } else if (clazz.equals(com.taldeza.va.devicedata.screening.ScreeningVaccinationEventExternalReference.class)) {
            return "ScreeningVaccinationEventExternalReference";
        } else if (clazz.equals(com.taldeza.va.devicedata.screening.GetPotentialPointsAndEventsCompletedPointsFeedback.class)) {
            return "GetPotentialPointsAndEventsCompletedPointsFeedback";
        } else if (clazz.equals(com.taldeza.va.devicedata.screening.ScreeningVaccinationMetadata.class)) {
            return "ScreeningVaccinationMetadata";
        } else if (clazz.equals(com.taldeza.va.devicedata.screening.EventType2.class)) {
            return "EventType";
        } else if (clazz.equals(com.taldeza.va.devicedata.ProductFeature.class)) {
            return "ProductFeature";
        } else if (clazz.equals(com.taldeza.va.devicedata.HomeCardFeatureCache.class)) {
            return "HomeCardMetadata";
        } else if (clazz.equals(com.taldeza.va.devicedata.PointsEntryCache.class)) {
            return "PointsEntry";
        } else if (clazz.equals(com.taldeza.va.devicedata.ApplicationFeatureParameter.class)) {
            return "AppConfigFeatureParameter";
        } else if (clazz.equals(com.taldeza.va.product.persistence.details.FeatureDetails.class)) {
            return "GoalTrackerActive";
        } else if (clazz.equals(com.taldeza.va.product.persistence.details.FeatureSummary.class)) {
            return "ObjectiveTrackersActive";
        } else if (clazz.equals(com.taldeza.va.devicedata.Party.class)) {
            return "User";
        } else if (clazz.equals(com.taldeza.va.devicedata.HelpLink.class)) {
            return "Help";
        } else if (clazz.equals(com.taldeza.va.devicedata.UuidRecord.class)) {
            return "ProfilePhoto";
        } else if (clazz.equals(com.taldeza.va.devicedata.ContactRole.class)) {
            return "ContactRole";
        } else if (clazz.equals(com.taldeza.va.devicedata.PhysicalAddress.class)) {
            return "StreetAddress";
        } else if (clazz.equals(com.taldeza.va.devicedata.RenewalPeriod.class)) {
            return "RenewalPeriods";
        } else if (clazz.equals(com.taldeza.va.devicedata.ScoredItem.class)) {
            return "ConfirmAndSubmitItem";
        } else if (clazz.equals(com.taldeza.va.devicedata.WebAddress.class)) {
            return "WebAddress";
        } else if (clazz.equals(com.taldeza.va.devicedata.wellnessdevices.WellnessDevicesPartnerLink.class)) {
            return "WellnessDevicesPartnerLink";
        } else if (clazz.equals(com.taldeza.va.devicedata.wellnessdevices.DeviceGroup.class)) {
            return "WellnessDevicesPointsEntryDetails";
        } else if (clazz.equals(com.taldeza.va.devicedata.wellnessdevices.DeviceReading.class)) {
            return "WellnessDevicesPointsConditions";
        } else if (clazz.equals(com.taldeza.va.devicedata.wellnessdevices.WellnessDevicesActivityMap.class)) {
            return "WellnessDevicesActivityMap";
        } else if (clazz.equals(com.taldeza.va.devicedata.wellnessdevices.WellnessDevicesPartner.class)) {
            return "WellnessDevicesPartner";
        } else if (clazz.equals(com.taldeza.va.devicedata.wellnessdevices.DeviceResponse.class)) {
            return "WellnessDevicesPotentialPoints";
        } else if (clazz.equals(com.taldeza.va.devicedata.wellnessdevices.DeviceDetail.class)) {
            return "WellnessDevicesAssets";
        } else if (clazz.equals(com.taldeza.va.goalprogress.cache.ReasonRecord.class)) {
            return "GoalProgressReasonRealm";
        } else if (clazz.equals(com.taldeza.va.goalprogress.cache.ObjectivePointsRecord.class)) {
            return "ObjectivePointsEntries";
        } else if (clazz.equals(com.taldeza.va.goalprogress.cache.GoalTrackerRecord.class)) {
            return "GoalTrackerOut";
        } else if (clazz.equals(com.taldeza.va.goalprogress.cache.EntryMetadataRecord.class)) {
            return "EntryMetadata";
        } else if (clazz.equals(com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord.class)) {
            return "ObjectiveTrackersGoal";
        } else if (clazz.equals(com.taldeza.va.goalprogress.cache.GoalProgressRecord.class)) {
            return "GoalProgressAndDetailsOutbound";
        } else if (clazz.equals(com.taldeza.va.devicedata.TimeZonePreference.class)) {
            return "TimeZonePreference";
        } else if (clazz.equals(com.taldeza.va.devicedata.GeographicalAreaPreference.class)) {
            return "GeographicalAreaPreference";
        } else if (clazz.equals(com.taldeza.va.devicedata.LoginReference.class)) {
            return "Reference";
        } else if (clazz.equals(com.taldeza.va.devicedata.VitalityMembership.class)) {
            return "VitalityMembership";
        } else if (clazz.equals(com.taldeza.va.devicedata.GeneralPreference.class)) {
            return "GeneralPreference";
        } else if (clazz.equals(com.taldeza.va.devicedata.ofe.OFEProof.class)) {
            return "OFEProof";
        } else if (clazz.equals(com.taldeza.va.devicedata.ofe.OFECapturedField.class)) {
            return "OFECapturedField";
        } else if (clazz.equals(com.taldeza.va.devicedata.ofe.OFEEventTypeses.class)) {
            return "OFEEventTypeses";
        } else if (clazz.equals(com.taldeza.va.devicedata.ofe.OFECapturedGroup.class)) {
            return "OFECapturedGroup";
        } else if (clazz.equals(com.taldeza.va.devicedata.ofe.OFESelectionOption.class)) {
            return "OFESelectionOption";
        } else if (clazz.equals(com.taldeza.va.devicedata.ofe.OFEEventDetail.class)) {
            return "OFEEventDetail";
        } else if (clazz.equals(com.taldeza.va.devicedata.ofe.OFESelectionGroup.class)) {
            return "OFESelectionGroup";
        } else if (clazz.equals(com.taldeza.va.devicedata.EmailAddress.class)) {
            return "EmailAddress";
        } else if (clazz.equals(com.taldeza.va.homecard.HomeCardEntity.class)) {
            return "FitnessRewardVoucher";
        } else if (clazz.equals(com.taldeza.va.homecard.OtpEntity.class)) {
            return "FitnessAwardedReward";
        } else if (clazz.equals(com.taldeza.va.ofe.history.events.ActivityPageRecord.class)) {
            return "OFEPointEntry";
        } else if (clazz.equals(com.taldeza.va.ofe.history.events.ActivityRecord.class)) {
            return "OFEReasons";
        } else if (clazz.equals(com.taldeza.va.ofe.history.events.BenefitListRecord.class)) {
            return "OFEHistoryOutbound";
        } else if (clazz.equals(com.taldeza.va.ofe.history.events.BenefitItemRecord.class)) {
            return "OFEEventSource";
        } else if (clazz.equals(com.taldeza.va.ofe.history.events.EventFeedRecord.class)) {
            return "OFEHistoryAssociatedEvents";
        } else if (clazz.equals(com.taldeza.va.ofe.history.events.HistoryEventRecord.class)) {
            return "OFEEventMetaData";
        } else if (clazz.equals(com.taldeza.va.ofe.history.events.HistoryItemRecord.class)) {
            return "OFEEventExternalReference";
        } else if (clazz.equals(com.taldeza.va.ofe.history.events.EventRecord.class)) {
            return "OFEPointsMetaData";
        } else if (clazz.equals(com.taldeza.va.ofe.history.events.HistoryOverviewRecord.class)) {
            return "OFEPointsEvents";
        } else {
            throw RealmProxyMediator.f(clazz);
        }
    }
}
