/*
 * Serves SessionManager values by reading stored model rows through DataStore, plus two values
 * taken from AppPreferences. Most getters take the first row of one model type through mapFirst
 * and hand it to an anonymous mapper, which returns a fallback such as "", "0", "Unknown",
 * "Mobile" or 0 when it receives null. Writes either change matching rows inside DataStore
 * callbacks or upsert GeneralPreference rows through savePreference. The class keeps no state
 * beyond the two collaborators passed to its constructor.
 */
package com.taldeza.va;

import android.text.TextUtils;

import com.taldeza.va.attachments.ActivitySection;
import com.taldeza.va.attachments.CardDetails;
import com.taldeza.va.attachments.DateRange;
import com.taldeza.va.attachments.ItemSummary;
import com.taldeza.va.attachments.ReferenceData;
import com.taldeza.va.attachments.ServiceSection;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.constants.BooleanString;
import com.taldeza.va.constants.GeneralPreferences;
import com.taldeza.va.devicedata.EmailAddress;
import com.taldeza.va.devicedata.GeneralPreference;
import com.taldeza.va.devicedata.InsurerCache;
import com.taldeza.va.devicedata.LoginReference;
import com.taldeza.va.devicedata.MembershipPeriod;
import com.taldeza.va.devicedata.Party;
import com.taldeza.va.devicedata.Telephone;
import com.taldeza.va.devicedata.UuidRecord;
import com.taldeza.va.devicedata.VitalityMembership;
import com.taldeza.va.networking.model.LoginServiceResponse;
import com.taldeza.va.profile.PartyResponse;
import com.taldeza.va.support.Defaults;

import java.util.ArrayList;
import java.util.List;

public class UserSessionRepository implements SessionManager {


    private AppPreferences preferences;
    protected DataStore dataStore;


    public UserSessionRepository(DataStore dataStore, AppPreferences preferences) {
        this.dataStore = dataStore;
        this.preferences = preferences;
    }

    /**
     * Gives the party's id, or 0 when there is no Party row; toMembershipId does the same with the
     * insurer cache's code.
     */
    private Long toPartyId(Party party) {
        return orDefaultLong(party != null ? party.getPartyId() : 0L);
    }

    private Long toMembershipId(InsurerCache insurerCache) {
        return orDefaultLong(insurerCache != null ? insurerCache.peekCode() : 0L);
    }

    /**
     * Gives the party's person id, or "0" when the party or its person id is null.
     */
    private String toPartyNumber(Party party) {
        return orDefaultString(party == null ? null : party.getPersonId());
    }

    private long orDefaultLong(long primary) {
        return Defaults.firstNonNull(primary, 0L);
    }

    private String orDefaultString(String primary) {
        return Defaults.firstNonNull(primary, "0");
    }


    /**
     * Wraps a flag and a preference type key in a login-response preference, so the stored row has
     * the same shape as one built from a login response.
     */
    private void savePreference(boolean receiveNotifications, String preference) {
        LoginServiceResponse.GeneralPreference response = new LoginServiceResponse.GeneralPreference();
        // Stores BooleanString text rather than a Java boolean; isLoggedIn parses this text back.
        response.value = receiveNotifications ? BooleanString.TRUE.value : BooleanString.FALSE.value;
        response.typeKey = preference;

        GeneralPreference sharePreference = new GeneralPreference(response);
        dataStore.insertOrUpdate(sharePreference);
    }

    /**
     * Returns the first Party's given name, or "" when the mapper receives no party.
     */
    @Override
    public String getAccessToken() {
        return dataStore.mapFirst(Party.class, new DataStore.ModelMapper<Party, String>() {
            @Override
            public String map(Party input) {
                if (input == null) {
                    return "";
                }
                return input.getGivenName();
            }
        });
    }

    /**
     * Returns the first Party's family name, or "" when the mapper receives no party.
     */
    @Override
    public String getRefreshToken() {
        return dataStore.mapFirst(Party.class, new DataStore.ModelMapper<Party, String>() {
            @Override
            public String map(Party input) {
                if (input == null) {
                    return "";
                }
                return input.getFamilyName();
            }
        });
    }

    /**
     * Returns the first character of the first Party's given name: "Anna" gives "A", while a null
     * or blank name gives "".
     */
    @Override
    public String getCountryCode() {
        return dataStore.mapFirst(Party.class, new DataStore.ModelMapper<Party, String>() {
            private String firstLetter(String string) {
                return StringUtils.isNullOrBlank(string) ? "" : string.substring(0, 1);
            }

            @Override
            public String map(Party input) {
                if (input == null) {
                    return "";
                }
                return firstLetter(input.getGivenName());
            }
        });
    }

    /**
     * Wraps every VitalityMembership row in an ActivitySection and returns only the first one, or
     * null when there are none.
     */
    @Override
    public ActivitySection getProfileSummary() {

            List<ActivitySection> summaries = dataStore.mapAll(VitalityMembership.class, new DataStore.ListMapper<VitalityMembership, ActivitySection>() {
                @Override
                public List<ActivitySection> map(List<VitalityMembership> memberships) {
                    List<ActivitySection> results = new ArrayList<>();
                    for (VitalityMembership membership : memberships) {
                        results.add(new ActivitySection(membership));
                    }
                    return results;
                }
            });
            return (summaries == null || summaries.isEmpty()) ? null : summaries.get(0);

    }

    /**
     * Returns the first EmailAddress value, or "Unknown" when the mapper receives no row.
     */
    @Override
    public String getPartyName() {
        return this.dataStore.mapFirst(EmailAddress.class, new DataStore.ModelMapper<EmailAddress, String>() {
            @Override
            public String map(EmailAddress emailAddress) {
                return emailAddress == null ? "Unknown" : emailAddress.getValue();
            }
        });
    }

    /**
     * Returns the first Party's id, which toPartyId turns into 0 when there is no party.
     */
    @Override
    public long getCurrentPartyId() {
        return this.dataStore.mapFirst(Party.class, new DataStore.ModelMapper<Party, Long>() {
            @Override
            public Long map(Party party) {
                return toPartyId(party);
            }
        });
    }

    @Override
    public String getLanguageCode() {
        // The sign-in name, as the login saves it (setEmail).
        return preferences.getUsername();
    }

    /**
     * Writes the EMAIL_COMMUNICATION preference, the same key that isLoggedIn reads.
     */
    @Override
    public void setBiometricEnabled(boolean enabled) {
        savePreference(enabled, GeneralPreferences.Types.EMAIL_COMMUNICATION.value);
    }

    /**
     * ItemSummaryConverter builds the summary from the first Party row.
     */
    @Override
    public ItemSummary getPartyDetails() {
        return dataStore.convertFirst(Party.class, new ItemSummary.ItemSummaryConverter());
    }

    @Override
    public void saveProfile(final PartyResponse partyDetails) {
        // partyDetails.partyResponse.party and its person must be non-null, because they are dereferenced
        // before and inside the callback.
        dataStore.updateWhere(Party.class, "partyId", partyDetails.partyResponse.party.partyId, new DataStore.Callback<Party>() {
            // Only the gender name and gender key are copied onto the stored Party; no other
            // profile field changes.
            @Override
            public void execute(Party party) {
                if (party != null) {
                    party.setGenderTypeName(partyDetails.partyResponse.party.person.genderTypeName);
                    party.setGenderTypeKey(partyDetails.partyResponse.party.person.genderTypeKey);

                }
            }
        });

    }

    /**
     * Each call inserts a new UuidRecord and then looks it up by its uuid under the "id" field, so
     * repeated calls with the same id add more rows.
     */
    @Override
    public ReferenceData getEventStatus(String id) {
        UuidRecord uuidRecord = new UuidRecord(id);
        dataStore.insert(uuidRecord);

        return dataStore.findAndMap(UuidRecord.class, new DataStore.SingleMapper<UuidRecord, ReferenceData>() {
            @Override
            public ReferenceData map(UuidRecord param) {
                return new ReferenceData(param);
            }
        }, "id", uuidRecord.getUuid());
    }

    /**
     * The mapper converts only the first MembershipPeriod, so the result is that period as a
     * DateRange, or null when there are none.
     */
    @Override
    public DateRange getSettings() {
        List<DateRange> summaries = dataStore.mapAll(MembershipPeriod.class, new DataStore.ListMapper<MembershipPeriod, DateRange>() {
            @Override
            public List<DateRange> map(List<MembershipPeriod> periods) {
                List<DateRange> list = new ArrayList<>();
                if (periods == null || periods.isEmpty()) {
                    return list;
                }
                list.add(new DateRange(periods.get(0)));
                return list;
            }
        });
        return (summaries == null || summaries.isEmpty()) ? null : summaries.get(0);
    }

    /**
     * Returns the decoded token held in AppPreferences; no DataStore read is involved.
     */
    @Override
    public String getEmployerName() {
        return preferences.getDecodedToken();
    }


    /**
     * Returns the insurer cache's code as a long, or 0 when there is no InsurerCache row.
     */
    @Override
    public long getPolicyId() {
        return this.dataStore.mapFirst(InsurerCache.class, new DataStore.ModelMapper<InsurerCache, Long>() {
            @Override
            public Long map(InsurerCache insurerCache) {
                return toMembershipId(insurerCache);
            }
        });
    }

    @Override
    public void saveCredentials(String oldEmail, final String newEmail) {
        // Every EmailAddress whose value equals oldEmail is rewritten to newEmail.
        this.dataStore.updateMatching(EmailAddress.class, "value", oldEmail, new DataStore.Callback<EmailAddress>() {
            @Override
            public void execute(EmailAddress emailAddress) {
                if (emailAddress != null) {
                    emailAddress.setValue(newEmail);
                }
            }
        });

    }

    /**
     * Converts every EmailAddress row, in DataStore order, into a ServiceSection.
     */
    @Override
    public List<ServiceSection> getMemberships() {
        return dataStore.mapAll(EmailAddress.class, new DataStore.ListMapper<EmailAddress, ServiceSection>() {
            @Override
            public List<ServiceSection> map(List<EmailAddress> entityList) {
                List<ServiceSection> results = new ArrayList<>();
                for (EmailAddress membership : entityList) {
                    results.add(new ServiceSection(membership));
                }
                return results;
            }
        });
    }

    @Override
    public void saveTokens(String oldToken, final String newToken) {
        // Every Party whose accessToken equals oldToken gets newToken as its new access token.
        this.dataStore.updateMatching(Party.class, "accessToken", oldToken, new DataStore.Callback<Party>() {
            @Override
            public void execute(Party party) {
                if (party != null) {
                    party.setAccessToken(newToken);
                }
            }
        });

    }

    /**
     * For example, with cards ("EntityNumber","A1"), ("Other","B2") and ("EntityNumber","C3") the
     * result is "C3"; with no matching card it is "".
     */
    @Override
    public String getCurrencyCode() {
        List<CardDetails> accountList = getAccountList();
        String currrency = "";
        if (!accountList.isEmpty()) {
            // the last entry of type "EntityNumber" wins
            for (CardDetails card : accountList) {
                if (card.getDescription().equals("EntityNumber")) {
                    currrency = card.getReference();
                }
            }
        }
        return currrency;
    }

    /**
     * Returns the first Party's person id, or "0" through toPartyNumber.
     */
    @Override
    public String getDisplayName() {
        return this.dataStore.mapFirst(Party.class, new DataStore.ModelMapper<Party, String>() {
            @Override
            public String map(Party party) {
                return toPartyNumber(party);
            }
        });
    }

    /**
     * Joins the country, area and contact parts and skips any part that is null or empty, so "27",
     * "" and "5551234" give "275551234". When there is no row or every part is empty, the result
     * is "Mobile".
     */
    @Override
    public String getMemberNumber() {
        return this.dataStore.mapFirst(Telephone.class, new DataStore.ModelMapper<Telephone, String>() {
            @Override
            public String map(Telephone phone) {
                String telephone = "";
                if (phone != null) {
                    telephone += StringUtils.isNullOrEmpty(phone.getCountryDialCode()) ? "" : phone.getCountryDialCode();
                    telephone += StringUtils.isNullOrEmpty(phone.getAreaDialCode()) ? "" : phone.getAreaDialCode();
                    telephone += StringUtils.isNullOrEmpty(phone.getContactNumber()) ? "" : phone.getContactNumber();
                }
                if (!StringUtils.isNullOrEmpty(telephone)) {
                    return telephone;
                }
                return "Mobile";
            }
        });
    }

    /**
     * Returns the insurer cache's name, or "" when there is no InsurerCache row.
     */
    @Override
    public String getCountryName() {
        return this.dataStore.mapFirst(InsurerCache.class, new DataStore.ModelMapper<InsurerCache, String>() {
            @Override
            public String map(InsurerCache insurerCache) {
                return insurerCache != null ? insurerCache.peekName() : "";
            }
        });
    }

    /**
     * Reads the first GeneralPreference whose typeKey is EMAIL_COMMUNICATION, the row that
     * setBiometricEnabled writes.
     */
    @Override
    public boolean isLoggedIn() {
        return this.dataStore.mapFirstWhere(GeneralPreference.class, "typeKey",
                GeneralPreferences.Types.EMAIL_COMMUNICATION.value, new DataStore.ModelMapper<GeneralPreference, Boolean>() {
                    // The empty check comes first, so parseInt never sees "". "3" gives true and
                    // "0" gives false, while a digit string larger than int range makes parseInt
                    // throw a NumberFormatException.
                    @Override
                    public Boolean map(GeneralPreference sharePreference) {
                        // enabled when stored as "true" or as a number of at least 1
                        return (sharePreference != null && !StringUtils.isNullOrEmpty(sharePreference.getValue()) && (sharePreference.getValue().equals(BooleanString.TRUE.value) || (TextUtils.isDigitsOnly(sharePreference.getValue()) && Integer.parseInt(sharePreference.getValue()) >= 1)));
                    }
                });
    }


    /**
     * Writes the SHARE_STATUS_WITH_EMP preference through the same upsert path as
     * setBiometricEnabled.
     */
    @Override
    public void setNotificationsEnabled(boolean shareStatus) {
        savePreference(shareStatus, GeneralPreferences.Types.SHARE_STATUS_WITH_EMP.value);
    }

    /**
     * Returns the access token of the Party whose partyId matches, or null when the mapper
     * receives no party.
     */
    @Override
    public String getEventDescription(final long loggedInPartyId) {
        return this.dataStore.mapWhere(Party.class, "partyId", loggedInPartyId, new DataStore.SingleMapper<Party, String>() {
            @Override
            public String map(Party param) {
                return param == null ? null : param.getAccessToken();
            }
        });
    }

    /**
     * Wraps every LoginReference row in a CardDetails; getCurrencyCode scans this list.
     */
    public List<CardDetails> getAccountList() {
        return dataStore.mapAll(LoginReference.class, new DataStore.ListMapper<LoginReference, CardDetails>() {
            @Override
            public List<CardDetails> map(List<LoginReference> entityList) {
                List<CardDetails> results = new ArrayList<>();
                for (LoginReference accountDetails : entityList) {
                    results.add(new CardDetails(accountDetails));
                }

                return results;
            }

        });
    }
}
