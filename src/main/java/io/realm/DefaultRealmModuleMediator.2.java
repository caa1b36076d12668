package io.realm;

import com.taldeza.va.activerewards.ActiveRewardsState;
import com.taldeza.va.activerewards.rewards.selection.AwardedReward;
import com.taldeza.va.activerewards.rewards.models.HistoricalReward;
import com.taldeza.va.activerewards.rewards.models.PartnerEmail;
import com.taldeza.va.activerewards.rewards.models.RealmString;
import com.taldeza.va.activerewards.rewards.models.RewardSelection;
import com.taldeza.va.activerewards.rewards.models.RewardVoucher;
import com.taldeza.va.activerewards.rewards.models.SwapRewardSelection;
import com.taldeza.va.fitnessrewards.models.FitnessRewardVoucher;
import com.taldeza.va.homecard.OtpEntity;
import com.taldeza.va.ofe.history.models.HistoryActivityRecord;
import com.taldeza.va.ofe.history.models.OFEEventExternalReference;
import com.taldeza.va.ofe.history.models.OFEEventMetaData;
import com.taldeza.va.ofe.history.models.OFEEventSource;
import com.taldeza.va.ofe.history.models.OFEPointEntry;
import com.taldeza.va.ofe.history.models.OfeHistoryAssociatedEvents;
import com.taldeza.va.ofe.history.models.OfeHistoryOutbound;
import com.taldeza.va.ofe.history.models.OfePointsMetaData;
import com.taldeza.va.ofe.history.models.PointsEvents;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.partnerjourney.model.PartnerReference;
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
import com.taldeza.va.persistence.models.HomeCard;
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
import com.taldeza.va.persistence.models.Metadata;
import com.taldeza.va.devicedata.Party;
import com.taldeza.va.devicedata.PhysicalAddress;
import com.taldeza.va.devicedata.PointsAccount;
import com.taldeza.va.devicedata.PointsEntryCache;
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
import com.taldeza.va.cache.attributedetail.AttributeDetailRecord;
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.cache.attribute.AttributeGroupRecord;
import com.taldeza.va.cache.attribute.AttributeInfoRecord;
import com.taldeza.va.cache.attribute.AttributeItemRecord;
import com.taldeza.va.cache.attribute.AttributeTagRecord;
import com.taldeza.va.cache.attribute.AttributeTipRecord;
import com.taldeza.va.product.persistence.details.FeatureDetails;
import com.taldeza.va.persistence.models.features.ObjectiveTrackersActive;
import com.taldeza.va.goal.model.Descriptor;
import com.taldeza.va.goal.model.Detail;
import com.taldeza.va.goal.model.FeatureContainer;
import com.taldeza.va.goal.model.FeatureReference;
import com.taldeza.va.persistence.models.goals.Goal;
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
import com.taldeza.va.product.persistence.values.IntegerValue;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceDetail;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceGroup;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceReading;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceResponse;
import com.taldeza.va.persistence.models.wellnessdevices.WellnessDevicesActivityMap;
import com.taldeza.va.persistence.models.wellnessdevices.WellnessDevicesPartner;
import com.taldeza.va.persistence.models.wellnessdevices.WellnessDevicesPartnerLink;
import com.taldeza.va.programs.ActivityRecord;
import com.taldeza.va.attachments.EntryRecord;
import com.taldeza.va.attachments.ProgramRecord;
import com.taldeza.va.programs.RewardRecord;
import com.taldeza.va.attachments.SectionRecord;
import com.taldeza.va.questionnaire.cache.AnswerEntity;
import com.taldeza.va.questionnaires.data.storage.entities.AnswerItemModel;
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
import com.taldeza.va.ratingsdialog.state.RatingsState;
import com.taldeza.va.vhc.MeasurementGroup;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vitalitystatus.VitalityStatus;
import com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord;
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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // a generated RealmObjectProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        if (clazz.equals(MeasurementGroup.class)) {
            return clazz.cast(ra.yh(realm, (ra.a) realm.getSchema().getColumnInfo(MeasurementGroup.class), (MeasurementGroup) obj, update, cache, flags));
        } else if (clazz.equals(CapturedField.class)) {
            return clazz.cast(ta.Lh(realm, (ta.a) realm.getSchema().getColumnInfo(CapturedField.class), (CapturedField) obj, update, cache, flags));
        } else if (clazz.equals(CapturedGroup.class)) {
            return clazz.cast(va.Ah(realm, (va.a) realm.getSchema().getColumnInfo(CapturedGroup.class), (CapturedGroup) obj, update, cache, flags));
        } else if (clazz.equals(FeatureCategoryRecord.class)) {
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
        } else if (clazz.equals(VitalityStatus.class)) {
            return clazz.cast(xa.Fh(realm, (xa.a) realm.getSchema().getColumnInfo(VitalityStatus.class), (VitalityStatus) obj, update, cache, flags));
        } else if (clazz.equals(FeaturePointsRecord.class)) {
            return clazz.cast(za.yh(realm, (za.a) realm.getSchema().getColumnInfo(FeaturePointsRecord.class), (FeaturePointsRecord) obj, update, cache, flags));
        } else if (clazz.equals(SectionRecord.class)) {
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
            return clazz.cast(t0.Hh(realm, (t0.a) realm.getSchema().getColumnInfo(SwapRewardSelection.class), (SwapRewardSelection) obj, update, cache, flags));
        } else if (clazz.equals(PartnerEmail.class)) {
            return clazz.cast(l0.uh(realm, (l0.a) realm.getSchema().getColumnInfo(PartnerEmail.class), (PartnerEmail) obj, update, cache, flags));
        } else if (clazz.equals(RewardVoucher.class)) {
            return clazz.cast(r0.Zh(realm, (r0.a) realm.getSchema().getColumnInfo(RewardVoucher.class), (RewardVoucher) obj, update, cache, flags));
        } else if (clazz.equals(RewardSelection.class)) {
            return clazz.cast(p0.Gh(realm, (p0.a) realm.getSchema().getColumnInfo(RewardSelection.class), (RewardSelection) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(n0.uh(realm, (n0.a) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(AwardedReward.class)) {
            return clazz.cast(v0.Lh(realm, (v0.a) realm.getSchema().getColumnInfo(AwardedReward.class), (AwardedReward) obj, update, cache, flags));
        } else if (clazz.equals(HistoricalReward.class)) {
            return clazz.cast(j0.Hh(realm, (j0.a) realm.getSchema().getColumnInfo(HistoricalReward.class), (HistoricalReward) obj, update, cache, flags));
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            return clazz.cast(t9.zh(realm, (t9.a) realm.getSchema().getColumnInfo(QuestionnaireEntity.class), (QuestionnaireEntity) obj, update, cache, flags));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(ha.wh(realm, (ha.a) realm.getSchema().getColumnInfo(Question.class), (Question) obj, update, cache, flags));
        } else if (clazz.equals(AnswerValue.class)) {
            return clazz.cast(la.uh(realm, (la.a) realm.getSchema().getColumnInfo(AnswerValue.class), (AnswerValue) obj, update, cache, flags));
        } else if (clazz.equals(AnswerItemModel.class)) {
            return clazz.cast(r9.th(realm, (r9.a) realm.getSchema().getColumnInfo(AnswerItemModel.class), (AnswerItemModel) obj, update, cache, flags));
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
        } else if (clazz.equals(Goal.class)) {
            return clazz.cast(t5.th(realm, (t5.a) realm.getSchema().getColumnInfo(Goal.class), (Goal) obj, update, cache, flags));
        } else if (clazz.equals(Section.class)) {
            return clazz.cast(v5.uh(realm, (v5.a) realm.getSchema().getColumnInfo(Section.class), (Section) obj, update, cache, flags));
        } else if (clazz.equals(CodedValue.class)) {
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
        } else if (clazz.equals(HomeCard.class)) {
            return clazz.cast(p3.Ph(realm, (p3.a) realm.getSchema().getColumnInfo(HomeCard.class), (HomeCard) obj, update, cache, flags));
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
        } else if (clazz.equals(Metadata.class)) {
            return clazz.cast(b4.Bh(realm, (b4.a) realm.getSchema().getColumnInfo(Metadata.class), (Metadata) obj, update, cache, flags));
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
            return clazz.cast(j2.vh(realm, (j2.a) realm.getSchema().getColumnInfo(ApplicationFeatureParameter.class), (ApplicationFeatureParameter) obj, update, cache, flags));
        } else if (clazz.equals(FeatureDetails.class)) {
            return clazz.cast(h5.Hh(realm, (h5.a) realm.getSchema().getColumnInfo(FeatureDetails.class), (FeatureDetails) obj, update, cache, flags));
        } else if (clazz.equals(ObjectiveTrackersActive.class)) {
            return clazz.cast(j5.Kh(realm, (j5.a) realm.getSchema().getColumnInfo(ObjectiveTrackersActive.class), (ObjectiveTrackersActive) obj, update, cache, flags));
        } else if (clazz.equals(Party.class)) {
            return clazz.cast(z4.Eh(realm, (z4.a) realm.getSchema().getColumnInfo(Party.class), (Party) obj, update, cache, flags));
        } else if (clazz.equals(HelpLink.class)) {
            return clazz.cast(j3.vh(realm, (j3.a) realm.getSchema().getColumnInfo(HelpLink.class), (HelpLink) obj, update, cache, flags));
        } else if (clazz.equals(UuidRecord.class)) {
            return clazz.cast(h4.wh(realm, (h4.a) realm.getSchema().getColumnInfo(UuidRecord.class), (UuidRecord) obj, update, cache, flags));
        } else if (clazz.equals(ContactRole.class)) {
            return clazz.cast(t2.zh(realm, (t2.a) realm.getSchema().getColumnInfo(ContactRole.class), (ContactRole) obj, update, cache, flags));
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
            return clazz.cast(z2.yh(realm, (z2.a) realm.getSchema().getColumnInfo(EmailAddress.class), (EmailAddress) obj, update, cache, flags));
        } else if (clazz.equals(FitnessRewardVoucher.class)) {
            return clazz.cast(j1.zh(realm, (j1.a) realm.getSchema().getColumnInfo(FitnessRewardVoucher.class), (FitnessRewardVoucher) obj, update, cache, flags));
        } else if (clazz.equals(OtpEntity.class)) {
            return clazz.cast(h1.th(realm, (h1.a) realm.getSchema().getColumnInfo(OtpEntity.class), (OtpEntity) obj, update, cache, flags));
        } else if (clazz.equals(OFEPointEntry.class)) {
            return clazz.cast(v1.th(realm, (v1.a) realm.getSchema().getColumnInfo(OFEPointEntry.class), (OFEPointEntry) obj, update, cache, flags));
        } else if (clazz.equals(HistoryActivityRecord.class)) {
            return clazz.cast(b2.th(realm, (b2.a) realm.getSchema().getColumnInfo(HistoryActivityRecord.class), (HistoryActivityRecord) obj, update, cache, flags));
        } else if (clazz.equals(OfeHistoryOutbound.class)) {
            return clazz.cast(t1.th(realm, (t1.a) realm.getSchema().getColumnInfo(OfeHistoryOutbound.class), (OfeHistoryOutbound) obj, update, cache, flags));
        } else if (clazz.equals(OFEEventSource.class)) {
            return clazz.cast(p1.th(realm, (p1.a) realm.getSchema().getColumnInfo(OFEEventSource.class), (OFEEventSource) obj, update, cache, flags));
        } else if (clazz.equals(OfeHistoryAssociatedEvents.class)) {
            return clazz.cast(r1.th(realm, (r1.a) realm.getSchema().getColumnInfo(OfeHistoryAssociatedEvents.class), (OfeHistoryAssociatedEvents) obj, update, cache, flags));
        } else if (clazz.equals(OFEEventMetaData.class)) {
            return clazz.cast(n1.yh(realm, (n1.a) realm.getSchema().getColumnInfo(OFEEventMetaData.class), (OFEEventMetaData) obj, update, cache, flags));
        } else if (clazz.equals(OFEEventExternalReference.class)) {
            return clazz.cast(l1.th(realm, (l1.a) realm.getSchema().getColumnInfo(OFEEventExternalReference.class), (OFEEventExternalReference) obj, update, cache, flags));
        } else if (clazz.equals(OfePointsMetaData.class)) {
            return clazz.cast(z1.th(realm, (z1.a) realm.getSchema().getColumnInfo(OfePointsMetaData.class), (OfePointsMetaData) obj, update, cache, flags));
        } else if (clazz.equals(PointsEvents.class)) {
            return clazz.cast(x1.Bh(realm, (x1.a) realm.getSchema().getColumnInfo(PointsEvents.class), (PointsEvents) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
