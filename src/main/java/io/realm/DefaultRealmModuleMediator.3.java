package io.realm;

import com.taldeza.va.activerewards.ActiveRewardsState;
import com.taldeza.va.activerewards.rewards.selection.AwardedReward;
import com.taldeza.va.activerewards.rewards.selection.RewardCode;
import com.taldeza.va.activerewards.rewards.selection.RewardDetail;
import com.taldeza.va.activerewards.rewards.selection.RewardDetail2;
import com.taldeza.va.activerewards.rewards.selection.RewardKey;
import com.taldeza.va.activerewards.rewards.selection.RewardSummary;
import com.taldeza.va.activerewards.rewards.models.RewardVoucher;
import com.taldeza.va.devicedata.ApplicationFeature;
import com.taldeza.va.devicedata.ApplicationFeatureParameter;
import com.taldeza.va.devicedata.CodedValue;
import com.taldeza.va.devicedata.ContactRole;
import com.taldeza.va.devicedata.EmailAddress;
import com.taldeza.va.devicedata.EventFeedItem;
import com.taldeza.va.devicedata.FeatureLink;
import com.taldeza.va.devicedata.GeographicalAreaPreference;
import com.taldeza.va.goalprogress.cache.GoalProgressRecord;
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
import com.taldeza.va.database.models.OFESelectionGroup;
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
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.cache.attribute.AttributeGroupRecord;
import com.taldeza.va.cache.attribute.AttributeInfoRecord;
import com.taldeza.va.cache.attribute.AttributeItemRecord;
import com.taldeza.va.cache.attribute.AttributeTagRecord;
import com.taldeza.va.cache.attribute.AttributeTipRecord;
import com.taldeza.va.cache.attributedetail.AttributeDetailRecord;
import com.taldeza.va.product.persistence.details.FeatureDetails;
import com.taldeza.va.product.persistence.details.FeatureSummary;
import com.taldeza.va.goal.model.Counter;
import com.taldeza.va.goal.model.Descriptor;
import com.taldeza.va.goal.model.Detail;
import com.taldeza.va.goal.model.FeatureContainer;
import com.taldeza.va.goal.model.FeatureReference;
import com.taldeza.va.goal.model.Group;
import com.taldeza.va.goal.model.Section;
import com.taldeza.va.goal.model.SimpleItem;
import com.taldeza.va.database.models.goals.DeviceDetail;
import com.taldeza.va.goalprogress.cache.EntryMetadataRecord;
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
import com.taldeza.va.devicedata.GeneralPreference;
import com.taldeza.va.database.models.ofe.OFECapturedField;
import com.taldeza.va.database.models.ofe.OFECapturedGroup;
import com.taldeza.va.database.models.ofe.OFEEventDetail;
import com.taldeza.va.database.models.ofe.OFEEventTypeses;
import com.taldeza.va.database.models.ofe.OFEProof;
import com.taldeza.va.database.models.ofe.OFESelectionOption;
import com.taldeza.va.database.models.screenings.EventType2;
import com.taldeza.va.database.models.screenings.GetPotentialPointsAndEventsCompletedPointsEvent;
import com.taldeza.va.database.models.screenings.GetPotentialPointsAndEventsCompletedPointsFeedback;
import com.taldeza.va.database.models.screenings.ScreeningVaccinationAssociatedEvents;
import com.taldeza.va.database.models.screenings.ScreeningVaccinationEventByParty;
import com.taldeza.va.database.models.screenings.ScreeningVaccinationEventByPartyOutbound;
import com.taldeza.va.database.models.screenings.ScreeningVaccinationEventExternalReference;
import com.taldeza.va.database.models.screenings.ScreeningVaccinationMetadata;
import com.taldeza.va.product.persistence.values.IntegerValue;
import com.taldeza.va.database.models.wellnessdevices.DeviceGroup;
import com.taldeza.va.database.models.wellnessdevices.DeviceReading;
import com.taldeza.va.database.models.wellnessdevices.DeviceResponse;
import com.taldeza.va.devicedata.WebAddress;
import com.taldeza.va.database.models.wellnessdevices.WellnessDevicesActivityMap;
import com.taldeza.va.database.models.wellnessdevices.WellnessDevicesPartner;
import com.taldeza.va.database.models.wellnessdevices.WellnessDevicesPartnerLink;
import com.taldeza.va.home.entities.EmailAddressEntity;
import com.taldeza.va.homecard.HomeCardEntity;
import com.taldeza.va.ofe.history.events.ActivityPageRecord;
import com.taldeza.va.ofe.history.events.BenefitItemRecord;
import com.taldeza.va.ofe.history.events.BenefitListRecord;
import com.taldeza.va.ofe.history.events.EventFeedRecord;
import com.taldeza.va.ofe.history.events.EventRecord;
import com.taldeza.va.ofe.history.models.HistoryActivityRecord;
import com.taldeza.va.ofe.history.events.HistoryEventRecord;
import com.taldeza.va.ofe.history.events.HistoryItemRecord;
import com.taldeza.va.homecard.OtpEntity;
import com.taldeza.va.partnerjourney.PartnerListContract;
import com.taldeza.va.programs.ActivityRecord;
import com.taldeza.va.attachments.EntryRecord;
import com.taldeza.va.attachments.ProgramRecord;
import com.taldeza.va.programs.RewardRecord;
import com.taldeza.va.attachments.SectionRecord;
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
import com.taldeza.va.ratingsdialog.state.RatingsState;
import com.taldeza.va.vhc.MeasurementGroup;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Marks this mediator as a Realm module. It only answers for the model classes that have a branch
 * in createColumnInfo; any other class that reaches it ends in the exception at the end of that
 * method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column metadata for exactly one model class, built from the given schema.
     * schemaInfo is handed on unchanged, and this method reads nothing from it itself. At most one
     * branch can match a given class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This must stay ahead of the chain. Every branch below calls clazz.equals, so a null
        // class has to be rejected before the first comparison.
        checkClass(clazz);

        // Matching uses equals on the exact Class object, not isAssignableFrom. A subclass of a
        // listed model does not match its parent's branch and falls through to the exception.
        // Branch order does not change the result as long as no class is listed twice. If one were
        // listed twice, only the first branch would ever run. The tests run one after another, so
        // a class near the end is compared against every earlier entry first.
        if (clazz.equals(MeasurementGroup.class)) {
            return ra.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CapturedField.class)) {
            return ta.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CapturedGroup.class)) {
            return va.createColumnInfo(schemaInfo);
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
        // Nested types are matched by their own Class objects. The enclosing PartnerListContract
        // has no branch here and would be rejected.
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
        if (clazz.equals(RewardDetail2.class)) {
            return t0.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardCode.class)) {
            return l0.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardVoucher.class)) {
            return r0.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardDetail.class)) {
            return p0.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardKey.class)) {
            return n0.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AwardedReward.class)) {
            return v0.createColumnInfo(schemaInfo);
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
        // Short simple names such as Detail, Group and Section are resolved only through the
        // imports. Changing an import silently changes which class a branch matches, and there is
        // no compile error if the new class is also a RealmModel.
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
            return b4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MeasurementPreferenceCache.class)) {
            return v3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MembershipPassCache.class)) {
            return z3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScreeningVaccinationEventByParty.class)) {
            return d8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScreeningVaccinationAssociatedEvents.class)) {
            return z7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GetPotentialPointsAndEventsCompletedPointsEvent.class)) {
            return v7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScreeningVaccinationEventByPartyOutbound.class)) {
            return b8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScreeningVaccinationEventExternalReference.class)) {
            return f8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GetPotentialPointsAndEventsCompletedPointsFeedback.class)) {
            return x7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScreeningVaccinationMetadata.class)) {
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
            return j2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureDetails.class)) {
            return h5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeatureSummary.class)) {
            return j5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Party.class)) {
            return z4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HelpLink.class)) {
            return j3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UuidRecord.class)) {
            return h4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EmailAddress.class)) {
            return t2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ContactRole.class)) {
            return r4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PhysicalAddress.class)) {
            return n4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RenewalPeriod.class)) {
            return r2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScoredItem.class)) {
            return f5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WebAddress.class)) {
            return b9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WellnessDevicesPartnerLink.class)) {
            return h9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeviceGroup.class)) {
            return f9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeviceReading.class)) {
            return x8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WellnessDevicesActivityMap.class)) {
            return d9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WellnessDevicesPartner.class)) {
            return j9.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeviceResponse.class)) {
            return z8.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeviceDetail.class)) {
            return h6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReasonRecord.class)) {
            return l6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ObjectivePointsRecord.class)) {
            return j6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GoalTrackerRecord.class)) {
            return d6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EntryMetadataRecord.class)) {
            return n6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ObjectiveTrackerRecord.class)) {
            return f6.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GoalProgressRecord.class)) {
            return v4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimeZonePreference.class)) {
            return h3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeographicalAreaPreference.class)) {
            return l4.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoginReference.class)) {
            return d5.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VitalityMembership.class)) {
            return f3.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeneralPreference.class)) {
            return n7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OFEProof.class)) {
            return f7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OFECapturedField.class)) {
            return l7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OFEEventTypeses.class)) {
            return h7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OFECapturedGroup.class)) {
            return r7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OFESelectionOption.class)) {
            return j7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OFEEventDetail.class)) {
            return p7.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OFESelectionGroup.class)) {
            return z2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EmailAddressEntity.class)) {
            return j1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeCardEntity.class)) {
            return h1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OtpEntity.class)) {
            return v1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActivityPageRecord.class)) {
            return b2.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HistoryActivityRecord.class)) {
            return t1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BenefitListRecord.class)) {
            return p1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BenefitItemRecord.class)) {
            return r1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventFeedRecord.class)) {
            return n1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HistoryEventRecord.class)) {
            return l1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HistoryItemRecord.class)) {
            return z1.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventRecord.class)) {
            return x1.createColumnInfo(schemaInfo);
        }
        // Reached by any class without a branch, including subclasses of listed models and
        // enclosing types of nested ones. A new model class needs its own branch above, or it
        // fails here.
        throw getMissingProxyClassException(clazz);
    }

}
