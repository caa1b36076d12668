/*
 * Backs BenefitItemRecord objects with rows of the OFEEventSource table: benefitId is kept in the
 * integer column eventSourceKey and benefitName in the string column eventSourceCode.
 * OFEEventSourceColumnInfo resolves both column keys from the schema, and Ta loads that column
 * info and the calling thread's object context into proxyState. The getters and setters then read
 * and write through proxyState. The static helpers turn objects into managed rows (copyOrUpdate,
 * then copy, then newProxyInstance) or managed rows back into plain objects (createDetachedCopy),
 * while equals and hashCode look only at the path, table name and row value held by proxyState.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.taldeza.va.ofe.history.events.BenefitItemRecord;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class BenefitItemRecordRealmProxy extends BenefitItemRecord
    implements RealmObjectProxy, BenefitItemRecordRealmProxyInterface {

    /**
     * Holds the column keys this proxy uses, each looked up by its column name in the schema
     * passed in. The 2 given to super matches the two columns resolved here.
     */
    static final class OFEEventSourceColumnInfo extends ColumnInfo {
        long eventSourceKeyIndex;
        long eventSourceCodeIndex;
        /**
         * Read from the object schema and handed to the OsObjectBuilder constructor in copy,
         * together with the table and the import flags.
         */
        long maxColumnIndex;

        OFEEventSourceColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OFEEventSource");
            this.eventSourceKeyIndex = a("eventSourceKey", "eventSourceKey", objectSchemaInfo);
            this.eventSourceCodeIndex = a("eventSourceCode", "eventSourceCode", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every key field, maxColumnIndex included, from src to dst. A column field added
         * to this class must also be added here, or dst keeps its old value for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final OFEEventSourceColumnInfo src1 = (OFEEventSourceColumnInfo) src;
            final OFEEventSourceColumnInfo dst1 = (OFEEventSourceColumnInfo) dst;
            dst1.eventSourceKeyIndex = src1.eventSourceKeyIndex;
            dst1.eventSourceCodeIndex = src1.eventSourceCodeIndex;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialized and shared by every instance;
     * getExpectedObjectSchemaInfo hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until Ta runs, as does proxyState; every accessor dereferences both, so calling
     * one earlier throws NullPointerException.
     */
    private OFEEventSourceColumnInfo columnInfo;
    private ProxyState<BenefitItemRecord> proxyState;

    BenefitItemRecordRealmProxy() {
        this.proxyState.k();
    }

    /**
     * Only the first call does any work, because the null check on proxyState turns later calls
     * into no-ops and so keeps the first captured state. Every value is taken from the calling
     * thread's BaseRealm.objectContext, and the column info is cast to this proxy's own
     * column-info class.
     */
    @Override
    public void Ta() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
        this.columnInfo = (OFEEventSourceColumnInfo) realmThreadContext.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.m(realmThreadContext.e());
        this.proxyState.n(realmThreadContext.f());
        this.proxyState.j(realmThreadContext.b());
        this.proxyState.l(realmThreadContext.d());
    }

    /**
     * copyOrUpdate calls this on the incoming object to find the BaseRealm that owns it.
     */
    @Override
    public ProxyState<?> Ve() {
        return this.proxyState;
    }

    /**
     * benefitId comes from the eventSourceKey column. The cast keeps only the low 32 bits of the
     * stored long, so 4294967297 reads back as 1.
     */
    @Override
    public int getBenefitId() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(columnInfo.eventSourceKeyIndex);
    }

    /**
     * When proxyState.g() is true, the value goes through the table, keyed by f().b() and a true
     * flag, and it is dropped without notice when c() is false. Otherwise e().b() runs first and
     * the row is written directly.
     */
    @Override
    public void setBenefitId(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            this.proxyState.f().e().B(columnInfo.eventSourceKeyIndex, this.proxyState.f().b(), value, true);
        } else {
            this.proxyState.e().b();

            this.proxyState.f().k(columnInfo.eventSourceKeyIndex, value);
        }
    }

    /**
     * benefitName is read from the string column eventSourceCode.
     */
    @Override
    public String getBenefitName() {
        this.proxyState.e().b();
        return this.proxyState.f().A(columnInfo.eventSourceCodeIndex);
    }

    /**
     * In both branches a null value takes its own call (C on the table, v on the row) rather than
     * the string call used for non-null values.
     */
    @Override
    public void setBenefitName(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            if (value == null) {
                this.proxyState.f().e().C(columnInfo.eventSourceCodeIndex, this.proxyState.f().b(), true);
            } else {
                this.proxyState.f().e().D(columnInfo.eventSourceCodeIndex, this.proxyState.f().b(), value, true);
            }
        } else {
            this.proxyState.e().b();

            if (value == null) {
                this.proxyState.f().v(columnInfo.eventSourceCodeIndex);
            } else {
                this.proxyState.f().c(columnInfo.eventSourceCodeIndex, value);
            }
        }
    }

    /**
     * The 2 matches the two properties added. The last flag is true for the integer column and
     * false for the string column, and these names must match those OFEEventSourceColumnInfo looks
     * up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("OFEEventSource", 2, 0);
        builder.b("eventSourceKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("eventSourceCode", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OFEEventSourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OFEEventSourceColumnInfo(schemaInfo);
    }

    /**
     * Returns null once currentDepth passes maxDepth or when there is no source. The cache maps
     * each source to its plain copy and the smallest depth it was filled at, so a source reached
     * twice yields one shared copy.
     */
    public static BenefitItemRecord createDetachedCopy(BenefitItemRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final BenefitItemRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BenefitItemRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source first copied at depth 2 and reached again at depth 1 has its fields
            // rewritten and minDepth lowered to 1; reached again at depth 3, the cached copy is
            // returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (BenefitItemRecord) cachedObject.object;
            }
            unmanagedObject = (BenefitItemRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setBenefitId(realmObject.getBenefitId());
        unmanagedObject.setBenefitName(realmObject.getBenefitName());
        return unmanagedObject;
    }

    /**
     * A source already in the cache returns its earlier proxy, so one source maps to one row.
     * Otherwise both values are written into a builder for the BenefitItemRecord table, I()
     * produces the row, and the wrapped proxy is cached only after that.
     */
    public static BenefitItemRecord copy(Realm realm, OFEEventSourceColumnInfo columnInfo, BenefitItemRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BenefitItemRecord) cachedRealmObject;
        }
        Table table = realm.N0(BenefitItemRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.j(columnInfo.eventSourceKeyIndex, object.getBenefitId());
        builder.w(columnInfo.eventSourceCodeIndex, object.getBenefitName());

        BenefitItemRecordRealmProxy realmObjectCopy = newProxyInstance(realm, builder.I());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * An object whose owning realm runs on another thread is rejected, and one owned by a realm
     * with the same path is returned unchanged. Unmanaged objects, and managed ones from a
     * different path on the same thread, go on to the cache check and copy.
     */
    public static BenefitItemRecord copyOrUpdate(Realm realm, OFEEventSourceColumnInfo columnInfo, BenefitItemRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Ve().e() != null) {
                BaseRealm otherRealm = proxy.Ve().e();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BenefitItemRecord) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static BenefitItemRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Must run before new BenefitItemRecordRealmProxy(), since Ta reads this thread's object context during
        // construction.
        objectContext.g(realm, row, realm.v().d(BenefitItemRecord.class), false, Collections.<String>emptyList());
        BenefitItemRecordRealmProxy obj = new BenefitItemRecordRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // When RealmObject.rh(this) is false, no column is read. Labels use the column names
        // rather than the property names, for example OFEEventSource =
        // proxy[{eventSourceKey:7},{eventSourceCode:null}] for id 7 and a null name.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        return "OFEEventSource = proxy[" +
            "{eventSourceKey:" +
            getBenefitId() +
            "}" +
            "," +
            "{eventSourceCode:" +
            (getBenefitName() != null ? getBenefitName() : "null") +
            "}" +
            "]";
    }

    /**
     * Mixes the same three values that equals compares, so equal proxies hash alike. A null path
     * or table name adds 0, and rowIndex is folded by XOR of its halves: 5 stays 5, while 2^32
     * becomes 1.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().e().n();
        long rowIndex = this.proxyState.f().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires exactly this proxy class, so a plain BenefitItemRecord never equals a proxy,
        // even with the same values.
        if (BenefitItemRecordRealmProxy.class != obj.getClass()) {
            return false;
        }
        BenefitItemRecordRealmProxy aOFEEventSource = (BenefitItemRecordRealmProxy) obj;

        String path = this.proxyState.e().getPath();
        String otherPath = aOFEEventSource.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.f().e().n();
        String otherTableName = aOFEEventSource.proxyState.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Column values are never compared: two rows holding the same data but with different
        // f().b() values are unequal.
        if (this.proxyState.f().b() != aOFEEventSource.proxyState.f().b()) return false;

        return true;
    }
}
