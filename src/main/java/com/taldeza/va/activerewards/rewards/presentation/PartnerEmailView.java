/*
 * Contract for the partner email screen's presenter, adding setters for the email, partner id and
 * reference, and a way to show a message.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.RewardsView;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface PartnerEmailView extends TermsAndConditionsContract<RewardsView> {
    void showMessage(String message);

    void setEmail(String email);

    void setPartnerId(long partnerId);

    void setReference(String reference);
}
