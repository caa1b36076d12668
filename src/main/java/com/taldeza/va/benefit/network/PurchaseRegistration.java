/*
 * Gson request body for registering a purchase. The top level carries the action timestamp, the
 * instruction keys and one PurchaseDetails. That object holds arrays of references, amounts,
 * parties, items and action history, and each item carries its own amounts and references. The
 * nested classes are plain holders with public fields, and CashbackPurchasePresenter fills every
 * array itself. Primitive fields left unset go out as 0 or false, not as missing keys.
 */
package com.taldeza.va.benefit.network;

import com.google.gson.annotations.SerializedName;

public class PurchaseRegistration {
    public static class PurchaseActionHistory {
        /**
         * Serialized under the JSON key eventOccuredOn, which differs from the field name.
         */
        @SerializedName("eventOccuredOn")
        public String eventOccurredOn;
        @SerializedName("typeKey")
        public int typeKey;
    }

    public static class PurchaseItemReference {
        @SerializedName("typeKey")
        public int typeKey;
        @SerializedName("purchaseItemReference")
        public String purchaseItemReference;
    }

    public static class PurchaseItem {
        @SerializedName("actionOn")
        public String actionOn;
        @SerializedName("description")
        public String description;
        @SerializedName("qualifiesForDiscount")
        public boolean qualifiesForDiscount;
        @SerializedName("instructionTypeKey")
        public int instructionTypeKey;
        @SerializedName("productKey")
        public int productKey;
        @SerializedName("instructionReference")
        public int instructionReference;
        @SerializedName("quantity")
        public int quantity;
        @SerializedName("amounts")
        public PurchaseAmount[] amounts;
        /**
         * CashbackPurchasePresenter never sets this item-level parties array.
         */
        @SerializedName("parties")
        public PartyReference[] parties;
        @SerializedName("purchaseItemReferences")
        public PurchaseItemReference[] purchaseItemReferences;
    }

    public static class PurchaseReference {
        @SerializedName("purchaseReferenceTypeKey")
        public int purchaseReferenceTypeKey;
        @SerializedName("purchaseReference")
        public String purchaseReference;
    }

    public static class PartyReference {
        @SerializedName("referenceTypeKey")
        public int referenceTypeKey;
        @SerializedName("referenceValue")
        public String referenceValue;
        @SerializedName("partyRoleTypeKey")
        public int partyRoleTypeKey;
    }

    public static class PurchaseAmount {
        @SerializedName("typeKey")
        public int typeKey;
        @SerializedName("value")
        public String value;
        @SerializedName("typeCode")
        public String typeCode;
        /**
         * CashbackPurchasePresenter sets typeKey, typeCode and value but never sets typeName.
         */
        @SerializedName("typeName")
        public String typeName;
    }

    public static class PurchaseDetails {
        @SerializedName("productKey")
        public int productKey;
        @SerializedName("purchaseReferences")
        public PurchaseReference[] purchaseReferences;
        @SerializedName("amounts")
        public PurchaseAmount[] amounts;
        @SerializedName("parties")
        public PartyReference[] parties;
        @SerializedName("purchaseItems")
        public PurchaseItem[] purchaseItems;
        @SerializedName("purchaseActionHistory")
        public PurchaseActionHistory[] purchaseActionHistory;
    }

    /**
     * Set to the zoned timestamp, or to "" when the date could not be parsed.
     */
    @SerializedName("actionOn")
    public String actionOn;
    @SerializedName("instructionReference")
    public int instructionReference;
    @SerializedName("instructionTypeKey")
    public int instructionTypeKey;
    @SerializedName("purchaseDetails")
    public PurchaseDetails purchaseDetails;

}
