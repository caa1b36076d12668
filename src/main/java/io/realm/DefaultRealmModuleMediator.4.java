package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Used for transferring typed method calls to the correct proxy mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    // Dispatches on the model class to the matching proxy's detached copy.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The direct superclass is used instead of the runtime class, so clazz is a model class
        // only when realmObject's class directly extends that model, as a Realm managed proxy
        // does. A plain instance of a model class yields the model's own superclass instead. That
        // matches no branch unless the superclass is itself listed, and the call then ends at the
        // throw at the bottom. A null realmObject throws NullPointerException here, before any
        // branch is tried. The cast to Class<E> is not checked at runtime; only the clazz.cast
        // calls below check anything.
        @java.lang.SuppressWarnings(value = "unchecked")
        java.lang.Class<E> clazz = (java.lang.Class<E>) ((java.lang.Class<?>) realmObject.getClass().getSuperclass());
        // Every test uses equals on the exact Class, so a subclass never falls into its parent's
        // branch, and at most one branch can match. Branch order therefore changes only how many
        // comparisons run before a match, never which branch is taken. A class tested near the end
        // is compared against roughly 150 others first. Because realmObject's class directly
        // extends the matched class, the downcast of realmObject inside each branch cannot throw.
        if (clazz.equals(com.taldeza.va.vhc.MeasurementGroup.class)) {
            // Each branch passes the downcast object, then the literal 0, then maxDepth and cache
            // exactly as received. This method does no range check on maxDepth, so any value,
            // negative included, is forwarded unchanged. It never dereferences cache itself, so a
            // null map is forwarded as null. The same map instance is handed on, so any change
            // made to it is seen by the caller afterwards. clazz.cast checks the returned object
            // against the matched model class and throws ClassCastException on a mismatch; a null
            // return passes through as null. The outer (E) cast is unchecked.
            return (E) clazz.cast(ra.Ah((com.taldeza.va.vhc.MeasurementGroup) realmObject, 0, maxDepth, cache));
        }
        // The helper class and method differ from branch to branch and cannot be derived from the
        // model name. When the chain is edited, each model class must stay paired with exactly the
        // call written in its own branch. A new model class needs one branch of this same shape,
        // placed anywhere before the final throw.
        if (clazz.equals(com.taldeza.va.vhc.captureresults.models.CapturedField.class)) {
            return (E) clazz.cast(ta.Nh((com.taldeza.va.vhc.captureresults.models.CapturedField) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vhc.captureresults.models.CapturedGroup.class)) {
            return (E) clazz.cast(va.Ch((com.taldeza.va.vhc.captureresults.models.CapturedGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.vitalitystatus.model.FeatureCategoryRecord.class)) {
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
        // EventTypeRecord here and EventType2 further down belong to different packages and have
        // separate branches. An object matching one is never routed to the other's call.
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
        // The attachments classes use short names that recur elsewhere in the chain: RewardRecord
        // and ActivityRecord also exist in other packages. This is why every class is written
        // fully qualified; importing one of them would make the other ambiguous.
        if (clazz.equals(com.taldeza.va.attachments.SectionRecord.class)) {
            return (E) clazz.cast(z0.Bh((com.taldeza.va.attachments.SectionRecord) realmObject, 0, maxDepth, cache));
        }
        // This RewardRecord is the attachments one. The activerewards.rewards.history RewardRecord
        // has its own branch further down with a different call, and exact matching keeps the two
        // apart.
        if (clazz.equals(com.taldeza.va.attachments.RewardRecord.class)) {
            return (E) clazz.cast(b1.wh((com.taldeza.va.attachments.RewardRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.attachments.ProgramRecord.class)) {
            return (E) clazz.cast(x0.Bh((com.taldeza.va.attachments.ProgramRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.attachments.EntryRecord.class)) {
            return (E) clazz.cast(d1.vh((com.taldeza.va.attachments.EntryRecord) realmObject, 0, maxDepth, cache));
        }
        // This ActivityRecord is the attachments one. The ofe.history.events ActivityRecord is
        // matched separately near the end of the chain.
        if (clazz.equals(com.taldeza.va.attachments.ActivityRecord.class)) {
            return (E) clazz.cast(f1.zh((com.taldeza.va.attachments.ActivityRecord) realmObject, 0, maxDepth, cache));
        }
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
        // RewardDetail2 and RewardDetail are tested in separate branches. Since matching is by
        // exact class, neither branch ever receives the other's objects, whatever the relationship
        // between the two classes.
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardDetail2.class)) {
            return (E) clazz.cast(t0.Jh((com.taldeza.va.activerewards.rewards.selection.RewardDetail2) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardCode.class)) {
            return (E) clazz.cast(l0.wh((com.taldeza.va.activerewards.rewards.selection.RewardCode) realmObject, 0, maxDepth, cache));
        }
        // This is the second RewardRecord in the chain. Its fully qualified name is what separates
        // it from the attachments one.
        if (clazz.equals(com.taldeza.va.activerewards.rewards.history.RewardRecord.class)) {
            return (E) clazz.cast(r0.bi((com.taldeza.va.activerewards.rewards.history.RewardRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardDetail.class)) {
            return (E) clazz.cast(p0.Ih((com.taldeza.va.activerewards.rewards.selection.RewardDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardKey.class)) {
            return (E) clazz.cast(n0.wh((com.taldeza.va.activerewards.rewards.selection.RewardKey) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.AwardedReward.class)) {
            return (E) clazz.cast(v0.Nh((com.taldeza.va.activerewards.rewards.selection.AwardedReward) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.activerewards.rewards.selection.RewardSummary.class)) {
            return (E) clazz.cast(j0.Jh((com.taldeza.va.activerewards.rewards.selection.RewardSummary) realmObject, 0, maxDepth, cache));
        }
        // Questionnaire cache classes come in similar pairs: QuestionnaireEntity and
        // Questionnaire, Question and QuestionEntity. Each pair is two distinct classes with two
        // distinct calls, so renaming or merging one of them means updating both branches.
        if (clazz.equals(com.taldeza.va.questionnaire.cache.QuestionnaireEntity.class)) {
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
        // The devicedata classes are spread through the chain rather than kept together. Since
        // order has no effect on which branch runs, a new branch can sit anywhere.
        if (clazz.equals(com.taldeza.va.devicedata.LanguagePreferenceCache.class)) {
            return (E) clazz.cast(t3.vh((com.taldeza.va.devicedata.LanguagePreferenceCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.MembershipPeriod.class)) {
            return (E) clazz.cast(x2.xh((com.taldeza.va.devicedata.MembershipPeriod) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.devicedata.PointsAccount.class)) {
            return (E) clazz.cast(b5.vh((com.taldeza.va.devicedata.PointsAccount) realmObject, 0, maxDepth, cache));
        }
        // These goal.model classes have generic names such as Detail, Group, Section and Counter.
        // They match only their own fully qualified class, not any similarly named class from
        // another package.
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
        // For example, an object whose class directly extends this goal.model.Section gives clazz
        // equal to Section here. It does not match the attachments SectionRecord or the
        // HealthAttributeSection branch.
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
        // IntegerValue from product.persistence.values is unrelated to the questionnaire
        // IntegerEntity above. Each has its own branch.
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
            return (E) clazz.cast(b4.Dh((com.taldeza.va.devicedata.PointsMetadataCache) realmObject, 0, maxDepth, cache));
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
            return (E) clazz.cast(j2.xh((com.taldeza.va.devicedata.ApplicationFeatureParameter) realmObject, 0, maxDepth, cache));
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
            return (E) clazz.cast(t2.Bh((com.taldeza.va.devicedata.ContactRole) realmObject, 0, maxDepth, cache));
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
        // OFECapturedField and OFECapturedGroup are separate from the vhc CapturedField and
        // CapturedGroup near the top of the chain. Each of the four needs its own branch.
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
            return (E) clazz.cast(z2.Ah((com.taldeza.va.devicedata.EmailAddress) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.homecard.HomeCardEntity.class)) {
            return (E) clazz.cast(j1.Bh((com.taldeza.va.homecard.HomeCardEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.homecard.OtpEntity.class)) {
            return (E) clazz.cast(h1.vh((com.taldeza.va.homecard.OtpEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.ActivityPageRecord.class)) {
            return (E) clazz.cast(v1.vh((com.taldeza.va.ofe.history.events.ActivityPageRecord) realmObject, 0, maxDepth, cache));
        }
        // This is the second ActivityRecord in the chain, distinct from the attachments one. Only
        // its fully qualified name keeps it apart.
        if (clazz.equals(com.taldeza.va.ofe.history.events.ActivityRecord.class)) {
            return (E) clazz.cast(b2.vh((com.taldeza.va.ofe.history.events.ActivityRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.BenefitListRecord.class)) {
            return (E) clazz.cast(t1.vh((com.taldeza.va.ofe.history.events.BenefitListRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.BenefitItemRecord.class)) {
            return (E) clazz.cast(p1.vh((com.taldeza.va.ofe.history.events.BenefitItemRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.EventFeedRecord.class)) {
            return (E) clazz.cast(r1.vh((com.taldeza.va.ofe.history.events.EventFeedRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.HistoryEventRecord.class)) {
            return (E) clazz.cast(n1.Ah((com.taldeza.va.ofe.history.events.HistoryEventRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.HistoryItemRecord.class)) {
            return (E) clazz.cast(l1.vh((com.taldeza.va.ofe.history.events.HistoryItemRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.EventRecord.class)) {
            return (E) clazz.cast(z1.vh((com.taldeza.va.ofe.history.events.EventRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.taldeza.va.ofe.history.events.HistoryOverviewRecord.class)) {
            return (E) clazz.cast(x1.Dh((com.taldeza.va.ofe.history.events.HistoryOverviewRecord) realmObject, 0, maxDepth, cache));
        }
        // Reached only when no branch matched. Either the direct superclass of realmObject's class
        // is not one of the classes listed above, or realmObject is a plain model instance rather
        // than a direct subclass of one. The exception is obtained from RealmProxyMediator and
        // thrown here, so this method never returns for an unmatched class.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
