/*
 * Maps the ApplicationFeatureParameter model onto a stored object type named
 * "AppConfigFeatureParameter" with three string properties: name, value and featureType.
 * ApplicationFeatureParameterColumnInfo resolves one column key per property from the schema.
 * Every getter and setter of the proxy then goes through proxyState and those keys rather than the
 * superclass accessors. copyOrUpdate and insert turn an unmanaged object into a row built with
 * OsObjectBuilder and wrap that row in a new proxy. createDetachedCopy goes the other way, copying
 * a proxy's values into a plain ApplicationFeatureParameter. Ta must have filled columnInfo and
 * proxyState before any accessor runs.
 */
package io.realm;

import com.taldeza.va.devicedata.ApplicationFeatureParameter;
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

public class ApplicationFeatureParameterRealmProxy extends ApplicationFeatureParameter implements RealmObjectProxy, k2 {
    /**
     * Holds one column key per stored property plus maxColumnIndex; the accessors never hard-code
     * a column, so these keys are the only link between a Java property and its stored column.
     */
    static final class ApplicationFeatureParameterColumnInfo extends ColumnInfo {
        long nameColKey;
        long valueColKey;
        long featureTypeColKey;
        /**
         * Taken from objectSchemaInfo.c() and handed to every OsObjectBuilder that insert creates.
         */
        long maxColumnIndex;

        ApplicationFeatureParameterColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to super equals the number of addColumnDetails calls below; adding a
            // property means changing both.
            super(3);
            // Every key is looked up in the object schema that schemaInfo.b returns for the stored
            // name "AppConfigFeatureParameter", not for the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AppConfigFeatureParameter");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.featureTypeColKey = addColumnDetails("featureType", "featureType", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every key, maxColumnIndex included, from src to dst. Both arguments must be
         * ApplicationFeatureParameterColumnInfo or the casts throw ClassCastException. A key field
         * left out here would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            ApplicationFeatureParameterColumnInfo src2 = (ApplicationFeatureParameterColumnInfo) src;
            ApplicationFeatureParameterColumnInfo dst2 = (ApplicationFeatureParameterColumnInfo) dst;
            dst2.nameColKey = src2.nameColKey;
            dst2.valueColKey = src2.valueColKey;
            dst2.featureTypeColKey = src2.featureTypeColKey;
            dst2.maxColumnIndex = src2.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until Ta runs, and every accessor dereferences both.
     */
    private ApplicationFeatureParameterColumnInfo columnInfo;
    private ProxyState<ApplicationFeatureParameter> proxyState;

    /**
     * Calls k() on proxyState, so proxyState has to be assigned before this body runs; in the
     * shown code only Ta assigns it.
     */
    ApplicationFeatureParameterRealmProxy() {
        this.proxyState.k();
    }

    /**
     * Wraps an existing row. The constructor runs after context.g has been given the realm, the
     * row and the value realm.v().d returns for this class, and before context.a. Ta reads its
     * settings from the object BaseRealm.i.get() returns, so the constructor has to stay between
     * those two calls.
     */
    private static ApplicationFeatureParameterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        context.g(realm, row, realm.v().d(ApplicationFeatureParameter.class), false, Collections.emptyList());
        ApplicationFeatureParameterRealmProxy obj = new ApplicationFeatureParameterRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Creates a new row unless the cache already maps this source object, in which case the
     * earlier proxy is returned; an unmanaged object reached twice in one copy therefore yields a
     * single row.
     */
    public static ApplicationFeatureParameter insert(Realm realm, ApplicationFeatureParameterColumnInfo columnInfo, ApplicationFeatureParameter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationFeatureParameter) cachedRealmObject;
        }
        Table table = realm.N0(ApplicationFeatureParameter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Values are read through the source object's getters, so a source that is itself a proxy
        // from another Realm file is read through its own proxyState.
        builder.w(columnInfo.nameColKey, object.getName());
        builder.w(columnInfo.valueColKey, object.getValue());
        builder.w(columnInfo.featureTypeColKey, object.getFeatureType());
        // builder.I() supplies the Row for the new proxy, which is then cached under the source
        // object so later references to it reuse this copy.
        ApplicationFeatureParameterRealmProxy realmObjectCopy = newProxyInstance(realm, builder.I());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * No existing row is ever looked up here, so the update flag has no branch of its own and is
     * only passed on to insert.
     */
    public static ApplicationFeatureParameter copyOrUpdate(Realm realm, ApplicationFeatureParameterColumnInfo columnInfo, ApplicationFeatureParameter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned unchanged
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Ve().e() != null) {
                BaseRealm otherRealm = proxy.Ve().e();
                // A differing a_4 fails with IllegalArgumentException before paths are compared; a
                // proxy with an equal a_4 but a different path falls through and is copied as a
                // new row.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache check comes after the realm checks, so a cached entry can never hide the a_4
        // mismatch exception.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationFeatureParameter) cachedRealmObject;
        }
        return insert(realm, columnInfo, object, update, cache, flags);
    }

    public static ApplicationFeatureParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplicationFeatureParameterColumnInfo(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps the shallowest depth at
     * which each source was copied. For example, a source first copied at depth 3 and met again at
     * depth 1 reuses the same unmanaged object, lowers minDepth to 1 and refills its fields.
     * Meeting it again at depth 3 or deeper returns the cached object as is.
     */
    public static ApplicationFeatureParameter createDetachedCopy(ApplicationFeatureParameter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationFeatureParameter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApplicationFeatureParameter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (ApplicationFeatureParameter) cachedObject.object;
        } else {
            unmanagedObject = (ApplicationFeatureParameter) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Runs for both a fresh object and a reused one whose minDepth was just lowered, so either
        // way the copy ends with the source's current values.
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setValue(realmObject.getValue());
        unmanagedObject.setFeatureType(realmObject.getFeatureType());
        return unmanagedObject;
    }

    /**
     * Declares "AppConfigFeatureParameter" with three STRING properties. The 3 given to the
     * Builder equals the number of b calls. The property names are the same ones
     * ApplicationFeatureParameterColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppConfigFeatureParameter", 3, 0);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        builder.b("featureType", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The write path depends on proxyState.g(). When g() is false, e().b() runs first and the
     * value goes to the row from f(): null through v, anything else through c. When g() is true,
     * the write happens only if c() is also true, through C or D on row.e() with the row's b()
     * key. Otherwise the value is dropped without an error.
     */
    @Override
    public void setFeatureType(String value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (value == null) {
                this.proxyState.f().v(this.columnInfo.featureTypeColKey);
            } else {
                this.proxyState.f().c(this.columnInfo.featureTypeColKey, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.e().C(this.columnInfo.featureTypeColKey, row.b(), true);
            } else {
                row.e().D(this.columnInfo.featureTypeColKey, row.b(), value, true);
            }
        }
    }

    @Override
    public String getFeatureType() {
        // e().b() runs before every read, the same call the first setter branch makes before
        // writing.
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.featureTypeColKey);
    }

    /**
     * Fills columnInfo and proxyState once from the object BaseRealm.i.get() returns; later calls
     * see a non-null proxyState and change nothing. The cast throws ClassCastException if
     * context.c() is not an ApplicationFeatureParameterColumnInfo.
     */
    @Override
    public void Ta() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.i.get();
            this.columnInfo = (ApplicationFeatureParameterColumnInfo) context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.m(context.e());
            this.proxyState.n(context.f());
            this.proxyState.j(context.b());
            this.proxyState.l(context.d());
        }
    }

    @Override
    public ProxyState<?> Ve() {
        return this.proxyState;
    }

    /**
     * Equal only when both are exactly this class, their getPath strings match (two nulls count as
     * a match), the strings from f().e().n() match in the same way, and the f().b() keys are the
     * same number; stored values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ApplicationFeatureParameterRealmProxy.class != o.getClass()) {
            return false;
        }
        ApplicationFeatureParameterRealmProxy anAppConfigFeatureParameter = (ApplicationFeatureParameterRealmProxy) o;
        String path = this.proxyState.e().getPath();
        String otherPath = anAppConfigFeatureParameter.proxyState.e().getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.f().e().n();
        String otherTableName = anAppConfigFeatureParameter.proxyState.f().e().n();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.proxyState.f().b() == anAppConfigFeatureParameter.proxyState.f().b();
    }

    @Override
    public String getValue() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.valueColKey);
    }

    /**
     * Same branching as setFeatureType, writing to the value column.
     */
    @Override
    public void setValue(String value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (value == null) {
                this.proxyState.f().v(this.columnInfo.valueColKey);
            } else {
                this.proxyState.f().c(this.columnInfo.valueColKey, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.e().C(this.columnInfo.valueColKey, row.b(), true);
            } else {
                row.e().D(this.columnInfo.valueColKey, row.b(), value, true);
            }
        }
    }

    /**
     * Combines the same three parts that equals compares, so equal proxies hash alike. The long
     * key is folded into an int by xor-ing its halves: 5 gives 5, while 4294967297 (both halves 1)
     * gives 0. A null path or name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().e().n();
        long objKey = this.proxyState.f().b();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Same branching as setFeatureType, writing to the name column.
     */
    @Override
    public void setName(String value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (value == null) {
                this.proxyState.f().v(this.columnInfo.nameColKey);
            } else {
                this.proxyState.f().c(this.columnInfo.nameColKey, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.e().C(this.columnInfo.nameColKey, row.b(), true);
            } else {
                row.e().D(this.columnInfo.nameColKey, row.b(), value, true);
            }
        }
    }

    @Override
    public String getName() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.nameColKey);
    }

    /**
     * Returns "Invalid object" when RealmObject.rh(this) is false. Otherwise it calls each getter
     * and prints "null" for null values, e.g. AppConfigFeatureParameter =
     * proxy[{name:a},{value:null},{featureType:b}].
     */
    @Override
    public String toString() {
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppConfigFeatureParameter = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureType:");
        stringBuilder.append(getFeatureType() != null ? getFeatureType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
