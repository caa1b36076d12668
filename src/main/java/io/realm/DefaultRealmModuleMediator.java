/*
 * Routes Realm's per-class work for one fixed set of model classes to a per-class static helper or
 * constructor: copying into a realm, building column info, making detached copies, reporting
 * expected schemas, naming classes and creating proxy objects. Each dispatch method tests the
 * class against a chain of class literals with equals and returns from the first match, so only an
 * exact class is handled and any other class ends in a thrown exception. copyOrUpdate and
 * createDetachedCopy work out the class from the object, while the other methods receive it. The
 * class set is built once and shared. newInstance alone uses per-thread state, filling the realm
 * object context before construction and clearing it afterwards.
 */
package io.realm;

import com.taldeza.va.activerewards.ActiveRewardsState;
import com.taldeza.va.activerewards.rewards.models.HistoricalReward;
import com.taldeza.va.activerewards.rewards.models.PartnerEmail;
import com.taldeza.va.activerewards.rewards.models.RealmString;
import com.taldeza.va.activerewards.rewards.models.RewardSelection;
import com.taldeza.va.activerewards.rewards.models.RewardVoucher;
import com.taldeza.va.activerewards.rewards.models.SwapRewardSelection;
import com.taldeza.va.activerewards.rewards.selection.AwardedReward;
import com.taldeza.va.activerewards.rewards.selection.RewardCode;
import com.taldeza.va.activerewards.rewards.selection.RewardDetail;
import com.taldeza.va.activerewards.rewards.selection.SwapRewardSelection;
import com.taldeza.va.activerewards.rewards.selection.RewardKey;
import com.taldeza.va.activerewards.rewards.selection.RewardSummary;
import com.taldeza.va.attachments.EntryRecord;
import com.taldeza.va.attachments.ProgramRecord;
import com.taldeza.va.attachments.SectionRecord;
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.cache.attribute.AttributeGroupRecord;
import com.taldeza.va.cache.attribute.AttributeInfoRecord;
import com.taldeza.va.cache.attribute.AttributeItemRecord;
import com.taldeza.va.cache.attribute.AttributeTagRecord;
import com.taldeza.va.cache.attribute.AttributeTipRecord;
import com.taldeza.va.cache.attributedetail.AttributeDetailRecord;
import com.taldeza.va.database.models.ofe.OFEEventTypeses;
import com.taldeza.va.database.models.screenings.EventType2;
import com.taldeza.va.devicedata.ApplicationFeature;
import com.taldeza.va.devicedata.ApplicationFeatureParameter;
import com.taldeza.va.devicedata.CodedValue;
import com.taldeza.va.devicedata.ContactRole;
import com.taldeza.va.devicedata.EmailAddress;
import com.taldeza.va.devicedata.EventFeedItem;
import com.taldeza.va.devicedata.FeatureLink;
import com.taldeza.va.devicedata.GeneralPreference;
import com.taldeza.va.devicedata.GeographicalAreaPreference;
import com.taldeza.va.devicedata.HelpLink;
import com.taldeza.va.devicedata.HomeCardCache;
import com.taldeza.va.devicedata.HomeCardFeatureCache;
import com.taldeza.va.devicedata.HomeCardRewardCache;
import com.taldeza.va.devicedata.HomeItem;
import com.taldeza.va.devicedata.IdentifiedEntity;
import com.taldeza.va.devicedata.InsurerCache;
import com.taldeza.va.devicedata.LanguagePreferenceCache;
import com.taldeza.va.devicedata.LoginReference;
import com.taldeza.va.devicedata.MeasurementPreferenceCache;
import com.taldeza.va.devicedata.MembershipPassCache;
import com.taldeza.va.devicedata.MembershipPeriod;
import com.taldeza.va.devicedata.MembershipProductCache;
import com.taldeza.va.devicedata.Party;
import com.taldeza.va.devicedata.PhysicalAddress;
import com.taldeza.va.devicedata.PointsAccount;
import com.taldeza.va.devicedata.PointsEntryCache;
import com.taldeza.va.devicedata.PointsMetadataCache;
import com.taldeza.va.devicedata.ProductFeature;
import com.taldeza.va.devicedata.RenewalPeriod;
import com.taldeza.va.devicedata.ScoredItem;
import com.taldeza.va.devicedata.SearchResult;
import com.taldeza.va.devicedata.StringTriple;
import com.taldeza.va.devicedata.Telephone;
import com.taldeza.va.devicedata.TimeZonePreference;
import com.taldeza.va.devicedata.UserInstruction;
import com.taldeza.va.devicedata.UuidRecord;
import com.taldeza.va.devicedata.VitalityMembership;
import com.taldeza.va.devicedata.WebAddress;
import com.taldeza.va.fitnessrewards.models.FitnessRewardVoucher;
import com.taldeza.va.goal.model.Counter;
import com.taldeza.va.goal.model.Descriptor;
import com.taldeza.va.goal.model.Detail;
import com.taldeza.va.goal.model.FeatureContainer;
import com.taldeza.va.goal.model.FeatureReference;
import com.taldeza.va.goal.model.Group;
import com.taldeza.va.goal.model.Section;
import com.taldeza.va.goal.model.SimpleItem;
import com.taldeza.va.goalprogress.cache.EntryMetadataRecord;
import com.taldeza.va.goalprogress.cache.GoalProgressRecord;
import com.taldeza.va.goalprogress.cache.GoalTrackerRecord;
import com.taldeza.va.goalprogress.cache.ObjectivePointsRecord;
import com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord;
import com.taldeza.va.goalprogress.cache.ReasonRecord;
import com.taldeza.va.healthattribute.HealthAttribute;
import com.taldeza.va.healthattribute.HealthAttributeEvent;
import com.taldeza.va.healthattribute.HealthAttributeMetadata;
import com.taldeza.va.healthattribute.HealthAttributeRange;
import com.taldeza.va.healthattribute.HealthAttributeRecommendation;
import com.taldeza.va.healthattribute.HealthAttributeSection;
import com.taldeza.va.healthattribute.HealthAttributeSummary;
import com.taldeza.va.healthattribute.HealthAttributeTip;
import com.taldeza.va.home.entities.EmailAddressEntity;
import com.taldeza.va.homecard.HomeCardEntity;
import com.taldeza.va.homecard.OtpEntity;
import com.taldeza.va.ofe.history.events.ActivityPageRecord;
import com.taldeza.va.ofe.history.events.BenefitItemRecord;
import com.taldeza.va.ofe.history.events.BenefitListRecord;
import com.taldeza.va.ofe.history.events.EventFeedRecord;
import com.taldeza.va.ofe.history.events.EventRecord;
import com.taldeza.va.ofe.history.events.HistoryEventRecord;
import com.taldeza.va.ofe.history.events.HistoryItemRecord;
import com.taldeza.va.ofe.history.events.HistoryOverviewRecord;
import com.taldeza.va.ofe.history.model.OfeActivityRecord;
import com.taldeza.va.ofe.history.models.HistoryActivityRecord;
import com.taldeza.va.ofe.history.models.OFEEventExternalReference;
import com.taldeza.va.ofe.history.models.OFEEventMetaData;
import com.taldeza.va.ofe.history.models.OFEEventSource;
import com.taldeza.va.ofe.history.models.OFEPointEntry;
import com.taldeza.va.ofe.history.models.OfeHistoryAssociatedEvents;
import com.taldeza.va.ofe.history.models.OfeHistoryOutbound;
import com.taldeza.va.ofe.history.models.OfePointsMetaData;
import com.taldeza.va.ofe.history.models.PointsEvents;
import com.taldeza.va.partnerjourney.PartnerListContract;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.partnerjourney.model.PartnerReference;
import com.taldeza.va.persistence.models.HomeCard;
import com.taldeza.va.persistence.models.Metadata;
import com.taldeza.va.persistence.models.features.ObjectiveTrackersActive;
import com.taldeza.va.persistence.models.goals.Goal;
import com.taldeza.va.persistence.models.ofe.OFECapturedField;
import com.taldeza.va.persistence.models.ofe.OFECapturedGroup;
import com.taldeza.va.persistence.models.ofe.OFEEventDetail;
import com.taldeza.va.persistence.models.ofe.OFEEventTypes;
import com.taldeza.va.persistence.models.ofe.OFEProof;
import com.taldeza.va.persistence.models.ofe.OFESelectionGroup;
import com.taldeza.va.persistence.models.ofe.OFESelectionOption;
import com.taldeza.va.persistence.models.screenings.EventType;
import com.taldeza.va.persistence.models.screenings.GetPotentialPointsAndEventsCompletedPointsEvent;
import com.taldeza.va.persistence.models.screenings.GetPotentialPointsAndEventsCompletedPointsFeedback;
import com.taldeza.va.persistence.models.screenings.ScreeningVaccinationAssociatedEvents;
import com.taldeza.va.persistence.models.screenings.ScreeningVaccinationEventByParty;
import com.taldeza.va.persistence.models.screenings.ScreeningVaccinationEventByPartyOutbound;
import com.taldeza.va.persistence.models.screenings.ScreeningVaccinationEventExternalReference;
import com.taldeza.va.persistence.models.screenings.ScreeningVaccinationMetadata;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceDetail;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceGroup;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceReading;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceResponse;
import com.taldeza.va.persistence.models.wellnessdevices.WellnessDevicesActivityMap;
import com.taldeza.va.persistence.models.wellnessdevices.WellnessDevicesPartner;
import com.taldeza.va.persistence.models.wellnessdevices.WellnessDevicesPartnerLink;
import com.taldeza.va.product.persistence.details.FeatureDetails;
import com.taldeza.va.product.persistence.details.FeatureSummary;
import com.taldeza.va.product.persistence.values.IntegerValue;
import com.taldeza.va.programs.ActivityRecord;
import com.taldeza.va.programs.RewardRecord;
import com.taldeza.va.questionnaire.cache.AnswerEntity;
import com.taldeza.va.questionnaire.cache.AnswerValue;
import com.taldeza.va.questionnaire.cache.DateRangeEntity;
import com.taldeza.va.questionnaire.cache.IntegerEntity;
import com.taldeza.va.questionnaire.cache.Option;
import com.taldeza.va.questionnaire.cache.PopulationValue;
import com.taldeza.va.questionnaire.cache.Question;
import com.taldeza.va.questionnaire.cache.QuestionDetail;
import com.taldeza.va.questionnaire.cache.QuestionEntity;
import com.taldeza.va.questionnaire.cache.Questionnaire;
import com.taldeza.va.questionnaire.cache.QuestionnaireEntity;
import com.taldeza.va.questionnaire.cache.RangeEntity;
import com.taldeza.va.questionnaire.cache.SectionEntity;
import com.taldeza.va.questionnaire.cache.StringEntity;
import com.taldeza.va.questionnaire.cache.TextEntity;
import com.taldeza.va.questionnaires.data.storage.entities.AnswerItemModel;
import com.taldeza.va.ratingsdialog.state.RatingsState;
import com.taldeza.va.vhc.MeasurementGroup;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vitalitystatus.VitalityStatus;
import com.taldeza.va.vitalitystatus.VitalityStatusRealm;
import com.taldeza.va.vitalitystatus.model.EventTypeRecord;
import com.taldeza.va.vitalitystatus.model.FeatureAndPointsRecord;
import com.taldeza.va.vitalitystatus.model.FeatureCategoryListRecord;
import com.taldeza.va.vitalitystatus.model.FeatureCategoryRecord;
import com.taldeza.va.vitalitystatus.model.PointsEntry;
import com.taldeza.va.vitalitystatus.model.PointsMonitorEntry;
import com.taldeza.va.vitalitystatus.model.PotentialPoints;
import com.taldeza.va.vitalitystatus.model.ProductSubfeaturePoints;
import com.taldeza.va.vitalitystatus.model.ProductSubfeaturePotentialPoints;
import com.taldeza.va.vitalitystatus.model.SubfeatureConditionsRecord;
import com.taldeza.va.vitalitystatus.model.SubfeatureEventTypeRecord;
import com.taldeza.va.vitalitystatus.model.SubfeatureRecord;
import com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Used for transferring typed method calls to the correct proxy mediator. Declares the set of
 * model classes that the Realm module registers, and fills that set in a static block.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {


    /**
     * Shared by every instance of the mediator and by every thread. Being static final, it is
     * assigned exactly once, at the end of the static block below, and getModelClasses hands out
     * this same object on each call rather than a copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet(152) sizes its backing table at 256 slots with a resize threshold of 0.75 × 256
        // = 192, so the 152 add calls that follow fill it without a rehash. If two calls named the
        // same class, the set would keep one entry, because equality between Class objects is
        // identity.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(152);
        // Membership is the only thing the set records. HashSet iteration follows hash buckets,
        // not the order of these calls, so moving an add line changes nothing a caller can rely
        // on. Deleting one removes that class from what getModelClasses reports.
        modelClasses.add(com.taldeza.va.vhc.MeasurementGroup.class);
        modelClasses.add(com.taldeza.va.vhc.captureresults.models.CapturedField.class);
        modelClasses.add(com.taldeza.va.vhc.captureresults.models.CapturedGroup.class);
        // Each literal below is a separate Class key and the set has no notion of groups. Removing
        // one line removes exactly one class, whatever package its neighbours come from.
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
        // attachments.RewardRecord and the RewardRecord under rewards.selection, added further
        // down, are different Class objects because their packages differ, so each takes its own
        // entry. Simple names alone never decide a match anywhere in this mediator.
        modelClasses.add(com.taldeza.va.attachments.RewardRecord.class);
        modelClasses.add(com.taldeza.va.attachments.ProgramRecord.class);
        modelClasses.add(com.taldeza.va.attachments.EntryRecord.class);
        // Every add here writes the fully qualified name. That keeps each literal unambiguous even
        // though the imports at the top bring in a different ActivityRecord, the one from the
        // programs package, under the same simple name.
        modelClasses.add(com.taldeza.va.attachments.ActivityRecord.class);
        // A literal for a nested class such as PartnerListContract.Partner names that member type
        // itself, not its enclosing class. Evaluating a class literal loads the class but does not
        // run its static initializer, so building this set does not initialize any model class.
        modelClasses.add(com.taldeza.va.partnerjourney.PartnerListContract.Partner.class);
        modelClasses.add(com.taldeza.va.partnerjourney.PartnerListContract.PartnerGroup.class);
        modelClasses.add(com.taldeza.va.partnerjourney.PartnerListContract.PartnerReference.class);
        modelClasses.add(com.taldeza.va.activerewards.ActiveRewardsState.class);
        modelClasses.add(com.taldeza.va.activerewards.rewards.selection.SwapRewardSelection.class);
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
        // A class missing from this set is not reported by getModelClasses, even if other methods
        // below have a branch for it. Membership here and the branches elsewhere are kept apart
        // and are not checked against each other by this code.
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
        // This is the 152nd and last add. After it, modelClasses holds at most 152 entries, and
        // fewer only if two calls named the same class.
        modelClasses.add(com.taldeza.va.ofe.history.events.HistoryOverviewRecord.class);
        // Collections.unmodifiableSet returns a view whose add, remove and clear throw
        // UnsupportedOperationException, so no caller of getModelClasses can change the class
        // list. The view reads through to modelClasses, a local variable nothing else can reach
        // once this block ends, so the contents cannot change afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj, and what it links to, into realm and returns the managed result typed as E. The
     * class is worked out from obj itself, then each of 152 branches compares it with one model
     * class. The matching branch fetches that class's column info from the realm's schema and
     * passes realm, column info, object, update, cache and flags to that class's static helper.
     * update and flags pass through untouched. The single cache map goes to the helper so that
     * objects it has already handled can be reused.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // a generated RealmObjectProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        // Example: for a managed MeasurementGroup proxy, obj is a RealmObjectProxy, so clazz is
        // the proxy's superclass, MeasurementGroup, and this first test matches. For an unmanaged
        // MeasurementGroup, clazz is obj.getClass(), which is the same class, and the same branch
        // runs. A null obj is not a RealmObjectProxy, so obj.getClass() throws
        // NullPointerException before any branch is tested.
        if (clazz.equals(MeasurementGroup.class)) {
            // clazz.cast checks the helper's result against the exact model class. A null result
            // passes through as null, and an object of any other type raises ClassCastException
            // instead of being returned under the wrong type. The cast of the column info to ra.a
            // must also hold for whatever the schema returns for MeasurementGroup, or the branch
            // throws before the helper runs.
            return clazz.cast(ra.yh(realm, (ra.a) realm.getSchema().getColumnInfo(MeasurementGroup.class), (MeasurementGroup) obj, update, cache, flags));
        } else if (clazz.equals(CapturedField.class)) {
            // Every branch repeats one pattern: fetch the column info for the matched class, cast
            // it, cast obj to the class, call the helper with the same realm, update, cache and
            // flags, then cast the result back. A change to how one class is copied belongs in its
            // helper, not in this dispatch.
            return clazz.cast(ta.Lh(realm, (ta.a) realm.getSchema().getColumnInfo(CapturedField.class), (CapturedField) obj, update, cache, flags));
        } else if (clazz.equals(CapturedGroup.class)) {
            // Some classes use helpers with long names and nested column info types, such as
            // CapturedGroupRealmProxy.CapturedGroupColumnInfo. The dispatch is the same. Only the
            // type named in the cast has to agree with what getColumnInfo returns for
            // CapturedGroup.
            return clazz.cast(CapturedGroupRealmProxy.Ah(realm, (CapturedGroupRealmProxy.CapturedGroupColumnInfo) realm.getSchema().getColumnInfo(CapturedGroup.class), (CapturedGroup) obj, update, cache, flags));
        } else if (clazz.equals(FeatureCategoryRecord.class)) {
            // getSchema is called on the realm that is passed to the helper, so the column info
            // always comes from the realm being written to, never from another realm that obj may
            // already belong to.
            return clazz.cast(lb.Ch(realm, (lb.a) realm.getSchema().getColumnInfo(FeatureCategoryRecord.class), (FeatureCategoryRecord) obj, update, cache, flags));
        } else if (clazz.equals(SubfeatureEventTypeRecord.class)) {
            return clazz.cast(rb.uh(realm, (rb.a) realm.getSchema().getColumnInfo(SubfeatureEventTypeRecord.class), (SubfeatureEventTypeRecord) obj, update, cache, flags));
        } else if (clazz.equals(PotentialPoints.class)) {
            return clazz.cast(hb.wh(realm, (hb.a) realm.getSchema().getColumnInfo(PotentialPoints.class), (PotentialPoints) obj, update, cache, flags));
        } else if (clazz.equals(FeatureAndPointsRecord.class)) {
            return clazz.cast(jb.Bh(realm, (jb.a) realm.getSchema().getColumnInfo(FeatureAndPointsRecord.class), (FeatureAndPointsRecord) obj, update, cache, flags));
        } else if (clazz.equals(EventTypeRecord.class)) {
            return clazz.cast(db.uh(realm, (db.a) realm.getSchema().getColumnInfo(EventTypeRecord.class), (EventTypeRecord) obj, update, cache, flags));
        } else if (clazz.equals(SubfeatureRecord.class)) {
            return clazz.cast(tb.Bh(realm, (tb.a) realm.getSchema().getColumnInfo(SubfeatureRecord.class), (SubfeatureRecord) obj, update, cache, flags));
        } else if (clazz.equals(PointsMonitorEntry.class)) {
            return clazz.cast(bb.Ch(realm, (bb.a) realm.getSchema().getColumnInfo(PointsMonitorEntry.class), (PointsMonitorEntry) obj, update, cache, flags));
        } else if (clazz.equals(PointsEntry.class)) {
            return clazz.cast(fb.yh(realm, (fb.a) realm.getSchema().getColumnInfo(PointsEntry.class), (PointsEntry) obj, update, cache, flags));
        } else if (clazz.equals(FeatureCategoryListRecord.class)) {
            return clazz.cast(nb.uh(realm, (nb.a) realm.getSchema().getColumnInfo(FeatureCategoryListRecord.class), (FeatureCategoryListRecord) obj, update, cache, flags));
        } else if (clazz.equals(ProductSubfeaturePotentialPoints.class)) {
            return clazz.cast(xb.uh(realm, (xb.a) realm.getSchema().getColumnInfo(ProductSubfeaturePotentialPoints.class), (ProductSubfeaturePotentialPoints) obj, update, cache, flags));
        } else if (clazz.equals(ProductSubfeaturePoints.class)) {
            return clazz.cast(vb.wh(realm, (vb.a) realm.getSchema().getColumnInfo(ProductSubfeaturePoints.class), (ProductSubfeaturePoints) obj, update, cache, flags));
        } else if (clazz.equals(SubfeatureConditionsRecord.class)) {
            return clazz.cast(pb.uh(realm, (pb.a) realm.getSchema().getColumnInfo(SubfeatureConditionsRecord.class), (SubfeatureConditionsRecord) obj, update, cache, flags));
        } else if (clazz.equals(VitalityStatusRealm.class)) {
            // realm.getSchema().getColumnInfo runs only inside the branch that matched. A call for
            // VitalityStatusRealm therefore looks up that one class's column info and touches none
            // of the other classes in the chain.
            return clazz.cast(xa.Fh(realm, (xa.a) realm.getSchema().getColumnInfo(VitalityStatusRealm.class), (VitalityStatusRealm) obj, update, cache, flags));
        } else if (clazz.equals(FeaturePointsRecord.class)) {
            return clazz.cast(za.yh(realm, (za.a) realm.getSchema().getColumnInfo(FeaturePointsRecord.class), (FeaturePointsRecord) obj, update, cache, flags));
        } else if (clazz.equals(SectionRecord.class)) {
            // obj is cast to SectionRecord only after equals has confirmed the class, so this cast
            // cannot fail here. For a proxy it succeeds because the proxy's class extends the
            // model class it stands for, which is the class the test used.
            return clazz.cast(z0.zh(realm, (z0.a) realm.getSchema().getColumnInfo(SectionRecord.class), (SectionRecord) obj, update, cache, flags));
        } else if (clazz.equals(RewardRecord.class)) {
            return clazz.cast(b1.uh(realm, (b1.a) realm.getSchema().getColumnInfo(RewardRecord.class), (RewardRecord) obj, update, cache, flags));
        } else if (clazz.equals(ProgramRecord.class)) {
            return clazz.cast(x0.zh(realm, (x0.a) realm.getSchema().getColumnInfo(ProgramRecord.class), (ProgramRecord) obj, update, cache, flags));
        } else if (clazz.equals(EntryRecord.class)) {
            return clazz.cast(d1.th(realm, (d1.a) realm.getSchema().getColumnInfo(EntryRecord.class), (EntryRecord) obj, update, cache, flags));
        } else if (clazz.equals(ActivityRecord.class)) {
            return clazz.cast(f1.xh(realm, (f1.a) realm.getSchema().getColumnInfo(ActivityRecord.class), (ActivityRecord) obj, update, cache, flags));
        } else if (clazz.equals(Partner.class)) {
            return clazz.cast(h2.th(realm, (h2.a) realm.getSchema().getColumnInfo(Partner.class), (Partner) obj, update, cache, flags));
        } else if (clazz.equals(PartnerGroup.class)) {
            return clazz.cast(d2.th(realm, (d2.a) realm.getSchema().getColumnInfo(PartnerGroup.class), (PartnerGroup) obj, update, cache, flags));
        } else if (clazz.equals(PartnerReference.class)) {
            return clazz.cast(f2.wh(realm, (f2.a) realm.getSchema().getColumnInfo(PartnerReference.class), (PartnerReference) obj, update, cache, flags));
        } else if (clazz.equals(ActiveRewardsState.class)) {
            return clazz.cast(h0.th(realm, (h0.a) realm.getSchema().getColumnInfo(ActiveRewardsState.class), (ActiveRewardsState) obj, update, cache, flags));
        } else if (clazz.equals(SwapRewardSelection.class)) {
            return clazz.cast(SwapRewardSelectionRealmProxy.Hh(realm, (SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo) realm.getSchema().getColumnInfo(SwapRewardSelection.class), (SwapRewardSelection) obj, update, cache, flags));
        } else if (clazz.equals(RewardCode.class)) {
            return clazz.cast(RewardCodeRealmProxy.uh(realm, (RewardCodeRealmProxy.RewardCodeColumnInfo) realm.getSchema().getColumnInfo(RewardCode.class), (RewardCode) obj, update, cache, flags));
        } else if (clazz.equals(RewardVoucher.class)) {
            return clazz.cast(RewardRecordRealmProxy.Zh(realm, (RewardRecordRealmProxy.RewardRecordColumnInfo) realm.getSchema().getColumnInfo(RewardVoucher.class), (RewardVoucher) obj, update, cache, flags));
        } else if (clazz.equals(RewardDetail.class)) {
            return clazz.cast(RewardDetailRealmProxy.Gh(realm, (RewardDetailRealmProxy.RewardSelectionColumnInfo) realm.getSchema().getColumnInfo(RewardDetail.class), (RewardDetail) obj, update, cache, flags));
        } else if (clazz.equals(RewardKey.class)) {
            return clazz.cast(RewardKeyRealmProxy.uh(realm, (RewardKeyRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RewardKey.class), (RewardKey) obj, update, cache, flags));
        } else if (clazz.equals(AwardedReward.class)) {
            // The helper for AwardedReward is a static method, so this mediator creates no proxy
            // instance of its own here. Any managed object reaches the caller only through the
            // helper's return value.
            return clazz.cast(AwardedRewardRealmProxy.Lh(realm, (AwardedRewardRealmProxy.AwardedRewardColumnInfo) realm.getSchema().getColumnInfo(AwardedReward.class), (AwardedReward) obj, update, cache, flags));
        } else if (clazz.equals(RewardSummary.class)) {
            return clazz.cast(j0.Hh(realm, (j0.a) realm.getSchema().getColumnInfo(RewardSummary.class), (RewardSummary) obj, update, cache, flags));
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            // update is a plain boolean passed on as is. In Realm, true asks for an existing
            // object with the same primary key to be updated in place, and false copies obj in as
            // a new object. This dispatch adds no rule of its own on top of that.
            return clazz.cast(t9.zh(realm, (t9.a) realm.getSchema().getColumnInfo(QuestionnaireEntity.class), (QuestionnaireEntity) obj, update, cache, flags));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(ha.wh(realm, (ha.a) realm.getSchema().getColumnInfo(Question.class), (Question) obj, update, cache, flags));
        } else if (clazz.equals(AnswerValue.class)) {
            return clazz.cast(la.uh(realm, (la.a) realm.getSchema().getColumnInfo(AnswerValue.class), (AnswerValue) obj, update, cache, flags));
        } else if (clazz.equals(TextEntity.class)) {
            return clazz.cast(r9.th(realm, (r9.a) realm.getSchema().getColumnInfo(TextEntity.class), (TextEntity) obj, update, cache, flags));
        } else if (clazz.equals(PopulationValue.class)) {
            return clazz.cast(v9.uh(realm, (v9.a) realm.getSchema().getColumnInfo(PopulationValue.class), (PopulationValue) obj, update, cache, flags));
        } else if (clazz.equals(DateRangeEntity.class)) {
            return clazz.cast(da.uh(realm, (da.a) realm.getSchema().getColumnInfo(DateRangeEntity.class), (DateRangeEntity) obj, update, cache, flags));
        } else if (clazz.equals(RangeEntity.class)) {
            return clazz.cast(x9.uh(realm, (x9.a) realm.getSchema().getColumnInfo(RangeEntity.class), (RangeEntity) obj, update, cache, flags));
        } else if (clazz.equals(Questionnaire.class)) {
            return clazz.cast(ja.uh(realm, (ja.a) realm.getSchema().getColumnInfo(Questionnaire.class), (Questionnaire) obj, update, cache, flags));
        } else if (clazz.equals(QuestionDetail.class)) {
            return clazz.cast(na.uh(realm, (na.a) realm.getSchema().getColumnInfo(QuestionDetail.class), (QuestionDetail) obj, update, cache, flags));
        } else if (clazz.equals(Option.class)) {
            return clazz.cast(pa.uh(realm, (pa.a) realm.getSchema().getColumnInfo(Option.class), (Option) obj, update, cache, flags));
        } else if (clazz.equals(SectionEntity.class)) {
            return clazz.cast(fa.uh(realm, (fa.a) realm.getSchema().getColumnInfo(SectionEntity.class), (SectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(AnswerEntity.class)) {
            return clazz.cast(z9.uh(realm, (z9.a) realm.getSchema().getColumnInfo(AnswerEntity.class), (AnswerEntity) obj, update, cache, flags));
        } else if (clazz.equals(QuestionEntity.class)) {
            return clazz.cast(ba.xh(realm, (ba.a) realm.getSchema().getColumnInfo(QuestionEntity.class), (QuestionEntity) obj, update, cache, flags));
        } else if (clazz.equals(StringEntity.class)) {
            return clazz.cast(p9.th(realm, (p9.a) realm.getSchema().getColumnInfo(StringEntity.class), (StringEntity) obj, update, cache, flags));
        } else if (clazz.equals(IntegerEntity.class)) {
            return clazz.cast(n9.th(realm, (n9.a) realm.getSchema().getColumnInfo(IntegerEntity.class), (IntegerEntity) obj, update, cache, flags));
        } else if (clazz.equals(RatingsState.class)) {
            // The equals tests are identity checks on Class objects, one comparison each.
            // RatingsState is the 49th branch, so copying a RatingsState runs 48 failed tests
            // before reaching this helper.
            return clazz.cast(l9.Fh(realm, (l9.a) realm.getSchema().getColumnInfo(RatingsState.class), (RatingsState) obj, update, cache, flags));
        } else if (clazz.equals(AttributeFeedbackRecord.class)) {
            return clazz.cast(n8.Dh(realm, (n8.a) realm.getSchema().getColumnInfo(AttributeFeedbackRecord.class), (AttributeFeedbackRecord) obj, update, cache, flags));
        } else if (clazz.equals(AttributeTipRecord.class)) {
            return clazz.cast(l8.vh(realm, (l8.a) realm.getSchema().getColumnInfo(AttributeTipRecord.class), (AttributeTipRecord) obj, update, cache, flags));
        } else if (clazz.equals(AttributeItemRecord.class)) {
            return clazz.cast(r8.yh(realm, (r8.a) realm.getSchema().getColumnInfo(AttributeItemRecord.class), (AttributeItemRecord) obj, update, cache, flags));
        } else if (clazz.equals(AttributeGroupRecord.class)) {
            return clazz.cast(p8.vh(realm, (p8.a) realm.getSchema().getColumnInfo(AttributeGroupRecord.class), (AttributeGroupRecord) obj, update, cache, flags));
        } else if (clazz.equals(AttributeInfoRecord.class)) {
            return clazz.cast(j8.vh(realm, (j8.a) realm.getSchema().getColumnInfo(AttributeInfoRecord.class), (AttributeInfoRecord) obj, update, cache, flags));
        } else if (clazz.equals(AttributeTagRecord.class)) {
            return clazz.cast(t8.uh(realm, (t8.a) realm.getSchema().getColumnInfo(AttributeTagRecord.class), (AttributeTagRecord) obj, update, cache, flags));
        } else if (clazz.equals(LanguagePreferenceCache.class)) {
            // flags is the caller's set of ImportFlag values, such as
            // CHECK_SAME_VALUES_BEFORE_SET. It reaches the helper as the same Set object, and this
            // method neither reads nor changes it.
            return clazz.cast(t3.th(realm, (t3.a) realm.getSchema().getColumnInfo(LanguagePreferenceCache.class), (LanguagePreferenceCache) obj, update, cache, flags));
        } else if (clazz.equals(MembershipPeriod.class)) {
            return clazz.cast(x2.vh(realm, (x2.a) realm.getSchema().getColumnInfo(MembershipPeriod.class), (MembershipPeriod) obj, update, cache, flags));
        } else if (clazz.equals(PointsAccount.class)) {
            return clazz.cast(b5.th(realm, (b5.a) realm.getSchema().getColumnInfo(PointsAccount.class), (PointsAccount) obj, update, cache, flags));
        } else if (clazz.equals(Detail.class)) {
            return clazz.cast(z5.th(realm, (z5.a) realm.getSchema().getColumnInfo(Detail.class), (Detail) obj, update, cache, flags));
        } else if (clazz.equals(Group.class)) {
            return clazz.cast(x5.th(realm, (x5.a) realm.getSchema().getColumnInfo(Group.class), (Group) obj, update, cache, flags));
        } else if (clazz.equals(Descriptor.class)) {
            return clazz.cast(b6.th(realm, (b6.a) realm.getSchema().getColumnInfo(Descriptor.class), (Descriptor) obj, update, cache, flags));
        } else if (clazz.equals(FeatureContainer.class)) {
            return clazz.cast(r5.th(realm, (r5.a) realm.getSchema().getColumnInfo(FeatureContainer.class), (FeatureContainer) obj, update, cache, flags));
        } else if (clazz.equals(SimpleItem.class)) {
            return clazz.cast(p5.th(realm, (p5.a) realm.getSchema().getColumnInfo(SimpleItem.class), (SimpleItem) obj, update, cache, flags));
        } else if (clazz.equals(FeatureReference.class)) {
            return clazz.cast(n5.th(realm, (n5.a) realm.getSchema().getColumnInfo(FeatureReference.class), (FeatureReference) obj, update, cache, flags));
        } else if (clazz.equals(Counter.class)) {
            return clazz.cast(t5.th(realm, (t5.a) realm.getSchema().getColumnInfo(Counter.class), (Counter) obj, update, cache, flags));
        } else if (clazz.equals(Section.class)) {
            return clazz.cast(v5.uh(realm, (v5.a) realm.getSchema().getColumnInfo(Section.class), (Section) obj, update, cache, flags));
        } else if (clazz.equals(CodedValue.class)) {
            // cache maps source objects to the managed proxies made for them during the current
            // copy. Passing the one map into every call lets an object linked from several places
            // end up as a single managed object rather than several.
            return clazz.cast(p2.th(realm, (p2.a) realm.getSchema().getColumnInfo(CodedValue.class), (CodedValue) obj, update, cache, flags));
        } else if (clazz.equals(HealthAttributeRange.class)) {
            return clazz.cast(b7.th(realm, (b7.a) realm.getSchema().getColumnInfo(HealthAttributeRange.class), (HealthAttributeRange) obj, update, cache, flags));
        } else if (clazz.equals(HealthAttributeSection.class)) {
            return clazz.cast(x6.zh(realm, (x6.a) realm.getSchema().getColumnInfo(HealthAttributeSection.class), (HealthAttributeSection) obj, update, cache, flags));
        } else if (clazz.equals(HealthAttributeEvent.class)) {
            return clazz.cast(r6.Eh(realm, (r6.a) realm.getSchema().getColumnInfo(HealthAttributeEvent.class), (HealthAttributeEvent) obj, update, cache, flags));
        } else if (clazz.equals(HealthAttributeSummary.class)) {
            return clazz.cast(d7.th(realm, (d7.a) realm.getSchema().getColumnInfo(HealthAttributeSummary.class), (HealthAttributeSummary) obj, update, cache, flags));
        } else if (clazz.equals(HealthAttributeMetadata.class)) {
            return clazz.cast(t6.zh(realm, (t6.a) realm.getSchema().getColumnInfo(HealthAttributeMetadata.class), (HealthAttributeMetadata) obj, update, cache, flags));
        } else if (clazz.equals(HealthAttributeRecommendation.class)) {
            return clazz.cast(z6.yh(realm, (z6.a) realm.getSchema().getColumnInfo(HealthAttributeRecommendation.class), (HealthAttributeRecommendation) obj, update, cache, flags));
        } else if (clazz.equals(HealthAttribute.class)) {
            return clazz.cast(p6.Jh(realm, (p6.a) realm.getSchema().getColumnInfo(HealthAttribute.class), (HealthAttribute) obj, update, cache, flags));
        } else if (clazz.equals(HealthAttributeTip.class)) {
            return clazz.cast(v6.yh(realm, (v6.a) realm.getSchema().getColumnInfo(HealthAttributeTip.class), (HealthAttributeTip) obj, update, cache, flags));
        } else if (clazz.equals(HomeItem.class)) {
            return clazz.cast(p4.Gh(realm, (p4.a) realm.getSchema().getColumnInfo(HomeItem.class), (HomeItem) obj, update, cache, flags));
        } else if (clazz.equals(HomeCardRewardCache.class)) {
            return clazz.cast(l3.xh(realm, (l3.a) realm.getSchema().getColumnInfo(HomeCardRewardCache.class), (HomeCardRewardCache) obj, update, cache, flags));
        } else if (clazz.equals(EventFeedItem.class)) {
            return clazz.cast(b3.Hh(realm, (b3.a) realm.getSchema().getColumnInfo(EventFeedItem.class), (EventFeedItem) obj, update, cache, flags));
        } else if (clazz.equals(FeatureLink.class)) {
            return clazz.cast(d3.xh(realm, (d3.a) realm.getSchema().getColumnInfo(FeatureLink.class), (FeatureLink) obj, update, cache, flags));
        } else if (clazz.equals(InsurerCache.class)) {
            return clazz.cast(r3.vh(realm, (r3.a) realm.getSchema().getColumnInfo(InsurerCache.class), (InsurerCache) obj, update, cache, flags));
        } else if (clazz.equals(MembershipProductCache.class)) {
            return clazz.cast(x3.th(realm, (x3.a) realm.getSchema().getColumnInfo(MembershipProductCache.class), (MembershipProductCache) obj, update, cache, flags));
        } else if (clazz.equals(HomeCardCache.class)) {
            // HomeCardCache is the 82nd branch, so 81 equals calls fail before it matches. The
            // length of the chain affects only cost, never which branch is chosen, because each
            // class is tested against itself alone.
            return clazz.cast(p3.Ph(realm, (p3.a) realm.getSchema().getColumnInfo(HomeCardCache.class), (HomeCardCache) obj, update, cache, flags));
        } else if (clazz.equals(Telephone.class)) {
            return clazz.cast(t4.wh(realm, (t4.a) realm.getSchema().getColumnInfo(Telephone.class), (Telephone) obj, update, cache, flags));
        } else if (clazz.equals(StringTriple.class)) {
            return clazz.cast(n2.uh(realm, (n2.a) realm.getSchema().getColumnInfo(StringTriple.class), (StringTriple) obj, update, cache, flags));
        } else if (clazz.equals(IntegerValue.class)) {
            return clazz.cast(l5.uh(realm, (l5.a) realm.getSchema().getColumnInfo(IntegerValue.class), (IntegerValue) obj, update, cache, flags));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(v2.th(realm, (v2.a) realm.getSchema().getColumnInfo(SearchResult.class), (SearchResult) obj, update, cache, flags));
        } else if (clazz.equals(AttributeDetailRecord.class)) {
            return clazz.cast(v8.Bh(realm, (v8.a) realm.getSchema().getColumnInfo(AttributeDetailRecord.class), (AttributeDetailRecord) obj, update, cache, flags));
        } else if (clazz.equals(UserInstruction.class)) {
            return clazz.cast(x4.uh(realm, (x4.a) realm.getSchema().getColumnInfo(UserInstruction.class), (UserInstruction) obj, update, cache, flags));
        } else if (clazz.equals(ApplicationFeature.class)) {
            return clazz.cast(l2.th(realm, (l2.a) realm.getSchema().getColumnInfo(ApplicationFeature.class), (ApplicationFeature) obj, update, cache, flags));
        } else if (clazz.equals(IdentifiedEntity.class)) {
            return clazz.cast(j4.xh(realm, (j4.a) realm.getSchema().getColumnInfo(IdentifiedEntity.class), (IdentifiedEntity) obj, update, cache, flags));
        } else if (clazz.equals(PointsMetadataCache.class)) {
            return clazz.cast(PointsMetadataCacheRealmProxy.Bh(realm, (PointsMetadataCacheRealmProxy.MetadataColumnInfo) realm.getSchema().getColumnInfo(PointsMetadataCache.class), (PointsMetadataCache) obj, update, cache, flags));
        } else if (clazz.equals(MeasurementPreferenceCache.class)) {
            return clazz.cast(v3.th(realm, (v3.a) realm.getSchema().getColumnInfo(MeasurementPreferenceCache.class), (MeasurementPreferenceCache) obj, update, cache, flags));
        } else if (clazz.equals(MembershipPassCache.class)) {
            return clazz.cast(z3.zh(realm, (z3.a) realm.getSchema().getColumnInfo(MembershipPassCache.class), (MembershipPassCache) obj, update, cache, flags));
        } else if (clazz.equals(ScreeningVaccinationEventByParty.class)) {
            return clazz.cast(d8.th(realm, (d8.a) realm.getSchema().getColumnInfo(ScreeningVaccinationEventByParty.class), (ScreeningVaccinationEventByParty) obj, update, cache, flags));
        } else if (clazz.equals(ScreeningVaccinationAssociatedEvents.class)) {
            return clazz.cast(z7.Hh(realm, (z7.a) realm.getSchema().getColumnInfo(ScreeningVaccinationAssociatedEvents.class), (ScreeningVaccinationAssociatedEvents) obj, update, cache, flags));
        } else if (clazz.equals(GetPotentialPointsAndEventsCompletedPointsEvent.class)) {
            return clazz.cast(v7.vh(realm, (v7.a) realm.getSchema().getColumnInfo(GetPotentialPointsAndEventsCompletedPointsEvent.class), (GetPotentialPointsAndEventsCompletedPointsEvent) obj, update, cache, flags));
        } else if (clazz.equals(ScreeningVaccinationEventByPartyOutbound.class)) {
            return clazz.cast(b8.vh(realm, (b8.a) realm.getSchema().getColumnInfo(ScreeningVaccinationEventByPartyOutbound.class), (ScreeningVaccinationEventByPartyOutbound) obj, update, cache, flags));
        } else if (clazz.equals(ScreeningVaccinationEventExternalReference.class)) {
            return clazz.cast(f8.th(realm, (f8.a) realm.getSchema().getColumnInfo(ScreeningVaccinationEventExternalReference.class), (ScreeningVaccinationEventExternalReference) obj, update, cache, flags));
        } else if (clazz.equals(GetPotentialPointsAndEventsCompletedPointsFeedback.class)) {
            return clazz.cast(x7.th(realm, (x7.a) realm.getSchema().getColumnInfo(GetPotentialPointsAndEventsCompletedPointsFeedback.class), (GetPotentialPointsAndEventsCompletedPointsFeedback) obj, update, cache, flags));
        } else if (clazz.equals(ScreeningVaccinationMetadata.class)) {
            return clazz.cast(h8.yh(realm, (h8.a) realm.getSchema().getColumnInfo(ScreeningVaccinationMetadata.class), (ScreeningVaccinationMetadata) obj, update, cache, flags));
        } else if (clazz.equals(EventType.class)) {
            return clazz.cast(t7.Fh(realm, (t7.a) realm.getSchema().getColumnInfo(EventType.class), (EventType) obj, update, cache, flags));
        } else if (clazz.equals(ProductFeature.class)) {
            return clazz.cast(f4.Bh(realm, (f4.a) realm.getSchema().getColumnInfo(ProductFeature.class), (ProductFeature) obj, update, cache, flags));
        } else if (clazz.equals(HomeCardFeatureCache.class)) {
            return clazz.cast(n3.wh(realm, (n3.a) realm.getSchema().getColumnInfo(HomeCardFeatureCache.class), (HomeCardFeatureCache) obj, update, cache, flags));
        } else if (clazz.equals(PointsEntryCache.class)) {
            return clazz.cast(d4.Gh(realm, (d4.a) realm.getSchema().getColumnInfo(PointsEntryCache.class), (PointsEntryCache) obj, update, cache, flags));
        } else if (clazz.equals(ApplicationFeatureParameter.class)) {
            // The column info for ApplicationFeatureParameter has to be an
            // ApplicationFeatureParameterRealmProxy.ApplicationFeatureParameterColumnInfo. If
            // getColumnInfo yielded any other ColumnInfo subtype, the cast would throw
            // ClassCastException and the helper would never be called for this object.
            return clazz.cast(ApplicationFeatureParameterRealmProxy.vh(realm, (ApplicationFeatureParameterRealmProxy.ApplicationFeatureParameterColumnInfo) realm.getSchema().getColumnInfo(ApplicationFeatureParameter.class), (ApplicationFeatureParameter) obj, update, cache, flags));
        } else if (clazz.equals(FeatureDetails.class)) {
            return clazz.cast(h5.Hh(realm, (h5.a) realm.getSchema().getColumnInfo(FeatureDetails.class), (FeatureDetails) obj, update, cache, flags));
        } else if (clazz.equals(FeatureSummary.class)) {
            return clazz.cast(j5.Kh(realm, (j5.a) realm.getSchema().getColumnInfo(FeatureSummary.class), (FeatureSummary) obj, update, cache, flags));
        } else if (clazz.equals(Party.class)) {
            // The generic E only names the type the caller expects. clazz, taken from obj, is what
            // selects the branch, and clazz.cast ties the returned object back to that class
            // before it is handed out as E.
            return clazz.cast(z4.Eh(realm, (z4.a) realm.getSchema().getColumnInfo(Party.class), (Party) obj, update, cache, flags));
        } else if (clazz.equals(HelpLink.class)) {
            return clazz.cast(j3.vh(realm, (j3.a) realm.getSchema().getColumnInfo(HelpLink.class), (HelpLink) obj, update, cache, flags));
        } else if (clazz.equals(UuidRecord.class)) {
            return clazz.cast(h4.wh(realm, (h4.a) realm.getSchema().getColumnInfo(UuidRecord.class), (UuidRecord) obj, update, cache, flags));
        } else if (clazz.equals(ContactRole.class)) {
            return clazz.cast(ContactRoleRealmProxy.zh(realm, (ContactRoleRealmProxy.ContactRoleColumnInfo) realm.getSchema().getColumnInfo(ContactRole.class), (ContactRole) obj, update, cache, flags));
        } else if (clazz.equals(PhysicalAddress.class)) {
            return clazz.cast(r4.th(realm, (r4.a) realm.getSchema().getColumnInfo(PhysicalAddress.class), (PhysicalAddress) obj, update, cache, flags));
        } else if (clazz.equals(RenewalPeriod.class)) {
            return clazz.cast(n4.uh(realm, (n4.a) realm.getSchema().getColumnInfo(RenewalPeriod.class), (RenewalPeriod) obj, update, cache, flags));
        } else if (clazz.equals(ScoredItem.class)) {
            return clazz.cast(r2.zh(realm, (r2.a) realm.getSchema().getColumnInfo(ScoredItem.class), (ScoredItem) obj, update, cache, flags));
        } else if (clazz.equals(WebAddress.class)) {
            return clazz.cast(f5.th(realm, (f5.a) realm.getSchema().getColumnInfo(WebAddress.class), (WebAddress) obj, update, cache, flags));
        } else if (clazz.equals(WellnessDevicesPartnerLink.class)) {
            return clazz.cast(b9.th(realm, (b9.a) realm.getSchema().getColumnInfo(WellnessDevicesPartnerLink.class), (WellnessDevicesPartnerLink) obj, update, cache, flags));
        } else if (clazz.equals(DeviceGroup.class)) {
            return clazz.cast(h9.vh(realm, (h9.a) realm.getSchema().getColumnInfo(DeviceGroup.class), (DeviceGroup) obj, update, cache, flags));
        } else if (clazz.equals(DeviceReading.class)) {
            return clazz.cast(f9.Bh(realm, (f9.a) realm.getSchema().getColumnInfo(DeviceReading.class), (DeviceReading) obj, update, cache, flags));
        } else if (clazz.equals(WellnessDevicesActivityMap.class)) {
            return clazz.cast(x8.uh(realm, (x8.a) realm.getSchema().getColumnInfo(WellnessDevicesActivityMap.class), (WellnessDevicesActivityMap) obj, update, cache, flags));
        } else if (clazz.equals(WellnessDevicesPartner.class)) {
            return clazz.cast(d9.uh(realm, (d9.a) realm.getSchema().getColumnInfo(WellnessDevicesPartner.class), (WellnessDevicesPartner) obj, update, cache, flags));
        } else if (clazz.equals(DeviceResponse.class)) {
            return clazz.cast(j9.yh(realm, (j9.a) realm.getSchema().getColumnInfo(DeviceResponse.class), (DeviceResponse) obj, update, cache, flags));
        } else if (clazz.equals(DeviceDetail.class)) {
            return clazz.cast(z8.zh(realm, (z8.a) realm.getSchema().getColumnInfo(DeviceDetail.class), (DeviceDetail) obj, update, cache, flags));
        } else if (clazz.equals(ReasonRecord.class)) {
            return clazz.cast(h6.zh(realm, (h6.a) realm.getSchema().getColumnInfo(ReasonRecord.class), (ReasonRecord) obj, update, cache, flags));
        } else if (clazz.equals(ObjectivePointsRecord.class)) {
            return clazz.cast(l6.Oh(realm, (l6.a) realm.getSchema().getColumnInfo(ObjectivePointsRecord.class), (ObjectivePointsRecord) obj, update, cache, flags));
        } else if (clazz.equals(GoalTrackerRecord.class)) {
            return clazz.cast(j6.Ih(realm, (j6.a) realm.getSchema().getColumnInfo(GoalTrackerRecord.class), (GoalTrackerRecord) obj, update, cache, flags));
        } else if (clazz.equals(EntryMetadataRecord.class)) {
            return clazz.cast(d6.yh(realm, (d6.a) realm.getSchema().getColumnInfo(EntryMetadataRecord.class), (EntryMetadataRecord) obj, update, cache, flags));
        } else if (clazz.equals(ObjectiveTrackerRecord.class)) {
            return clazz.cast(n6.Nh(realm, (n6.a) realm.getSchema().getColumnInfo(ObjectiveTrackerRecord.class), (ObjectiveTrackerRecord) obj, update, cache, flags));
        } else if (clazz.equals(GoalProgressRecord.class)) {
            return clazz.cast(f6.Fh(realm, (f6.a) realm.getSchema().getColumnInfo(GoalProgressRecord.class), (GoalProgressRecord) obj, update, cache, flags));
        } else if (clazz.equals(TimeZonePreference.class)) {
            return clazz.cast(v4.th(realm, (v4.a) realm.getSchema().getColumnInfo(TimeZonePreference.class), (TimeZonePreference) obj, update, cache, flags));
        } else if (clazz.equals(GeographicalAreaPreference.class)) {
            return clazz.cast(h3.th(realm, (h3.a) realm.getSchema().getColumnInfo(GeographicalAreaPreference.class), (GeographicalAreaPreference) obj, update, cache, flags));
        } else if (clazz.equals(LoginReference.class)) {
            return clazz.cast(l4.Bh(realm, (l4.a) realm.getSchema().getColumnInfo(LoginReference.class), (LoginReference) obj, update, cache, flags));
        } else if (clazz.equals(VitalityMembership.class)) {
            return clazz.cast(d5.th(realm, (d5.a) realm.getSchema().getColumnInfo(VitalityMembership.class), (VitalityMembership) obj, update, cache, flags));
        } else if (clazz.equals(GeneralPreference.class)) {
            return clazz.cast(f3.uh(realm, (f3.a) realm.getSchema().getColumnInfo(GeneralPreference.class), (GeneralPreference) obj, update, cache, flags));
        } else if (clazz.equals(OFEProof.class)) {
            return clazz.cast(n7.vh(realm, (n7.a) realm.getSchema().getColumnInfo(OFEProof.class), (OFEProof) obj, update, cache, flags));
        } else if (clazz.equals(OFECapturedField.class)) {
            return clazz.cast(f7.yh(realm, (f7.a) realm.getSchema().getColumnInfo(OFECapturedField.class), (OFECapturedField) obj, update, cache, flags));
        } else if (clazz.equals(OFEEventTypes.class)) {
            return clazz.cast(l7.Bh(realm, (l7.a) realm.getSchema().getColumnInfo(OFEEventTypes.class), (OFEEventTypes) obj, update, cache, flags));
        } else if (clazz.equals(OFECapturedGroup.class)) {
            return clazz.cast(h7.xh(realm, (h7.a) realm.getSchema().getColumnInfo(OFECapturedGroup.class), (OFECapturedGroup) obj, update, cache, flags));
        } else if (clazz.equals(OFESelectionOption.class)) {
            return clazz.cast(r7.xh(realm, (r7.a) realm.getSchema().getColumnInfo(OFESelectionOption.class), (OFESelectionOption) obj, update, cache, flags));
        } else if (clazz.equals(OFEEventDetail.class)) {
            return clazz.cast(j7.xh(realm, (j7.a) realm.getSchema().getColumnInfo(OFEEventDetail.class), (OFEEventDetail) obj, update, cache, flags));
        } else if (clazz.equals(OFESelectionGroup.class)) {
            return clazz.cast(p7.Ah(realm, (p7.a) realm.getSchema().getColumnInfo(OFESelectionGroup.class), (OFESelectionGroup) obj, update, cache, flags));
        } else if (clazz.equals(EmailAddress.class)) {
            return clazz.cast(EmailAddressRealmProxy.yh(realm, (EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(EmailAddress.class), (EmailAddress) obj, update, cache, flags));
        } else if (clazz.equals(HomeCardEntity.class)) {
            // A model subclass of HomeCardEntity would not match here, because the test is equals
            // on the exact class. Unless it has a branch of its own, it would fall through to the
            // else at the end.
            return clazz.cast(HomeCardEntityRealmProxy.zh(realm, (HomeCardEntityRealmProxy.HomeCardEntityColumnInfo) realm.getSchema().getColumnInfo(HomeCardEntity.class), (HomeCardEntity) obj, update, cache, flags));
        } else if (clazz.equals(OtpEntity.class)) {
            return clazz.cast(h1.th(realm, (h1.a) realm.getSchema().getColumnInfo(OtpEntity.class), (OtpEntity) obj, update, cache, flags));
        } else if (clazz.equals(ActivityPageRecord.class)) {
            return clazz.cast(v1.th(realm, (v1.a) realm.getSchema().getColumnInfo(ActivityPageRecord.class), (ActivityPageRecord) obj, update, cache, flags));
        } else if (clazz.equals(HistoryActivityRecord.class)) {
            return clazz.cast(b2.th(realm, (b2.a) realm.getSchema().getColumnInfo(HistoryActivityRecord.class), (HistoryActivityRecord) obj, update, cache, flags));
        } else if (clazz.equals(BenefitListRecord.class)) {
            return clazz.cast(BenefitListRecordRealmProxy.th(realm, (BenefitListRecordRealmProxy.BenefitListRecordColumnInfo) realm.getSchema().getColumnInfo(BenefitListRecord.class), (BenefitListRecord) obj, update, cache, flags));
        } else if (clazz.equals(BenefitItemRecord.class)) {
            return clazz.cast(BenefitItemRecordRealmProxy.th(realm, (BenefitItemRecordRealmProxy.OFEEventSourceColumnInfo) realm.getSchema().getColumnInfo(BenefitItemRecord.class), (BenefitItemRecord) obj, update, cache, flags));
        } else if (clazz.equals(EventFeedRecord.class)) {
            return clazz.cast(r1.th(realm, (r1.a) realm.getSchema().getColumnInfo(EventFeedRecord.class), (EventFeedRecord) obj, update, cache, flags));
        } else if (clazz.equals(HistoryEventRecord.class)) {
            return clazz.cast(HistoryEventRecordRealmProxy.yh(realm, (HistoryEventRecordRealmProxy.OFEEventMetaDataColumnInfo) realm.getSchema().getColumnInfo(HistoryEventRecord.class), (HistoryEventRecord) obj, update, cache, flags));
        } else if (clazz.equals(HistoryItemRecord.class)) {
            return clazz.cast(HistoryItemRecordRealmProxy.th(realm, (HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo) realm.getSchema().getColumnInfo(HistoryItemRecord.class), (HistoryItemRecord) obj, update, cache, flags));
        } else if (clazz.equals(EventRecord.class)) {
            return clazz.cast(EventRecordRealmProxy.th(realm, (EventRecordRealmProxy.EventRecordColumnInfo) realm.getSchema().getColumnInfo(EventRecord.class), (EventRecord) obj, update, cache, flags));
        } else if (clazz.equals(HistoryOverviewRecord.class)) {
            // HistoryOverviewRecord is the 152nd and last branch, so reaching it costs 151 failed
            // equals calls. A class that this module handles needs matching entries in
            // MODEL_CLASSES, this chain, createColumnInfo, createDetachedCopy, the expected-schema
            // map, the naming chain and newInstance, since each one is tested separately.
            return clazz.cast(x1.Bh(realm, (x1.a) realm.getSchema().getColumnInfo(HistoryOverviewRecord.class), (HistoryOverviewRecord) obj, update, cache, flags));
        } else {
            // Any class without a branch ends here, including a subclass of a listed class.
            // getMissingProxyClassException builds the exception and this method throws it, so an
            // unhandled class never gets a result back.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds column info for one model class against the given schemaInfo by calling that class's
     * static createColumnInfo. Unlike copyOrUpdate, the class arrives as an argument, so there is
     * no proxy-to-superclass step. The caller must pass the model class itself: a proxy class
     * equals none of the literals and ends in the exception at the bottom.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain. If it lets a null through, the first clazz.equals call
        // throws NullPointerException, so a null class never produces column info.
        checkClass(clazz);

        // Each test is a separate if that returns, rather than an else-if chain. Because every
        // matching branch returns at once, the two forms behave the same, and at most one branch
        // runs per call.
        if (clazz.equals(MeasurementGroup.class)) {
            // schemaInfo is passed on unchanged and the ColumnInfo that comes back is returned as
            // is. Whatever it holds comes from the helper and this schemaInfo alone; the mediator
            // adds nothing to it.
            return ra.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CapturedField.class)) {
            return ta.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CapturedGroup.class)) {
            // CapturedGroupRealmProxy.createColumnInfo builds what copyOrUpdate later reads back
            // through realm.getSchema().getColumnInfo(CapturedGroup.class) and casts to
            // CapturedGroupRealmProxy.CapturedGroupColumnInfo. The object built here must be of
            // that type, or the copy for CapturedGroup throws ClassCastException.
            return CapturedGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureCategoryRecord.class)) {
            return lb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubfeatureEventTypeRecord.class)) {
            return rb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PotentialPoints.class)) {
            return hb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureAndPointsRecord.class)) {
            return jb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventTypeRecord.class)) {
            return db.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubfeatureRecord.class)) {
            return tb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PointsMonitorEntry.class)) {
            return bb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PointsEntry.class)) {
            return fb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureCategoryListRecord.class)) {
            return nb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductSubfeaturePotentialPoints.class)) {
            return xb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductSubfeaturePoints.class)) {
            return vb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubfeatureConditionsRecord.class)) {
            return pb.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VitalityStatusRealm.class)) {
            // A call for VitalityStatusRealm fails 15 tests before matching here. Class.equals is
            // reference identity, so each test is cheap and cannot throw for a non-null argument.
            return xa.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeaturePointsRecord.class)) {
            return za.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SectionRecord.class)) {
            return z0.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardRecord.class)) {
            return b1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProgramRecord.class)) {
            return x0.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EntryRecord.class)) {
            return d1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActivityRecord.class)) {
            return f1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PartnerListContract.Partner.class)) {
            return h2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PartnerListContract.PartnerGroup.class)) {
            return d2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PartnerListContract.PartnerReference.class)) {
            return f2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActiveRewardsState.class)) {
            return h0.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SwapRewardSelection.class)) {
            return SwapRewardSelectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardCode.class)) {
            return RewardCodeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardVoucher.class)) {
            return RewardRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardDetail.class)) {
            return RewardDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardKey.class)) {
            return RewardKeyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AwardedReward.class)) {
            return AwardedRewardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardSummary.class)) {
            return j0.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuestionnaireEntity.class)) {
            return t9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Question.class)) {
            return ha.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AnswerValue.class)) {
            return la.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TextEntity.class)) {
            return r9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PopulationValue.class)) {
            return v9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DateRangeEntity.class)) {
            return da.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RangeEntity.class)) {
            return x9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Questionnaire.class)) {
            return ja.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuestionDetail.class)) {
            return na.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Option.class)) {
            return pa.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SectionEntity.class)) {
            return fa.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AnswerEntity.class)) {
            return z9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuestionEntity.class)) {
            return ba.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StringEntity.class)) {
            return p9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IntegerEntity.class)) {
            return n9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RatingsState.class)) {
            return l9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttributeFeedbackRecord.class)) {
            return n8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttributeTipRecord.class)) {
            return l8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttributeItemRecord.class)) {
            return r8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttributeGroupRecord.class)) {
            return p8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttributeInfoRecord.class)) {
            return j8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttributeTagRecord.class)) {
            return t8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LanguagePreferenceCache.class)) {
            return t3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MembershipPeriod.class)) {
            return x2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PointsAccount.class)) {
            return b5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Detail.class)) {
            return z5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Group.class)) {
            return x5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Descriptor.class)) {
            return b6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureContainer.class)) {
            return r5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SimpleItem.class)) {
            return p5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureReference.class)) {
            return n5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Counter.class)) {
            return t5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Section.class)) {
            return v5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CodedValue.class)) {
            return p2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthAttributeRange.class)) {
            return b7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthAttributeSection.class)) {
            return x6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthAttributeEvent.class)) {
            return r6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthAttributeSummary.class)) {
            return d7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthAttributeMetadata.class)) {
            return t6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthAttributeRecommendation.class)) {
            return z6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthAttribute.class)) {
            return p6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HealthAttributeTip.class)) {
            return v6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeItem.class)) {
            return p4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeCardRewardCache.class)) {
            return l3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventFeedItem.class)) {
            return b3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureLink.class)) {
            return d3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InsurerCache.class)) {
            return r3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MembershipProductCache.class)) {
            return x3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeCardCache.class)) {
            return p3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Telephone.class)) {
            return t4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StringTriple.class)) {
            return n2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IntegerValue.class)) {
            return l5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchResult.class)) {
            return v2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttributeDetailRecord.class)) {
            return v8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserInstruction.class)) {
            return x4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ApplicationFeature.class)) {
            return l2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IdentifiedEntity.class)) {
            return j4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PointsMetadataCache.class)) {
            return PointsMetadataCacheRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeasurementPreferenceCache.class)) {
            return v3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MembershipPassCache.class)) {
            return z3.createColumnInfo(schemaInfo);
        }
        // Several classes here are written with fully qualified names. Only the class a literal
        // resolves to matters to equals, so a model class with the same simple name in another
        // package is a different key and needs its own branch.
        if (clazz.equals(com.taldeza.va.database.models.screenings.ScreeningVaccinationEventByParty.class)) {
            return d8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.screenings.ScreeningVaccinationAssociatedEvents.class)) {
            return z7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.screenings.GetPotentialPointsAndEventsCompletedPointsEvent.class)) {
            return v7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.screenings.ScreeningVaccinationEventByPartyOutbound.class)) {
            return b8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.screenings.ScreeningVaccinationEventExternalReference.class)) {
            return f8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.screenings.GetPotentialPointsAndEventsCompletedPointsFeedback.class)) {
            return x7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.screenings.ScreeningVaccinationMetadata.class)) {
            return h8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventType2.class)) {
            return t7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductFeature.class)) {
            return f4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeCardFeatureCache.class)) {
            return n3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PointsEntryCache.class)) {
            return d4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ApplicationFeatureParameter.class)) {
            return ApplicationFeatureParameterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureDetails.class)) {
            return h5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureSummary.class)) {
            return j5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Party.class)) {
            // Party is the 108th test in this method. Position only changes how many comparisons
            // run before the match; it has no effect on the result.
            return z4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HelpLink.class)) {
            return j3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UuidRecord.class)) {
            return h4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ContactRole.class)) {
            return ContactRoleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PhysicalAddress.class)) {
            return r4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RenewalPeriod.class)) {
            return n4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScoredItem.class)) {
            return r2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WebAddress.class)) {
            return f5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.wellnessdevices.WellnessDevicesPartnerLink.class)) {
            return b9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.wellnessdevices.DeviceGroup.class)) {
            return h9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.wellnessdevices.DeviceReading.class)) {
            return f9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.wellnessdevices.WellnessDevicesActivityMap.class)) {
            return x8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.wellnessdevices.WellnessDevicesPartner.class)) {
            return d9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.wellnessdevices.DeviceResponse.class)) {
            return j9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.goals.DeviceDetail.class)) {
            return z8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReasonRecord.class)) {
            return h6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ObjectivePointsRecord.class)) {
            return l6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GoalTrackerRecord.class)) {
            return j6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EntryMetadataRecord.class)) {
            return d6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ObjectiveTrackerRecord.class)) {
            return n6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GoalProgressRecord.class)) {
            return f6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimeZonePreference.class)) {
            return v4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeographicalAreaPreference.class)) {
            return h3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoginReference.class)) {
            return l4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VitalityMembership.class)) {
            return d5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeneralPreference.class)) {
            return f3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.ofe.OFEProof.class)) {
            return n7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.ofe.OFECapturedField.class)) {
            return f7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OFEEventTypeses.class)) {
            return l7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.ofe.OFECapturedGroup.class)) {
            return h7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.ofe.OFESelectionOption.class)) {
            return r7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.ofe.OFEEventDetail.class)) {
            return j7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.taldeza.va.database.models.OFESelectionGroup.class)) {
            return p7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EmailAddress.class)) {
            // EmailAddressRealmProxy.createColumnInfo is a static call. Nothing from this mediator
            // instance goes into it except schemaInfo, so the mediator's own state plays no part
            // in the result.
            return EmailAddressRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeCardEntity.class)) {
            return HomeCardEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OtpEntity.class)) {
            return h1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActivityPageRecord.class)) {
            return v1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HistoryActivityRecord.class)) {
            return b2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BenefitListRecord.class)) {
            return BenefitListRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BenefitItemRecord.class)) {
            return BenefitItemRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventFeedRecord.class)) {
            return r1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HistoryEventRecord.class)) {
            return HistoryEventRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HistoryItemRecord.class)) {
            return HistoryItemRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventRecord.class)) {
            return EventRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HistoryOverviewRecord.class)) {
            return x1.createColumnInfo(schemaInfo);
        }
        // Reached only after all 152 tests fail. The exception is thrown rather than null being
        // returned, so a caller never receives null column info from this method.
        throw getMissingProxyClassException(clazz);
    }

    // Dispatches on the model class to the matching proxy's detached copy.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // No instanceof test is made here, unlike in copyOrUpdate: the superclass is taken for
        // every argument, so the method works from a managed proxy. For a Telephone proxy,
        // getClass is the proxy class and getSuperclass is Telephone. For a plain unmanaged
        // Telephone, the superclass is whatever Telephone extends, which matches a branch only if
        // that class is itself listed.
        @java.lang.SuppressWarnings(value = "unchecked")
        java.lang.Class<E> clazz = (java.lang.Class<E>) ((java.lang.Class<?>) realmObject.getClass().getSuperclass());
        // All 152 tests are exact equals comparisons and the first match returns. Their order
        // decides only how many comparisons run before the match.
        if (clazz.equals(com.taldeza.va.vhc.MeasurementGroup.class)) {
            // The 0 is the depth of the root object. Realm counts depth from 0 and leaves
            // references beyond maxDepth null. With maxDepth 0, the root's own fields are copied
            // and its links are null. With maxDepth 1, the objects it links to directly are copied
            // too, and their links are null.
            return (E) clazz.cast(ra.Ah((com.taldeza.va.vhc.MeasurementGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vhc.captureresults.models.CapturedField.class)) {
            return (E) clazz.cast(ta.Nh((com.taldeza.va.vhc.captureresults.models.CapturedField) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vhc.captureresults.models.CapturedGroup.class)) {
            // The same cache map goes into each helper call, so an object reached twice during one
            // detached copy can be matched to the copy already made for it instead of being copied
            // again.
            return (E) clazz.cast(CapturedGroupRealmProxy.Ch((com.taldeza.va.vhc.captureresults.models.CapturedGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.FeatureCategoryRecord.class)) {
            // maxDepth is passed on as received. This method applies no bound of its own, so a
            // negative or very large value reaches the helper unchanged.
            return (E) clazz.cast(lb.Eh((com.taldeza.va.vitalitystatus.model.FeatureCategoryRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.SubfeatureEventTypeRecord.class)) {
            return (E) clazz.cast(rb.wh((com.taldeza.va.vitalitystatus.model.SubfeatureEventTypeRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.PotentialPoints.class)) {
            return (E) clazz.cast(hb.yh((com.taldeza.va.vitalitystatus.model.PotentialPoints) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.FeatureAndPointsRecord.class)) {
            return (E) clazz.cast(jb.Dh((com.taldeza.va.vitalitystatus.model.FeatureAndPointsRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.EventTypeRecord.class)) {
            return (E) clazz.cast(db.wh((com.taldeza.va.vitalitystatus.model.EventTypeRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.SubfeatureRecord.class)) {
            return (E) clazz.cast(tb.Dh((com.taldeza.va.vitalitystatus.model.SubfeatureRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.PointsMonitorEntry.class)) {
            return (E) clazz.cast(bb.Eh((com.taldeza.va.vitalitystatus.model.PointsMonitorEntry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.PointsEntry.class)) {
            return (E) clazz.cast(fb.Ah((com.taldeza.va.vitalitystatus.model.PointsEntry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.FeatureCategoryListRecord.class)) {
            return (E) clazz.cast(nb.wh((com.taldeza.va.vitalitystatus.model.FeatureCategoryListRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.ProductSubfeaturePotentialPoints.class)) {
            return (E) clazz.cast(xb.wh((com.taldeza.va.vitalitystatus.model.ProductSubfeaturePotentialPoints) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.ProductSubfeaturePoints.class)) {
            return (E) clazz.cast(vb.yh((com.taldeza.va.vitalitystatus.model.ProductSubfeaturePoints) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.SubfeatureConditionsRecord.class)) {
            return (E) clazz.cast(pb.wh((com.taldeza.va.vitalitystatus.model.SubfeatureConditionsRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.VitalityStatusRealm.class)) {
            return (E) clazz.cast(xa.Hh((com.taldeza.va.vitalitystatus.VitalityStatusRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord.class)) {
            return (E) clazz.cast(za.Ah((com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.attachments.SectionRecord.class)) {
            // realmObject is cast to SectionRecord only after its superclass matched. A proxy's
            // class extends that model class, so the cast holds for any argument that gets here.
            return (E) clazz.cast(z0.Bh((com.taldeza.va.attachments.SectionRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.attachments.RewardRecord.class)) {
            return (E) clazz.cast(b1.wh((com.taldeza.va.attachments.RewardRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.attachments.ProgramRecord.class)) {
            return (E) clazz.cast(x0.Bh((com.taldeza.va.attachments.ProgramRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.attachments.EntryRecord.class)) {
            return (E) clazz.cast(d1.vh((com.taldeza.va.attachments.EntryRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.attachments.ActivityRecord.class)) {
            return (E) clazz.cast(f1.zh((com.taldeza.va.attachments.ActivityRecord) realmObject, 0, maxDepth, cache));
        }
        // The result is a standalone object. Realm does not write later changes to it back to the
        // realm unless it is copied back in, for example through copyOrUpdate.
        if (clazz.equals(com.taldeza.va.partnerjourney.model.Partner.class)) {
            return (E) clazz.cast(h2.vh((com.taldeza.va.partnerjourney.model.Partner) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.partnerjourney.model.PartnerGroup.class)) {
            return (E) clazz.cast(d2.vh((com.taldeza.va.partnerjourney.model.PartnerGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.partnerjourney.model.PartnerReference.class)) {
            return (E) clazz.cast(f2.yh((com.taldeza.va.partnerjourney.model.PartnerReference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.ActiveRewardsState.class)) {
            return (E) clazz.cast(h0.vh((com.taldeza.va.activerewards.ActiveRewardsState) realmObject, 0, maxDepth, cache));
        }
        // SwapRewardSelection and RewardDetail are tested in separate branches. Since matching is by
        // exact class, neither branch ever receives the other's objects, whatever the relationship
        // between the two classes.
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.SwapRewardSelection.class)) {
            return (E) clazz.cast(SwapRewardSelectionRealmProxy.Jh((com.taldeza.va.activerewards.rewards.selection.SwapRewardSelection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardCode.class)) {
            return (E) clazz.cast(RewardCodeRealmProxy.wh((com.taldeza.va.activerewards.rewards.selection.RewardCode) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.history.RewardRecord.class)) {
            return (E) clazz.cast(RewardRecordRealmProxy.bi((com.taldeza.va.activerewards.rewards.history.RewardRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardDetail.class)) {
            return (E) clazz.cast(RewardDetailRealmProxy.Ih((com.taldeza.va.activerewards.rewards.selection.RewardDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardKey.class)) {
            return (E) clazz.cast(RewardKeyRealmProxy.wh((com.taldeza.va.activerewards.rewards.selection.RewardKey) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.AwardedReward.class)) {
            return (E) clazz.cast(AwardedRewardRealmProxy.Nh((com.taldeza.va.activerewards.rewards.selection.AwardedReward) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardSummary.class)) {
            return (E) clazz.cast(j0.Jh((com.taldeza.va.activerewards.rewards.selection.RewardSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.QuestionnaireEntity.class)) {
            // The copy is a new unmanaged object. Realm does not keep it up to date, so it keeps
            // the values it had when it was copied even if the stored object changes later.
            return (E) clazz.cast(t9.Bh((com.taldeza.va.questionnaire.cache.QuestionnaireEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.Question.class)) {
            return (E) clazz.cast(ha.yh((com.taldeza.va.questionnaire.cache.Question) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.AnswerValue.class)) {
            return (E) clazz.cast(la.wh((com.taldeza.va.questionnaire.cache.AnswerValue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.TextEntity.class)) {
            return (E) clazz.cast(r9.vh((com.taldeza.va.questionnaire.cache.TextEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.PopulationValue.class)) {
            return (E) clazz.cast(v9.wh((com.taldeza.va.questionnaire.cache.PopulationValue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.DateRangeEntity.class)) {
            return (E) clazz.cast(da.wh((com.taldeza.va.questionnaire.cache.DateRangeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.RangeEntity.class)) {
            return (E) clazz.cast(x9.wh((com.taldeza.va.questionnaire.cache.RangeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.Questionnaire.class)) {
            return (E) clazz.cast(ja.wh((com.taldeza.va.questionnaire.cache.Questionnaire) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.QuestionDetail.class)) {
            return (E) clazz.cast(na.wh((com.taldeza.va.questionnaire.cache.QuestionDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.Option.class)) {
            return (E) clazz.cast(pa.wh((com.taldeza.va.questionnaire.cache.Option) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.SectionEntity.class)) {
            return (E) clazz.cast(fa.wh((com.taldeza.va.questionnaire.cache.SectionEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.AnswerEntity.class)) {
            return (E) clazz.cast(z9.wh((com.taldeza.va.questionnaire.cache.AnswerEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.QuestionEntity.class)) {
            return (E) clazz.cast(ba.zh((com.taldeza.va.questionnaire.cache.QuestionEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.StringEntity.class)) {
            return (E) clazz.cast(p9.vh((com.taldeza.va.questionnaire.cache.StringEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.questionnaire.cache.IntegerEntity.class)) {
            return (E) clazz.cast(n9.vh((com.taldeza.va.questionnaire.cache.IntegerEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ratingsdialog.state.RatingsState.class)) {
            // For RatingsState, as for every class, the result is returned after two casts.
            // clazz.cast checks it at run time, and the (E) cast adds no run-time check of its
            // own.
            return (E) clazz.cast(l9.Hh((com.taldeza.va.ratingsdialog.state.RatingsState) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.attribute.AttributeFeedbackRecord.class)) {
            return (E) clazz.cast(n8.Fh((com.taldeza.va.cache.attribute.AttributeFeedbackRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.attribute.AttributeTipRecord.class)) {
            return (E) clazz.cast(l8.xh((com.taldeza.va.cache.attribute.AttributeTipRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.attribute.AttributeItemRecord.class)) {
            return (E) clazz.cast(r8.Ah((com.taldeza.va.cache.attribute.AttributeItemRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.attribute.AttributeGroupRecord.class)) {
            return (E) clazz.cast(p8.xh((com.taldeza.va.cache.attribute.AttributeGroupRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.attribute.AttributeInfoRecord.class)) {
            return (E) clazz.cast(j8.xh((com.taldeza.va.cache.attribute.AttributeInfoRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.attribute.AttributeTagRecord.class)) {
            return (E) clazz.cast(t8.wh((com.taldeza.va.cache.attribute.AttributeTagRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.LanguagePreferenceCache.class)) {
            return (E) clazz.cast(t3.vh((com.taldeza.va.devicedata.LanguagePreferenceCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.MembershipPeriod.class)) {
            return (E) clazz.cast(x2.xh((com.taldeza.va.devicedata.MembershipPeriod) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.PointsAccount.class)) {
            return (E) clazz.cast(b5.vh((com.taldeza.va.devicedata.PointsAccount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goal.model.Detail.class)) {
            return (E) clazz.cast(z5.vh((com.taldeza.va.goal.model.Detail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goal.model.Group.class)) {
            return (E) clazz.cast(x5.vh((com.taldeza.va.goal.model.Group) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goal.model.Descriptor.class)) {
            return (E) clazz.cast(b6.vh((com.taldeza.va.goal.model.Descriptor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goal.model.FeatureContainer.class)) {
            return (E) clazz.cast(r5.vh((com.taldeza.va.goal.model.FeatureContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goal.model.SimpleItem.class)) {
            return (E) clazz.cast(p5.vh((com.taldeza.va.goal.model.SimpleItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goal.model.FeatureReference.class)) {
            return (E) clazz.cast(n5.vh((com.taldeza.va.goal.model.FeatureReference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goal.model.Counter.class)) {
            return (E) clazz.cast(t5.vh((com.taldeza.va.goal.model.Counter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goal.model.Section.class)) {
            return (E) clazz.cast(v5.wh((com.taldeza.va.goal.model.Section) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.CodedValue.class)) {
            return (E) clazz.cast(p2.vh((com.taldeza.va.devicedata.CodedValue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeRange.class)) {
            return (E) clazz.cast(b7.vh((com.taldeza.va.healthattribute.HealthAttributeRange) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeSection.class)) {
            return (E) clazz.cast(x6.Bh((com.taldeza.va.healthattribute.HealthAttributeSection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeEvent.class)) {
            return (E) clazz.cast(r6.Gh((com.taldeza.va.healthattribute.HealthAttributeEvent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeSummary.class)) {
            return (E) clazz.cast(d7.vh((com.taldeza.va.healthattribute.HealthAttributeSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeMetadata.class)) {
            return (E) clazz.cast(t6.Bh((com.taldeza.va.healthattribute.HealthAttributeMetadata) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeRecommendation.class)) {
            return (E) clazz.cast(z6.Ah((com.taldeza.va.healthattribute.HealthAttributeRecommendation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.healthattribute.HealthAttribute.class)) {
            return (E) clazz.cast(p6.Lh((com.taldeza.va.healthattribute.HealthAttribute) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.healthattribute.HealthAttributeTip.class)) {
            return (E) clazz.cast(v6.Ah((com.taldeza.va.healthattribute.HealthAttributeTip) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.HomeItem.class)) {
            return (E) clazz.cast(p4.Ih((com.taldeza.va.devicedata.HomeItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.HomeCardRewardCache.class)) {
            return (E) clazz.cast(l3.zh((com.taldeza.va.devicedata.HomeCardRewardCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.EventFeedItem.class)) {
            return (E) clazz.cast(b3.Jh((com.taldeza.va.devicedata.EventFeedItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.FeatureLink.class)) {
            return (E) clazz.cast(d3.zh((com.taldeza.va.devicedata.FeatureLink) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.InsurerCache.class)) {
            return (E) clazz.cast(r3.xh((com.taldeza.va.devicedata.InsurerCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.MembershipProductCache.class)) {
            return (E) clazz.cast(x3.vh((com.taldeza.va.devicedata.MembershipProductCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.HomeCardCache.class)) {
            return (E) clazz.cast(p3.Rh((com.taldeza.va.devicedata.HomeCardCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.Telephone.class)) {
            return (E) clazz.cast(t4.yh((com.taldeza.va.devicedata.Telephone) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.StringTriple.class)) {
            return (E) clazz.cast(n2.wh((com.taldeza.va.devicedata.StringTriple) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.product.persistence.values.IntegerValue.class)) {
            return (E) clazz.cast(l5.wh((com.taldeza.va.product.persistence.values.IntegerValue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.SearchResult.class)) {
            return (E) clazz.cast(v2.vh((com.taldeza.va.devicedata.SearchResult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.attributedetail.AttributeDetailRecord.class)) {
            return (E) clazz.cast(v8.Dh((com.taldeza.va.cache.attributedetail.AttributeDetailRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.UserInstruction.class)) {
            return (E) clazz.cast(x4.wh((com.taldeza.va.devicedata.UserInstruction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.ApplicationFeature.class)) {
            return (E) clazz.cast(l2.vh((com.taldeza.va.devicedata.ApplicationFeature) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.IdentifiedEntity.class)) {
            return (E) clazz.cast(j4.zh((com.taldeza.va.devicedata.IdentifiedEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.PointsMetadataCache.class)) {
            return (E) clazz.cast(PointsMetadataCacheRealmProxy.Dh((com.taldeza.va.devicedata.PointsMetadataCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.MeasurementPreferenceCache.class)) {
            return (E) clazz.cast(v3.vh((com.taldeza.va.devicedata.MeasurementPreferenceCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.MembershipPassCache.class)) {
            return (E) clazz.cast(z3.Bh((com.taldeza.va.devicedata.MembershipPassCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationEventByParty.class)) {
            return (E) clazz.cast(d8.vh((com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationEventByParty) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationAssociatedEvents.class)) {
            return (E) clazz.cast(z7.Jh((com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationAssociatedEvents) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.screening.GetPotentialPointsAndEventsCompletedPointsEvent.class)) {
            return (E) clazz.cast(v7.xh((com.taldeza.va.cache.devicedata.screening.GetPotentialPointsAndEventsCompletedPointsEvent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationEventByPartyOutbound.class)) {
            return (E) clazz.cast(b8.xh((com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationEventByPartyOutbound) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationEventExternalReference.class)) {
            return (E) clazz.cast(f8.vh((com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationEventExternalReference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.screening.GetPotentialPointsAndEventsCompletedPointsFeedback.class)) {
            return (E) clazz.cast(x7.vh((com.taldeza.va.cache.devicedata.screening.GetPotentialPointsAndEventsCompletedPointsFeedback) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationMetadata.class)) {
            return (E) clazz.cast(h8.Ah((com.taldeza.va.cache.devicedata.screening.ScreeningVaccinationMetadata) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.screening.EventType2.class)) {
            return (E) clazz.cast(t7.Hh((com.taldeza.va.cache.devicedata.screening.EventType2) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.ProductFeature.class)) {
            return (E) clazz.cast(f4.Dh((com.taldeza.va.devicedata.ProductFeature) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.HomeCardFeatureCache.class)) {
            return (E) clazz.cast(n3.yh((com.taldeza.va.devicedata.HomeCardFeatureCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.PointsEntryCache.class)) {
            return (E) clazz.cast(d4.Ih((com.taldeza.va.devicedata.PointsEntryCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.ApplicationFeatureParameter.class)) {
            // The detached ApplicationFeatureParameter is made by a static method on
            // ApplicationFeatureParameterRealmProxy. Because the (E) cast is unchecked, the check
            // that counts is clazz.cast, which throws ClassCastException for a result that is not
            // an ApplicationFeatureParameter.
            return (E) clazz.cast(ApplicationFeatureParameterRealmProxy.xh((com.taldeza.va.devicedata.ApplicationFeatureParameter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.product.persistence.details.FeatureDetails.class)) {
            return (E) clazz.cast(h5.Jh((com.taldeza.va.product.persistence.details.FeatureDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.product.persistence.details.FeatureSummary.class)) {
            return (E) clazz.cast(j5.Mh((com.taldeza.va.product.persistence.details.FeatureSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.Party.class)) {
            return (E) clazz.cast(z4.Gh((com.taldeza.va.devicedata.Party) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.HelpLink.class)) {
            return (E) clazz.cast(j3.xh((com.taldeza.va.devicedata.HelpLink) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.UuidRecord.class)) {
            return (E) clazz.cast(h4.yh((com.taldeza.va.devicedata.UuidRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.ContactRole.class)) {
            return (E) clazz.cast(ContactRoleRealmProxy.Bh((com.taldeza.va.devicedata.ContactRole) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.PhysicalAddress.class)) {
            return (E) clazz.cast(r4.vh((com.taldeza.va.devicedata.PhysicalAddress) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.RenewalPeriod.class)) {
            return (E) clazz.cast(n4.wh((com.taldeza.va.devicedata.RenewalPeriod) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.ScoredItem.class)) {
            return (E) clazz.cast(r2.Bh((com.taldeza.va.devicedata.ScoredItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.WebAddress.class)) {
            return (E) clazz.cast(f5.vh((com.taldeza.va.devicedata.WebAddress) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.wellnessdevices.WellnessDevicesPartnerLink.class)) {
            return (E) clazz.cast(b9.vh((com.taldeza.va.cache.devicedata.wellnessdevices.WellnessDevicesPartnerLink) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.wellnessdevices.DeviceGroup.class)) {
            return (E) clazz.cast(h9.xh((com.taldeza.va.cache.devicedata.wellnessdevices.DeviceGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.wellnessdevices.DeviceReading.class)) {
            return (E) clazz.cast(f9.Dh((com.taldeza.va.cache.devicedata.wellnessdevices.DeviceReading) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.wellnessdevices.WellnessDevicesActivityMap.class)) {
            return (E) clazz.cast(x8.wh((com.taldeza.va.cache.devicedata.wellnessdevices.WellnessDevicesActivityMap) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.wellnessdevices.WellnessDevicesPartner.class)) {
            return (E) clazz.cast(d9.wh((com.taldeza.va.cache.devicedata.wellnessdevices.WellnessDevicesPartner) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.wellnessdevices.DeviceResponse.class)) {
            return (E) clazz.cast(j9.Ah((com.taldeza.va.cache.devicedata.wellnessdevices.DeviceResponse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.wellnessdevices.DeviceDetail.class)) {
            return (E) clazz.cast(z8.Bh((com.taldeza.va.cache.devicedata.wellnessdevices.DeviceDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goalprogress.cache.ReasonRecord.class)) {
            return (E) clazz.cast(h6.Bh((com.taldeza.va.goalprogress.cache.ReasonRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goalprogress.cache.ObjectivePointsRecord.class)) {
            return (E) clazz.cast(l6.Qh((com.taldeza.va.goalprogress.cache.ObjectivePointsRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goalprogress.cache.GoalTrackerRecord.class)) {
            return (E) clazz.cast(j6.Kh((com.taldeza.va.goalprogress.cache.GoalTrackerRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goalprogress.cache.EntryMetadataRecord.class)) {
            return (E) clazz.cast(d6.Ah((com.taldeza.va.goalprogress.cache.EntryMetadataRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord.class)) {
            return (E) clazz.cast(n6.Ph((com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.goalprogress.cache.GoalProgressRecord.class)) {
            return (E) clazz.cast(f6.Hh((com.taldeza.va.goalprogress.cache.GoalProgressRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.TimeZonePreference.class)) {
            return (E) clazz.cast(v4.vh((com.taldeza.va.devicedata.TimeZonePreference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.GeographicalAreaPreference.class)) {
            return (E) clazz.cast(h3.vh((com.taldeza.va.devicedata.GeographicalAreaPreference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.LoginReference.class)) {
            return (E) clazz.cast(l4.Dh((com.taldeza.va.devicedata.LoginReference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.VitalityMembership.class)) {
            return (E) clazz.cast(d5.vh((com.taldeza.va.devicedata.VitalityMembership) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.GeneralPreference.class)) {
            return (E) clazz.cast(f3.wh((com.taldeza.va.devicedata.GeneralPreference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.ofe.OFEProof.class)) {
            return (E) clazz.cast(n7.xh((com.taldeza.va.cache.devicedata.ofe.OFEProof) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.ofe.OFECapturedField.class)) {
            return (E) clazz.cast(f7.Ah((com.taldeza.va.cache.devicedata.ofe.OFECapturedField) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.ofe.OFEEventTypeses.class)) {
            return (E) clazz.cast(l7.Dh((com.taldeza.va.cache.devicedata.ofe.OFEEventTypeses) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.ofe.OFECapturedGroup.class)) {
            return (E) clazz.cast(h7.zh((com.taldeza.va.cache.devicedata.ofe.OFECapturedGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.ofe.OFESelectionOption.class)) {
            return (E) clazz.cast(r7.zh((com.taldeza.va.cache.devicedata.ofe.OFESelectionOption) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.ofe.OFEEventDetail.class)) {
            return (E) clazz.cast(j7.zh((com.taldeza.va.cache.devicedata.ofe.OFEEventDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.cache.devicedata.ofe.OFESelectionGroup.class)) {
            return (E) clazz.cast(p7.Ch((com.taldeza.va.cache.devicedata.ofe.OFESelectionGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.EmailAddress.class)) {
            // EmailAddressRealmProxy's static method builds the copy. This mediator keeps no
            // reference to it afterwards, so the caller holds the only reference this method
            // returns.
            return (E) clazz.cast(EmailAddressRealmProxy.Ah((com.taldeza.va.devicedata.EmailAddress) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.homecard.HomeCardEntity.class)) {
            return (E) clazz.cast(HomeCardEntityRealmProxy.Bh((com.taldeza.va.homecard.HomeCardEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.homecard.OtpEntity.class)) {
            return (E) clazz.cast(h1.vh((com.taldeza.va.homecard.OtpEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.ActivityPageRecord.class)) {
            return (E) clazz.cast(v1.vh((com.taldeza.va.ofe.history.events.ActivityPageRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.ActivityRecord.class)) {
            return (E) clazz.cast(b2.vh((com.taldeza.va.ofe.history.events.ActivityRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.BenefitListRecord.class)) {
            return (E) clazz.cast(BenefitListRecordRealmProxy.vh((com.taldeza.va.ofe.history.events.BenefitListRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.BenefitItemRecord.class)) {
            return (E) clazz.cast(BenefitItemRecordRealmProxy.vh((com.taldeza.va.ofe.history.events.BenefitItemRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.EventFeedRecord.class)) {
            return (E) clazz.cast(r1.vh((com.taldeza.va.ofe.history.events.EventFeedRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.HistoryEventRecord.class)) {
            return (E) clazz.cast(HistoryEventRecordRealmProxy.Ah((com.taldeza.va.ofe.history.events.HistoryEventRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.HistoryItemRecord.class)) {
            return (E) clazz.cast(HistoryItemRecordRealmProxy.vh((com.taldeza.va.ofe.history.events.HistoryItemRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.EventRecord.class)) {
            return (E) clazz.cast(EventRecordRealmProxy.vh((com.taldeza.va.ofe.history.events.EventRecord) realmObject, 0, maxDepth, cache));
        }
        // HistoryOverviewRecord is tested last, after 151 other comparisons. Because every branch
        // returns, falling out of this if means no listed class matched.
        if (clazz.equals(com.taldeza.va.ofe.history.events.HistoryOverviewRecord.class)) {
            return (E) clazz.cast(x1.Dh((com.taldeza.va.ofe.history.events.HistoryOverviewRecord) realmObject, 0, maxDepth, cache));
        }
        // The exception comes from RealmProxyMediator.getMissingProxyClassException, the same
        // helper that copyOrUpdate, createColumnInfo and newInstance call. These methods therefore
        // report an unhandled class the same way.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    // Expected schema of each model class, taken from its generated proxy.
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, with initial capacity 152. Its table starts at 256
        // slots with a threshold of 192, so the 152 put calls below never resize it.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(152);
        // Each value is whatever the class's static no-argument call returns at the moment this
        // method runs. Nothing is cached, so calling this method twice runs all 152 calls twice
        // and yields two separate maps.
        map.put(com.taldeza.va.vhc.MeasurementGroup.class, ra.Ch());
        map.put(CapturedField.class, ta.Ph());
        map.put(com.taldeza.va.vhc.captureresults.models.CapturedGroup.class, CapturedGroupRealmProxy.Eh());
        map.put(com.taldeza.va.vitalitystatus.model.FeatureCategoryRecord.class, lb.Gh());
        map.put(com.taldeza.va.vitalitystatus.model.SubfeatureEventTypeRecord.class, rb.yh());
        map.put(com.taldeza.va.vitalitystatus.model.PotentialPoints.class, hb.Ah());
        map.put(com.taldeza.va.vitalitystatus.model.FeatureAndPointsRecord.class, jb.Fh());
        map.put(com.taldeza.va.vitalitystatus.model.EventTypeRecord.class, db.yh());
        map.put(com.taldeza.va.vitalitystatus.model.SubfeatureRecord.class, tb.Fh());
        map.put(com.taldeza.va.vitalitystatus.model.PointsMonitorEntry.class, bb.Gh());
        map.put(com.taldeza.va.vitalitystatus.model.PointsEntry.class, fb.Ch());
        map.put(com.taldeza.va.vitalitystatus.model.FeatureCategoryListRecord.class, nb.yh());
        map.put(com.taldeza.va.vitalitystatus.model.ProductSubfeaturePotentialPoints.class, xb.yh());
        map.put(com.taldeza.va.vitalitystatus.model.ProductSubfeaturePoints.class, vb.Ah());
        map.put(com.taldeza.va.vitalitystatus.model.SubfeatureConditionsRecord.class, pb.yh());
        map.put(com.taldeza.va.vitalitystatus.VitalityStatusRealm.class, xa.Jh());
        map.put(com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord.class, za.Ch());
        map.put(com.taldeza.va.attachments.SectionRecord.class, z0.Dh());
        map.put(com.taldeza.va.attachments.RewardRecord.class, b1.yh());
        map.put(com.taldeza.va.attachments.ProgramRecord.class, x0.Dh());
        map.put(com.taldeza.va.attachments.EntryRecord.class, d1.xh());
        map.put(com.taldeza.va.attachments.ActivityRecord.class, f1.Bh());
        map.put(com.taldeza.va.partnerjourney.PartnerListContract.Partner.class, h2.xh());
        map.put(com.taldeza.va.partnerjourney.PartnerListContract.PartnerGroup.class, d2.xh());
        map.put(com.taldeza.va.partnerjourney.PartnerListContract.PartnerReference.class, f2.Ah());
        map.put(com.taldeza.va.activerewards.ActiveRewardsState.class, h0.xh());
        // If two put calls used the same key, the later value would replace the earlier one and
        // the map would hold fewer than 152 entries. put's return value, the replaced value, is
        // ignored.
        map.put(com.taldeza.va.activerewards.rewards.selection.SwapRewardSelection.class, SwapRewardSelectionRealmProxy.Lh());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardCode.class, RewardCodeRealmProxy.yh());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardRecord.class, RewardRecordRealmProxy.di());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardDetail.class, RewardDetailRealmProxy.Kh());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardKey.class, RewardKeyRealmProxy.yh());
        map.put(com.taldeza.va.activerewards.rewards.selection.AwardedReward.class, AwardedRewardRealmProxy.Ph());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardSummary.class, j0.Lh());
        // HashMap ignores insertion order, so grouping the questionnaire cache classes together
        // here has no effect on lookups or on the map's iteration order.
        map.put(com.taldeza.va.questionnaire.cache.QuestionnaireEntity.class, t9.Dh());
        map.put(com.taldeza.va.questionnaire.cache.Question.class, ha.Ah());
        map.put(com.taldeza.va.questionnaire.cache.AnswerValue.class, la.yh());
        map.put(com.taldeza.va.questionnaire.cache.TextEntity.class, r9.xh());
        map.put(com.taldeza.va.questionnaire.cache.PopulationValue.class, v9.yh());
        map.put(com.taldeza.va.questionnaire.cache.DateRangeEntity.class, da.yh());
        map.put(com.taldeza.va.questionnaire.cache.RangeEntity.class, x9.yh());
        map.put(com.taldeza.va.questionnaire.cache.Questionnaire.class, ja.yh());
        map.put(com.taldeza.va.questionnaire.cache.QuestionDetail.class, na.yh());
        map.put(com.taldeza.va.questionnaire.cache.Option.class, pa.yh());
        map.put(com.taldeza.va.questionnaire.cache.SectionEntity.class, fa.yh());
        map.put(com.taldeza.va.questionnaire.cache.AnswerEntity.class, z9.yh());
        map.put(com.taldeza.va.questionnaire.cache.QuestionEntity.class, ba.Bh());
        map.put(com.taldeza.va.questionnaire.cache.StringEntity.class, p9.xh());
        map.put(com.taldeza.va.questionnaire.cache.IntegerEntity.class, n9.xh());
        map.put(com.taldeza.va.ratingsdialog.state.RatingsState.class, l9.Jh());
        map.put(com.taldeza.va.cache.attribute.AttributeFeedbackRecord.class, n8.Hh());
        map.put(com.taldeza.va.cache.attribute.AttributeTipRecord.class, l8.zh());
        map.put(com.taldeza.va.cache.attribute.AttributeItemRecord.class, r8.Ch());
        map.put(com.taldeza.va.cache.attribute.AttributeGroupRecord.class, p8.zh());
        map.put(com.taldeza.va.cache.attribute.AttributeInfoRecord.class, j8.zh());
        map.put(com.taldeza.va.cache.attribute.AttributeTagRecord.class, t8.yh());
        map.put(com.taldeza.va.devicedata.LanguagePreferenceCache.class, t3.xh());
        map.put(com.taldeza.va.devicedata.MembershipPeriod.class, x2.zh());
        map.put(com.taldeza.va.devicedata.PointsAccount.class, b5.xh());
        map.put(com.taldeza.va.goal.model.Detail.class, z5.xh());
        map.put(com.taldeza.va.goal.model.Group.class, x5.xh());
        map.put(com.taldeza.va.goal.model.Descriptor.class, b6.xh());
        map.put(com.taldeza.va.goal.model.FeatureContainer.class, r5.xh());
        map.put(com.taldeza.va.goal.model.SimpleItem.class, p5.xh());
        map.put(com.taldeza.va.goal.model.FeatureReference.class, n5.xh());
        map.put(com.taldeza.va.goal.model.Counter.class, t5.xh());
        map.put(com.taldeza.va.goal.model.Section.class, v5.yh());
        map.put(com.taldeza.va.devicedata.CodedValue.class, p2.xh());
        map.put(com.taldeza.va.healthattribute.HealthAttributeRange.class, b7.xh());
        map.put(com.taldeza.va.healthattribute.HealthAttributeSection.class, x6.Dh());
        map.put(com.taldeza.va.healthattribute.HealthAttributeEvent.class, r6.Ih());
        map.put(com.taldeza.va.healthattribute.HealthAttributeSummary.class, d7.xh());
        map.put(com.taldeza.va.healthattribute.HealthAttributeMetadata.class, t6.Dh());
        map.put(com.taldeza.va.healthattribute.HealthAttributeRecommendation.class, z6.Ch());
        map.put(com.taldeza.va.healthattribute.HealthAttribute.class, p6.Nh());
        map.put(com.taldeza.va.healthattribute.HealthAttributeTip.class, v6.Ch());
        map.put(com.taldeza.va.devicedata.HomeItem.class, p4.Kh());
        map.put(com.taldeza.va.devicedata.HomeCardRewardCache.class, l3.Bh());
        map.put(com.taldeza.va.devicedata.EventFeedItem.class, b3.Lh());
        map.put(com.taldeza.va.devicedata.FeatureLink.class, d3.Bh());
        map.put(com.taldeza.va.devicedata.InsurerCache.class, r3.zh());
        map.put(com.taldeza.va.devicedata.MembershipProductCache.class, x3.xh());
        map.put(com.taldeza.va.devicedata.HomeCardCache.class, p3.Th());
        map.put(com.taldeza.va.devicedata.Telephone.class, t4.Ah());
        map.put(com.taldeza.va.devicedata.StringTriple.class, n2.yh());
        map.put(com.taldeza.va.product.persistence.values.IntegerValue.class, l5.yh());
        map.put(com.taldeza.va.devicedata.SearchResult.class, v2.xh());
        map.put(com.taldeza.va.cache.attributedetail.AttributeDetailRecord.class, v8.Fh());
        map.put(com.taldeza.va.data.devicedata.MembershipDetail.class, x4.yh());
        map.put(com.taldeza.va.devicedata.ApplicationFeature.class, l2.xh());
        map.put(com.taldeza.va.devicedata.IdentifiedEntity.class, j4.Bh());
        map.put(com.taldeza.va.devicedata.PointsMetadataCache.class, PointsMetadataCacheRealmProxy.Fh());
        map.put(com.taldeza.va.devicedata.MeasurementPreferenceCache.class, v3.xh());
        map.put(com.taldeza.va.devicedata.MembershipPassCache.class, z3.Dh());
        map.put(com.taldeza.va.data.devicedata.screening.ScreeningVaccinationEventByParty.class, d8.xh());
        map.put(com.taldeza.va.data.devicedata.screening.ScreeningVaccinationAssociatedEvents.class, z7.Lh());
        map.put(com.taldeza.va.data.devicedata.screening.GetPotentialPointsAndEventsCompletedPointsEvent.class, v7.zh());
        map.put(com.taldeza.va.data.devicedata.screening.ScreeningVaccinationEventByPartyOutbound.class, b8.zh());
        map.put(com.taldeza.va.data.devicedata.screening.ScreeningVaccinationEventExternalReference.class, f8.xh());
        map.put(com.taldeza.va.data.devicedata.screening.GetPotentialPointsAndEventsCompletedPointsFeedback.class, x7.xh());
        map.put(com.taldeza.va.data.devicedata.screening.ScreeningVaccinationMetadata.class, h8.Ch());
        map.put(com.taldeza.va.data.devicedata.screening.EventType2.class, t7.Jh());
        map.put(com.taldeza.va.devicedata.ProductFeature.class, f4.Fh());
        map.put(com.taldeza.va.devicedata.HomeCardFeatureCache.class, n3.Ah());
        map.put(com.taldeza.va.devicedata.PointsEntryCache.class, d4.Kh());
        map.put(com.taldeza.va.devicedata.ApplicationFeatureParameter.class, ApplicationFeatureParameterRealmProxy.zh());
        map.put(com.taldeza.va.product.persistence.details.FeatureDetails.class, h5.Lh());
        map.put(com.taldeza.va.product.persistence.details.FeatureSummary.class, j5.Oh());
        map.put(com.taldeza.va.devicedata.Party.class, z4.Ih());
        map.put(com.taldeza.va.devicedata.HelpLink.class, j3.zh());
        map.put(com.taldeza.va.devicedata.UuidRecord.class, h4.Ah());
        map.put(com.taldeza.va.devicedata.ContactRole.class, ContactRoleRealmProxy.Dh());
        map.put(com.taldeza.va.devicedata.PhysicalAddress.class, r4.xh());
        map.put(com.taldeza.va.devicedata.RenewalPeriod.class, n4.yh());
        map.put(com.taldeza.va.devicedata.ScoredItem.class, r2.Dh());
        map.put(com.taldeza.va.devicedata.WebAddress.class, f5.xh());
        map.put(com.taldeza.va.data.devicedata.records.DetailRecord.class, b9.xh());
        map.put(com.taldeza.va.data.devicedata.records.FieldRecord.class, h9.zh());
        map.put(com.taldeza.va.data.devicedata.records.EntryItemRecord.class, f9.Fh());
        map.put(com.taldeza.va.data.devicedata.records.AccountRecord.class, x8.yh());
        map.put(com.taldeza.va.data.devicedata.records.ContentRecord.class, d9.yh());
        map.put(com.taldeza.va.data.devicedata.records.GroupItemRecord.class, j9.Ch());
        map.put(com.taldeza.va.data.devicedata.records.BaseRecord.class, z8.Dh());
        map.put(com.taldeza.va.goalprogress.cache.ReasonRecord.class, h6.Dh());
        map.put(com.taldeza.va.goalprogress.cache.ObjectivePointsRecord.class, l6.Sh());
        map.put(com.taldeza.va.goalprogress.cache.GoalTrackerRecord.class, j6.Mh());
        map.put(com.taldeza.va.goalprogress.cache.EntryMetadataRecord.class, d6.Ch());
        map.put(com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord.class, n6.Rh());
        map.put(com.taldeza.va.goalprogress.cache.GoalProgressRecord.class, f6.Jh());
        map.put(com.taldeza.va.devicedata.TimeZonePreference.class, v4.xh());
        map.put(com.taldeza.va.devicedata.GeographicalAreaPreference.class, h3.xh());
        map.put(com.taldeza.va.devicedata.LoginReference.class, l4.Fh());
        map.put(com.taldeza.va.devicedata.VitalityMembership.class, d5.xh());
        map.put(com.taldeza.va.devicedata.GeneralPreference.class, f3.yh());
        map.put(com.taldeza.va.persistence.models.ofe.OFEProof.class, n7.zh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.StringValue.class, f7.Ch());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.DecimalValue.class, l7.Fh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.BooleanValue.class, h7.Bh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.TextValue.class, r7.Bh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.DateValue.class, j7.Bh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.LongValue.class, p7.Eh());
        // The value for EmailAddress comes from a static call that receives nothing from this
        // method, so this method's arguments and locals play no part in what is stored.
        map.put(com.taldeza.va.devicedata.EmailAddress.class, EmailAddressRealmProxy.Ch());
        map.put(com.taldeza.va.homecard.HomeCardEntity.class, HomeCardEntityRealmProxy.Dh());
        map.put(com.taldeza.va.homecard.OtpEntity.class, h1.xh());
        map.put(com.taldeza.va.ofe.history.events.ActivityPageRecord.class, v1.xh());
        map.put(com.taldeza.va.ofe.history.events.ActivityRecord.class, b2.xh());
        map.put(com.taldeza.va.ofe.history.events.BenefitListRecord.class, BenefitListRecordRealmProxy.xh());
        map.put(com.taldeza.va.ofe.history.events.BenefitItemRecord.class, BenefitItemRecordRealmProxy.xh());
        map.put(com.taldeza.va.ofe.history.events.EventFeedRecord.class, r1.xh());
        map.put(com.taldeza.va.ofe.history.events.HistoryEventRecord.class, HistoryEventRecordRealmProxy.Ch());
        map.put(com.taldeza.va.ofe.history.events.HistoryItemRecord.class, HistoryItemRecordRealmProxy.xh());
        map.put(com.taldeza.va.ofe.history.events.EventRecord.class, EventRecordRealmProxy.xh());
        map.put(com.taldeza.va.ofe.history.events.HistoryOverviewRecord.class, x1.Fh());
        // The map is returned as a plain mutable HashMap. Each call builds its own, so a caller
        // that changes the returned map affects only that map, not MODEL_CLASSES or any later
        // call. Realm uses these expected schemas when it checks the schema held in a realm file.
        return map;
    }

    /**
     * Returns the set built once in the static block. Every call gets the same unmodifiable
     * object, so callers may keep it and compare it by reference. Any attempt to add or remove
     * through it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps each of 152 model classes to a fixed string by exact equals and throws for any other
     * class. The strings are literals, not built from class names at run time, and many differ
     * from the Java simple name. The result therefore cannot be rebuilt from
     * clazz.getSimpleName().
     */
    @Override
    public String i(Class<? extends RealmModel> clazz) {
        RealmProxyMediator.a(clazz);
        // Example: for MeasurementGroup the first test matches and the result is the literal on
        // the next line, which differs from the class's own name. Renaming the Java class would
        // leave the returned string unchanged, and changing the literal would leave the class
        // untouched.
        if (clazz.equals(com.taldeza.va.vhc.MeasurementGroup.class)) {
            return "HealthAttributeGroup";
        } else if (clazz.equals(com.taldeza.va.vhc.captureresults.models.CapturedField.class)) {
            // Where the class name and the string agree, as for CapturedField, the string is still
            // fixed text. The two stay equal only as long as neither is changed on its own.
            return "CapturedField";
        } else if (clazz.equals(com.taldeza.va.vhc.captureresults.models.CapturedGroup.class)) {
            return "CapturedGroup";
        } else if (clazz.equals(com.taldeza.va.vitalitystatus.model.FeatureCategoryRecord.class)) {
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
            // PointsMonitorEntry yields "ConditionsModel". Each string is chosen only by the
            // class, so the same class always yields the same string, whichever object or thread
            // asks.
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
            // FeaturePointsRecord maps to a string that shares no word with its class name. The
            // mapping can only be read from this chain, not inferred from either side.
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
        } else if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.SwapRewardSelection.class)) {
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
            // QuestionnaireEntity yields "AnswerModel", while SectionEntity further down yields
            // "QuestionnaireModel". Guessing one side of the mapping from the other side's name
            // gives the wrong answer.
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
            // A string here can equal another model class's simple name. AttributeGroupRecord
            // yields "HealthAttribute", while the class named HealthAttribute yields "Attribute"
            // further down. A returned string therefore never identifies a class by simple name
            // alone.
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
            // IntegerValue yields "RealmInt". Because the result is a string literal, Java interns
            // it, so the same String instance comes back on every call for this class.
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
            // EventType2 yields "EventType". The vitalitystatus EventTypeRecord gets
            // "EventTypeModel" earlier in the chain, so these two classes get different strings
            // despite the shared stem.
            return "EventType";
        } else if (clazz.equals(com.taldeza.va.devicedata.ProductFeature.class)) {
            return "ProductFeature";
        } else if (clazz.equals(com.taldeza.va.devicedata.HomeCardFeatureCache.class)) {
            return "HomeCardMetadata";
        } else if (clazz.equals(com.taldeza.va.devicedata.PointsEntryCache.class)) {
            // PointsEntryCache yields "PointsEntry", which is the simple name of the
            // vitalitystatus PointsEntry class. That class itself yields "PointsEntryModel" above,
            // so the two strings remain different.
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
            // RenewalPeriod yields the plural "RenewalPeriods". Each returned string is exact
            // text, and no form of it is derived from or checked against the class name.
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
            // HomeCardEntity and OtpEntity, both in the homecard package, yield
            // "FitnessRewardVoucher" and "FitnessAwardedReward". Only the class tested decides the
            // string, not its package or any imported type with a matching name.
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
            // HistoryOverviewRecord is the last of the 152 cases, so every earlier test fails
            // first on a call for this class.
            return "OFEPointsEvents";
        } else {
            // Only a class equal to none of the listed classes gets here. The method then throws
            // the value built by RealmProxyMediator.f for that class instead of returning a
            // string, so it never returns null.
            throw RealmProxyMediator.f(clazz);
        }
    }

    /**
     * Returns a constant, so every call on this mediator reports true. Nothing about the model
     * classes is examined at run time to produce the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Creates a new proxy object for clazz, tied to row in baseRealm. The proxy constructors here
     * take no arguments, so the realm, row, column info, default-value flag and excluded fields
     * travel through the calling thread's object context. The context is set before construction
     * and cleared afterwards, whether construction succeeds or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.objectContext is per thread, so get() returns this thread's context. Two
        // threads creating objects at once each fill their own context and cannot see each other's
        // row.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
            // set runs inside try, so a failure in it still reaches the finally block and leaves
            // the context cleared. One such failure is a baseRealm that is not a BaseRealm, where
            // the cast throws ClassCastException.
            realmObjectContext.set((BaseRealm)baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after the context is filled. If it throws, the finally block
            // still clears the context, so no half-set state stays on the thread.
            RealmProxyMediator.checkClass(clazz);
            // Exact equals tests pick the proxy to build, and for MeasurementGroup the first test
            // matches. A subclass of a listed class, or a proxy class itself, equals none of the
            // literals and reaches the exception at the end, which is thrown after the context was
            // set and before it is cleared.
            if (clazz.equals(MeasurementGroup.class)) {
                // The constructor gets no arguments, so the realm, row and column info set in the
                // context just above are the only inputs from this call it can see. clazz.cast
                // then checks that the new object is a MeasurementGroup before it is returned as
                // E.
                return (E) clazz.cast(new ra());
            } else if (clazz.equals(CapturedField.class)) {
                // Only the matching branch runs a constructor, so one call creates exactly one
                // object, and the classes in the other branches are never instantiated.
                return (E) clazz.cast(new ta());
            } else if (clazz.equals(CapturedGroup.class)) {
                // CapturedGroupRealmProxy is constructed the same way. Construction has to happen
                // between set and clear: moving a new expression outside the try would build the
                // object without this row's context.
                return (E) clazz.cast(new CapturedGroupRealmProxy());
            } else if (clazz.equals(FeatureCategoryRecord.class)) {
                return (E) clazz.cast(new lb());
            } else if (clazz.equals(SubfeatureEventTypeRecord.class)) {
                return (E) clazz.cast(new rb());
            } else if (clazz.equals(PotentialPoints.class)) {
                return (E) clazz.cast(new hb());
            } else if (clazz.equals(FeatureAndPointsRecord.class)) {
                return (E) clazz.cast(new jb());
            } else if (clazz.equals(EventTypeRecord.class)) {
                return (E) clazz.cast(new db());
            } else if (clazz.equals(SubfeatureRecord.class)) {
                return (E) clazz.cast(new tb());
            } else if (clazz.equals(PointsMonitorEntry.class)) {
                return (E) clazz.cast(new bb());
            } else if (clazz.equals(PointsEntry.class)) {
                return (E) clazz.cast(new fb());
            } else if (clazz.equals(FeatureCategoryListRecord.class)) {
                return (E) clazz.cast(new nb());
            } else if (clazz.equals(ProductSubfeaturePotentialPoints.class)) {
                return (E) clazz.cast(new xb());
            } else if (clazz.equals(ProductSubfeaturePoints.class)) {
                return (E) clazz.cast(new vb());
            } else if (clazz.equals(SubfeatureConditionsRecord.class)) {
                return (E) clazz.cast(new pb());
            } else if (clazz.equals(VitalityStatusRealm.class)) {
                return (E) clazz.cast(new xa());
            } else if (clazz.equals(FeaturePointsRecord.class)) {
                return (E) clazz.cast(new za());
            } else if (clazz.equals(SectionRecord.class)) {
                return (E) clazz.cast(new z0());
            } else if (clazz.equals(com.taldeza.va.attachments.RewardRecord.class)) {
                // attachments.RewardRecord is tested by its qualified name, which keeps it apart
                // from the other RewardRecord class. Each call builds a fresh object and never
                // reuses one from an earlier call.
                return (E) clazz.cast(new b1());
            } else if (clazz.equals(ProgramRecord.class)) {
                return (E) clazz.cast(new x0());
            } else if (clazz.equals(EntryRecord.class)) {
                return (E) clazz.cast(new d1());
            } else if (clazz.equals(com.taldeza.va.attachments.ActivityRecord.class)) {
                return (E) clazz.cast(new f1());
            } else if (clazz.equals(PartnerListContract.Partner.class)) {
                return (E) clazz.cast(new h2());
            } else if (clazz.equals(PartnerListContract.PartnerGroup.class)) {
                return (E) clazz.cast(new d2());
            } else if (clazz.equals(PartnerListContract.PartnerReference.class)) {
                return (E) clazz.cast(new f2());
            } else if (clazz.equals(ActiveRewardsState.class)) {
                return (E) clazz.cast(new h0());
            } else if (clazz.equals(SwapRewardSelection.class)) {
                return (E) clazz.cast(new SwapRewardSelectionRealmProxy());
            } else if (clazz.equals(RewardCode.class)) {
                return (E) clazz.cast(new RewardCodeRealmProxy());
            } else if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardVoucher.class)) {
                return (E) clazz.cast(new RewardRecordRealmProxy());
            } else if (clazz.equals(RewardDetail.class)) {
                return (E) clazz.cast(new RewardDetailRealmProxy());
            } else if (clazz.equals(RewardKey.class)) {
                return (E) clazz.cast(new RewardKeyRealmProxy());
            } else if (clazz.equals(AwardedReward.class)) {
                return (E) clazz.cast(new AwardedRewardRealmProxy());
            } else if (clazz.equals(RewardSummary.class)) {
                return (E) clazz.cast(new j0());
            } else if (clazz.equals(QuestionnaireEntity.class)) {
                return (E) clazz.cast(new t9());
            } else if (clazz.equals(Question.class)) {
                return (E) clazz.cast(new ha());
            } else if (clazz.equals(AnswerValue.class)) {
                return (E) clazz.cast(new la());
            } else if (clazz.equals(TextEntity.class)) {
                return (E) clazz.cast(new r9());
            } else if (clazz.equals(PopulationValue.class)) {
                return (E) clazz.cast(new v9());
            } else if (clazz.equals(DateRangeEntity.class)) {
                return (E) clazz.cast(new da());
            } else if (clazz.equals(RangeEntity.class)) {
                return (E) clazz.cast(new x9());
            } else if (clazz.equals(Questionnaire.class)) {
                return (E) clazz.cast(new ja());
            } else if (clazz.equals(QuestionDetail.class)) {
                return (E) clazz.cast(new na());
            } else if (clazz.equals(Option.class)) {
                return (E) clazz.cast(new pa());
            } else if (clazz.equals(SectionEntity.class)) {
                return (E) clazz.cast(new fa());
            } else if (clazz.equals(AnswerEntity.class)) {
                return (E) clazz.cast(new z9());
            } else if (clazz.equals(QuestionEntity.class)) {
                return (E) clazz.cast(new ba());
            } else if (clazz.equals(StringEntity.class)) {
                return (E) clazz.cast(new p9());
            } else if (clazz.equals(IntegerEntity.class)) {
                return (E) clazz.cast(new n9());
            } else if (clazz.equals(RatingsState.class)) {
                return (E) clazz.cast(new l9());
            } else if (clazz.equals(AttributeFeedbackRecord.class)) {
                return (E) clazz.cast(new n8());
            } else if (clazz.equals(AttributeTipRecord.class)) {
                return (E) clazz.cast(new l8());
            } else if (clazz.equals(AttributeItemRecord.class)) {
                return (E) clazz.cast(new r8());
            } else if (clazz.equals(AttributeGroupRecord.class)) {
                return (E) clazz.cast(new p8());
            } else if (clazz.equals(AttributeInfoRecord.class)) {
                return (E) clazz.cast(new j8());
            } else if (clazz.equals(AttributeTagRecord.class)) {
                return (E) clazz.cast(new t8());
            } else if (clazz.equals(LanguagePreferenceCache.class)) {
                return (E) clazz.cast(new t3());
            } else if (clazz.equals(MembershipPeriod.class)) {
                return (E) clazz.cast(new x2());
            } else if (clazz.equals(PointsAccount.class)) {
                return (E) clazz.cast(new b5());
            } else if (clazz.equals(Detail.class)) {
                return (E) clazz.cast(new z5());
            } else if (clazz.equals(Group.class)) {
                return (E) clazz.cast(new x5());
            } else if (clazz.equals(Descriptor.class)) {
                return (E) clazz.cast(new b6());
            } else if (clazz.equals(FeatureContainer.class)) {
                return (E) clazz.cast(new r5());
            } else if (clazz.equals(SimpleItem.class)) {
                return (E) clazz.cast(new p5());
            } else if (clazz.equals(FeatureReference.class)) {
                return (E) clazz.cast(new n5());
            } else if (clazz.equals(Counter.class)) {
                return (E) clazz.cast(new t5());
            } else if (clazz.equals(Section.class)) {
                return (E) clazz.cast(new v5());
            } else if (clazz.equals(CodedValue.class)) {
                return (E) clazz.cast(new p2());
            } else if (clazz.equals(HealthAttributeRange.class)) {
                return (E) clazz.cast(new b7());
            } else if (clazz.equals(HealthAttributeSection.class)) {
                return (E) clazz.cast(new x6());
            } else if (clazz.equals(HealthAttributeEvent.class)) {
                return (E) clazz.cast(new r6());
            } else if (clazz.equals(HealthAttributeSummary.class)) {
                return (E) clazz.cast(new d7());
            } else if (clazz.equals(HealthAttributeMetadata.class)) {
                return (E) clazz.cast(new t6());
            } else if (clazz.equals(HealthAttributeRecommendation.class)) {
                return (E) clazz.cast(new z6());
            } else if (clazz.equals(HealthAttribute.class)) {
                return (E) clazz.cast(new p6());
            } else if (clazz.equals(HealthAttributeTip.class)) {
                return (E) clazz.cast(new v6());
            } else if (clazz.equals(HomeItem.class)) {
                return (E) clazz.cast(new p4());
            } else if (clazz.equals(HomeCardRewardCache.class)) {
                return (E) clazz.cast(new l3());
            } else if (clazz.equals(EventFeedItem.class)) {
                return (E) clazz.cast(new b3());
            } else if (clazz.equals(FeatureLink.class)) {
                return (E) clazz.cast(new d3());
            } else if (clazz.equals(InsurerCache.class)) {
                return (E) clazz.cast(new r3());
            } else if (clazz.equals(MembershipProductCache.class)) {
                return (E) clazz.cast(new x3());
            } else if (clazz.equals(HomeCardCache.class)) {
                return (E) clazz.cast(new p3());
            } else if (clazz.equals(Telephone.class)) {
                return (E) clazz.cast(new t4());
            } else if (clazz.equals(StringTriple.class)) {
                return (E) clazz.cast(new n2());
            } else if (clazz.equals(IntegerValue.class)) {
                return (E) clazz.cast(new l5());
            } else if (clazz.equals(SearchResult.class)) {
                return (E) clazz.cast(new v2());
            } else if (clazz.equals(AttributeDetailRecord.class)) {
                return (E) clazz.cast(new v8());
            } else if (clazz.equals(UserInstruction.class)) {
                return (E) clazz.cast(new x4());
            } else if (clazz.equals(ApplicationFeature.class)) {
                return (E) clazz.cast(new l2());
            } else if (clazz.equals(IdentifiedEntity.class)) {
                return (E) clazz.cast(new j4());
            } else if (clazz.equals(PointsMetadataCache.class)) {
                // PointsMetadataCacheRealmProxy is built inside the same try, so its constructor
                // runs while the context still holds row, columnInfo, acceptDefaultValue and
                // excludeFields for this call.
                return (E) clazz.cast(new PointsMetadataCacheRealmProxy());
            } else if (clazz.equals(MeasurementPreferenceCache.class)) {
                return (E) clazz.cast(new v3());
            } else if (clazz.equals(MembershipPassCache.class)) {
                return (E) clazz.cast(new z3());
            } else if (clazz.equals(com.taldeza.va.persistence.model.screening.ScreeningVaccinationEventByParty.class)) {
                return (E) clazz.cast(new d8());
            } else if (clazz.equals(com.taldeza.va.persistence.model.screening.ScreeningVaccinationAssociatedEvents.class)) {
                return (E) clazz.cast(new z7());
            } else if (clazz.equals(com.taldeza.va.persistence.model.screening.GetPotentialPointsAndEventsCompletedPointsEvent.class)) {
                return (E) clazz.cast(new v7());
            } else if (clazz.equals(com.taldeza.va.persistence.model.screening.ScreeningVaccinationEventByPartyOutbound.class)) {
                return (E) clazz.cast(new b8());
            } else if (clazz.equals(com.taldeza.va.persistence.model.screening.ScreeningVaccinationEventExternalReference.class)) {
                return (E) clazz.cast(new f8());
            } else if (clazz.equals(com.taldeza.va.persistence.model.screening.GetPotentialPointsAndEventsCompletedPointsFeedback.class)) {
                return (E) clazz.cast(new x7());
            } else if (clazz.equals(com.taldeza.va.persistence.model.screening.ScreeningVaccinationMetadata.class)) {
                return (E) clazz.cast(new h8());
            } else if (clazz.equals(com.taldeza.va.persistence.model.screening.EventType2.class)) {
                return (E) clazz.cast(new t7());
            } else if (clazz.equals(ProductFeature.class)) {
                return (E) clazz.cast(new f4());
            } else if (clazz.equals(HomeCardFeatureCache.class)) {
                return (E) clazz.cast(new n3());
            } else if (clazz.equals(PointsEntryCache.class)) {
                return (E) clazz.cast(new d4());
            } else if (clazz.equals(ApplicationFeatureParameter.class)) {
                return (E) clazz.cast(new ApplicationFeatureParameterRealmProxy());
            } else if (clazz.equals(FeatureDetails.class)) {
                return (E) clazz.cast(new h5());
            } else if (clazz.equals(FeatureSummary.class)) {
                return (E) clazz.cast(new j5());
            } else if (clazz.equals(Party.class)) {
                return (E) clazz.cast(new z4());
            } else if (clazz.equals(HelpLink.class)) {
                return (E) clazz.cast(new j3());
            } else if (clazz.equals(UuidRecord.class)) {
                return (E) clazz.cast(new h4());
            } else if (clazz.equals(ContactRole.class)) {
                return (E) clazz.cast(new ContactRoleRealmProxy());
            } else if (clazz.equals(PhysicalAddress.class)) {
                return (E) clazz.cast(new r4());
            } else if (clazz.equals(RenewalPeriod.class)) {
                return (E) clazz.cast(new n4());
            } else if (clazz.equals(ScoredItem.class)) {
                return (E) clazz.cast(new r2());
            } else if (clazz.equals(WebAddress.class)) {
                return (E) clazz.cast(new f5());
            } else if (clazz.equals(com.taldeza.va.persistence.model.wellnessdevices.WellnessDevicesPartnerLink.class)) {
                return (E) clazz.cast(new b9());
            } else if (clazz.equals(com.taldeza.va.persistence.model.wellnessdevices.DeviceGroup.class)) {
                return (E) clazz.cast(new h9());
            } else if (clazz.equals(com.taldeza.va.persistence.model.wellnessdevices.DeviceReading.class)) {
                return (E) clazz.cast(new f9());
            } else if (clazz.equals(com.taldeza.va.persistence.model.wellnessdevices.WellnessDevicesActivityMap.class)) {
                return (E) clazz.cast(new x8());
            } else if (clazz.equals(com.taldeza.va.persistence.model.wellnessdevices.WellnessDevicesPartner.class)) {
                return (E) clazz.cast(new d9());
            } else if (clazz.equals(com.taldeza.va.persistence.model.wellnessdevices.DeviceResponse.class)) {
                return (E) clazz.cast(new j9());
            } else if (clazz.equals(com.taldeza.va.persistence.model.wellnessdevices.DeviceDetail.class)) {
                return (E) clazz.cast(new z8());
            } else if (clazz.equals(ReasonRecord.class)) {
                return (E) clazz.cast(new h6());
            } else if (clazz.equals(ObjectivePointsRecord.class)) {
                return (E) clazz.cast(new l6());
            } else if (clazz.equals(GoalTrackerRecord.class)) {
                return (E) clazz.cast(new j6());
            } else if (clazz.equals(EntryMetadataRecord.class)) {
                return (E) clazz.cast(new d6());
            } else if (clazz.equals(ObjectiveTrackerRecord.class)) {
                return (E) clazz.cast(new n6());
            } else if (clazz.equals(GoalProgressRecord.class)) {
                return (E) clazz.cast(new f6());
            } else if (clazz.equals(TimeZonePreference.class)) {
                return (E) clazz.cast(new v4());
            } else if (clazz.equals(GeographicalAreaPreference.class)) {
                return (E) clazz.cast(new h3());
            } else if (clazz.equals(LoginReference.class)) {
                return (E) clazz.cast(new l4());
            } else if (clazz.equals(VitalityMembership.class)) {
                return (E) clazz.cast(new d5());
            } else if (clazz.equals(GeneralPreference.class)) {
                return (E) clazz.cast(new f3());
            } else if (clazz.equals(com.taldeza.va.persistence.model.ofe.OFEProof.class)) {
                return (E) clazz.cast(new n7());
            } else if (clazz.equals(com.taldeza.va.persistence.model.ofe.OFECapturedField.class)) {
                return (E) clazz.cast(new f7());
            } else if (clazz.equals(com.taldeza.va.persistence.model.ofe.OFEEventTypeses.class)) {
                return (E) clazz.cast(new l7());
            } else if (clazz.equals(com.taldeza.va.persistence.model.ofe.OFECapturedGroup.class)) {
                return (E) clazz.cast(new h7());
            } else if (clazz.equals(com.taldeza.va.persistence.model.ofe.OFESelectionOption.class)) {
                return (E) clazz.cast(new r7());
            } else if (clazz.equals(com.taldeza.va.persistence.model.ofe.OFEEventDetail.class)) {
                return (E) clazz.cast(new j7());
            } else if (clazz.equals(com.taldeza.va.persistence.model.ofe.OFESelectionGroup.class)) {
                return (E) clazz.cast(new p7());
            } else if (clazz.equals(EmailAddress.class)) {
                return (E) clazz.cast(new EmailAddressRealmProxy());
            } else if (clazz.equals(HomeCardEntity.class)) {
                return (E) clazz.cast(new HomeCardEntityRealmProxy());
            } else if (clazz.equals(OtpEntity.class)) {
                return (E) clazz.cast(new h1());
            } else if (clazz.equals(ActivityPageRecord.class)) {
                return (E) clazz.cast(new v1());
            } else if (clazz.equals(OfeActivityRecord.class)) {
                return (E) clazz.cast(new b2());
            } else if (clazz.equals(BenefitListRecord.class)) {
                return (E) clazz.cast(new BenefitListRecordRealmProxy());
            } else if (clazz.equals(BenefitItemRecord.class)) {
                return (E) clazz.cast(new BenefitItemRecordRealmProxy());
            } else if (clazz.equals(EventFeedRecord.class)) {
                return (E) clazz.cast(new r1());
            } else if (clazz.equals(HistoryEventRecord.class)) {
                return (E) clazz.cast(new HistoryEventRecordRealmProxy());
            } else if (clazz.equals(HistoryItemRecord.class)) {
                return (E) clazz.cast(new HistoryItemRecordRealmProxy());
            } else if (clazz.equals(EventRecord.class)) {
                return (E) clazz.cast(new EventRecordRealmProxy());
            } else if (clazz.equals(HistoryOverviewRecord.class)) {
                // HistoryOverviewRecord is the last of the 152 branches. A call for it fails 151
                // comparisons first, all while the context already holds this call's row.
                return (E) clazz.cast(new x1());
            } else {
                // No branch matched. The exception from getMissingProxyClassException is thrown
                // from inside try, so the finally block still clears the context before the
                // exception leaves this method.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs on every exit path, return or throw. Without it, the next object created
            // on this thread could find this call's realm, row and column info still set.
            realmObjectContext.clear();
        }
    }
}
