package io.realm;

import com.taldeza.va.activerewards.ActiveRewardsState;
import com.taldeza.va.activerewards.rewards.selection.AwardedReward;
import com.taldeza.va.activerewards.rewards.selection.RewardCode;
import com.taldeza.va.activerewards.rewards.selection.RewardDetail;
import com.taldeza.va.activerewards.rewards.selection.RewardDetail2;
import com.taldeza.va.activerewards.rewards.selection.RewardKey;
import com.taldeza.va.activerewards.rewards.selection.RewardSummary;
import com.taldeza.va.activerewards.rewards.selection.RewardVoucher;
import com.taldeza.va.attachments.ActivityRecord;
import com.taldeza.va.attachments.EntryRecord;
import com.taldeza.va.attachments.ProgramRecord;
import com.taldeza.va.attachments.RewardRecord;
import com.taldeza.va.attachments.SectionRecord;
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
import com.taldeza.va.partnerjourney.PartnerListContract;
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
import com.taldeza.va.healthattribute.HealthAttribute;
import com.taldeza.va.healthattribute.HealthAttributeEvent;
import com.taldeza.va.healthattribute.HealthAttributeMetadata;
import com.taldeza.va.healthattribute.HealthAttributeRange;
import com.taldeza.va.healthattribute.HealthAttributeRecommendation;
import com.taldeza.va.healthattribute.HealthAttributeSection;
import com.taldeza.va.healthattribute.HealthAttributeSummary;
import com.taldeza.va.healthattribute.HealthAttributeTip;
import com.taldeza.va.persistence.model.ofe.OFECapturedField;
import com.taldeza.va.persistence.model.ofe.OFECapturedGroup;
import com.taldeza.va.persistence.model.ofe.OFEEventDetail;
import com.taldeza.va.persistence.model.ofe.OFEEventTypeses;
import com.taldeza.va.persistence.model.ofe.OFEProof;
import com.taldeza.va.persistence.model.ofe.OFESelectionGroup;
import com.taldeza.va.persistence.model.ofe.OFESelectionOption;
import com.taldeza.va.product.persistence.values.IntegerValue;
import com.taldeza.va.persistence.model.screening.EventType2;
import com.taldeza.va.persistence.model.screening.GetPotentialPointsAndEventsCompletedPointsEvent;
import com.taldeza.va.persistence.model.screening.GetPotentialPointsAndEventsCompletedPointsFeedback;
import com.taldeza.va.persistence.model.screening.ScreeningVaccinationAssociatedEvents;
import com.taldeza.va.persistence.model.screening.ScreeningVaccinationEventByParty;
import com.taldeza.va.persistence.model.screening.ScreeningVaccinationEventByPartyOutbound;
import com.taldeza.va.persistence.model.screening.ScreeningVaccinationEventExternalReference;
import com.taldeza.va.persistence.model.screening.ScreeningVaccinationMetadata;
import com.taldeza.va.goalprogress.cache.EntryMetadataRecord;
import com.taldeza.va.goalprogress.cache.GoalProgressRecord;
import com.taldeza.va.goalprogress.cache.GoalTrackerRecord;
import com.taldeza.va.goalprogress.cache.ObjectivePointsRecord;
import com.taldeza.va.goalprogress.cache.ObjectiveTrackerRecord;
import com.taldeza.va.goalprogress.cache.ReasonRecord;
import com.taldeza.va.persistence.model.wellnessdevices.DeviceDetail;
import com.taldeza.va.persistence.model.wellnessdevices.DeviceGroup;
import com.taldeza.va.persistence.model.wellnessdevices.DeviceReading;
import com.taldeza.va.persistence.model.wellnessdevices.DeviceResponse;
import com.taldeza.va.persistence.model.wellnessdevices.WellnessDevicesActivityMap;
import com.taldeza.va.persistence.model.wellnessdevices.WellnessDevicesPartner;
import com.taldeza.va.persistence.model.wellnessdevices.WellnessDevicesPartnerLink;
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Single dispatch point that turns a requested model class into a new instance. Every model class
 * in this module needs exactly one branch in newInstance. A class without a branch compiles fine
 * but fails at runtime with the missing-proxy exception at the end of the chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Always returns true, whatever the model classes or the realm state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Builds an empty instance of the requested model class, bound to the given realm, row and
     * column info. The binding data travels through the per-thread object context, not through
     * constructor arguments. So the context is filled first, the instance is created, and the
     * context is emptied on every exit path. The result is typed as E, but clazz.cast still checks
     * it at runtime.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from a ThreadLocal, so each thread fills and clears its own slot.
        // Concurrent calls on different threads cannot see each other's realm or row. A nested
        // call on the same thread would share this slot, and its finally would clear it before the
        // outer call returned.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
            // Fills the context before any constructor below runs, so the values are already in
            // place while the new object is built. Moving this after the branches would let
            // construction run against an empty or stale context. The flag and the exclusion list
            // are passed on unchanged; nothing here checks or copies them.
            realmObjectContext.set((BaseRealm)baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs before any branch is tried, so the library's class check applies to every
            // request, including classes that have no branch.
            RealmProxyMediator.checkClass(clazz);
            // Matching uses equals on the Class object, so only the exact class matches. A
            // subclass or an interface of a model class finds no branch and reaches the exception.
            // The order of the branches does not change the result, because each compares against
            // a different class. It only sets how many comparisons run: classes near the end pay
            // for every earlier test. A class listed twice would make its later branch
            // unreachable, because the first match returns.
            if (clazz.equals(MeasurementGroup.class)) {
                // clazz.cast throws ClassCastException if the new object is not an instance of
                // clazz. A branch that pairs a model class with the wrong constructor therefore
                // fails here instead of returning a mistyped object. The finally block still
                // clears the context in that case.
                return (E) clazz.cast(new ra());
            } else if (clazz.equals(CapturedField.class)) {
                return (E) clazz.cast(new ta());
            } else if (clazz.equals(CapturedGroup.class)) {
                return (E) clazz.cast(new va());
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
            } else if (clazz.equals(RewardRecord.class)) {
                return (E) clazz.cast(new b1());
            } else if (clazz.equals(ProgramRecord.class)) {
                return (E) clazz.cast(new x0());
            } else if (clazz.equals(EntryRecord.class)) {
                return (E) clazz.cast(new d1());
            } else if (clazz.equals(ActivityRecord.class)) {
                return (E) clazz.cast(new f1());
            } else if (clazz.equals(PartnerListContract.Partner.class)) {
                return (E) clazz.cast(new h2());
            } else if (clazz.equals(PartnerListContract.PartnerGroup.class)) {
                return (E) clazz.cast(new d2());
            } else if (clazz.equals(PartnerListContract.PartnerReference.class)) {
                return (E) clazz.cast(new f2());
            } else if (clazz.equals(ActiveRewardsState.class)) {
                return (E) clazz.cast(new h0());
            } else if (clazz.equals(RewardDetail2.class)) {
                return (E) clazz.cast(new t0());
            } else if (clazz.equals(RewardCode.class)) {
                return (E) clazz.cast(new l0());
            } else if (clazz.equals(RewardVoucher.class)) {
                return (E) clazz.cast(new r0());
            } else if (clazz.equals(RewardDetail.class)) {
                return (E) clazz.cast(new p0());
            } else if (clazz.equals(RewardKey.class)) {
                return (E) clazz.cast(new n0());
            } else if (clazz.equals(AwardedReward.class)) {
                return (E) clazz.cast(new v0());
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
                return (E) clazz.cast(new b4());
            } else if (clazz.equals(MeasurementPreferenceCache.class)) {
                return (E) clazz.cast(new v3());
            } else if (clazz.equals(MembershipPassCache.class)) {
                return (E) clazz.cast(new z3());
            } else if (clazz.equals(ScreeningVaccinationEventByParty.class)) {
                return (E) clazz.cast(new d8());
            } else if (clazz.equals(ScreeningVaccinationAssociatedEvents.class)) {
                return (E) clazz.cast(new z7());
            } else if (clazz.equals(GetPotentialPointsAndEventsCompletedPointsEvent.class)) {
                return (E) clazz.cast(new v7());
            } else if (clazz.equals(ScreeningVaccinationEventByPartyOutbound.class)) {
                return (E) clazz.cast(new b8());
            } else if (clazz.equals(ScreeningVaccinationEventExternalReference.class)) {
                return (E) clazz.cast(new f8());
            } else if (clazz.equals(GetPotentialPointsAndEventsCompletedPointsFeedback.class)) {
                return (E) clazz.cast(new x7());
            } else if (clazz.equals(ScreeningVaccinationMetadata.class)) {
                return (E) clazz.cast(new h8());
            } else if (clazz.equals(EventType2.class)) {
                return (E) clazz.cast(new t7());
            } else if (clazz.equals(ProductFeature.class)) {
                return (E) clazz.cast(new f4());
            } else if (clazz.equals(HomeCardFeatureCache.class)) {
                return (E) clazz.cast(new n3());
            } else if (clazz.equals(PointsEntryCache.class)) {
                return (E) clazz.cast(new d4());
            } else if (clazz.equals(ApplicationFeatureParameter.class)) {
                return (E) clazz.cast(new j2());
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
                return (E) clazz.cast(new t2());
            } else if (clazz.equals(PhysicalAddress.class)) {
                return (E) clazz.cast(new r4());
            } else if (clazz.equals(RenewalPeriod.class)) {
                return (E) clazz.cast(new n4());
            } else if (clazz.equals(ScoredItem.class)) {
                return (E) clazz.cast(new r2());
            } else if (clazz.equals(WebAddress.class)) {
                return (E) clazz.cast(new f5());
            } else if (clazz.equals(WellnessDevicesPartnerLink.class)) {
                return (E) clazz.cast(new b9());
            } else if (clazz.equals(DeviceGroup.class)) {
                return (E) clazz.cast(new h9());
            } else if (clazz.equals(DeviceReading.class)) {
                return (E) clazz.cast(new f9());
            } else if (clazz.equals(WellnessDevicesActivityMap.class)) {
                return (E) clazz.cast(new x8());
            } else if (clazz.equals(WellnessDevicesPartner.class)) {
                return (E) clazz.cast(new d9());
            } else if (clazz.equals(DeviceResponse.class)) {
                return (E) clazz.cast(new j9());
            } else if (clazz.equals(DeviceDetail.class)) {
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
            } else if (clazz.equals(OFEProof.class)) {
                return (E) clazz.cast(new n7());
            } else if (clazz.equals(OFECapturedField.class)) {
                return (E) clazz.cast(new f7());
            } else if (clazz.equals(OFEEventTypeses.class)) {
                return (E) clazz.cast(new l7());
            } else if (clazz.equals(OFECapturedGroup.class)) {
                return (E) clazz.cast(new h7());
            } else if (clazz.equals(OFESelectionOption.class)) {
                return (E) clazz.cast(new r7());
            } else if (clazz.equals(OFEEventDetail.class)) {
                return (E) clazz.cast(new j7());
            } else if (clazz.equals(OFESelectionGroup.class)) {
                return (E) clazz.cast(new p7());
            } else if (clazz.equals(EmailAddress.class)) {
                return (E) clazz.cast(new z2());
            } else if (clazz.equals(HomeCardEntity.class)) {
                return (E) clazz.cast(new j1());
            } else if (clazz.equals(OtpEntity.class)) {
                return (E) clazz.cast(new h1());
            } else if (clazz.equals(ActivityPageRecord.class)) {
                return (E) clazz.cast(new v1());
            } else if (clazz.equals(OfeActivityRecord.class)) {
                return (E) clazz.cast(new b2());
            } else if (clazz.equals(BenefitListRecord.class)) {
                return (E) clazz.cast(new t1());
            } else if (clazz.equals(BenefitItemRecord.class)) {
                return (E) clazz.cast(new p1());
            } else if (clazz.equals(EventFeedRecord.class)) {
                return (E) clazz.cast(new r1());
            } else if (clazz.equals(HistoryEventRecord.class)) {
                return (E) clazz.cast(new n1());
            } else if (clazz.equals(HistoryItemRecord.class)) {
                return (E) clazz.cast(new l1());
            } else if (clazz.equals(EventRecord.class)) {
                return (E) clazz.cast(new z1());
            } else if (clazz.equals(HistoryOverviewRecord.class)) {
                // Reached only when no branch matched the exact class. Adding a model class to the
                // module without adding a branch above lands here.
                return (E) clazz.cast(new x1());
            } else {
                // Nothing is created on this path. The exception is thrown from inside the try, so
                // the context filled above is still cleared by the finally block before the
                // exception leaves the method.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on normal return, on the missing-proxy exception, and on any exception from a
            // constructor or from clazz.cast. So the thread's context never keeps the realm, row,
            // column info or exclusion list after the call. Removing it would let the next use of
            // this thread's context start from this call's values.
            realmObjectContext.clear();
        }
    }
}
