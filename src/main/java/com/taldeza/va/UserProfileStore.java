/*
 * Contract for the signed-in member's stored profile: tokens, party and policy ids, locale and
 * name fields, memberships and reference lookups, plus setters for credentials, tokens and
 * preferences.
 */
package com.taldeza.va;

import com.taldeza.va.attachments.ActivitySection;
import com.taldeza.va.attachments.DateRange;
import com.taldeza.va.attachments.ItemSummary;
import com.taldeza.va.attachments.ReferenceData;
import com.taldeza.va.attachments.ServiceSection;
import com.taldeza.va.profile.PartyResponse;

import java.util.List;

public interface UserProfileStore {
    String getAccessToken();

    String getCountryCode();

    String getRefreshToken();

    List<ServiceSection> getMemberships();

    ItemSummary getPartyDetails();

    String getPartyName();

    /**
     * ProcessEventsManager puts this id into every request body it builds.
     */
    long getCurrentPartyId();

    String getLanguageCode();

    void saveProfile(PartyResponse partyResponse);

    ReferenceData getEventStatus(String statusTypeKey);

    DateRange getSettings();

    String getEventDescription(long eventTypeKey);

    String getEmployerName();

    /**
     * ProcessEventsManager passes this id as the first argument of every ProcessEventsApi call.
     */
    long getPolicyId();

    String getCurrencyCode();

    String getDisplayName();

    String getMemberNumber();

    String getCountryName();

    void saveCredentials(String oldEmail, String newEmail);

    void saveTokens(String accessToken, String refreshToken);

    boolean isLoggedIn();

    ActivitySection getProfileSummary();

    void setNotificationsEnabled(boolean enableNotifications);

    void setBiometricEnabled(boolean enabled);

    /**
     * The member's own details, as getPartyDetails gives them.
     */
    default ItemSummary getPersonalDetails() {
        return getPartyDetails();
    }

    /**
     * The insurer the member belongs to, which the policy id names.
     */
    default long getTenantId() {
        // Tenant id and policy id are the same number here, so an implementation that overrides
        // getPolicyId changes both.
        return getPolicyId();
    }
}
