package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/*
 * Declares the set of model classes that the Realm module registers, and fills that set in a
 * static block.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Assigned exactly once, at the end of the static block, so every reader sees the complete
     * set. The block runs when the class is first initialized, before any code can read the field.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 152 matches the 152 add calls below. HashMap rounds 152 up to a
        // 256-bucket table with a resize threshold of 192 at the default 0.75 load factor, so
        // filling the set never rehashes. If many classes are added past 192, raise this number to
        // match, or the set will rehash while it fills.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(152);
        // Insertion order carries no meaning here: HashSet iteration order is unrelated to the
        // order of these calls, so entries can be added, removed or moved without changing
        // behaviour. A class added twice is stored once.
        modelClasses.add(com.taldeza.va.vhc.MeasurementGroup.class);
        modelClasses.add(com.taldeza.va.vhc.captureresults.models.CapturedField.class);
        modelClasses.add(com.taldeza.va.vhc.captureresults.models.CapturedGroup.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.FeatureCategoryRecord.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.SubfeatureEventTypeRecord.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.PotentialPoints.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.FeatureAndPointsRecord.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.EventTypeRecord.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.SubfeatureRecord.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.PointsMonitorEntry.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.PointsEntry.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.FeatureCategoryListRecord.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.ProductSubfeaturePotentialPoints.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.ProductSubfeaturePoints.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.model.SubfeatureConditionsRecord.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.VitalityStatusRealm.class);
        modelClasses.add(com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord.class);
        modelClasses.add(com.taldeza.va.attachments.SectionRecord.class);
        // This RewardRecord and the one in the activerewards selection package are distinct Class
        // objects with different packages. The set keeps both, since membership depends on the
        // class identity and not on the simple name.
        modelClasses.add(com.taldeza.va.attachments.RewardRecord.class);
        modelClasses.add(com.taldeza.va.attachments.ProgramRecord.class);
        modelClasses.add(com.taldeza.va.attachments.EntryRecord.class);
        // This ActivityRecord is kept separately from the ofe history ActivityRecord added near
        // the end. Removing one by simple name alone could drop the wrong entry.
        modelClasses.add(com.taldeza.va.attachments.ActivityRecord.class);
        // Partner, PartnerGroup and PartnerReference are nested types of PartnerListContract. The
        // qualified name reaches them through the enclosing type.
        modelClasses.add(com.taldeza.va.partnerjourney.PartnerListContract.Partner.class);
        modelClasses.add(com.taldeza.va.partnerjourney.PartnerListContract.PartnerGroup.class);
        modelClasses.add(com.taldeza.va.partnerjourney.PartnerListContract.PartnerReference.class);
        modelClasses.add(com.taldeza.va.activerewards.ActiveRewardsState.class);
        modelClasses.add(com.taldeza.va.activerewards.rewards.selection.RewardDetail2.class);
        modelClasses.add(com.taldeza.va.activerewards.rewards.selection.RewardCode.class);
        modelClasses.add(com.taldeza.va.activerewards.rewards.selection.RewardRecord.class);
        modelClasses.add(com.taldeza.va.activerewards.rewards.selection.RewardDetail.class);
        modelClasses.add(com.taldeza.va.activerewards.rewards.selection.RewardKey.class);
        modelClasses.add(com.taldeza.va.activerewards.rewards.selection.AwardedReward.class);
        modelClasses.add(com.taldeza.va.activerewards.rewards.selection.RewardSummary.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.QuestionnaireEntity.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.Question.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.AnswerValue.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.TextEntity.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.PopulationValue.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.DateRangeEntity.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.RangeEntity.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.Questionnaire.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.QuestionDetail.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.Option.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.SectionEntity.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.AnswerEntity.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.QuestionEntity.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.StringEntity.class);
        modelClasses.add(com.taldeza.va.questionnaire.cache.IntegerEntity.class);
        modelClasses.add(com.taldeza.va.ratingsdialog.state.RatingsState.class);
        modelClasses.add(com.taldeza.va.cache.attribute.AttributeFeedbackRecord.class);
        modelClasses.add(com.taldeza.va.cache.attribute.AttributeTipRecord.class);
        modelClasses.add(com.taldeza.va.cache.attribute.AttributeItemRecord.class);
        modelClasses.add(com.taldeza.va.cache.attribute.AttributeGroupRecord.class);
        modelClasses.add(com.taldeza.va.cache.attribute.AttributeInfoRecord.class);
        modelClasses.add(com.taldeza.va.cache.attribute.AttributeTagRecord.class);
        modelClasses.add(com.taldeza.va.devicedata.LanguagePreferenceCache.class);
        modelClasses.add(com.taldeza.va.devicedata.MembershipPeriod.class);
        modelClasses.add(com.taldeza.va.devicedata.PointsAccount.class);
        modelClasses.add(com.taldeza.va.goal.model.Detail.class);
        modelClasses.add(com.taldeza.va.goal.model.Group.class);
        modelClasses.add(com.taldeza.va.goal.model.Descriptor.class);
        modelClasses.add(com.taldeza.va.goal.model.FeatureContainer.class);
        modelClasses.add(com.taldeza.va.goal.model.SimpleItem.class);
        modelClasses.add(com.taldeza.va.goal.model.FeatureReference.class);
        modelClasses.add(com.taldeza.va.goal.model.Counter.class);
        modelClasses.add(com.taldeza.va.goal.model.Section.class);
        // CodedValue sits in devicedata but is listed among the goal and health attribute entries.
        // Its place in the list has no effect, so keep a new entry with its own package only if
        // that helps the reader.
        modelClasses.add(com.taldeza.va.devicedata.CodedValue.class);
        modelClasses.add(com.taldeza.va.healthattribute.HealthAttributeRange.class);
        modelClasses.add(com.taldeza.va.healthattribute.HealthAttributeSection.class);
        modelClasses.add(com.taldeza.va.healthattribute.HealthAttributeEvent.class);
        modelClasses.add(com.taldeza.va.healthattribute.HealthAttributeSummary.class);
        modelClasses.add(com.taldeza.va.healthattribute.HealthAttributeMetadata.class);
        modelClasses.add(com.taldeza.va.healthattribute.HealthAttributeRecommendation.class);
        modelClasses.add(com.taldeza.va.healthattribute.HealthAttribute.class);
        modelClasses.add(com.taldeza.va.healthattribute.HealthAttributeTip.class);
        modelClasses.add(com.taldeza.va.devicedata.HomeItem.class);
        modelClasses.add(com.taldeza.va.devicedata.HomeCardRewardCache.class);
        modelClasses.add(com.taldeza.va.devicedata.EventFeedItem.class);
        modelClasses.add(com.taldeza.va.devicedata.FeatureLink.class);
        modelClasses.add(com.taldeza.va.devicedata.InsurerCache.class);
        modelClasses.add(com.taldeza.va.devicedata.MembershipProductCache.class);
        modelClasses.add(com.taldeza.va.devicedata.HomeCardCache.class);
        modelClasses.add(com.taldeza.va.devicedata.Telephone.class);
        modelClasses.add(com.taldeza.va.devicedata.StringTriple.class);
        // IntegerValue comes from the product persistence package and sits between devicedata
        // entries. The set treats it like any other member.
        modelClasses.add(com.taldeza.va.product.persistence.values.IntegerValue.class);
        modelClasses.add(com.taldeza.va.devicedata.SearchResult.class);
        modelClasses.add(com.taldeza.va.cache.attributedetail.AttributeDetailRecord.class);
        modelClasses.add(com.taldeza.va.devicedata.UserInstruction.class);
        modelClasses.add(com.taldeza.va.devicedata.ApplicationFeature.class);
        modelClasses.add(com.taldeza.va.devicedata.IdentifiedEntity.class);
        modelClasses.add(com.taldeza.va.devicedata.PointsMetadataCache.class);
        modelClasses.add(com.taldeza.va.devicedata.MeasurementPreferenceCache.class);
        modelClasses.add(com.taldeza.va.devicedata.MembershipPassCache.class);
        modelClasses.add(com.taldeza.va.devicedata.model.profile.ProfileEntry.class);
        modelClasses.add(com.taldeza.va.devicedata.model.profile.ProfileDetail.class);
        modelClasses.add(com.taldeza.va.devicedata.model.profile.ProfileAttribute.class);
        modelClasses.add(com.taldeza.va.devicedata.model.profile.ProfileField.class);
        modelClasses.add(com.taldeza.va.devicedata.model.profile.ProfileGroup.class);
        modelClasses.add(com.taldeza.va.devicedata.model.profile.ProfileContact.class);
        modelClasses.add(com.taldeza.va.devicedata.model.profile.ProfileHeader.class);
        modelClasses.add(com.taldeza.va.devicedata.model.profile.ProfileRecord.class);
        modelClasses.add(com.taldeza.va.devicedata.ProductFeature.class);
        modelClasses.add(com.taldeza.va.devicedata.HomeCardFeatureCache.class);
        modelClasses.add(com.taldeza.va.devicedata.PointsEntryCache.class);
        modelClasses.add(com.taldeza.va.devicedata.ApplicationFeatureParameter.class);
        modelClasses.add(com.taldeza.va.product.persistence.details.FeatureDetails.class);
        modelClasses.add(com.taldeza.va.product.persistence.details.FeatureSummary.class);
        modelClasses.add(com.taldeza.va.devicedata.Party.class);
        modelClasses.add(com.taldeza.va.devicedata.HelpLink.class);
        modelClasses.add(com.taldeza.va.devicedata.UuidRecord.class);
        modelClasses.add(com.taldeza.va.devicedata.ContactRole.class);
        modelClasses.add(com.taldeza.va.devicedata.PhysicalAddress.class);
        modelClasses.add(com.taldeza.va.devicedata.RenewalPeriod.class);
        modelClasses.add(com.taldeza.va.devicedata.ScoredItem.class);
        modelClasses.add(com.taldeza.va.devicedata.model.ContactDetail.class);
        modelClasses.add(com.taldeza.va.devicedata.model.settings.SettingsDetail.class);
        modelClasses.add(com.taldeza.va.devicedata.model.settings.SettingsFlag.class);
        modelClasses.add(com.taldeza.va.devicedata.model.settings.SettingsEntry.class);
        modelClasses.add(com.taldeza.va.devicedata.model.settings.SettingsRecord.class);
        modelClasses.add(com.taldeza.va.devicedata.model.settings.SettingsCategory.class);
        modelClasses.add(com.taldeza.va.devicedata.model.settings.SettingsGroup.class);
        modelClasses.add(com.taldeza.va.devicedata.model.settings.SettingsOption.class);
        modelClasses.add(com.taldeza.va.goalprogress.cache.ReasonRecord.class);
        modelClasses.add(com.taldeza.va.goalprogress.cache.ObjectivePointsRecord.class);
        modelClasses.add(com.taldeza.va.goalprogress.cache.GoalTrackerRecord.class);
        modelClasses.add(com.taldeza.va.goalprogress.cache.EntryMetadataRecord.class);
        modelClasses.add(com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord.class);
        modelClasses.add(com.taldeza.va.goalprogress.cache.GoalProgressRecord.class);
        modelClasses.add(com.taldeza.va.devicedata.TimeZonePreference.class);
        modelClasses.add(com.taldeza.va.devicedata.GeographicalAreaPreference.class);
        modelClasses.add(com.taldeza.va.devicedata.LoginReference.class);
        modelClasses.add(com.taldeza.va.devicedata.VitalityMembership.class);
        modelClasses.add(com.taldeza.va.devicedata.GeneralPreference.class);
        modelClasses.add(com.taldeza.va.devicedata.model.reference.ReferenceEntry.class);
        modelClasses.add(com.taldeza.va.devicedata.model.reference.ReferenceRecord.class);
        modelClasses.add(com.taldeza.va.devicedata.model.reference.ReferenceDetail.class);
        modelClasses.add(com.taldeza.va.devicedata.model.reference.ReferenceCode.class);
        modelClasses.add(com.taldeza.va.devicedata.model.reference.ReferenceGroup.class);
        modelClasses.add(com.taldeza.va.devicedata.model.reference.ReferenceCategory.class);
        modelClasses.add(com.taldeza.va.devicedata.model.reference.ReferenceField.class);
        modelClasses.add(com.taldeza.va.devicedata.EmailAddress.class);
        modelClasses.add(com.taldeza.va.homecard.HomeCardEntity.class);
        modelClasses.add(com.taldeza.va.homecard.OtpEntity.class);
        modelClasses.add(com.taldeza.va.ofe.history.events.ActivityPageRecord.class);
        modelClasses.add(com.taldeza.va.ofe.history.events.ActivityRecord.class);
        modelClasses.add(com.taldeza.va.ofe.history.events.BenefitListRecord.class);
        modelClasses.add(com.taldeza.va.ofe.history.events.BenefitItemRecord.class);
        modelClasses.add(com.taldeza.va.ofe.history.events.EventFeedRecord.class);
        modelClasses.add(com.taldeza.va.ofe.history.events.HistoryEventRecord.class);
        modelClasses.add(com.taldeza.va.ofe.history.events.HistoryItemRecord.class);
        modelClasses.add(com.taldeza.va.ofe.history.events.EventRecord.class);
        modelClasses.add(com.taldeza.va.ofe.history.events.HistoryOverviewRecord.class);
        // Only the unmodifiable view is published, and the modifiable local set never leaves this
        // block. Once initialization finishes, no caller can change the contents: add, remove and
        // clear on the view throw UnsupportedOperationException. Read calls such as contains and
        // iteration behave as they do on the underlying HashSet.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
