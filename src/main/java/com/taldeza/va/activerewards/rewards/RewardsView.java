/*
 * View contract with empty, retry and reward-id callbacks, plus the terms callback it inherits
 * from TermsAndConditionsContract.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface RewardsView extends TermsAndConditionsContract.TermsCallback {
    void showEmpty();

    void showRetry();

    void showRewardId(long id);
}
