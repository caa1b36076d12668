/*
 * Maps the RewardRecord model onto a Realm table named "RewardVoucher" with 26 columns, two of
 * them lists that link to the "RealmString" and "RewardSelection" schemas. createRealmObjectSchema
 * builds the expected schema once, and RewardRecordColumnInfo resolves each field name to a column
 * index within a given schema. copyOrUpdate chooses between update, for an id already present, and
 * insert, for a new row; both write through an OsObjectBuilder and pass list elements to
 * RewardKeyRealmProxy and RewardDetailRealmProxy with one shared map, so each source object is
 * handled once per pass. A proxy is bound to its row by Ta() from the thread's object context, and
 * its getters and setters then go through that binding. createDetachedCopy works in the other
 * direction, copying a stored record into plain RewardRecord objects down to a depth limit.
 */
package io.realm;

import com.taldeza.va.activerewards.rewards.selection.RewardDetail;
import com.taldeza.va.activerewards.rewards.selection.RewardKey;
import com.taldeza.va.activerewards.rewards.selection.RewardRecord;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of RewardRecord whose overridden getters and setters all work through proxyState and
 * columnInfo instead of holding values itself. Both fields are null until Ta() runs, so no
 * accessor may be called on an instance before it is bound. The two list fields cache the
 * RealmList wrappers that the list getters build on first use.
 */
public class RewardRecordRealmProxy extends RewardRecord implements RealmObjectProxy, s0 {
    /**
     * Holds one column index per model field plus maxColumnIndex, each resolved against the
     * "RewardVoucher" schema. Adding a field needs three matching edits: a long here, a lookup in
     * the constructor and a copy line in b(). If the copy line is missing, b() leaves that index
     * in its target unchanged.
     */
    static final class RewardRecordColumnInfo extends ColumnInfo {
        long idIndex;
        long voucherNumbersIndex;
        long partnerSysRewardLinkIndex;
        long expiryDateIndex;
        long rewardIdIndex;
        long rewardKeyIndex;
        long rewardValueTypeKeyIndex;
        long descriptionIndex;
        long rewardValueIndex;
        long rewardTypeIndex;
        long nameIndex;
        long showCodePendingIndex;
        long issueFailedIndex;
        long availableToRedeemIndex;
        long issuedIndex;
        long allocatedIndex;
        long isSelectedIndex;
        long effectiveFromDateIndex;
        long effectiveToDateIndex;
        long awardedOnIndex;
        long rewardSelectionsIndex;
        long fromRewardIdIndex;
        long rewardValueLinkIdIndex;
        long voucherNumberIndex;
        long voucherDescriptionIndex;
        long voucherOTPIndex;
        /**
         * Passed as the second constructor argument of the OsObjectBuilder in both insert and
         * update, so both builders get the same value.
         */
        long maxColumnIndex;

        RewardRecordColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 26 equals the number of a() lookups below and the column count in
            // createRealmObjectSchema; all three must change together when a column is added or
            // removed.
            super(26);
            // The table is found by the schema name "RewardVoucher", not by the Java class name
            // RewardRecord; createRealmObjectSchema and toString use the same name.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("RewardVoucher");
            // Each call passes the Java field name and the column name, which are the same string
            // for all 26 fields here, and keeps the returned index in the matching field.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.voucherNumbersIndex = a("voucherNumbers", "voucherNumbers", objectSchemaInfo);
            this.partnerSysRewardLinkIndex = a("partnerSysRewardLink", "partnerSysRewardLink", objectSchemaInfo);
            this.expiryDateIndex = a("expiryDate", "expiryDate", objectSchemaInfo);
            this.rewardIdIndex = a("rewardId", "rewardId", objectSchemaInfo);
            this.rewardKeyIndex = a("rewardKey", "rewardKey", objectSchemaInfo);
            this.rewardValueTypeKeyIndex = a("rewardValueTypeKey", "rewardValueTypeKey", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.rewardValueIndex = a("rewardValue", "rewardValue", objectSchemaInfo);
            this.rewardTypeIndex = a("rewardType", "rewardType", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.showCodePendingIndex = a("showCodePending", "showCodePending", objectSchemaInfo);
            this.issueFailedIndex = a("issueFailed", "issueFailed", objectSchemaInfo);
            this.availableToRedeemIndex = a("availableToRedeem", "availableToRedeem", objectSchemaInfo);
            this.issuedIndex = a("issued", "issued", objectSchemaInfo);
            this.allocatedIndex = a("allocated", "allocated", objectSchemaInfo);
            this.isSelectedIndex = a("isSelected", "isSelected", objectSchemaInfo);
            this.effectiveFromDateIndex = a("effectiveFromDate", "effectiveFromDate", objectSchemaInfo);
            this.effectiveToDateIndex = a("effectiveToDate", "effectiveToDate", objectSchemaInfo);
            this.awardedOnIndex = a("awardedOn", "awardedOn", objectSchemaInfo);
            this.rewardSelectionsIndex = a("rewardSelections", "rewardSelections", objectSchemaInfo);
            this.fromRewardIdIndex = a("fromRewardId", "fromRewardId", objectSchemaInfo);
            this.rewardValueLinkIdIndex = a("rewardValueLinkId", "rewardValueLinkId", objectSchemaInfo);
            this.voucherNumberIndex = a("voucherNumber", "voucherNumber", objectSchemaInfo);
            this.voucherDescriptionIndex = a("voucherDescription", "voucherDescription", objectSchemaInfo);
            this.voucherOTPIndex = a("voucherOTP", "voucherOTP", objectSchemaInfo);
            // Taken from the schema info after all 26 lookups instead of being computed here, so
            // it reflects what that schema reports.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every index field, including maxColumnIndex, from the first argument into the
         * second; all 27 fields are covered. Both arguments must be RewardRecordColumnInfo
         * instances, or the casts below throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RewardRecordColumnInfo rewardVoucherColumnInfo = (RewardRecordColumnInfo) columnInfo;
            RewardRecordColumnInfo rewardVoucherColumnInfo2 = (RewardRecordColumnInfo) columnInfo2;
            rewardVoucherColumnInfo2.idIndex = rewardVoucherColumnInfo.idIndex;
            rewardVoucherColumnInfo2.voucherNumbersIndex = rewardVoucherColumnInfo.voucherNumbersIndex;
            rewardVoucherColumnInfo2.partnerSysRewardLinkIndex = rewardVoucherColumnInfo.partnerSysRewardLinkIndex;
            rewardVoucherColumnInfo2.expiryDateIndex = rewardVoucherColumnInfo.expiryDateIndex;
            rewardVoucherColumnInfo2.rewardIdIndex = rewardVoucherColumnInfo.rewardIdIndex;
            rewardVoucherColumnInfo2.rewardKeyIndex = rewardVoucherColumnInfo.rewardKeyIndex;
            rewardVoucherColumnInfo2.rewardValueTypeKeyIndex = rewardVoucherColumnInfo.rewardValueTypeKeyIndex;
            rewardVoucherColumnInfo2.descriptionIndex = rewardVoucherColumnInfo.descriptionIndex;
            rewardVoucherColumnInfo2.rewardValueIndex = rewardVoucherColumnInfo.rewardValueIndex;
            rewardVoucherColumnInfo2.rewardTypeIndex = rewardVoucherColumnInfo.rewardTypeIndex;
            rewardVoucherColumnInfo2.nameIndex = rewardVoucherColumnInfo.nameIndex;
            rewardVoucherColumnInfo2.showCodePendingIndex = rewardVoucherColumnInfo.showCodePendingIndex;
            rewardVoucherColumnInfo2.issueFailedIndex = rewardVoucherColumnInfo.issueFailedIndex;
            rewardVoucherColumnInfo2.availableToRedeemIndex = rewardVoucherColumnInfo.availableToRedeemIndex;
            rewardVoucherColumnInfo2.issuedIndex = rewardVoucherColumnInfo.issuedIndex;
            rewardVoucherColumnInfo2.allocatedIndex = rewardVoucherColumnInfo.allocatedIndex;
            rewardVoucherColumnInfo2.isSelectedIndex = rewardVoucherColumnInfo.isSelectedIndex;
            rewardVoucherColumnInfo2.effectiveFromDateIndex = rewardVoucherColumnInfo.effectiveFromDateIndex;
            rewardVoucherColumnInfo2.effectiveToDateIndex = rewardVoucherColumnInfo.effectiveToDateIndex;
            rewardVoucherColumnInfo2.awardedOnIndex = rewardVoucherColumnInfo.awardedOnIndex;
            rewardVoucherColumnInfo2.rewardSelectionsIndex = rewardVoucherColumnInfo.rewardSelectionsIndex;
            rewardVoucherColumnInfo2.fromRewardIdIndex = rewardVoucherColumnInfo.fromRewardIdIndex;
            rewardVoucherColumnInfo2.rewardValueLinkIdIndex = rewardVoucherColumnInfo.rewardValueLinkIdIndex;
            rewardVoucherColumnInfo2.voucherNumberIndex = rewardVoucherColumnInfo.voucherNumberIndex;
            rewardVoucherColumnInfo2.voucherDescriptionIndex = rewardVoucherColumnInfo.voucherDescriptionIndex;
            rewardVoucherColumnInfo2.voucherOTPIndex = rewardVoucherColumnInfo.voucherOTPIndex;
            rewardVoucherColumnInfo2.maxColumnIndex = rewardVoucherColumnInfo.maxColumnIndex;
        }
    }
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createRealmObjectSchema();
    /**
     * Assigned only inside Ta(). Every getter and setter reads a column index from it, so any
     * accessor call before binding dereferences null.
     */
    private RewardRecordColumnInfo columnInfo;
    /**
     * Also assigned only inside Ta(). Every accessor goes through it: e() for the realm-level b()
     * call and f() for the row.
     */
    private ProxyState<RewardRecord> proxyState;
    /**
     * Built lazily by getRewardSelections and reused after that. setRewardSelections writes the
     * row's list directly and leaves this field unchanged.
     */
    private RealmList<RewardDetail> rewardSelectionsList;
    /**
     * Built lazily by getVoucherNumbers and reused after that. setVoucherNumbers writes the row's
     * list directly and leaves this field unchanged.
     */
    private RealmList<RewardKey> voucherNumbersList;

    /**
     * Both constructions inside this class, in copyOrUpdate and newProxy, come right after
     * threadContext.g(...) has placed the realm, row and column info in the object context.
     */
    RewardRecordRealmProxy() {
        // Relies on proxyState having been assigned by Ta() before this body runs. If it is still
        // null here, this line throws NullPointerException.
        this.proxyState.k();
    }

    /**
     * Returns a new RewardRecordColumnInfo on every call and caches nothing; its indices are valid
     * only for the schema passed in.
     */
    public static RewardRecordColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RewardRecordColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a stored record into a new plain RewardRecord and recurses into both lists until
     * maxDepth is reached. The map records each source together with the depth its copy was made
     * at, so repeated or cyclic references give one copy. Example with maxDepth 1: the record at
     * depth 0 gets every scalar and both lists, and their elements are copied at depth 1. A
     * RewardRecord met again at depth 1 would get scalars but null lists, and depth 2 is never
     * entered.
     */
    public static RewardRecord createDetachedCopy(RewardRecord rewardRecord, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RewardRecord rewardRecord2;
        // Beyond the depth limit, or with a null source, nothing is created and null is returned.
        if (currentDepth > maxDepth || rewardRecord == null) {
            return null;
        }
        // The cache is keyed by the source object, so the same stored record reached by two paths
        // maps to one copy.
        RealmObjectProxy.CacheData cacheData = map.get(rewardRecord);
        if (cacheData == null) {
            rewardRecord2 = new RewardRecord();
            // The entry is made before any field is copied. A recursive call that reaches this
            // same source at a deeper level then finds minDepth no greater than its own depth and
            // returns this partly filled copy, which stops cycles.
            map.put(rewardRecord, new RealmObjectProxy.CacheData<>(currentDepth, rewardRecord2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (RewardRecord) cacheData.object;
        } else {
            // Seen before only at a deeper level. The same object is filled again and minDepth is
            // lowered, so its lists now reach further. Example, maxDepth 2: first reached at depth
            // 2, it gets null lists; reached later at depth 1, its lists are rebuilt with elements
            // copied at depth 2.
            rewardRecord2 = (RewardRecord) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // id is copied first, ahead of the lists, whichever branch above chose the target object.
        rewardRecord2.setId(rewardRecord.getId());
        // At the limit the list is set to null rather than to an empty list, so a caller can tell
        // where copying stopped from a list that really was empty.
        if (currentDepth == maxDepth) {
            rewardRecord2.setVoucherNumbers(null);
        } else {
            RealmList voucherNumbers = rewardRecord.getVoucherNumbers();
            // A new RealmList replaces whatever the target held before. This matters when a cached
            // object is filled again from a shallower depth.
            RealmList realmList = new RealmList();
            rewardRecord2.setVoucherNumbers(realmList);
            // Elements are copied one level deeper than this record and receive the same map, so
            // their own caching follows the same depth rules.
            int nextDepth = currentDepth + 1;
            int size = voucherNumbers.size();
            int i = 0;
            while (i < size) {
                // Whatever RewardKeyRealmProxy.createDetachedCopy returns for an element,
                // including null, is added at the same position, so the copy has as many entries
                // as the source.
                realmList.add(RewardKeyRealmProxy.createDetachedCopy((RewardKey) voucherNumbers.get(i), nextDepth, maxDepth, map));
                i++;
            }
        }
        // Scalar fields are copied as the getters return them, at every depth up to maxDepth; only
        // the two lists depend on the depth.
        rewardRecord2.setPartnerSysRewardLink(rewardRecord.getPartnerSysRewardLink());
        rewardRecord2.setExpiryDate(rewardRecord.getExpiryDate());
        rewardRecord2.setRewardId(rewardRecord.getRewardId());
        rewardRecord2.setRewardKey(rewardRecord.getRewardKey());
        rewardRecord2.setRewardValueTypeKey(rewardRecord.getRewardValueTypeKey());
        // The getter is getDescription2 and the setter is setDescription; both reach the
        // "description" column.
        rewardRecord2.setDescription(rewardRecord.getDescription2());
        rewardRecord2.setRewardValue(rewardRecord.getRewardValue());
        rewardRecord2.setRewardType(rewardRecord.getRewardType());
        rewardRecord2.setName(rewardRecord.getName());
        rewardRecord2.setShowCodePending(rewardRecord.getShowCodePending());
        rewardRecord2.setIssueFailed(rewardRecord.getIssueFailed());
        rewardRecord2.setAvailableToRedeem(rewardRecord.getAvailableToRedeem());
        rewardRecord2.setIssued(rewardRecord.getIssued());
        rewardRecord2.setAllocated(rewardRecord.getAllocated());
        rewardRecord2.setIsSelected(rewardRecord.getIsSelected());
        rewardRecord2.setEffectiveFromDate(rewardRecord.getEffectiveFromDate());
        rewardRecord2.setEffectiveToDate(rewardRecord.getEffectiveToDate());
        rewardRecord2.setAwardedOn(rewardRecord.getAwardedOn());
        // The same depth rule as for voucherNumbers: null at the limit, and otherwise a fresh list
        // with elements copied one level deeper.
        if (currentDepth == maxDepth) {
            rewardRecord2.setRewardSelections(null);
        } else {
            RealmList rewardSelections = rewardRecord.getRewardSelections();
            RealmList realmList = new RealmList();
            rewardRecord2.setRewardSelections(realmList);
            int nextDepth = currentDepth + 1;
            int size = rewardSelections.size();
            // Each RewardDetail goes through RewardDetailRealmProxy.createDetachedCopy with the
            // shared map, mirroring the voucherNumbers loop above.
            for (int i = 0; i < size; i++) {
                realmList.add(RewardDetailRealmProxy.createDetachedCopy((RewardDetail) rewardSelections.get(i), nextDepth, maxDepth, map));
            }
        }
        // The fields after rewardSelections are scalars again and are copied regardless of depth.
        rewardRecord2.setFromRewardId(rewardRecord.getFromRewardId());
        rewardRecord2.setRewardValueLinkId(rewardRecord.getRewardValueLinkId());
        rewardRecord2.setVoucherNumber(rewardRecord.getVoucherNumber());
        rewardRecord2.setVoucherDescription(rewardRecord.getVoucherDescription());
        rewardRecord2.setVoucherOTP(rewardRecord.getVoucherOTP());
        return rewardRecord2;
    }

    /**
     * Describes the table this proxy expects, with column names and types matching the index
     * lookups in RewardRecordColumnInfo one for one.
     */
    private static OsObjectSchemaInfo createRealmObjectSchema() {
        // "RewardVoucher" must match the name used in the column-info constructor. 26 must match
        // the number of columns declared below and the count passed in RewardRecordColumnInfo's constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RewardVoucher", 26, 0);
        // id is the only column built with all three boolean flags true. It is also the column
        // copyOrUpdate searches by and the one setId refuses to change.
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        // List columns name the schema of their targets: "RealmString" here and "RewardSelection"
        // below. On the Java side these are RewardKey and RewardDetail.
        builder.a("voucherNumbers", RealmFieldType.LIST, "RealmString");
        // Every string column is built with all three flags false. The integer and boolean columns
        // other than id have only the last flag true.
        builder.b("partnerSysRewardLink", RealmFieldType.STRING, false, false, false);
        builder.b("expiryDate", RealmFieldType.STRING, false, false, false);
        // rewardId is an INTEGER column like rewardKey, rewardValueTypeKey, fromRewardId and
        // rewardValueLinkId, but only rewardId is handled as a long in Java; the other four are
        // narrowed to int by their getters.
        builder.b("rewardId", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardValueTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("rewardValue", RealmFieldType.STRING, false, false, false);
        builder.b("rewardType", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("showCodePending", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("issueFailed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("availableToRedeem", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("issued", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("allocated", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("effectiveFromDate", RealmFieldType.STRING, false, false, false);
        builder.b("effectiveToDate", RealmFieldType.STRING, false, false, false);
        builder.b("awardedOn", RealmFieldType.STRING, false, false, false);
        builder.a("rewardSelections", RealmFieldType.LIST, "RewardSelection");
        builder.b("fromRewardId", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardValueLinkId", RealmFieldType.INTEGER, false, false, true);
        builder.b("voucherNumber", RealmFieldType.STRING, false, false, false);
        builder.b("voucherDescription", RealmFieldType.STRING, false, false, false);
        builder.b("voucherOTP", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Hands out the single instance built by createRealmObjectSchema; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Adds a new row for a record that is not yet stored and returns its proxy. Scalars go into
     * one OsObjectBuilder, whose I() result becomes the row behind the new proxy. The two lists
     * are then filled through that proxy's getters. An entry already in the map is returned at
     * once, so a source met twice in one pass is inserted only once.
     */
    public static RewardRecord insert(Realm realm, RewardRecordColumnInfo rewardVoucherColumnInfo, RewardRecord rewardRecord, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmProxy = map.get(rewardRecord);
        if (realmProxy != null) {
            return (RewardRecord) realmProxy;
        }
        Table table = realm.N0(RewardRecord.class);
        // The builder gets the table, maxColumnIndex and the caller's import flags; the flags are
        // passed on unchanged to every nested call below.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, rewardVoucherColumnInfo.maxColumnIndex, set);
        osObjectBuilder.k(rewardVoucherColumnInfo.idIndex, rewardRecord.getId());
        osObjectBuilder.w(rewardVoucherColumnInfo.partnerSysRewardLinkIndex, rewardRecord.getPartnerSysRewardLink());
        osObjectBuilder.w(rewardVoucherColumnInfo.expiryDateIndex, rewardRecord.getExpiryDate());
        // rewardId is a long and goes through k(); rewardKey, rewardValueTypeKey, fromRewardId and
        // rewardValueLinkId are ints and go through j(), even though all five are INTEGER columns
        // in the schema.
        osObjectBuilder.k(rewardVoucherColumnInfo.rewardIdIndex, Long.valueOf(rewardRecord.getRewardId()));
        osObjectBuilder.j(rewardVoucherColumnInfo.rewardKeyIndex, Integer.valueOf(rewardRecord.getRewardKey()));
        osObjectBuilder.j(rewardVoucherColumnInfo.rewardValueTypeKeyIndex, Integer.valueOf(rewardRecord.getRewardValueTypeKey()));
        // description is read through getDescription2, the same getter that createDetachedCopy and
        // update use for this column.
        osObjectBuilder.w(rewardVoucherColumnInfo.descriptionIndex, rewardRecord.getDescription2());
        osObjectBuilder.w(rewardVoucherColumnInfo.rewardValueIndex, rewardRecord.getRewardValue());
        osObjectBuilder.w(rewardVoucherColumnInfo.rewardTypeIndex, rewardRecord.getRewardType());
        osObjectBuilder.w(rewardVoucherColumnInfo.nameIndex, rewardRecord.getName());
        // The six boolean columns are boxed and passed through b(), one call per flag.
        osObjectBuilder.b(rewardVoucherColumnInfo.showCodePendingIndex, Boolean.valueOf(rewardRecord.getShowCodePending()));
        osObjectBuilder.b(rewardVoucherColumnInfo.issueFailedIndex, Boolean.valueOf(rewardRecord.getIssueFailed()));
        osObjectBuilder.b(rewardVoucherColumnInfo.availableToRedeemIndex, Boolean.valueOf(rewardRecord.getAvailableToRedeem()));
        osObjectBuilder.b(rewardVoucherColumnInfo.issuedIndex, Boolean.valueOf(rewardRecord.getIssued()));
        osObjectBuilder.b(rewardVoucherColumnInfo.allocatedIndex, Boolean.valueOf(rewardRecord.getAllocated()));
        osObjectBuilder.b(rewardVoucherColumnInfo.isSelectedIndex, Boolean.valueOf(rewardRecord.getIsSelected()));
        osObjectBuilder.w(rewardVoucherColumnInfo.effectiveFromDateIndex, rewardRecord.getEffectiveFromDate());
        osObjectBuilder.w(rewardVoucherColumnInfo.effectiveToDateIndex, rewardRecord.getEffectiveToDate());
        osObjectBuilder.w(rewardVoucherColumnInfo.awardedOnIndex, rewardRecord.getAwardedOn());
        osObjectBuilder.j(rewardVoucherColumnInfo.fromRewardIdIndex, Integer.valueOf(rewardRecord.getFromRewardId()));
        osObjectBuilder.j(rewardVoucherColumnInfo.rewardValueLinkIdIndex, Integer.valueOf(rewardRecord.getRewardValueLinkId()));
        osObjectBuilder.w(rewardVoucherColumnInfo.voucherNumberIndex, rewardRecord.getVoucherNumber());
        osObjectBuilder.w(rewardVoucherColumnInfo.voucherDescriptionIndex, rewardRecord.getVoucherDescription());
        osObjectBuilder.w(rewardVoucherColumnInfo.voucherOTPIndex, rewardRecord.getVoucherOTP());
        // Neither list column is handed to the builder; both are written below through the new
        // proxy's getters once the row exists.
        RewardRecordRealmProxy newProxy = newProxy(realm, osObjectBuilder.I());
        // The new proxy is registered before the lists are processed, so any map lookup of this
        // source made while handling elements already finds it.
        map.put(rewardRecord, newProxy);
        RealmList voucherNumbers = rewardRecord.getVoucherNumbers();
        // i is shared by both list sections: the voucherNumbers loop counts with i2, so i is still
        // 0 when the rewardSelections loop starts.
        int i = 0;
        // A null source list is skipped entirely and the column is not touched. A non-null list is
        // cleared and then refilled in source order.
        if (voucherNumbers != null) {
            RealmList voucherNumbers2 = newProxy.getVoucherNumbers();
            voucherNumbers2.clear();
            for (int i2 = 0; i2 < voucherNumbers.size(); i2++) {
                RewardKey rewardKey = (RewardKey) voucherNumbers.get(i2);
                // An element already handled in this pass is linked through the proxy the map
                // holds for it instead of being stored again.
                RewardKey rewardKey2 = (RewardKey) map.get(rewardKey);
                if (rewardKey2 != null) {
                    voucherNumbers2.add(rewardKey2);
                } else {
                    // Elements not yet handled go through RewardKeyRealmProxy.copyOrUpdate with
                    // the caller's update flag and map. The column info comes from
                    // realm.v().d(RewardKey.class) and is cast to RealmStringColumnInfo.
                    voucherNumbers2.add(RewardKeyRealmProxy.copyOrUpdate(realm, (RewardKeyRealmProxy.RealmStringColumnInfo) realm.v().d(RewardKey.class), rewardKey, update, map, set));
                }
            }
        }
        // Same pattern for rewardSelections, counting with the shared i, which starts at 0 here.
        RealmList rewardSelections = rewardRecord.getRewardSelections();
        if (rewardSelections != null) {
            RealmList rewardSelections2 = newProxy.getRewardSelections();
            rewardSelections2.clear();
            while (i < rewardSelections.size()) {
                RewardDetail rewardDetail = (RewardDetail) rewardSelections.get(i);
                RewardDetail rewardDetail2 = (RewardDetail) map.get(rewardDetail);
                if (rewardDetail2 != null) {
                    rewardSelections2.add(rewardDetail2);
                } else {
                    // RewardDetail elements go through RewardDetailRealmProxy.insertOrUpdate with
                    // the caller's update flag, map and import flags; the column info is cast to
                    // RewardSelectionColumnInfo.
                    rewardSelections2.add(RewardDetailRealmProxy.insertOrUpdate(realm, (RewardDetailRealmProxy.RewardSelectionColumnInfo) realm.v().d(RewardDetail.class), rewardDetail, update, map, set));
                }
                i++;
            }
        }
        return newProxy;
    }

    /**
     * Main entry point for storing a RewardRecord. It returns the input unchanged when it is
     * already a proxy in this same realm, or a proxy the map already holds for it. Otherwise it
     * updates an existing row with the same id when update is true, and inserts a new row in every
     * other case. Example: update true and id 42 absent, so table.c returns -1, canUpdate becomes
     * false and insert runs.
     */
    public static RewardRecord copyOrUpdate(Realm realm, RewardRecordColumnInfo rewardVoucherColumnInfo, RewardRecord rewardRecord, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (rewardRecord instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) rewardRecord;
            // Only proxies whose Ve().e() is non-null are checked here; any other input goes
            // straight to the map lookup like a plain object.
            if (realmProxy.Ve().e() != null) {
                BaseRealm otherRealm = realmProxy.Ve().e();
                // Copying between threads is refused with IllegalArgumentException. A proxy from
                // the same thread but a different file path falls through and is copied like a
                // plain object.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    // Same thread and same path, so the object is already stored here and nothing
                    // is copied.
                    return rewardRecord;
                }
            }
        }
        // Fetched before the update branch because that branch fills the context, constructs a
        // proxy and resets it.
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(rewardRecord);
        if (realmObjectProxy != null) {
            // Already handled earlier in this same pass; its existing proxy is returned so nothing
            // is written twice.
            return (RewardRecord) realmObjectProxy;
        }
        RewardRecordRealmProxy rewardVoucherRealmProxy = null;
        // Only an object whose primary key already exists in the table can be updated in place.
        boolean canUpdate = update;
        if (update) {
            Table table = realm.N0(RewardRecord.class);
            // c() is given the id column and the record's id. A result of -1 is treated as no
            // match, and any other value is passed to table.q() to get the row that is bound.
            long rowIndex = table.c(rewardVoucherColumnInfo.idIndex, rewardRecord.getId());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The row and column info must be in the thread's object context while RewardRecordRealmProxy() is
                    // constructed, because Ta() takes them from there. The finally runs a() even
                    // when construction throws.
                    threadContext.g(realm, table.q(rowIndex), rewardVoucherColumnInfo, false, Collections.emptyList());
                    // The proxy is put in the map before update runs, so a map lookup for this
                    // source made while update processes the lists returns this proxy.
                    rewardVoucherRealmProxy = new RewardRecordRealmProxy();
                    map.put(rewardRecord, rewardVoucherRealmProxy);
                } finally {
                    threadContext.a();
                }
            }
        }
        // insert receives the original update flag. Even when this record is new, its list
        // elements are therefore still passed on with update set as the caller asked.
        return canUpdate ? update(realm, rewardVoucherColumnInfo, rewardVoucherRealmProxy, rewardRecord, map, set) : insert(realm, rewardVoucherColumnInfo, rewardRecord, update, map, set);
    }

    /**
     * Wraps a row that was just built. Like copyOrUpdate it relies on the context being set while
     * RewardRecordRealmProxy() is constructed, and here the column info is looked up from the realm instead of being
     * passed in.
     */
    private static RewardRecordRealmProxy newProxy(BaseRealm baseRealm, Row row) {
        // Sets the context with the column info from baseRealm.v().d(RewardRecord.class), builds
        // the proxy and then calls a().
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        threadContext.g(baseRealm, row, baseRealm.v().d(RewardRecord.class), false, Collections.emptyList());
        RewardRecordRealmProxy rewardVoucherRealmProxy = new RewardRecordRealmProxy();
        threadContext.a();
        return rewardVoucherRealmProxy;
    }

    /**
     * Overwrites every column of an existing row with the values of rewardRecord2 and returns
     * rewardRecord, the proxy for that row. Unlike insert, the lists go into the same builder as
     * the scalars, and a null source list is written as an empty list, which clears the stored
     * links. Every element is passed on with update true, whatever flag the caller of copyOrUpdate
     * used.
     */
    static RewardRecord update(Realm realm, RewardRecordColumnInfo rewardVoucherColumnInfo, RewardRecord rewardRecord, RewardRecord rewardRecord2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.N0(RewardRecord.class), rewardVoucherColumnInfo.maxColumnIndex, set);
        // id is written with the same value that found this row in copyOrUpdate, so the row keeps
        // its id.
        osObjectBuilder.k(rewardVoucherColumnInfo.idIndex, rewardRecord2.getId());
        RealmList voucherNumbers = rewardRecord2.getVoucherNumbers();
        // i is shared: the voucherNumbers loop counts with i2, leaving i at 0 for the
        // rewardSelections loop further down.
        int i = 0;
        if (voucherNumbers != null) {
            // A new list is gathered here and handed to v() in one piece, rather than being
            // written into the row's list one element at a time as insert does.
            RealmList realmList = new RealmList();
            for (int i2 = 0; i2 < voucherNumbers.size(); i2++) {
                RewardKey rewardKey = (RewardKey) voucherNumbers.get(i2);
                RewardKey rewardKey2 = (RewardKey) map.get(rewardKey);
                if (rewardKey2 != null) {
                    realmList.add(rewardKey2);
                } else {
                    // The update flag is always true here, unlike insert, which passes the
                    // caller's flag on.
                    realmList.add(RewardKeyRealmProxy.copyOrUpdate(realm, (RewardKeyRealmProxy.RealmStringColumnInfo) realm.v().d(RewardKey.class), rewardKey, true, map, set));
                }
            }
            osObjectBuilder.v(rewardVoucherColumnInfo.voucherNumbersIndex, realmList);
        } else {
            // A null source list becomes an empty list, so after update the stored list is empty
            // rather than left as it was.
            osObjectBuilder.v(rewardVoucherColumnInfo.voucherNumbersIndex, new RealmList());
        }
        osObjectBuilder.w(rewardVoucherColumnInfo.partnerSysRewardLinkIndex, rewardRecord2.getPartnerSysRewardLink());
        osObjectBuilder.w(rewardVoucherColumnInfo.expiryDateIndex, rewardRecord2.getExpiryDate());
        osObjectBuilder.k(rewardVoucherColumnInfo.rewardIdIndex, Long.valueOf(rewardRecord2.getRewardId()));
        osObjectBuilder.j(rewardVoucherColumnInfo.rewardKeyIndex, Integer.valueOf(rewardRecord2.getRewardKey()));
        osObjectBuilder.j(rewardVoucherColumnInfo.rewardValueTypeKeyIndex, Integer.valueOf(rewardRecord2.getRewardValueTypeKey()));
        osObjectBuilder.w(rewardVoucherColumnInfo.descriptionIndex, rewardRecord2.getDescription2());
        osObjectBuilder.w(rewardVoucherColumnInfo.rewardValueIndex, rewardRecord2.getRewardValue());
        osObjectBuilder.w(rewardVoucherColumnInfo.rewardTypeIndex, rewardRecord2.getRewardType());
        osObjectBuilder.w(rewardVoucherColumnInfo.nameIndex, rewardRecord2.getName());
        osObjectBuilder.b(rewardVoucherColumnInfo.showCodePendingIndex, Boolean.valueOf(rewardRecord2.getShowCodePending()));
        osObjectBuilder.b(rewardVoucherColumnInfo.issueFailedIndex, Boolean.valueOf(rewardRecord2.getIssueFailed()));
        osObjectBuilder.b(rewardVoucherColumnInfo.availableToRedeemIndex, Boolean.valueOf(rewardRecord2.getAvailableToRedeem()));
        osObjectBuilder.b(rewardVoucherColumnInfo.issuedIndex, Boolean.valueOf(rewardRecord2.getIssued()));
        osObjectBuilder.b(rewardVoucherColumnInfo.allocatedIndex, Boolean.valueOf(rewardRecord2.getAllocated()));
        osObjectBuilder.b(rewardVoucherColumnInfo.isSelectedIndex, Boolean.valueOf(rewardRecord2.getIsSelected()));
        osObjectBuilder.w(rewardVoucherColumnInfo.effectiveFromDateIndex, rewardRecord2.getEffectiveFromDate());
        osObjectBuilder.w(rewardVoucherColumnInfo.effectiveToDateIndex, rewardRecord2.getEffectiveToDate());
        osObjectBuilder.w(rewardVoucherColumnInfo.awardedOnIndex, rewardRecord2.getAwardedOn());
        RealmList rewardSelections = rewardRecord2.getRewardSelections();
        if (rewardSelections != null) {
            RealmList realmList2 = new RealmList();
            while (i < rewardSelections.size()) {
                RewardDetail rewardDetail = (RewardDetail) rewardSelections.get(i);
                RewardDetail rewardDetail2 = (RewardDetail) map.get(rewardDetail);
                if (rewardDetail2 != null) {
                    realmList2.add(rewardDetail2);
                } else {
                    // RewardDetail elements go through insertOrUpdate with update true and the
                    // shared map, so an element already handled in this pass is linked through its
                    // existing proxy instead.
                    realmList2.add(RewardDetailRealmProxy.insertOrUpdate(realm, (RewardDetailRealmProxy.RewardSelectionColumnInfo) realm.v().d(RewardDetail.class), rewardDetail, true, map, set));
                }
                i++;
            }
            osObjectBuilder.v(rewardVoucherColumnInfo.rewardSelectionsIndex, realmList2);
        } else {
            // As with voucherNumbers, a null source list clears the stored rewardSelections list.
            osObjectBuilder.v(rewardVoucherColumnInfo.rewardSelectionsIndex, new RealmList());
        }
        osObjectBuilder.j(rewardVoucherColumnInfo.fromRewardIdIndex, Integer.valueOf(rewardRecord2.getFromRewardId()));
        osObjectBuilder.j(rewardVoucherColumnInfo.rewardValueLinkIdIndex, Integer.valueOf(rewardRecord2.getRewardValueLinkId()));
        osObjectBuilder.w(rewardVoucherColumnInfo.voucherNumberIndex, rewardRecord2.getVoucherNumber());
        osObjectBuilder.w(rewardVoucherColumnInfo.voucherDescriptionIndex, rewardRecord2.getVoucherDescription());
        osObjectBuilder.w(rewardVoucherColumnInfo.voucherOTPIndex, rewardRecord2.getVoucherOTP());
        // M() is called once, after every column including both lists has been handed to the
        // builder.
        osObjectBuilder.M();
        return rewardRecord;
    }

    // Binds this proxy to the realm, row and column info prepared in the thread's object context.
    @Override
    public void Ta() {
        // Only the first call builds proxyState; later calls keep the existing binding even if the
        // thread's context has changed since.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
            // The cast requires the context to hold a RewardRecordColumnInfo, which copyOrUpdate
            // and newProxy both supply before construction.
            this.columnInfo = (RewardRecordColumnInfo) threadContext.c();
            this.proxyState = new ProxyState<>(this);
            // The realm, row and the remaining two context values are copied into the new
            // ProxyState in one step, through m, n, j and l.
            this.proxyState.m(threadContext.e());
            this.proxyState.n(threadContext.f());
            this.proxyState.j(threadContext.b());
            this.proxyState.l(threadContext.d());
        }
    }

    @Override
    public ProxyState<?> Ve() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().e().n();
        long rowIndex = this.proxyState.f().b();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public String toString() {
        // When rh(this) is false, a fixed text is returned and no getter runs.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        // Lists show only their sizes, under the schema names RealmString and RewardSelection, and
        // null strings print as "null". Every value is read through its getter, so each one goes
        // through the same e().b() call as any other read.
        return "RewardVoucher = proxy[{id:" + getId() + "}" + "," + "{voucherNumbers:" + "RealmList<RealmString>[" + getVoucherNumbers().size() + "]" + "}" + "," + "{partnerSysRewardLink:" + (getPartnerSysRewardLink() != null ? getPartnerSysRewardLink() : "null") + "}" + "," + "{expiryDate:" + (getExpiryDate() != null ? getExpiryDate() : "null") + "}" + "," + "{rewardId:" + getRewardId() + "}" + "," + "{rewardKey:" + getRewardKey() + "}" + "," + "{rewardValueTypeKey:" + getRewardValueTypeKey() + "}" + "," + "{description:" + (getDescription2() != null ? getDescription2() : "null") + "}" + "," + "{rewardValue:" + (getRewardValue() != null ? getRewardValue() : "null") + "}" + "," + "{rewardType:" + (getRewardType() != null ? getRewardType() : "null") + "}" + "," + "{name:" + (getName() != null ? getName() : "null") + "}" + "," + "{showCodePending:" + getShowCodePending() + "}" + "," + "{issueFailed:" + getIssueFailed() + "}" + "," + "{availableToRedeem:" + getAvailableToRedeem() + "}" + "," + "{issued:" + getIssued() + "}" + "," + "{allocated:" + getAllocated() + "}" + "," + "{isSelected:" + getIsSelected() + "}" + "," + "{effectiveFromDate:" + (getEffectiveFromDate() != null ? getEffectiveFromDate() : "null") + "}" + "," + "{effectiveToDate:" + (getEffectiveToDate() != null ? getEffectiveToDate() : "null") + "}" + "," + "{awardedOn:" + (getAwardedOn() != null ? getAwardedOn() : "null") + "}" + "," + "{rewardSelections:" + "RealmList<RewardSelection>[" + getRewardSelections().size() + "]" + "}" + "," + "{fromRewardId:" + getFromRewardId() + "}" + "," + "{rewardValueLinkId:" + getRewardValueLinkId() + "}" + "," + "{voucherNumber:" + (getVoucherNumber() != null ? getVoucherNumber() : "null") + "}" + "," + "{voucherDescription:" + (getVoucherDescription() != null ? getVoucherDescription() : "null") + "}" + "," + "{voucherOTP:" + (getVoucherOTP() != null ? getVoucherOTP() : "null") + "}" + "]";
    }

    @Override
    public long getId() {
        // Each getter calls e().b() on the realm first and then reads the bound row at the index
        // held in columnInfo; the getters below follow the same two steps.
        this.proxyState.e().b();
        return this.proxyState.f().h(this.columnInfo.idIndex);
    }

    @Override
    public RealmList<RewardKey> getVoucherNumbers() {
        this.proxyState.e().b();
        if (this.voucherNumbersList != null) {
            return this.voucherNumbersList;
        }
        this.voucherNumbersList = new RealmList(RewardKey.class, this.proxyState.f().j(this.columnInfo.voucherNumbersIndex), this.proxyState.e());
        return this.voucherNumbersList;
    }

    @Override
    public String getPartnerSysRewardLink() {
        this.proxyState.e().b();
        // String columns are read through A(); a column built with all three flags false in the
        // schema may hand back null here.
        return this.proxyState.f().A(this.columnInfo.partnerSysRewardLinkIndex);
    }

    @Override
    public String getExpiryDate() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.expiryDateIndex);
    }

    @Override
    public long getRewardId() {
        this.proxyState.e().b();
        return this.proxyState.f().h(this.columnInfo.rewardIdIndex);
    }

    @Override
    public int getRewardKey() {
        this.proxyState.e().b();
        // The column is read as a long and narrowed with an int cast, so a stored 4294967297 comes
        // back as 1. rewardValueTypeKey, fromRewardId and rewardValueLinkId are read the same way.
        return (int) this.proxyState.f().h(this.columnInfo.rewardKeyIndex);
    }

    @Override
    public int getRewardValueTypeKey() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(this.columnInfo.rewardValueTypeKeyIndex);
    }

    @Override
    public String getDescription2() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.descriptionIndex);
    }

    @Override
    public String getRewardValue() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.rewardValueIndex);
    }

    @Override
    public String getRewardType() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.rewardTypeIndex);
    }

    @Override
    public String getName() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.nameIndex);
    }

    @Override
    public boolean getShowCodePending() {
        this.proxyState.e().b();
        // Boolean columns are read through g(); all six are built with only the last schema flag
        // true.
        return this.proxyState.f().g(this.columnInfo.showCodePendingIndex);
    }

    @Override
    public boolean getIssueFailed() {
        this.proxyState.e().b();
        return this.proxyState.f().g(this.columnInfo.issueFailedIndex);
    }

    @Override
    public boolean getAvailableToRedeem() {
        this.proxyState.e().b();
        return this.proxyState.f().g(this.columnInfo.availableToRedeemIndex);
    }

    @Override
    public boolean getIssued() {
        this.proxyState.e().b();
        return this.proxyState.f().g(this.columnInfo.issuedIndex);
    }

    @Override
    public boolean getAllocated() {
        this.proxyState.e().b();
        return this.proxyState.f().g(this.columnInfo.allocatedIndex);
    }

    @Override
    public boolean getIsSelected() {
        this.proxyState.e().b();
        return this.proxyState.f().g(this.columnInfo.isSelectedIndex);
    }

    @Override
    public String getEffectiveFromDate() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.effectiveFromDateIndex);
    }

    @Override
    public String getEffectiveToDate() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.effectiveToDateIndex);
    }

    @Override
    public String getAwardedOn() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.awardedOnIndex);
    }

    @Override
    public RealmList<RewardDetail> getRewardSelections() {
        this.proxyState.e().b();
        if (this.rewardSelectionsList != null) {
            return this.rewardSelectionsList;
        }
        this.rewardSelectionsList = new RealmList(RewardDetail.class, this.proxyState.f().j(this.columnInfo.rewardSelectionsIndex), this.proxyState.e());
        return this.rewardSelectionsList;
    }

    @Override
    public int getFromRewardId() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(this.columnInfo.fromRewardIdIndex);
    }

    @Override
    public int getRewardValueLinkId() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(this.columnInfo.rewardValueLinkIdIndex);
    }

    @Override
    public String getVoucherNumber() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.voucherNumberIndex);
    }

    @Override
    public String getVoucherDescription() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.voucherDescriptionIndex);
    }

    @Override
    public String getVoucherOTP() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.voucherOTPIndex);
    }

    @Override
    public void setId(long value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void setVoucherNumbers(RealmList<RewardKey> realmList) {
        int i = 0;
        if (!this.proxyState.g() || (this.proxyState.c() && !this.proxyState.d().contains("voucherNumbers"))) {
            // While under construction, unmanaged elements are copied into the realm before being linked.
            if (this.proxyState.g() && realmList != null && !realmList.x()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<RewardKey> managedList = new RealmList<>();
                for (RewardKey item : realmList) {
                    if (item != null && !RealmObject.qh(item)) {
                        // Items for which qh returns false are swapped for the result of
                        // realm.r0(item); any other item, including null, is kept as it is.
                        managedList.add(realm.r0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
            this.proxyState.e().b();
            OsList osList = this.proxyState.f().j(this.columnInfo.voucherNumbersIndex);
            // A null list or a size mismatch rebuilds the stored list: z(), then one h() per
            // element. Equal sizes overwrite slot by slot with H(i, ...). Example: 3 items into a
            // stored list of 3 gives H at 0, 1 and 2; 2 items into 3 gives z() and two h() calls;
            // null gives z() alone.
            if (realmList == null || realmList.size() != osList.J()) {
                osList.z();
                if (realmList == null) {
                    return;
                }
                while (i < realmList.size()) {
                    RewardKey rewardKey = (RewardKey) realmList.get(i);
                    // Each element goes through proxyState.b before its row value is linked, and
                    // it must be a RealmObjectProxy or the cast throws ClassCastException.
                    this.proxyState.b(rewardKey);
                    osList.h(((RealmObjectProxy) rewardKey).Ve().f().b());
                    i++;
                }
                return;
            }
            int size = realmList.size();
            while (i < size) {
                RewardKey rewardKey2 = (RewardKey) realmList.get(i);
                this.proxyState.b(rewardKey2);
                osList.H(i, ((RealmObjectProxy) rewardKey2).Ve().f().b());
                i++;
            }
        }
    }

    @Override
    public void setPartnerSysRewardLink(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.partnerSysRewardLinkIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.partnerSysRewardLinkIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.partnerSysRewardLinkIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.partnerSysRewardLinkIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setExpiryDate(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.expiryDateIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.expiryDateIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.expiryDateIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.expiryDateIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setRewardId(long value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().k(this.columnInfo.rewardIdIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().B(this.columnInfo.rewardIdIndex, row.b(), value, true);
        }
    }

    @Override
    public void setRewardKey(int value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            // The int widens to long when passed on, so negative values keep their sign;
            // getRewardKey narrows it back.
            this.proxyState.f().k(this.columnInfo.rewardKeyIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().B(this.columnInfo.rewardKeyIndex, row.b(), value, true);
        }
    }

    @Override
    public void setRewardValueTypeKey(int value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().k(this.columnInfo.rewardValueTypeKeyIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().B(this.columnInfo.rewardValueTypeKeyIndex, row.b(), value, true);
        }
    }

    @Override
    public void setDescription(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.descriptionIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.descriptionIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.descriptionIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.descriptionIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setRewardValue(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.rewardValueIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.rewardValueIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.rewardValueIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.rewardValueIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setRewardType(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.rewardTypeIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.rewardTypeIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.rewardTypeIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.rewardTypeIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setName(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.nameIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.nameIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.nameIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.nameIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setShowCodePending(boolean value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().f(this.columnInfo.showCodePendingIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().w(this.columnInfo.showCodePendingIndex, row.b(), value, true);
        }
    }

    @Override
    public void setIssueFailed(boolean value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().f(this.columnInfo.issueFailedIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().w(this.columnInfo.issueFailedIndex, row.b(), value, true);
        }
    }

    @Override
    public void setAvailableToRedeem(boolean value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().f(this.columnInfo.availableToRedeemIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().w(this.columnInfo.availableToRedeemIndex, row.b(), value, true);
        }
    }

    @Override
    public void setIssued(boolean value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().f(this.columnInfo.issuedIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().w(this.columnInfo.issuedIndex, row.b(), value, true);
        }
    }

    @Override
    public void setAllocated(boolean value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().f(this.columnInfo.allocatedIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().w(this.columnInfo.allocatedIndex, row.b(), value, true);
        }
    }

    @Override
    public void setIsSelected(boolean value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().f(this.columnInfo.isSelectedIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().w(this.columnInfo.isSelectedIndex, row.b(), value, true);
        }
    }

    @Override
    public void setEffectiveFromDate(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.effectiveFromDateIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.effectiveFromDateIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.effectiveFromDateIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.effectiveFromDateIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setEffectiveToDate(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.effectiveToDateIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.effectiveToDateIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.effectiveToDateIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.effectiveToDateIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setAwardedOn(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.awardedOnIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.awardedOnIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.awardedOnIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.awardedOnIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setRewardSelections(RealmList<RewardDetail> realmList) {
        int i = 0;
        if (!this.proxyState.g() || (this.proxyState.c() && !this.proxyState.d().contains("rewardSelections"))) {
            // While under construction, unmanaged elements are copied into the realm before being linked.
            if (this.proxyState.g() && realmList != null && !realmList.x()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<RewardDetail> managedList = new RealmList<>();
                for (RewardDetail item : realmList) {
                    if (item != null && !RealmObject.qh(item)) {
                        // Items for which qh returns false are swapped for the result of
                        // realm.r0(item) before linking; any other item is kept as it is.
                        managedList.add(realm.r0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
            this.proxyState.e().b();
            OsList osList = this.proxyState.f().j(this.columnInfo.rewardSelectionsIndex);
            // Example: an empty list into a stored list of 0 enters neither loop and leaves the
            // list unchanged, while an empty list into a stored list of 4 gives z() and no h()
            // calls.
            if (realmList == null || realmList.size() != osList.J()) {
                osList.z();
                if (realmList == null) {
                    return;
                }
                while (i < realmList.size()) {
                    RewardDetail rewardDetail = (RewardDetail) realmList.get(i);
                    // As with voucherNumbers, proxyState.b sees each element before its
                    // Ve().f().b() value is added; a non-proxy element fails the cast.
                    this.proxyState.b(rewardDetail);
                    osList.h(((RealmObjectProxy) rewardDetail).Ve().f().b());
                    i++;
                }
                return;
            }
            int size = realmList.size();
            while (i < size) {
                RewardDetail rewardDetail2 = (RewardDetail) realmList.get(i);
                this.proxyState.b(rewardDetail2);
                osList.H(i, ((RealmObjectProxy) rewardDetail2).Ve().f().b());
                i++;
            }
        }
    }

    @Override
    public void setFromRewardId(int value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().k(this.columnInfo.fromRewardIdIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().B(this.columnInfo.fromRewardIdIndex, row.b(), value, true);
        }
    }

    @Override
    public void setRewardValueLinkId(int value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().k(this.columnInfo.rewardValueLinkIdIndex, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().B(this.columnInfo.rewardValueLinkIdIndex, row.b(), value, true);
        }
    }

    @Override
    public void setVoucherNumber(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.voucherNumberIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.voucherNumberIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.voucherNumberIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.voucherNumberIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setVoucherDescription(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.voucherDescriptionIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.voucherDescriptionIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.voucherDescriptionIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.voucherDescriptionIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public void setVoucherOTP(String str) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (str == null) {
                this.proxyState.f().v(this.columnInfo.voucherOTPIndex);
                return;
            } else {
                this.proxyState.f().c(this.columnInfo.voucherOTPIndex, str);
                return;
            }
        } else if (!this.proxyState.c()) {
            return;
        } else {
            Row row = this.proxyState.f();
            if (str == null) {
                row.e().C(this.columnInfo.voucherOTPIndex, row.b(), true);
                return;
            }
            Table table = row.e();
            long columnIndex = this.columnInfo.voucherOTPIndex;
            long rowIndex = row.b();
            table.D(columnIndex, rowIndex, str, true);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another RewardRecordRealmProxy can be equal. An unmanaged RewardRecord with the same id is never equal
        // to a proxy, and the comparison is by row, not by field values.
        if (obj == null || RewardRecordRealmProxy.class != obj.getClass()) {
            return false;
        }
        RewardRecordRealmProxy rewardVoucherRealmProxy = (RewardRecordRealmProxy) obj;
        // Path, table name and row value are compared in that order. These are the same three
        // inputs hashCode mixes, so equal proxies always produce equal hash codes.
        String path = this.proxyState.e().getPath();
        String path2 = rewardVoucherRealmProxy.proxyState.e().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        path = this.proxyState.f().e().n();
        path2 = rewardVoucherRealmProxy.proxyState.f().e().n();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Row values are compared as longs with ==. Two proxies on the same row of the same table
        // in the same file are equal, whichever of them holds cached list wrappers.
        return this.proxyState.f().b() == rewardVoucherRealmProxy.proxyState.f().b();
    }
}
