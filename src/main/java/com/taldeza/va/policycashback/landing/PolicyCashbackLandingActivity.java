/*
 * Concrete landing activity that keeps all of its base's behaviour unchanged.
 */
package com.taldeza.va.policycashback.landing;

public class PolicyCashbackLandingActivity extends PolicyCashbackLandingBaseActivity {
}
