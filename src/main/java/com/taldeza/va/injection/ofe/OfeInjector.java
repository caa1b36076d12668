package com.taldeza.va.injection.ofe;

import com.taldeza.va.ofe.addproof.AddProofLandingActivity;
import com.taldeza.va.ofe.addproof.OFEAddProofBaseActivity;
import com.taldeza.va.ofe.addproof.OFEAddWeblinkProofActivity;
import com.taldeza.va.ofe.addproof.OFEProofItemDetailActivity;
//pending import com.taldeza.va.ofe.claimpoints.ClaimPointsBaseActivity;
//pending import com.taldeza.va.ofe.claimpoints.distance.DistanceActivity;
//pending import com.taldeza.va.ofe.claimpoints.search.SearchEventTypeFragment;
import com.taldeza.va.ofe.fitness.OFEFitnessEventsActivity;
import com.taldeza.va.ofe.fitness.details.OFEFitnessEventsDetailsActivity;
//pending import com.taldeza.va.ofe.history.BaseOFEHistoryActivity;
//pending import com.taldeza.va.ofe.history.OFEHistoryActivity;
import com.taldeza.va.ofe.landing.OFELandingActivity;
import com.taldeza.va.ofe.learnmore.OFELearnMoreActivity;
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

    void injectLanding(OFELandingActivity ofeLandingActivity);

    void injectFitnessEvents(OFEFitnessEventsActivity ofeFitnessEventsActivity);

    void injectFitnessEventsDetails(OFEFitnessEventsDetailsActivity OFEFitnessEventsDetailsActivity);

//pending     void injectHistory(OFEHistoryActivity ofeHistoryActivity);

//pending     void injectSummary(BaseOFESummaryActivity ofeSummaryActivity);

    void injectAddProofLanding(AddProofLandingActivity addProofLandingActivity);

    void injectLearnMore(OFELearnMoreActivity ofeLearnMoreActivity);

//pending     void injectClaimPoints(ClaimPointsBaseActivity claimPointsActivity);

    void injectProofItemDetail(OFEProofItemDetailActivity ofeProofItemDetailActivity);

//pending     /**
//pending      * The only entry point here that takes a fragment. All the others take activities.
//pending      */
//pending     void injectClaimPointsSearch(SearchEventTypeFragment searchEventTypeFragment);

    void injectAddProof(OFEAddProofBaseActivity addProofViewController);

//pending     /**
//pending      * Takes BaseOFEHistoryActivity, while injectHistory takes OFEHistoryActivity. Keep the two
//pending      * distinct when adding history screens.
//pending      */
//pending     void injectHistoryDetail(BaseOFEHistoryActivity baseOFEHistoryActivity);

    void injectAddWeblinkProof(OFEAddWeblinkProofActivity addWeblinkProofViewController);

//pending     void injectDistance(DistanceActivity distanceViewController);
}
