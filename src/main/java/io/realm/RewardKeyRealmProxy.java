/*
 * Maps RewardKey onto the storage table "RealmString", whose single STRING column "value" backs
 * getKey and setKey. copyOrUpdate filters out objects that need no copy and calls insert. insert
 * writes the key through an OsObjectBuilder and wraps the new row with newInstance. newInstance
 * fills the context object that Ta() later reads to set columnInfo and proxyState.
 * createDetachedCopy copies back into a plain RewardKey, and equals and hashCode compare storage
 * location rather than the key.
 */
package io.realm;

import com.taldeza.va.activerewards.rewards.selection.RewardKey;
import io.realm.internal.ColumnInfo;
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
 * Two proxies are equal only when they share file path, table name and objKey, regardless of the
 * key text they hold.
 */
public class RewardKeyRealmProxy extends RewardKey implements RealmObjectProxy, o0 {

    /**
     * Built once at class initialisation and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until Ta() runs; getKey and setKey both read valueIndex from it.
     */
    private RealmStringColumnInfo columnInfo;
    private ProxyState<RewardKey> proxyState;

    RewardKeyRealmProxy() {
        proxyState.k();
    }

    @Override
    public void Ta() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmStringColumnInfo) threadContext.c();
        this.proxyState = new ProxyState<RewardKey>(this);
        proxyState.m(threadContext.e());
        proxyState.n(threadContext.f());
        proxyState.j(threadContext.b());
        proxyState.l(threadContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getKey() {
        proxyState.e().b();
        return (java.lang.String) proxyState.f().A(columnInfo.valueIndex);
    }

    @Override
    public void setKey(String value) {
        // When g() is true, a write is skipped silently while c() is false and otherwise goes
        // through row.e(); when g() is false, the write follows proxyState.e().b() and goes
        // straight to the row.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            // Null uses a dedicated call on each path (C or v) instead of the string write.
            if (value == null) {
                row.e().C(columnInfo.valueIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.valueIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.valueIndex);
            } else {
                proxyState.f().c(columnInfo.valueIndex, value);
            }
        }
    }

    /**
     * The 1 passed to the builder matches the single STRING column declared here.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmString", 1, 0);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmStringColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmStringColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    private static RewardKeyRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Ignore default values to avoid creating unexpected objects from Realm.
        realmObjectContext.g(realm, row, realm.v().d(RewardKey.class), false, Collections.<String> emptyList());

        RewardKeyRealmProxy objectRealm_ = new RewardKeyRealmProxy();

        realmObjectContext.a();
        return objectRealm_;
    }

    public static RewardKey insert(Realm realm, RealmStringColumnInfo columnInfo, RewardKey object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this operation returns its earlier copy, so it is not
        // inserted twice.
        java.lang.Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RewardKey) cachedRealmObject;
        }

        Table table = realm.N0(RewardKey.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.valueIndex, object.getKey());

        // Create the managed object and remember it as the copy of this object
        RewardKeyRealmProxy realmObjectCopy = newInstance(realm, builder.I());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static RewardKey copyOrUpdate(Realm realm, RealmStringColumnInfo columnInfo, RewardKey object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy held by a realm on another thread is rejected, and a proxy from a realm with the
        // same path is returned unchanged; everything else reaches insert.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.Ve().e() != null) {
                BaseRealm otherRealm = objectProxy.Ve().e();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        java.lang.Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RewardKey) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    public static RewardKey createDetachedCopy(RewardKey realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, depth 0 copies and depth 1 returns null; a null source also returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached copy is returned when the current depth is not shallower than its minDepth.
        // Otherwise, for example at depth 1 with minDepth 2, it is refilled and minDepth becomes
        // 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RewardKey unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RewardKey();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RewardKey) cachedObject.object;
            }
            unmanagedObject = (RewardKey) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setKey(realmObject.getKey());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> Ve() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        // A valid proxy holding key "abc" prints RealmString = proxy[{value:abc}]; a null key
        // prints as {value:null}.
        StringBuilder stringBuilder = new StringBuilder("RealmString = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing path, table name and objKey, with a null path or table name
        // contributing 0.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().e().n();
        long objKey = proxyState.f().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high and low halves folds the key into an int, so objKey 0x100000002
        // contributes 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class match, so a plain RewardKey never equals a proxy.
        if (o == null || RewardKeyRealmProxy.class != o.getClass())
            return false;
        RewardKeyRealmProxy other = (RewardKeyRealmProxy) o;

        // Same Realm file, same table and same row
        String path = proxyState.e().getPath();
        String otherPath = other.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = proxyState.f().e().n();
        String otherTableName = other.proxyState.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.f().b() == other.proxyState.f().b();
    }

    /**
     * Resolves the "value" column index from the RealmString schema and keeps maxColumnIndex for
     * OsObjectBuilder; super(1) matches the single addColumnDetails call.
     */
    static final class RealmStringColumnInfo extends ColumnInfo {
        long valueIndex;
        long maxColumnIndex;

        RealmStringColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmString");
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmStringColumnInfo src = (RealmStringColumnInfo) rawSrc;
            final RealmStringColumnInfo dst = (RealmStringColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
