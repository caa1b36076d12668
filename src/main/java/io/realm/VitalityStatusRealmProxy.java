/*
 * Maps the VitalityStatusRealm model onto one row of the "VitalityStatus" table, reading and
 * writing every field straight through a Row at column indices held in
 * VitalityStatusRealmColumnInfo. newProxyInstance stages the realm, row and column info in the
 * thread's object context, and injectObjectContext pulls them in during construction. The
 * constructor then marks construction finished, which switches every setter from default-value
 * mode to normal checked writes. copyOrUpdate and copy bring a model object into a Realm through
 * an identity cache so each source object is copied once; createDetachedCopy goes the other way,
 * building unmanaged copies down to a depth limit.
 */
package io.realm;

import com.taldeza.va.vitalitystatus.VitalityStatusRealm;
import com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass whose accessors replace plain field storage with reads and writes on the backing
 * row, so the object can only be used while its Realm is valid.
 */
public class VitalityStatusRealmProxy extends com.taldeza.va.vitalitystatus.VitalityStatusRealm
    implements RealmObjectProxy, VitalityStatusRealmProxyInterface {

    /**
     * Caches the column index of each persisted property, looked up by name in the schema, so
     * accessors avoid a name lookup on every call.
     */
    static final class VitalityStatusRealmColumnInfo extends ColumnInfo {
        long pointsStatusKeyIndex;
        long availableStatusesIndex;
        long totalPointsIndex;
        long currentStatusNameIndex;
        long currentStatusKeyIndex;
        long pointsToMaintainStatusIndex;
        long nextStatusKeyIndex;
        long lowestStatusKeyIndex;
        long daysRemainingIndex;
        long highestStatusNameIndex;
        long highestStatusKeyIndex;
        long carryOverStatusKeyIndex;
        long carryOverStatusCodeIndex;
        long overallVitalityStatusKeyIndex;
        /**
         * Highest column index in the object schema; copy passes it to OsObjectBuilder to size the
         * builder for a new row.
         */
        long maxColumnIndexValue;

        VitalityStatusRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the 14 column details registered below, one per persisted property in
            // createExpectedObjectSchemaInfo.
            super(14);
            // The name must match the one given to the schema builder in
            // createExpectedObjectSchemaInfo, or no object schema is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VitalityStatus");
            // Each property is registered under the same name for the Java field and the schema
            // column, so both lookups resolve to one index.
            this.pointsStatusKeyIndex = addColumnDetails("pointsStatusKey", "pointsStatusKey", objectSchemaInfo);
            this.availableStatusesIndex = addColumnDetails("availableStatuses", "availableStatuses", objectSchemaInfo);
            this.totalPointsIndex = addColumnDetails("totalPoints", "totalPoints", objectSchemaInfo);
            this.currentStatusNameIndex = addColumnDetails("currentStatusName", "currentStatusName", objectSchemaInfo);
            this.currentStatusKeyIndex = addColumnDetails("currentStatusKey", "currentStatusKey", objectSchemaInfo);
            this.pointsToMaintainStatusIndex = addColumnDetails("pointsToMaintainStatus", "pointsToMaintainStatus", objectSchemaInfo);
            this.nextStatusKeyIndex = addColumnDetails("nextStatusKey", "nextStatusKey", objectSchemaInfo);
            this.lowestStatusKeyIndex = addColumnDetails("lowestStatusKey", "lowestStatusKey", objectSchemaInfo);
            this.daysRemainingIndex = addColumnDetails("daysRemaining", "daysRemaining", objectSchemaInfo);
            this.highestStatusNameIndex = addColumnDetails("highestStatusName", "highestStatusName", objectSchemaInfo);
            this.highestStatusKeyIndex = addColumnDetails("highestStatusKey", "highestStatusKey", objectSchemaInfo);
            this.carryOverStatusKeyIndex = addColumnDetails("carryOverStatusKey", "carryOverStatusKey", objectSchemaInfo);
            this.carryOverStatusCodeIndex = addColumnDetails("carryOverStatusCode", "carryOverStatusCode", objectSchemaInfo);
            this.overallVitalityStatusKeyIndex = addColumnDetails("overallVitalityStatusKey", "overallVitalityStatusKey", objectSchemaInfo);
            // Read after all properties are registered, so it reflects the full schema rather than
            // a partly built one.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VitalityStatusRealmColumnInfo src = (VitalityStatusRealmColumnInfo) rawSrc;
            final VitalityStatusRealmColumnInfo dst = (VitalityStatusRealmColumnInfo) rawDst;
            dst.pointsStatusKeyIndex = src.pointsStatusKeyIndex;
            dst.availableStatusesIndex = src.availableStatusesIndex;
            dst.totalPointsIndex = src.totalPointsIndex;
            dst.currentStatusNameIndex = src.currentStatusNameIndex;
            dst.currentStatusKeyIndex = src.currentStatusKeyIndex;
            dst.pointsToMaintainStatusIndex = src.pointsToMaintainStatusIndex;
            dst.nextStatusKeyIndex = src.nextStatusKeyIndex;
            dst.lowestStatusKeyIndex = src.lowestStatusKeyIndex;
            dst.daysRemainingIndex = src.daysRemainingIndex;
            dst.highestStatusNameIndex = src.highestStatusNameIndex;
            dst.highestStatusKeyIndex = src.highestStatusKeyIndex;
            dst.carryOverStatusKeyIndex = src.carryOverStatusKeyIndex;
            dst.carryOverStatusCodeIndex = src.carryOverStatusCodeIndex;
            dst.overallVitalityStatusKeyIndex = src.overallVitalityStatusKeyIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set once by injectObjectContext from the thread's object context and shared by all accessors
     * for locating columns.
     */
    private VitalityStatusRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; it is null until injectObjectContext runs, so
     * any accessor called before then throws a NullPointerException.
     */
    private ProxyState<com.taldeza.va.vitalitystatus.VitalityStatusRealm> proxyState;
    /**
     * Lazily built wrapper over the row's link list, reused by later calls to
     * realmGet$availableStatuses.
     */
    private RealmList<FeaturePointsRecord> availableStatusesList;

    VitalityStatusRealmProxy() {
        // proxyState must already be set by injectObjectContext when this line runs; after it,
        // setters stop treating writes as defaults and write through the checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Makes injection run at most once, so a second call cannot replace the row or column info
        // of an existing proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance set on this thread just before construction; the
        // values are valid only until that method clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VitalityStatusRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.taldeza.va.vitalitystatus.VitalityStatusRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setter calls made while construction is still in progress are dropped, so
        // values already stored in the row are not overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names skipped by list setters during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pointsStatusKey() {
        // Throws if the Realm is closed or used from the wrong thread, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        // Columns are stored as long; the cast to int keeps only the low 32 bits, so a stored
        // value outside the int range comes back changed.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointsStatusKeyIndex);
    }

    @Override
    public void realmSet$pointsStatusKey(int value) {
        // During construction the proxy is not yet fully set up, so the write goes through the
        // table as a default value instead of the checked row setter.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance always passes false here, so construction-time calls on an existing
            // row leave it unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value at this row index.
            row.getTable().setLong(columnInfo.pointsStatusKeyIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction every setter checks the Realm before writing, the same as the
        // getters.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pointsStatusKeyIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalPoints() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPointsIndex);
    }

    @Override
    public void realmSet$totalPoints(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalPointsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalPointsIndex, value);
    }

    @Override
    public String realmGet$currentStatusName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentStatusNameIndex);
    }

    @Override
    public void realmSet$currentStatusName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Nullable string column: null is stored with setNull, since setString is used only
            // for non-null values.
            if (value == null) {
                row.getTable().setNull(columnInfo.currentStatusNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentStatusNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same null split as the construction path, but through the row after the validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentStatusNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentStatusNameIndex, value);
    }

    @Override
    public int realmGet$currentStatusKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentStatusKeyIndex);
    }

    @Override
    public void realmSet$currentStatusKey(int value) {
        // Same two-mode pattern as every other scalar setter: default write during construction,
        // checked row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentStatusKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentStatusKeyIndex, value);
    }

    @Override
    public int realmGet$pointsToMaintainStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointsToMaintainStatusIndex);
    }

    @Override
    public void realmSet$pointsToMaintainStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pointsToMaintainStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pointsToMaintainStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$nextStatusKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nextStatusKeyIndex);
    }

    @Override
    public void realmSet$nextStatusKey(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextStatusKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nextStatusKeyIndex, value);
    }

    @Override
    public int realmGet$lowestStatusKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowestStatusKeyIndex);
    }

    @Override
    public void realmSet$lowestStatusKey(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lowestStatusKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lowestStatusKeyIndex, value);
    }

    @Override
    public int realmGet$daysRemaining() {
        // Same narrowing long-to-int read as the other integer getters.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysRemainingIndex);
    }

    @Override
    public void realmSet$daysRemaining(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysRemainingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.daysRemainingIndex, value);
    }

    @Override
    public String realmGet$highestStatusName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.highestStatusNameIndex);
    }

    @Override
    public void realmSet$highestStatusName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.highestStatusNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.highestStatusNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.highestStatusNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.highestStatusNameIndex, value);
    }

    @Override
    public int realmGet$highestStatusKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.highestStatusKeyIndex);
    }

    @Override
    public void realmSet$highestStatusKey(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.highestStatusKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.highestStatusKeyIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$carryOverStatusKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.carryOverStatusKeyIndex);
    }

    @Override
    public void realmSet$carryOverStatusKey(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.carryOverStatusKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.carryOverStatusKeyIndex, value);
    }

    @Override
    public String realmGet$carryOverStatusCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carryOverStatusCodeIndex);
    }

    @Override
    public void realmSet$carryOverStatusCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carryOverStatusCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.carryOverStatusCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carryOverStatusCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carryOverStatusCodeIndex, value);
    }

    @Override
    public int realmGet$overallVitalityStatusKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.overallVitalityStatusKeyIndex);
    }

    @Override
    public void realmSet$overallVitalityStatusKey(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.overallVitalityStatusKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.overallVitalityStatusKeyIndex, value);
    }

    @Override
    public RealmList<FeaturePointsRecord> realmGet$availableStatuses() {
        // The Realm is checked on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (availableStatusesList != null) {
            return availableStatusesList;
        } else {
            // The list is created once per proxy and then reused, so every call returns the same
            // RealmList over the same link list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.availableStatusesIndex);
            availableStatusesList = new RealmList<FeaturePointsRecord>(FeaturePointsRecord.class, osList, proxyState.getRealm$realm());
            return availableStatusesList;
        }
    }

    @Override
    public void realmSet$availableStatuses(RealmList<FeaturePointsRecord> value) {
        // During construction the list needs extra work before the shared write path below, which
        // runs in both modes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude set is left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("availableStatuses")) {
                return;
            }
            // An unmanaged input list cannot be linked directly, so a replacement list is built
            // whose elements are all managed or null.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FeaturePointsRecord> original = value;
                value = new RealmList<FeaturePointsRecord>();
                for (FeaturePointsRecord item : original) {
                    // Managed items and nulls are reused as they are; any other item is copied
                    // into this Realm with copyToRealm, adding a new row per unmanaged item.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.availableStatusesIndex);
        // Element count to write; a null value counts as zero.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Throws unless the element is a valid managed object in this Realm, so only row
                // indices from this Realm are linked.
                proxyState.checkValidObject(linkedObject);
                // Overwrites slot i in place; for example a stored list of 3 and an input of 3
                // gives three setRow calls and no removal.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Lengths differ or value is null: the stored list is emptied, then refilled; for
            // example 3 stored and 2 given leaves exactly the 2 given.
            osList.removeAll();
            // A null input therefore clears the stored list instead of leaving it as it was.
            if (value == null) {
                return;
            }
            // Otherwise we should just set each element.
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each linked row index in input order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    private static  VitalityStatusRealmProxy
    newProxyInstance(BaseRealm realm, Row row) {
        // Stages the realm, row, column info, a false default-value flag and no excluded fields
        // for the constructor to pick up through injectObjectContext.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.taldeza.va.vitalitystatus.VitalityStatusRealm.class), false, Collections.<String>emptyList());
        // Construction reads the staged context, so the set call above must come first.
        VitalityStatusRealmProxy obj = new VitalityStatusRealmProxy();
        // Clears the thread's context so later constructions cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    public static VitalityStatusRealm copy(
            Realm realm, VitalityStatusRealmColumnInfo columnInfo,
            VitalityStatusRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this operation returns its existing copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VitalityStatusRealm) cachedRealmObject;
        }

        Table table = realm.getTable(VitalityStatusRealm.class);
        // Scalar fields are gathered into the builder first and written as one new row by
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Every source value is read through the proxy interface, which works for both managed and
        // unmanaged inputs.
        builder.addInteger(columnInfo.pointsStatusKeyIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$pointsStatusKey());
        builder.addInteger(columnInfo.totalPointsIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$totalPoints());
        builder.addString(columnInfo.currentStatusNameIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$currentStatusName());
        builder.addInteger(columnInfo.currentStatusKeyIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$currentStatusKey());
        builder.addInteger(columnInfo.pointsToMaintainStatusIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$pointsToMaintainStatus());
        builder.addInteger(columnInfo.nextStatusKeyIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$nextStatusKey());
        builder.addInteger(columnInfo.lowestStatusKeyIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$lowestStatusKey());
        builder.addInteger(columnInfo.daysRemainingIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$daysRemaining());
        builder.addString(columnInfo.highestStatusNameIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$highestStatusName());
        builder.addInteger(columnInfo.highestStatusKeyIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$highestStatusKey());
        builder.addInteger(columnInfo.carryOverStatusKeyIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$carryOverStatusKey());
        builder.addString(columnInfo.carryOverStatusCodeIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$carryOverStatusCode());
        builder.addInteger(columnInfo.overallVitalityStatusKeyIndex, ((VitalityStatusRealmProxyInterface) object).realmGet$overallVitalityStatusKey());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy, then caches it under the source object so nested links
        // back to it resolve to this copy.
        VitalityStatusRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(object, realmObjectCopy);

        // Finally add any object/objectlist references
        RealmList<FeaturePointsRecord> availableStatusesList = ((VitalityStatusRealmProxyInterface) object).realmGet$availableStatuses();
        // A null source list leaves the new row's list empty; an empty list does the same.
        if (availableStatusesList != null) {
            RealmList<FeaturePointsRecord> availableStatusesManagedList = realmObjectCopy.realmGet$availableStatuses();
            // Clears the managed list before appending so it holds exactly the source elements in
            // order.
            availableStatusesManagedList.clear();
            for (int i = 0; i < availableStatusesList.size(); i++) {
                FeaturePointsRecord availableStatusesItem = availableStatusesList.get(i);
                // Elements already copied in this operation are linked again instead of being
                // copied a second time.
                FeaturePointsRecord cachefeaturePointsRecord = (FeaturePointsRecord) cache.get(availableStatusesItem);
                if (cachefeaturePointsRecord != null) {
                    availableStatusesManagedList.add(cachefeaturePointsRecord);
                } else {
                    // Other elements are handed to the FeaturePointsRecord proxy with the same
                    // update flag, cache and import flags.
                    availableStatusesManagedList.add(FeaturePointsRecordRealmProxy.copyOrUpdate(realm, (FeaturePointsRecordRealmProxy.FeaturePointsRecordColumnInfo) realm.getSchema().getColumnInfo(FeaturePointsRecord.class), availableStatusesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static com.taldeza.va.vitalitystatus.VitalityStatusRealm copyOrUpdate(Realm realm, VitalityStatusRealmColumnInfo columnInfo, com.taldeza.va.vitalitystatus.VitalityStatusRealm realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy already managed by a Realm at the same path is returned as is; one from another
        // thread is rejected.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are tied to one thread, so crossing threads throws
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Otherwise the cache is consulted first, and copy runs only for an object not yet copied
        // in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (VitalityStatusRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    /**
     * Builds an unmanaged copy; depth counts link levels from the root, and the shared cache maps
     * each managed object to its copy and the smallest depth at which it was seen.
     */
    public static com.taldeza.va.vitalitystatus.VitalityStatusRealm createDetachedCopy(com.taldeza.va.vitalitystatus.VitalityStatusRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, null is returned, which leaves that link
        // empty in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Return the cached object if available
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VitalityStatusRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VitalityStatusRealm) cachedObject.object;
            } else {
                unmanagedObject = (VitalityStatusRealm) cachedObject.object;
                // The object was first reached deeper than now, for example at depth 2 with
                // maxDepth 2 and its list set to null; seen again at depth 1, its fields are
                // copied again so the list now goes one level further.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new VitalityStatusRealm();
            // Cached before the list is copied, so a cycle back to this object returns the cached
            // copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$pointsStatusKey(((VitalityStatusRealmProxyInterface) realmObject).realmGet$pointsStatusKey());

        // Deep copy of availableStatuses
        if (currentDepth == maxDepth) {
            ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$availableStatuses(null);
        } else {
            // Below the depth limit the list is copied element by element; at the limit it is set
            // to null rather than to an empty list.
            RealmList<FeaturePointsRecord> managedavailableStatusesList = ((VitalityStatusRealmProxyInterface) realmObject).realmGet$availableStatuses();
            RealmList<FeaturePointsRecord> unmanagedavailableStatusesList = new RealmList<FeaturePointsRecord>();
            ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$availableStatuses(unmanagedavailableStatusesList);
            // Each element is copied one level deeper, so a chain stops after maxDepth links.
            int nextDepth = currentDepth + 1;
            int size = managedavailableStatusesList.size();
            for (int i = 0; i < size; i++) {
                // An element past the limit comes back null and is still added, so the list keeps
                // its length.
                FeaturePointsRecord item = FeaturePointsRecordRealmProxy.createDetachedCopy(managedavailableStatusesList.get(i), nextDepth, maxDepth, cache);
                unmanagedavailableStatusesList.add(item);
            }
        }

        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$totalPoints(((VitalityStatusRealmProxyInterface) realmObject).realmGet$totalPoints());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$currentStatusName(((VitalityStatusRealmProxyInterface) realmObject).realmGet$currentStatusName());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$currentStatusKey(((VitalityStatusRealmProxyInterface) realmObject).realmGet$currentStatusKey());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$pointsToMaintainStatus(((VitalityStatusRealmProxyInterface) realmObject).realmGet$pointsToMaintainStatus());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$nextStatusKey(((VitalityStatusRealmProxyInterface) realmObject).realmGet$nextStatusKey());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$lowestStatusKey(((VitalityStatusRealmProxyInterface) realmObject).realmGet$lowestStatusKey());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$daysRemaining(((VitalityStatusRealmProxyInterface) realmObject).realmGet$daysRemaining());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$highestStatusName(((VitalityStatusRealmProxyInterface) realmObject).realmGet$highestStatusName());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$highestStatusKey(((VitalityStatusRealmProxyInterface) realmObject).realmGet$highestStatusKey());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$carryOverStatusKey(((VitalityStatusRealmProxyInterface) realmObject).realmGet$carryOverStatusKey());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$carryOverStatusCode(((VitalityStatusRealmProxyInterface) realmObject).realmGet$carryOverStatusCode());
        ((VitalityStatusRealmProxyInterface) unmanagedObject).realmSet$overallVitalityStatusKey(((VitalityStatusRealmProxyInterface) realmObject).realmGet$overallVitalityStatusKey());
        // All scalar fields are copied whether the object came from the cache or was newly made,
        // so a recopy at a shallower depth refreshes them too.
        return unmanagedObject;
    }

    /**
     * Builds column info by looking up this class's properties in the given schema.
     */
    public static VitalityStatusRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VitalityStatusRealmColumnInfo(schemaInfo);
    }
    /**
     * Returns the single schema description built once when the class is initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 14 persisted properties and no computed ones; the count matches the column info
        // constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VitalityStatus", 14, 0);
        // The flags are primary key, indexed and required: integer columns are required here, so
        // they cannot hold null.
        builder.addPersistedProperty("pointsStatusKey", RealmFieldType.INTEGER, false, false, true);
        // List of links to objects of the table named "LevelStatus"; it has no required flag and
        // is not indexed.
        builder.addPersistedLinkProperty("availableStatuses", RealmFieldType.LIST, "LevelStatus");
        builder.addPersistedProperty("totalPoints", RealmFieldType.INTEGER, false, false, true);
        // String columns are not required, matching the null handling in their setters.
        builder.addPersistedProperty("currentStatusName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currentStatusKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pointsToMaintainStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nextStatusKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lowestStatusKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("daysRemaining", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("highestStatusName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("highestStatusKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("carryOverStatusKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("carryOverStatusCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("overallVitalityStatusKey", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives a fixed string instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VitalityStatus = proxy[");
        stringBuilder.append("{pointsStatusKey:");
        stringBuilder.append(realmGet$pointsStatusKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableStatuses:");
        // Only the list size is printed, not the elements.
        stringBuilder.append("RealmList<LevelStatus>[").append(realmGet$availableStatuses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPoints:");
        stringBuilder.append(realmGet$totalPoints());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentStatusName:");
        // A null string is printed as the text "null".
        stringBuilder.append(realmGet$currentStatusName() != null ? realmGet$currentStatusName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentStatusKey:");
        stringBuilder.append(realmGet$currentStatusKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsToMaintainStatus:");
        stringBuilder.append(realmGet$pointsToMaintainStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextStatusKey:");
        stringBuilder.append(realmGet$nextStatusKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowestStatusKey:");
        stringBuilder.append(realmGet$lowestStatusKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daysRemaining:");
        stringBuilder.append(realmGet$daysRemaining());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highestStatusName:");
        stringBuilder.append(realmGet$highestStatusName() != null ? realmGet$highestStatusName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highestStatusKey:");
        stringBuilder.append(realmGet$highestStatusKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carryOverStatusKey:");
        stringBuilder.append(realmGet$carryOverStatusKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carryOverStatusCode:");
        stringBuilder.append(realmGet$carryOverStatusCode() != null ? realmGet$carryOverStatusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overallVitalityStatusKey:");
        stringBuilder.append(realmGet$overallVitalityStatusKey());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives other code, such as list setters and copyOrUpdate, access to this proxy's realm
        // and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on Realm path, table name and row index, not field values, so it
        // matches equals and stays fixed while fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves; an index of 5
        // simply adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are of the same class and point at the same row of
        // the same table in a Realm at the same path.
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so an unmanaged VitalityStatusRealm never equals a proxy.
        if (getClass() != o.getClass()) return false;

        VitalityStatusRealmProxy aVitalityStatusRealm = (VitalityStatusRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVitalityStatusRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVitalityStatusRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm and table, so the row index decides identity.
        if (proxyState.getRow$realm().getIndex() != aVitalityStatusRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
