package com.taldeza.va.injection.ofe;

//pending import com.taldeza.va.ofe.addproof.AddProofLandingActivity;
//pending import com.taldeza.va.ofe.addproof.OFEAddProofBaseActivity;
//pending import com.taldeza.va.ofe.addproof.OFEAddWeblinkProofActivity;
import com.taldeza.va.ofe.addproof.OFEProofItemDetailActivity;
//pending import com.taldeza.va.ofe.claimpoints.ClaimPointsBaseActivity;
//pending import com.taldeza.va.ofe.claimpoints.distance.DistanceActivity;
//pending import com.taldeza.va.ofe.claimpoints.search.SearchEventTypeFragment;
//pending import com.taldeza.va.ofe.fitness.OFEFitnessEventsActivity;
//pending import com.taldeza.va.ofe.fitness.details.OFEFitnessEventsDetailsActivity;
//pending import com.taldeza.va.ofe.history.BaseOFEHistoryActivity;
//pending import com.taldeza.va.ofe.history.OFEHistoryActivity;
//pending import com.taldeza.va.ofe.landing.OFELandingActivity;
//pending import com.taldeza.va.ofe.learnmore.OFELearnMoreActivity;
//pending import com.taldeza.va.ofe.onboarding.OFEOnboardingActivity;
//pending import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyBaseActivity;
//pending import com.taldeza.va.ofe.summary.BaseOFESummaryActivity;

/**
 * One injection method per OFE screen. Methods that take a base class (privacy policy, summary,
 * claim points, add proof, history detail) serve every subclass through that single entry point.
 */
public interface OfeInjector {
//pending     void injectOnboarding(OFEOnboardingActivity ofeOnboardingActivity);

//pending     void injectPrivacyPolicy(OFEPrivacyPolicyBaseActivity OFEPrivacyPolicyActivity);

//pending     void injectLanding(OFELandingActivity ofeLandingActivity);

//pending     void injectFitnessEvents(OFEFitnessEventsActivity ofeFitnessEventsActivity);

//pending     void injectFitnessEventsDetails(OFEFitnessEventsDetailsActivity OFEFitnessEventsDetailsActivity);

//pending     void injectHistory(OFEHistoryActivity ofeHistoryActivity);

//pending     void injectSummary(BaseOFESummaryActivity ofeSummaryActivity);

//pending     void injectAddProofLanding(AddProofLandingActivity addProofLandingActivity);

//pending     void injectLearnMore(OFELearnMoreActivity ofeLearnMoreActivity);

//pending     void injectClaimPoints(ClaimPointsBaseActivity claimPointsActivity);

    void injectProofItemDetail(OFEProofItemDetailActivity ofeProofItemDetailActivity);

//pending     /**
//pending      * The only entry point here that takes a fragment. All the others take activities.
//pending      */
//pending     void injectClaimPointsSearch(SearchEventTypeFragment searchEventTypeFragment);

//pending     void injectAddProof(OFEAddProofBaseActivity addProofViewController);

//pending     /**
//pending      * Takes BaseOFEHistoryActivity, while injectHistory takes OFEHistoryActivity. Keep the two
//pending      * distinct when adding history screens.
//pending      */
//pending     void injectHistoryDetail(BaseOFEHistoryActivity baseOFEHistoryActivity);

//pending     void injectAddWeblinkProof(OFEAddWeblinkProofActivity addWeblinkProofViewController);

//pending     void injectDistance(DistanceActivity distanceViewController);
}
