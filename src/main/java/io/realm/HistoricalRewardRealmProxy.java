/*
 * Maps RewardSummary objects onto a stored table named "HistoricalReward" with twelve columns, so
 * that the same getters and setters read and write a row instead of Java fields.
 * HistoricalRewardColumnInfo resolves one column index per field from the schema by column name,
 * and every accessor reads or writes the proxy's row through proxyState at one of those indexes.
 * copyOrUpdate routes an incoming object: it returns it as is, reuses a cached proxy, rewrites an
 * existing row with the same id via update, or inserts a new row via copy. createDetachedCopy goes
 * the other way and builds a plain RewardSummary from a managed one. Getter names and column names
 * differ (getName reads expiryDate, getStatus reads name), so the mapping in copy, update, the
 * accessors and toString must be kept in step.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.taldeza.va.activerewards.rewards.selection.RewardSummary;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A RewardSummary subclass whose overridden accessors go to the stored row rather than the
 * inherited fields; in this class, instances are built only in newProxyInstance and in
 * copyOrUpdate.
 */
public class HistoricalRewardRealmProxy extends RewardSummary
    implements RealmObjectProxy, HistoricalRewardRealmInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from the thread's object context in realm$injectObjectContext; every getter and setter
     * indexes the row with it.
     */
    private HistoricalRewardColumnInfo columnInfo;
    /**
     * Reached through e() for the realm and f() for the Row; null until realm$injectObjectContext
     * runs, and that method assigns it only once.
     */
    private ProxyState<RewardSummary> proxyState;

    /**
     * Holds one long per stored column, plus the value that copy and update pass when sizing each
     * OsObjectBuilder.
     */
    static final class HistoricalRewardColumnInfo extends ColumnInfo {
        long idIndex;
        long rewardIdIndex;
        long rewardKeyIndex;
        long rewardStatusTypeIndex;
        long rewardStatusDateIndex;
        long expiryDateIndex;
        long rewardValueIndex;
        long rewardTypeIndex;
        long nameIndex;
        long rewardTypeCodeIndex;
        long awardedOnDateIndex;
        long rewardValueLinkIdIndex;
        long maxColumnIndexValue;

        HistoricalRewardColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 12 equals the number of columns resolved below and declared in
            // createExpectedObjectSchemaInfo, so adding a column means changing all three places.
            super(12);
            // Uses the same table name that createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HistoricalReward");
            // Indexes are resolved by stored column name, so getSequenceNo's data sits under
            // rewardKey, getPoints's under rewardStatusType and so on, matching the pairing in
            // copy and update.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.rewardIdIndex = a("rewardId", "rewardId", objectSchemaInfo);
            this.rewardKeyIndex = a("rewardKey", "rewardKey", objectSchemaInfo);
            this.rewardStatusTypeIndex = a("rewardStatusType", "rewardStatusType", objectSchemaInfo);
            this.rewardStatusDateIndex = a("rewardStatusDate", "rewardStatusDate", objectSchemaInfo);
            this.expiryDateIndex = a("expiryDate", "expiryDate", objectSchemaInfo);
            this.rewardValueIndex = a("rewardValue", "rewardValue", objectSchemaInfo);
            this.rewardTypeIndex = a("rewardType", "rewardType", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.rewardTypeCodeIndex = a("rewardTypeCode", "rewardTypeCode", objectSchemaInfo);
            this.awardedOnDateIndex = a("awardedOnDate", "awardedOnDate", objectSchemaInfo);
            this.rewardValueLinkIdIndex = a("rewardValueLinkId", "rewardValueLinkId", objectSchemaInfo);
            // Kept with the indexes because copy and update pass it to each OsObjectBuilder they
            // create.
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final HistoricalRewardColumnInfo srcInfo = (HistoricalRewardColumnInfo) src;
            final HistoricalRewardColumnInfo dstInfo = (HistoricalRewardColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.rewardIdIndex = srcInfo.rewardIdIndex;
            dstInfo.rewardKeyIndex = srcInfo.rewardKeyIndex;
            dstInfo.rewardStatusTypeIndex = srcInfo.rewardStatusTypeIndex;
            dstInfo.rewardStatusDateIndex = srcInfo.rewardStatusDateIndex;
            dstInfo.expiryDateIndex = srcInfo.expiryDateIndex;
            dstInfo.rewardValueIndex = srcInfo.rewardValueIndex;
            dstInfo.rewardTypeIndex = srcInfo.rewardTypeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.rewardTypeCodeIndex = srcInfo.rewardTypeCodeIndex;
            dstInfo.awardedOnDateIndex = srcInfo.awardedOnDateIndex;
            dstInfo.rewardValueLinkIdIndex = srcInfo.rewardValueLinkIdIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * In this class the constructor runs only after objectContext.g(...) has been given the target
     * realm, row and column info, and before objectContext.a(); realm$injectObjectContext reads
     * that same thread context.
     */
    HistoricalRewardRealmProxy() {
        proxyState.k();
    }

    /**
     * Creates a new row that holds every field of newObject and returns a proxy for it. If cache
     * already maps newObject, that proxy is returned and nothing is written, so one unmanaged
     * object reached twice during a single import yields one row.
     */
    public static RewardSummary copy(Realm realm, HistoricalRewardColumnInfo columnInfo, RewardSummary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RewardSummary) cachedRealmObject;
        }

        Table table = realm.N0(RewardSummary.class);
        // The builder is sized by maxColumnIndexValue and carries the caller's import flags
        // unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.k(columnInfo.idIndex, newObject.getRewardUniqueId());
        // Long getters go through k, int getters through j and String getters through w; each
        // value lands in the column of the paired index, e.g. getName into expiryDate and
        // getStatus into name.
        builder.k(columnInfo.rewardIdIndex, newObject.getRewardId());
        builder.j(columnInfo.rewardKeyIndex, newObject.getSequenceNo());
        builder.j(columnInfo.rewardStatusTypeIndex, newObject.getPoints());
        builder.w(columnInfo.rewardStatusDateIndex, newObject.getDate());
        builder.w(columnInfo.expiryDateIndex, newObject.getName());
        builder.w(columnInfo.rewardValueIndex, newObject.getTitle());
        builder.w(columnInfo.rewardTypeIndex, newObject.getDescription());
        builder.w(columnInfo.nameIndex, newObject.getStatus());
        builder.w(columnInfo.rewardTypeCodeIndex, newObject.getCode());
        builder.w(columnInfo.awardedOnDateIndex, newObject.getLink());
        builder.k(columnInfo.rewardValueLinkIdIndex, newObject.getTypeId());

        // Create the underlying object and cache it
        HistoricalRewardRealmProxy realmObject = newProxyInstance(realm, builder.I());
        // Cached before returning, so later encounters of newObject in the same call tree reuse
        // this proxy.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Decides how object enters realm and returns the instance the caller should use from then on.
     * A managed object already in realm is returned untouched, and a cached one is reused. When
     * update is true and a row with the same id exists, that row is rewritten through update;
     * every other case inserts a new row through copy.
     */
    public static RewardSummary copyOrUpdate(Realm realm, HistoricalRewardColumnInfo columnInfo, RewardSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy that already carries a realm is checked; unmanaged RewardSummary
            // instances skip straight to the cache lookup.
            if (proxy.realmGet$proxyState().e() != null) {
                BaseRealm realm1 = proxy.realmGet$proxyState().e();
                // Objects from another thread are refused with IllegalArgumentException before
                // anything is written.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm. A proxy
                // from a different path on the same thread falls through and is copied.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because the update branch needs it to build a proxy for
        // the existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RewardSummary) cachedRealmObject;
        }

        HistoricalRewardRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RewardSummary.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The search runs over the id column with object's getRewardUniqueId value, the same
            // column setRewardUniqueId refuses to change.
            long rowIndex = table.c(pkColumnIndex, object.getRewardUniqueId());
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                // With no matching row the object is inserted by copy, even though update was
                // requested.
                canUpdate = false;
            } else {
                // The finally block pairs each objectContext.g(...) call with objectContext.a(),
                // even when building the proxy throws.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new HistoricalRewardRealmProxy();
                    // Cached before update runs, so the same object seen again during this call
                    // maps to this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: with update true and id 42 found at an existing row, a proxy on that row is
        // cached and update rewrites all twelve columns; with id 42 absent, or with update false,
        // copy adds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds fresh index lookups from the given schema on every call.
     */
    public static HistoricalRewardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HistoricalRewardColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged RewardSummary that holds realmObject's current values. Returns null for
     * a null input or when currentDepth exceeds maxDepth: with maxDepth 0, the top object at depth
     * 0 is copied, while anything requested at depth 1 is not. This type has no link columns, so
     * the depth only matters for the object passed in.
     */
    public static RewardSummary createDetachedCopy(RewardSummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        RewardSummary unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new RewardSummary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cacheData.a) {
                // Reached again at the same or a deeper level, so the earlier copy already holds
                // these values and is returned unchanged.
                return (RewardSummary) cacheData.b;
            }
            unmanagedObject = (RewardSummary) cacheData.b;
            // Example: first copied at depth 2 and now reached at depth 1, the same instance is
            // refilled below and its recorded depth drops to 1; reached again at depth 3, it is
            // returned at once.
            cacheData.a = currentDepth;
        }

        // Deep copy of all fields
        unmanagedObject.setRewardUniqueId(realmObject.getRewardUniqueId());
        // The target was created as a plain RewardSummary, so these setters, setRewardUniqueId
        // above included, are the non-proxy ones and store fields instead of touching a row.
        unmanagedObject.setRewardId(realmObject.getRewardId());
        unmanagedObject.setSequenceNo(realmObject.getSequenceNo());
        unmanagedObject.setPoints(realmObject.getPoints());
        unmanagedObject.setDate(realmObject.getDate());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setLink(realmObject.getLink());
        unmanagedObject.setTypeId(realmObject.getTypeId());

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row with newObject's values, the id included, and
     * returns realmObject, the proxy that copyOrUpdate made for that row. The id written matches
     * the stored one, because copyOrUpdate found the row by it.
     */
    static RewardSummary update(Realm realm, HistoricalRewardColumnInfo columnInfo, RewardSummary realmObject, RewardSummary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RewardSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.k(columnInfo.idIndex, newObject.getRewardUniqueId());
        builder.k(columnInfo.rewardIdIndex, newObject.getRewardId());
        builder.j(columnInfo.rewardKeyIndex, newObject.getSequenceNo());
        builder.j(columnInfo.rewardStatusTypeIndex, newObject.getPoints());
        builder.w(columnInfo.rewardStatusDateIndex, newObject.getDate());
        builder.w(columnInfo.expiryDateIndex, newObject.getName());
        builder.w(columnInfo.rewardValueIndex, newObject.getTitle());
        builder.w(columnInfo.rewardTypeIndex, newObject.getDescription());
        builder.w(columnInfo.nameIndex, newObject.getStatus());
        builder.w(columnInfo.rewardTypeCodeIndex, newObject.getCode());
        builder.w(columnInfo.awardedOnDateIndex, newObject.getLink());
        builder.k(columnInfo.rewardValueLinkIdIndex, newObject.getTypeId());

        // Called once, after all twelve values have been added, in the same order copy uses before
        // its builder.I().
        builder.M();
        return realmObject;
    }

    @Override
    public String getTitle() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.rewardValueIndex);
    }

    @Override
    public void setTypeId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.e().B(columnInfo.rewardValueLinkIdIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.rewardValueLinkIdIndex, value);
        }
    }

    @Override
    public void setRewardUniqueId(long value) {
        if (proxyState.g()) {
            return;
        } else  {
            proxyState.e().b();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void setDate(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // A null string is written with C on this path and with v on the direct path, while
            // non-null values use D and c; the integer setters take primitives and have no null
            // branch.
            if (value == null) {
                row.e().C(columnInfo.rewardStatusDateIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.rewardStatusDateIndex, row.b(), value, true);
            }
        } else  {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.rewardStatusDateIndex);
            } else {
                proxyState.f().c(columnInfo.rewardStatusDateIndex, value);
            }
        }
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.rewardValueIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.rewardValueIndex, row.b(), value, true);
            }
        } else  {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.rewardValueIndex);
            } else {
                proxyState.f().c(columnInfo.rewardValueIndex, value);
            }
        }
    }

    @Override
    public String getDate() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.rewardStatusDateIndex);
    }

    @Override
    public long getRewardId() {
        proxyState.e().b();
        return proxyState.f().h(columnInfo.rewardIdIndex);
    }

    @Override
    public void setRewardId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.e().B(columnInfo.rewardIdIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.rewardIdIndex, value);
        }
    }

    @Override
    public long getTypeId() {
        proxyState.e().b();
        return proxyState.f().h(columnInfo.rewardValueLinkIdIndex);
    }

    @Override
    public String getName() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.expiryDateIndex);
    }

    @Override
    public void setLink(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.awardedOnDateIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.awardedOnDateIndex, row.b(), value, true);
            }
        } else  {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.awardedOnDateIndex);
            } else {
                proxyState.f().c(columnInfo.awardedOnDateIndex, value);
            }
        }
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context holds a ColumnInfo of another type.
        columnInfo = (HistoricalRewardColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<RewardSummary>(this);
        proxyState.m(objectContext.e());
        proxyState.n(objectContext.f());
        proxyState.j(objectContext.b());
        proxyState.l(objectContext.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void setSequenceNo(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.e().B(columnInfo.rewardKeyIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.rewardKeyIndex, value);
        }
    }

    @Override
    public String getCode() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.rewardTypeCodeIndex);
    }

    @Override
    public String getLink() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.awardedOnDateIndex);
    }

    @Override
    public int getSequenceNo() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.rewardKeyIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.expiryDateIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.expiryDateIndex, row.b(), value, true);
            }
        } else  {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.expiryDateIndex);
            } else {
                proxyState.f().c(columnInfo.expiryDateIndex, value);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HistoricalRewardRealmProxy.class != o.getClass()) return false;

        HistoricalRewardRealmProxy aHistoricalReward = (HistoricalRewardRealmProxy)o;

        String path = proxyState.e().getPath();
        String otherPath = aHistoricalReward.proxyState.e().getPath();
        // Null-tolerant comparison: two null paths count as equal, while a null path and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().e().n();
        String otherTableName = aHistoricalReward.proxyState.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().b() != aHistoricalReward.proxyState.f().b()) return false;

        return true;
    }

    @Override
    public void setCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.rewardTypeCodeIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.rewardTypeCodeIndex, row.b(), value, true);
            }
        } else  {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.rewardTypeCodeIndex);
            } else {
                proxyState.f().c(columnInfo.rewardTypeCodeIndex, value);
            }
        }
    }

    @Override
    public int hashCode() {
        String path = proxyState.e().getPath();
        String tableName = proxyState.f().e().n();
        long rowIndex = proxyState.f().b();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public long getRewardUniqueId() {
        proxyState.e().b();
        return proxyState.f().h(columnInfo.idIndex);
    }

    @Override
    public void setDescription(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.rewardTypeIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.rewardTypeIndex, row.b(), value, true);
            }
        } else  {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.rewardTypeIndex);
            } else {
                proxyState.f().c(columnInfo.rewardTypeIndex, value);
            }
        }
    }

    @Override
    public void setPoints(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.e().B(columnInfo.rewardStatusTypeIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.rewardStatusTypeIndex, value);
        }
    }

    @Override
    public void setStatus(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.nameIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.nameIndex, row.b(), value, true);
            }
        } else  {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.nameIndex);
            } else {
                proxyState.f().c(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String getStatus() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.nameIndex);
    }

    @Override
    public int getPoints() {
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.rewardStatusTypeIndex);
    }

    @Override
    public String getDescription() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.rewardTypeIndex);
    }

    @Override
    public String toString() {
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HistoricalReward = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getRewardUniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardId:");
        stringBuilder.append(getRewardId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardKey:");
        stringBuilder.append(getSequenceNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardStatusType:");
        stringBuilder.append(getPoints());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardStatusDate:");
        stringBuilder.append(getDate() != null ? getDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardValue:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardType:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardTypeCode:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awardedOnDate:");
        stringBuilder.append(getLink() != null ? getLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardValueLinkId:");
        stringBuilder.append(getTypeId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Wraps row in a new proxy: it hands the realm, the row and the column info from
     * realm.v().d(RewardSummary.class) to objectContext.g, constructs the proxy, then calls a().
     */
    private static HistoricalRewardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.v().d(RewardSummary.class), false, Collections.<String>emptyList());
        HistoricalRewardRealmProxy obj = new HistoricalRewardRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the shared instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Column order here matches the index lookups in HistoricalRewardColumnInfo and the labels
        // in toString.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HistoricalReward", 12, 0);
        // id is the only column passed true for all three flags; it is the column that
        // copyOrUpdate searches and that setRewardUniqueId refuses to change.
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        // Integer columns get a final true and string columns a final false, in line with the
        // string setters' explicit null branches.
        builder.b("rewardId", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardStatusType", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardStatusDate", RealmFieldType.STRING, false, false, false);
        builder.b("expiryDate", RealmFieldType.STRING, false, false, false);
        builder.b("rewardValue", RealmFieldType.STRING, false, false, false);
        builder.b("rewardType", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("rewardTypeCode", RealmFieldType.STRING, false, false, false);
        builder.b("awardedOnDate", RealmFieldType.STRING, false, false, false);
        builder.b("rewardValueLinkId", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }
}
