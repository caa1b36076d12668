package io.realm;

import com.taldeza.va.vhc.captureresults.models.CapturedField;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the default Realm module. It maps each model class to the schema the store should
 * expect for it. A class missing from the schema map below gets no expected schema from this
 * mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> modelClasses;

    // Expected schema of each model class, taken from its generated proxy.
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 152 matches the 152 put calls below. HashMap rounds it up to a 256-slot
        // table with a resize threshold of 192 (256 × 0.75), so filling the map never rehashes.
        // Past 192 entries the table would grow, so raise this number when adding many classes.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(152);
        // Keys are Class objects, and Class equality is identity. A lookup finds an entry only for
        // this exact class, never for a subclass or superclass of it. Each value is built fresh by
        // its static call during this method.
        map.put(com.taldeza.va.vhc.MeasurementGroup.class, ra.Ch());
        map.put(CapturedField.class, ta.Ph());
        map.put(com.taldeza.va.vhc.captureresults.models.CapturedGroup.class, va.Eh());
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
        // This RewardRecord is in the attachments package. The one in
        // activerewards.rewards.selection is a different Class and a separate key, so match
        // entries by fully qualified name, not simple name.
        map.put(com.taldeza.va.attachments.RewardRecord.class, b1.yh());
        map.put(com.taldeza.va.attachments.ProgramRecord.class, x0.Dh());
        // This ActivityRecord is likewise distinct from ofe.history.events.ActivityRecord. Each of
        // the two keeps its own entry and its own schema value.
        map.put(com.taldeza.va.attachments.EntryRecord.class, d1.xh());
        map.put(com.taldeza.va.attachments.ActivityRecord.class, f1.Bh());
        // Partner, PartnerGroup and PartnerReference are nested in PartnerListContract. The key is
        // the nested type itself, whose binary name uses '$' even though the source writes a dot.
        map.put(com.taldeza.va.partnerjourney.PartnerListContract.Partner.class, h2.xh());
        map.put(com.taldeza.va.partnerjourney.PartnerListContract.PartnerGroup.class, d2.xh());
        map.put(com.taldeza.va.partnerjourney.PartnerListContract.PartnerReference.class, f2.Ah());
        map.put(com.taldeza.va.activerewards.ActiveRewardsState.class, h0.xh());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardDetail2.class, t0.Lh());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardCode.class, l0.yh());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardRecord.class, r0.di());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardDetail.class, p0.Kh());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardKey.class, n0.yh());
        map.put(com.taldeza.va.activerewards.rewards.selection.AwardedReward.class, v0.Ph());
        map.put(com.taldeza.va.activerewards.rewards.selection.RewardSummary.class, j0.Lh());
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
        map.put(com.taldeza.va.devicedata.SearchResult.class, n2.yh());
        map.put(com.taldeza.va.product.persistence.values.IntegerValue.class, l5.yh());
        map.put(com.taldeza.va.data.devicedata.SearchResultEntry.class, v2.xh());
        map.put(com.taldeza.va.cache.attributedetail.AttributeDetailRecord.class, v8.Fh());
        map.put(com.taldeza.va.data.devicedata.MembershipDetail.class, x4.yh());
        map.put(com.taldeza.va.devicedata.ApplicationFeature.class, l2.xh());
        map.put(com.taldeza.va.devicedata.IdentifiedEntity.class, j4.Bh());
        map.put(com.taldeza.va.devicedata.PointsMetadataCache.class, b4.Fh());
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
        map.put(com.taldeza.va.devicedata.ApplicationFeatureParameter.class, j2.zh());
        map.put(com.taldeza.va.product.persistence.details.FeatureDetails.class, h5.Lh());
        map.put(com.taldeza.va.product.persistence.details.FeatureSummary.class, j5.Oh());
        map.put(com.taldeza.va.devicedata.Party.class, z4.Ih());
        map.put(com.taldeza.va.devicedata.HelpLink.class, j3.zh());
        map.put(com.taldeza.va.devicedata.UuidRecord.class, h4.Ah());
        map.put(com.taldeza.va.devicedata.ContactRole.class, t2.Dh());
        map.put(com.taldeza.va.devicedata.PhysicalAddress.class, r4.xh());
        map.put(com.taldeza.va.devicedata.RenewalPeriod.class, n4.yh());
        map.put(com.taldeza.va.devicedata.ScoredItem.class, r2.Dh());
        map.put(com.taldeza.va.devicedata.LoginReference.class, f5.xh());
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
        map.put(com.taldeza.va.data.devicedata.LoginDetail.class, l4.Fh());
        map.put(com.taldeza.va.devicedata.VitalityMembership.class, d5.xh());
        map.put(com.taldeza.va.devicedata.GeneralPreference.class, f3.yh());
        map.put(com.taldeza.va.product.persistence.values.IntegerValue.class, n7.zh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.StringValue.class, f7.Ch());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.DecimalValue.class, l7.Fh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.BooleanValue.class, h7.Bh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.TextValue.class, r7.Bh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.DateValue.class, j7.Bh());
        map.put(com.taldeza.va.data.devicedata.fieldvalues.LongValue.class, p7.Eh());
        map.put(com.taldeza.va.devicedata.EmailAddress.class, z2.Ch());
        map.put(com.taldeza.va.homecard.HomeCardEntity.class, j1.Dh());
        map.put(com.taldeza.va.homecard.OtpEntity.class, h1.xh());
        map.put(com.taldeza.va.ofe.history.events.ActivityPageRecord.class, v1.xh());
        map.put(com.taldeza.va.ofe.history.events.ActivityRecord.class, b2.xh());
        map.put(com.taldeza.va.ofe.history.events.BenefitListRecord.class, t1.xh());
        map.put(com.taldeza.va.ofe.history.events.BenefitItemRecord.class, p1.xh());
        map.put(com.taldeza.va.ofe.history.events.EventFeedRecord.class, r1.xh());
        map.put(com.taldeza.va.ofe.history.events.HistoryEventRecord.class, n1.Ch());
        map.put(com.taldeza.va.ofe.history.events.HistoryItemRecord.class, l1.xh());
        map.put(com.taldeza.va.ofe.history.events.EventRecord.class, z1.xh());
        map.put(com.taldeza.va.ofe.history.events.HistoryOverviewRecord.class, x1.Fh());
        // A new map is returned on every call, so a caller that changes it leaves later calls
        // unaffected. HashMap keeps no insertion order, so consumers cannot rely on the order of
        // the puts above.
        return map;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the static set itself rather than a copy, so every caller gets the same instance
        // on each call.
        return modelClasses;
    }
}
