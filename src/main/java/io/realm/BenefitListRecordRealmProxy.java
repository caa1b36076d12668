/*
 * Binds a Realm row of the OFEHistoryOutbound table to the BenefitListRecord model, whose one
 * persisted property, pointsEvents, is a list of links to OFEPointsEvents rows read and written
 * through getBenefitList and setBenefitList. The static helpers build the table schema once (wh,
 * kept in e and returned by xh), create column info (uh), make detached copies limited by depth
 * (vh), and copy objects into a Realm (th, which falls back to sh). sh gets its proxies from yh,
 * which fills the thread's object context so that realm$injectObjectContext can pick up the realm,
 * row and column info. equals and hashCode compare the realm path, table name and row value.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class BenefitListRecordRealmProxy extends com.taldeza.va.ofe.history.events.BenefitListRecord
    implements RealmObjectProxy, BenefitListRecordRealmProxyInterface {

    /**
     * Holds the column data this proxy needs, read from the OFEHistoryOutbound schema; super(1)
     * sizes it for the single pointsEvents column.
     */
    static final class BenefitListRecordColumnInfo extends io.realm.ColumnInfo {
        /**
         * Value returned by addColumnDetails for pointsEvents; getBenefitList and setBenefitList
         * pass it to getModelList to reach the link list.
         */
        long f;
        /**
         * Taken from the object schema and passed to OsObjectBuilder in sh when a new row is
         * created.
         */
        long e;

        BenefitListRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OFEHistoryOutbound");
            this.f = addColumnDetails("pointsEvents", "pointsEvents", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void copy(io.realm.ColumnInfo rawSrc, io.realm.ColumnInfo rawDst) {
            // Both arguments must be instances of this class, or the casts throw
            // ClassCastException.
            final BenefitListRecordColumnInfo src = (BenefitListRecordColumnInfo) rawSrc;
            final BenefitListRecordColumnInfo dst = (BenefitListRecordColumnInfo) rawDst;
            dst.f = src.f;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads, so every call to xh returns the same schema object.
     */
    private static final OsObjectSchemaInfo e = wh();

    /**
     * Column info, proxy state and the cached list view are all null until
     * realm$injectObjectContext runs.
     */
    private BenefitListRecordColumnInfo b;
    private ProxyState<com.taldeza.va.ofe.history.events.BenefitListRecord> c;
    private RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord> d;

    BenefitListRecordRealmProxy() {
        c.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Running a second time would replace the state already bound to a row, so once c is set
        // the call does nothing.
        if (this.c != null) {
            return;
        }

        // Reads the thread-local context that yh fills just before constructing the proxy.
        final BaseRealm.RealmObjectContext ction = BaseRealm.objectContext.get();
        b = (BenefitListRecordColumnInfo) ction.getColumnInfo();
        c = new ProxyState<com.taldeza.va.ofe.history.events.BenefitListRecord>(this);
        c.setRealm$realm(ction.getRealm());
        c.setRow$realm(ction.getRow());
        c.setAcceptDefaultValue$realm(ction.getAcceptDefaultValue());
        c.setExcludeFields$realm(ction.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord> getBenefitList() {
        // Validity is checked before the cache, so even a cached list is not handed out from a
        // closed or wrong-thread Realm.
        c.getRealm$realm().checkIfValid();
        // The list view is built once and reused, so repeated calls return the same RealmList
        // instance backed by the row's OsList.
        if (d != null) {
            return d;
        } else {
            OsList osList = c.getRow$realm().getModelList(b.f);
            d = new RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord>(com.taldeza.va.ofe.history.events.HistoryOverviewRecord.class, osList, c.getRealm$realm());
            return d;
        }
    }

    @Override
    public void setBenefitList(RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord> value) {
        // During construction the value is ignored unless defaults are accepted and pointsEvents
        // is not excluded. If it is used, any unmanaged list is rebuilt so that null and managed
        // items are kept as they are and each unmanaged item is passed through realm.r0.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm() || c.getExcludeFields$realm().contains("pointsEvents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) c.getRealm$realm();
                final RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord> original = value;
                value = new RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord>();
                for (com.taldeza.va.ofe.history.events.HistoryOverviewRecord item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.r0(item));
                    }
                }
            }
        }

        c.getRealm$realm().checkIfValid();
        OsList osList = c.getRow$realm().getModelList(b.f);
        // When the sizes match, each position is overwritten in place. For example, three items
        // over a three-entry list call setRow for 0, 1 and 2. Two items over three entries instead
        // clear the list and append two rows, and null leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.taldeza.va.ofe.history.events.HistoryOverviewRecord linkedObject = value.get(i);
                // checkValidObject runs on each item before its row is read, so a bad item stops
                // the loop partway, with earlier positions already written.
                this.c.checkValidObject((RealmModel) linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().b());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.taldeza.va.ofe.history.events.HistoryOverviewRecord linkedObject = value.get(i);
                this.c.checkValidObject((RealmModel) linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().b());
            }
        }
    }

    private static OsObjectSchemaInfo wh() {
        // The persisted names differ from the Java names: the class maps to OFEHistoryOutbound and
        // the list to pointsEvents, with links to OFEPointsEvents.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OFEHistoryOutbound", 1, 0);
        builder.addPersistedLinkProperty("pointsEvents", RealmFieldType.LIST, "OFEPointsEvents");
        return builder.build();
    }

    public static OsObjectSchemaInfo xh() {
        return e;
    }

    public static BenefitListRecordColumnInfo uh(OsSchemaInfo schemaInfo) {
        return new BenefitListRecordColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.taldeza.va.ofe.history.events.BenefitListRecord vh(com.taldeza.va.ofe.history.events.BenefitListRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, the copy is null instead of an object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.taldeza.va.ofe.history.events.BenefitListRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.taldeza.va.ofe.history.events.BenefitListRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as is. If it was
            // first reached at depth 2 and is now reached at depth 1, minDepth drops to 1 and its
            // list is filled again so it gains one more level.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.taldeza.va.ofe.history.events.BenefitListRecord) cachedObject.object;
            }
            unmanagedObject = (com.taldeza.va.ofe.history.events.BenefitListRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At the depth limit the link list is left null rather than empty. With maxDepth 1 and
        // currentDepth 0, each item is passed to x1.Dh at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.setBenefitList(null);
        } else {
            RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord> managedBenefitList = realmObject.getBenefitList();
            RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord> unmanagedBenefitList = new RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord>();
            // The empty list is attached before it is filled, and the object is already cached, so
            // cycles that return to this object find it through the cache.
            unmanagedObject.setBenefitList(unmanagedBenefitList);
            int nextDepth = currentDepth + 1;
            int size = managedBenefitList.size();
            for (int i = 0; i < size; i++) {
                com.taldeza.va.ofe.history.events.HistoryOverviewRecord item = x1.Dh(managedBenefitList.get(i), nextDepth, maxDepth, cache);
                unmanagedBenefitList.add(item);
            }
        }
        return unmanagedObject;
    }

    public static com.taldeza.va.ofe.history.events.BenefitListRecord sh(Realm realm, BenefitListRecordColumnInfo columnInfo, com.taldeza.va.ofe.history.events.BenefitListRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this call is returned as the same managed object, so
        // repeated references share one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.taldeza.va.ofe.history.events.BenefitListRecord) cachedRealmObject;
        }

        Table table = realm.getTable(com.taldeza.va.ofe.history.events.BenefitListRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objectlist. The order is significant here.
        BenefitListRecordRealmProxy realmObjectCopy = yh(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord> pointsEventsList = newObject.getBenefitList();
        if (pointsEventsList != null) {
            RealmList<com.taldeza.va.ofe.history.events.HistoryOverviewRecord> realmPointsEventsList = realmObjectCopy.getBenefitList();
            // The new row's list is cleared before items are appended, so it holds exactly the
            // source list's items in order.
            realmPointsEventsList.clear();
            for (int i = 0; i < pointsEventsList.size(); i++) {
                com.taldeza.va.ofe.history.events.HistoryOverviewRecord pointsEventsItem = pointsEventsList.get(i);
                com.taldeza.va.ofe.history.events.HistoryOverviewRecord cachepointsEvents = (com.taldeza.va.ofe.history.events.HistoryOverviewRecord) cache.get(pointsEventsList.get(i));
                // Items already copied are linked directly; the others go to x1.Bh with the same
                // update flag, cache and import flags.
                if (cachepointsEvents != null) {
                    realmPointsEventsList.add(cachepointsEvents);
                } else {
                    realmPointsEventsList.add(x1.Bh(realm, (x1.a) realm.getSchema().getColumnInfo(com.taldeza.va.ofe.history.events.HistoryOverviewRecord.class), pointsEventsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static com.taldeza.va.ofe.history.events.BenefitListRecord th(Realm realm, BenefitListRecordColumnInfo columnInfo, com.taldeza.va.ofe.history.events.BenefitListRecord realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from the same Realm file is returned unchanged, and one owned by
        // another thread is rejected with IllegalArgumentException. An unmanaged object, or a
        // managed one from a different file on this thread, goes on to be copied.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext ction = BaseRealm.objectContext.get();
        // The cache is checked before sh is called, so an object met twice in one copy maps to a
        // single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (com.taldeza.va.ofe.history.events.BenefitListRecord) cachedRealmObject;
        } else {
            return sh(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    private static BenefitListRecordRealmProxy yh(BaseRealm realm, io.realm.internal.Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Context must be filled before new BenefitListRecordRealmProxy() and cleared right after. The constructor reads
        // it, and leaving it set would let a later proxy built on this thread bind to this row.
        objectContext.set(realm,row, realm.getSchema().getColumnInfo(com.taldeza.va.ofe.history.events.BenefitListRecord.class), false, Collections.<String>emptyList());
        BenefitListRecordRealmProxy obj = new BenefitListRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives "Invalid object" instead of an exception from
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OFEHistoryOutbound = proxy[");
        stringBuilder.append("{pointsEvents:");
        // Only the list size is printed. Two items give "OFEHistoryOutbound =
        // proxy[{pointsEvents:RealmList<OFEPointsEvents>[2]}]".
        stringBuilder.append("RealmList<OFEPointsEvents>[").append(getBenefitList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means only another instance of this exact proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        BenefitListRecordRealmProxy aOfeHistoryOutbound = (BenefitListRecordRealmProxy)o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aOfeHistoryOutbound.c.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.getRow$realm().getTable().getName();
        String otherTableName = aOfeHistoryOutbound.c.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path and table name match at this point, so the row value alone decides equality.
        return c.getRow$realm().b() == aOfeHistoryOutbound.c.getRow$realm().b();
    }

    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().getName();
        long rowIndex = c.getRow$realm().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded into an int by XOR with its upper 32 bits. A value of 5 has
        // zero upper bits and adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
