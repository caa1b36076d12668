/*
 * Gson-mapped body of the member profile response. It holds a list of memberships, and each
 * membership holds state categories, products and current membership periods. Each status category
 * carries its own dated status periods.
 */
package com.taldeza.va.membershippass.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipPassResponse {

    public static class Membership {
        @SerializedName("id")
        public String id;

        @SerializedName("stateCategory")
        public List<StateCategory> stateCategories;

        @SerializedName("membershipProducts")
        public List<Object> membershipProducts;
        /**
         * The JSON key is currentVitalityMembershipPeriod. The presenter reads only the first
         * membership's first period, and only its effectiveFrom.
         */
        @SerializedName("currentVitalityMembershipPeriod")
        public List<MembershipPeriod> currentPeriods;
    }

    public static class MembershipPeriod {
        /**
         * effectiveFrom is kept as a raw string and is later parsed with LocalDate.parse, so a
         * string that parse rejects fails at display time, not here.
         */
        @SerializedName("effectiveFrom")
        public String effectiveFrom;

        @SerializedName("effectiveTo")
        public String effectiveTo;
    }

    public static class StateCategory {
        @SerializedName("typeKey")
        public int typeKey;

        @SerializedName("typeCode")
        public String typeCode;

        @SerializedName("typeName")
        public String typeName;

        /**
         * Each state entry dates one status with a key, code and name.
         */
        @SerializedName("state")
        public List<MembershipStatusPeriod> states;
    }

    public static class MembershipStatusPeriod {
        @SerializedName("effectiveFrom")
        public String effectiveFrom;

        @SerializedName("effectiveTo")
        public String effectiveTo;

        @SerializedName("statusTypeKey")
        public int statusTypeKey;

        @SerializedName("statusTypeCode")
        public String statusTypeCode;

        @SerializedName("statusTypeName")
        public String statusTypeName;
    }

    @SerializedName("vitalityMembership")
    public List<Membership> vitalityMemberships;

}
