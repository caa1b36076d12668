/*
 * Models the login answer as nested public-field classes with no logic. Dated supplies
 * effectiveFrom and effectiveTo, as text, to the preferences, references, contact entries,
 * addresses and membership parts that extend it. Lists and objects absent from the answer stay
 * null, while primitive fields such as partyId, tenantId and daylightSavings read as zero. The
 * application block is the same Application type that the app config answer uses.
 */
package com.taldeza.va.networking.model;

import java.util.List;

/**
 * Body of the login call: the party with its contact details and preferences, the memberships,
 * pending user instructions and the application features. Gson fills the fields by name.
 */
public class LoginServiceResponse {
    public PartyDetails partyDetails;
    public List<VitalityMembership> vitalityMembership;
    public List<UserInstruction> userInstructions;
    public Application application;

    public static class Dated {
        public String effectiveFrom;
        public String effectiveTo;
    }

    public static class PartyDetails {
        /**
         * The tokens for later calls arrive here, together with the party's details.
         */
        public String accessToken;
        public String partnerRefreshToken;
        /**
         * Primitive long, so a missing id reads as 0 rather than null, unlike
         * VitalityMembership.id, which is a boxed Long.
         */
        public long partyId;
        public long tenantId;
        public Person person;
        public LanguagePreference languagePreference;
        public MeasurementSystemPreference measurementSystemPreference;
        public TimeZonePreference timeZonePreference;
        public GeographicalAreaPreference geographicalAreaPreference;
        public List<Reference> references;
        public List<GeneralPreference> generalPreferences;
        public List<Telephone> telephoneNumbers;
        public List<WebAddress> webAddresses;
        public List<EmailAddress> emailAddresses;
        public List<PhysicalAddress> physicalAddresses;
    }

    public static class Person {
        public String givenName;
        public String middleNames;
        public String familyName;
        public String preferredName;
        public String bornOn;
        /**
         * Gender and title keys arrive as strings here, though other keys in this answer, such as
         * FeatureLink.typeKey, are integers.
         */
        public String genderTypeKey;
        public String genderTypeName;
        public String language;
        public String titleTypeKey;
        public String suffix;
    }

    public static class LanguagePreference {
        public String iSOCode;
        public String value;
    }

    public static class MeasurementSystemPreference {
        public String typeKey;
        public String name;
    }

    public static class TimeZonePreference {
        public String code;
        public long daylightSavings;
        public String value;
    }

    public static class GeographicalAreaPreference extends Dated {
        public String type;
        public String value;
    }

    public static class Reference extends Dated {
        public long issuedBy;
        public String type;
        public String typeKey;
        public String typeCode;
        public String typeName;
        public String value;
    }

    public static class GeneralPreference extends Dated {
        public String typeKey;
        public String value;
    }

    /**
     * Roles attached to an email address, each with its own dated validity and an availability
     * window kept as text.
     */
    public static class ContactRole extends Dated {
        public String roleType;
        public String rolePurposeType;
        public String availabilityFrom;
        public String availabilityTo;
    }

    public static class Telephone extends Dated {
        public String countryDialCode;
        public String areaDialCode;
        public String contactNumber;
        public String extension;
    }

    public static class WebAddress extends Dated {
        public String uRL;
    }

    public static class EmailAddress extends Dated {
        public String value;
        public List<ContactRole> contactRoles;
    }

    public static class PhysicalAddress extends Dated {
        /**
         * Boxed Boolean, so besides true or false it can be null when the answer leaves it out.
         */
        public Boolean pOBox;
        public String complex;
        public String unitNumber;
        public String streetAddress1;
        public String streetAddress2;
        public String streetAddress3;
        public String place;
        public String postalCode;
        public String country;
    }

    public static class UserInstruction {
        public long id;
        public String typeKey;
        public String effectiveFrom;
    }

    public static class VitalityMembership {
        public Long id;
        public CurrentVitalityMembershipPeriod currentVitalityMembershipPeriod;
        public List<RenewalPeriods> renewalPeriods;
        public List<MembershipProduct> membershipProducts;
    }

    /**
     * Adds no fields; the current period carries only the dates it takes from Dated.
     */
    public static class CurrentVitalityMembershipPeriod extends Dated {
    }

    /**
     * A renewal's length is period counted in unit; both may be null, since period is a boxed
     * Integer.
     */
    public static class RenewalPeriods extends Dated {
        public Integer period;
        public String unit;
    }

    public static class MembershipProduct extends Dated {
        public List<ProductFeature> productFeatures;
    }

    public static class ProductFeature extends Dated {
        public Integer type;
        public Integer featureType;
        public String typeCode;
        public String typeName;
        public String categoryName;
        public List<FeatureLink> featureLinks;
    }

    public static class FeatureLink {
        public Integer typeKey;
        public Integer linkedKey;
    }
}
