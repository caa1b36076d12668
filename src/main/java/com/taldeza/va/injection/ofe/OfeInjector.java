/*
 * Lists the OFE screens that receive dependencies through this interface: sixteen inject methods,
 * each with its own parameter type. The screen is chosen by method name, not by overloading.
 * Several methods take a base class, such as OFEPrivacyPolicyBaseActivity,
 * ClaimPointsBaseActivity, OFEAddProofBaseActivity, BaseOFESummaryActivity and
 * BaseOFEHistoryActivity, so any subclass of those can be passed in.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.ofe.addproof.AddProofLandingActivity;
import com.taldeza.va.ofe.addproof.OFEAddProofBaseActivity;
import com.taldeza.va.ofe.addproof.OFEAddWeblinkProofActivity;
import com.taldeza.va.ofe.addproof.OFEProofItemDetailActivity;
import com.taldeza.va.ofe.claimpoints.ClaimPointsBaseActivity;
import com.taldeza.va.ofe.claimpoints.distance.DistanceActivity;
import com.taldeza.va.ofe.claimpoints.search.SearchEventTypeFragment;
import com.taldeza.va.ofe.fitness.OFEFitnessEventsActivity;
import com.taldeza.va.ofe.fitness.details.OFEFitnessEventsDetailsActivity;
import com.taldeza.va.ofe.history.BaseOFEHistoryActivity;
import com.taldeza.va.ofe.history.OFEHistoryActivity;
import com.taldeza.va.ofe.landing.OFELandingActivity;
import com.taldeza.va.ofe.learnmore.OFELearnMoreActivity;
import com.taldeza.va.ofe.onboarding.OFEOnboardingActivity;
import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyBaseActivity;
import com.taldeza.va.ofe.summary.BaseOFESummaryActivity;

public interface OfeInjector {
    void injectOnboarding(OFEOnboardingActivity ofeOnboardingActivity);

    /**
     * Because the parameter is OFEPrivacyPolicyBaseActivity, any subclass of it goes through this
     * single method.
     */
    void injectPrivacyPolicy(OFEPrivacyPolicyBaseActivity OFEPrivacyPolicyActivity);

    void injectLanding(OFELandingActivity ofeLandingActivity);

    void injectFitnessEvents(OFEFitnessEventsActivity ofeFitnessEventsActivity);

    void injectFitnessEventsDetails(OFEFitnessEventsDetailsActivity OFEFitnessEventsDetailsActivity);

    /**
     * Takes the concrete OFEHistoryActivity. injectHistoryDetail below takes
     * BaseOFEHistoryActivity, and callers choose between the two by name.
     */
    void injectHistory(OFEHistoryActivity ofeHistoryActivity);

    void injectSummary(BaseOFESummaryActivity ofeSummaryActivity);

    void injectAddProofLanding(AddProofLandingActivity addProofLandingActivity);

    void injectLearnMore(OFELearnMoreActivity ofeLearnMoreActivity);

    void injectClaimPoints(ClaimPointsBaseActivity claimPointsActivity);

    void injectProofItemDetail(OFEProofItemDetailActivity ofeProofItemDetailActivity);

    /**
     * SearchEventTypeFragment is injected through its own method rather than through
     * injectClaimPoints.
     */
    void injectClaimPointsSearch(SearchEventTypeFragment searchEventTypeFragment);

    void injectAddProof(OFEAddProofBaseActivity addProofViewController);

    /**
     * Takes BaseOFEHistoryActivity, a different type from the one injectHistory accepts.
     */
    void injectHistoryDetail(BaseOFEHistoryActivity baseOFEHistoryActivity);

    void injectAddWeblinkProof(OFEAddWeblinkProofActivity addWeblinkProofViewController);

    void injectDistance(DistanceActivity distanceViewController);
}
