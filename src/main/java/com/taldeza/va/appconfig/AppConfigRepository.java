/*
 * Supplies app configuration to feature screens. Most getters turn a feature type into content
 * through the inherited getFeatureValue, and several return the same CONTENT_GROUP_ID. Colours are
 * read from resources as hex text, and locale codes come from the device default.
 * getDeviceParameters builds partner redirect parameters: it first runs loadConfiguration, which
 * overwrites the four mutable device fields from stored login references and benefit records. It
 * then returns four references only when a party config entry with typeKey "1" exists.
 */
package com.taldeza.va.appconfig;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.benefit.store.BenefitRecord;
import com.taldeza.va.devicecashback.purchase.network.model.PartnerRedirectPayload;
import com.taldeza.va.attachments.CardDetails;
import com.taldeza.va.devicedata.LoginReference;
import com.taldeza.va.devicedata.Party;
import com.taldeza.va.goal.model.FeatureContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppConfigRepository extends BaseAppConfigRepository {
    /**
     * Defaults used until loadConfiguration finds a match; it never resets them, so a value found
     * once stays for the life of this instance.
     */
    private String deviceId = "2";
    private String partyReference = "35";
    private String productKeyName = "qualifyingDeviceProductKey";
    private String fitbitProductKey = "1028";

    public AppConfigRepository(DataStore dataStore, Context context) {
        super(dataStore, context);
    }

    // Overrides the default device parameters with the stored configuration, where present
    private void loadConfiguration() {
        List<CardDetails> cards = getConfigEntries();
        if (cards != null) {
            for (CardDetails each : cards) {
                // The first entry named PartnerPartyRef, ignoring case, supplies both
                // partyReference and productKeyName; later matches are ignored.
                if (each.getName().equalsIgnoreCase("PartnerPartyRef")) {
                    partyReference = each.getReference();
                    productKeyName = each.getDescription();
                    break;
                }
            }
        }

        BenefitRecord benefit = findDeviceConfig();
        // With no benefit record, the party values above are kept and deviceId and
        // fitbitProductKey keep their current values.
        if (benefit == null) {
            return;
        }

        if (benefit.benefit != null) {
            for (BenefitRecord.Attribute attr : benefit.benefit.attributes) {
                // The attribute whose value equals deviceId, ignoring case, supplies its name as
                // the device id.
                if (attr.value.equalsIgnoreCase("deviceId")) {
                    deviceId = attr.name;
                    break;
                }
            }
        }

        if (benefit.rewards != null) {
            for (BenefitRecord.Reward reward : benefit.rewards) {
                if (reward.code.equalsIgnoreCase("Fitbit Fitness Device")) {
                    // The reward quantity becomes text, so a quantity of 3 gives "3".
                    fitbitProductKey = String.valueOf(reward.quantity);
                    break;
                }
            }
        }
    }

    public PartnerRedirectPayload.RedirectReference[] getDeviceParameters() {
        // Reloaded on every call, so the parameters follow the latest stored configuration.
        loadConfiguration();

        // hasPartyConfig and findPartyConfig use the same typeKey "1" query. The third reference
        // uses productKeyName as its key and the partyReference field as its value, while the
        // second takes the stored party's own reference.
        if (hasPartyConfig()) {
            CardDetails party = findPartyConfig();
            return new PartnerRedirectPayload.RedirectReference[]{
                    new PartnerRedirectPayload.RedirectReference("deviceId", deviceId),
                    new PartnerRedirectPayload.RedirectReference("partyReference", party.getReference()),
                    new PartnerRedirectPayload.RedirectReference(productKeyName, partyReference),
                    new PartnerRedirectPayload.RedirectReference("productKey", fitbitProductKey) };
        } else {
            // Returns an empty array rather than null when no party config is stored.
            return new PartnerRedirectPayload.RedirectReference[] {};
        }
    }


    public BenefitRecord findDeviceConfig() {
        // Every FeatureContainer is mapped to a BenefitRecord, but only the first record is used
        // and null means none were found.
        List benefits = dataStore.findAll(FeatureContainer.class, items -> {
            List<BenefitRecord> records = new ArrayList<>();
            for (FeatureContainer each : items) {
                BenefitRecord item = new BenefitRecord(each);
                records.add(item);
            }
            return records;
        });

        if (benefits.isEmpty()) {
            return null;
        } else {
            return (BenefitRecord) benefits.get(0);
        }
    }

    public String getDietCentrePrivacyPolicy() {
        return getFeatureValue(AppConfigFeatureType.DIET_CENTRE_PRIVACY_POLICY);
    }

    public String getDunkinColdPrivacyPolicy() {
        return getFeatureValue(AppConfigFeatureType.DUNKIN_COLD_PRIVACY_POLICY);
    }

    public String getDunkinHotPrivacyPolicy() {
        return getFeatureValue(AppConfigFeatureType.DUNKIN_HOT_PRIVACY_POLICY);
    }

    public String getInsurerColourHex() {
        // getColor yields an ARGB int and toHexString drops leading zeros. An opaque red
        // 0xFFFF0000 gives "#ffff0000", but a colour with zero alpha gives fewer than eight
        // digits.
        return "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.insurerColour));
    }

    public String getVoxPrivacyPolicy() {
        return getFeatureValue(AppConfigFeatureType.VOX_PRIVACY_POLICY);
    }

    public String getPrivacyPolicy(long provider, long partner) {
        // Provider ids are checked before partner ids, so a matching provider wins. When neither
        // matches, the result is the string "-1", not null.
        if (provider == 400001031) {
            return getVoxPrivacyPolicy();
        } else if (provider == 400001033) {
            return getDietCentrePrivacyPolicy();
        }

        if (partner == 400000030) {
            return getDunkinColdPrivacyPolicy();
        } else if (partner == 400000028) {
            return getDunkinHotPrivacyPolicy();
        }

        return "-1";
    }

    public CardDetails findPartyConfig() {
        // typeKey "1" selects the party config entry among the login references.
        return dataStore.findFirst(LoginReference.class, new CardDetails.CardDetailsMapper(), "typeKey", String.valueOf(1));
    }

    @Override
    public String getInsurerColour() {
        // Computes the same string as getInsurerColourHex.
        return "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.insurerColour));
    }

    public List<CardDetails> getConfigEntries() {
        return dataStore.findAll(LoginReference.class, items -> {
            List<CardDetails> cards = new ArrayList<>();
            for (LoginReference each : items) {
                CardDetails card = new CardDetails(each);
                cards.add(card);
            }

            return cards;
        });
    }

    @Override
    public String getPointAColour() {
        // Returns the hex without a leading "#"; getSecondaryColorHex adds it.
        return Integer.toHexString(ContextCompat.getColor(context, R.color.pointAColour));
    }

    @Override
    public String getPointBColour() {
        return Integer.toHexString(ContextCompat.getColor(context, R.color.pointBColour));
    }

    public boolean hasPartyConfig() {
        // Lets getDeviceParameters check for the party entry before fetching it with the same
        // criterion.
        return dataStore.exists(LoginReference.class, "typeKey", String.valueOf(1));
    }

    // Terms screens take the article's URL title from a feature and the content group below.
    public String getTermsContent() {
        return getFeatureValue(AppConfigFeatureType.GENERAL_TERMS_AND_CONDITIONS);
    }

    public String getAlternateTermsContent() {
        return getFeatureValue(AppConfigFeatureType.PREFERENCES_PRIVACY_POLICY);
    }

    public String getTermsAndConditionsContentId() {
        return getFeatureValue(AppConfigFeatureType.VHR_PRIVACY_POLICY);
    }

    public String getTermsAndConditionsConfig() {
        return getFeatureValue(AppConfigFeatureType.VNA_PRIVACY_POLICY);
    }

    public String getOfeTerms() {
        return getFeatureValue(AppConfigFeatureType.OFE_PRIVACY_POLICY);
    }

    public String getVnaDisclaimerTerms() {
        return getFeatureValue(AppConfigFeatureType.VNA_DISCLAIMER);
    }

    public String getVhrDisclaimerTerms() {
        return getFeatureValue(AppConfigFeatureType.VHR_DISCLAIMER);
    }

    public String getNonSmokersDeclarationContentId() {
        return getFeatureValue(AppConfigFeatureType.NON_SMOKERS_DECLARATION);
    }

    public String getNonSmokersTermsContentId() {
        return getFeatureValue(AppConfigFeatureType.NON_SMOKERS_PRIVACY_POLICY);
    }

    public String getSnvTermsContentId() {
        return getFeatureValue(AppConfigFeatureType.SNV_PRIVACY_POLICY);
    }

    public String getVhcPrivacyPolicy() {
        return getFeatureValue(AppConfigFeatureType.VHC_PRIVACY_POLICY);
    }

    public String getTermsContentConfig() {
        return getFeatureValue(AppConfigFeatureType.WDA_ACTIVITY_MAPPING);
    }

    public String getPrimaryTermsSetting() {
        return getFeatureValue(AppConfigFeatureType.AR_MEDICALLY_FIT_AGREEMENT);
    }

    public String getTermsPrimaryKey() {
        return getFeatureValue(AppConfigFeatureType.WD_PRIVACY_POLICY);
    }

    // The device data privacy policy, shown before device cashback links a device or submits.
    public String getPrivacyPolicyContentId() {
        return getTermsPrimaryKey();
    }

    public String getHealthcarePdfUrl() {
        return getFeatureValue(AppConfigFeatureType.VHC_HEALTH_CARE_BENEFIT);
    }

    public String getHealthcareFundPdfUrl() {
        // Uses the same feature as getHealthcarePdfUrl, so both return the same value.
        return getFeatureValue(AppConfigFeatureType.VHC_HEALTH_CARE_BENEFIT);
    }

    public String getBenefitGuideUrl() {
        return getFeatureValue(AppConfigFeatureType.AR_BENEFIT_GUIDE);
    }

    // The content group id, which the content service calls take as group id or client id.
    public String getTermsContentSource() {
        return CONTENT_GROUP_ID;
    }

    public String getTermsConfig() {
        return CONTENT_GROUP_ID;
    }

    public String getTermsAndConditionsArticleId() {
        return CONTENT_GROUP_ID;
    }

    public String getTermsAndConditionsOptions() {
        return CONTENT_GROUP_ID;
    }

    public String getTermsConsentConfig() {
        return CONTENT_GROUP_ID;
    }

    public String getSecondaryTermsSetting() {
        return CONTENT_GROUP_ID;
    }

    public String getTermsSecondaryKey() {
        return CONTENT_GROUP_ID;
    }

    /**
     * Like the content group getters above, these return the same CONTENT_GROUP_ID value.
     */
    public String getBaseUrl() {
        return CONTENT_GROUP_ID;
    }

    public String getApiBaseUrl() {
        return CONTENT_GROUP_ID;
    }

    public String getAppKey() {
        return CONTENT_GROUP_ID;
    }

    public String getLanguageCode() {
        // Read from the device default locale at call time, so an en_GB default gives "en" and
        // "GB"; either may be empty.
        return Locale.getDefault().getLanguage();
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public String getPrimaryColorHex() {
        // Same "#"-prefixed insurer colour as getInsurerColourHex.
        return getInsurerColourHex();
    }

    public String getSecondaryColorHex() {
        return "#" + getPointAColour();
    }

    public String getAppVersionSuffix() {
        return getAppVersion();
    }

    /** The logged-in party's id as text, or null before a login is stored. */
    public String getPartyId() {
        // The mapper turns the numeric party id into text and passes null through when no party is
        // given.
        return dataStore.findFirst(Party.class, party -> party == null ? null : String.valueOf(party.getPartyId()));
    }

    /** A file of that name in the app's files folder. */
    public File getFile(String name) {
        return new File(context.getFilesDir(), name);
    }

    /**
     * Each constant carries a numeric feature code that getCode exposes as text. Codes are not
     * unique: SNV_PRIVACY_POLICY and EASYTICKETS_PRIVACY_POLICY share 23, and VNA_PRIVACY_POLICY,
     * MWB_PRIVACY_POLICY and OFE_PRIVACY_POLICY share 26, so each group yields the same code
     * string.
     */
    protected enum AppConfigFeatureType {

        GENERAL_TERMS_AND_CONDITIONS(2),
        NON_SMOKERS_DECLARATION(4),
        NON_SMOKERS_PRIVACY_POLICY(5),
        VHC_PRIVACY_POLICY(8),
        VHR_PRIVACY_POLICY(11),
        PREFERENCES_PRIVACY_POLICY(14),
        WD_PRIVACY_POLICY(15),
        VNA_DISCLAIMER(59),
        WDA_ACTIVITY_MAPPING(16),
        VHC_HEALTH_CARE_BENEFIT(17),
        VHR_DISCLAIMER(18),
        AR_MEDICALLY_FIT_AGREEMENT(19),
        AR_BENEFIT_GUIDE(21),
        SNV_PRIVACY_POLICY(23),
        STARBUCKS_PRIVACY_POLICY(36),
        FOODPANDA_PRIVACY_POLICY(22),
        EASYTICKETS_PRIVACY_POLICY(23),
        UKE_SHARE_VITALITY_STATUS(25),
        VOX_PRIVACY_POLICY(64),
        DIET_CENTRE_PRIVACY_POLICY(65),
        DUNKIN_HOT_PRIVACY_POLICY(69),
        DUNKIN_COLD_PRIVACY_POLICY(70),
        VNA_PRIVACY_POLICY(26),
        MWB_PRIVACY_POLICY(26),
        OFE_PRIVACY_POLICY(26);;

        private final int code;

        AppConfigFeatureType(int code) {
            this.code = code;
        }

        public String getCode() {
            // Decimal text of the code, so WD_PRIVACY_POLICY gives "15".
            return Integer.toString(code);
        }
    }
}
