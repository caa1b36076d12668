/*
 * Maps ActivityRecord onto rows of the "OFEReasons" table. Each getter and setter reads or writes
 * one column of the backing row through proxyState, using indices that the nested column-info
 * class looks up by schema column name. Ta fills proxyState and columnInfo from the thread's
 * object context, and newProxyInstance prepares that context before it builds a proxy.
 * copyOrUpdate and copy turn a plain object into a managed one through an object builder, sharing
 * an identity cache so a source object is copied once per pass. createDetachedCopy goes the other
 * way, into a plain ActivityRecord, while equals and hashCode both key on realm path, table name
 * and the row's b() value.
 */
package io.realm;

import com.taldeza.va.ofe.history.events.ActivityRecord;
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

public class ActivityRecordRealmProxy extends ActivityRecord
        implements RealmObjectProxy, ActivityRecordRealmProxyInterface {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands back the same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Both fields stay null until Ta runs; every accessor, equals and hashCode dereference
     * proxyState, so Ta must have run first.
     */
    private ActivityRecordColumnInfo columnInfo;
    private ProxyState<ActivityRecord> proxyState;

    /**
     * Holds one column index per persisted property, found by schema name; the Java field names
     * differ from the column names they point at.
     */
    static final class ActivityRecordColumnInfo extends ColumnInfo {
        long nameIndex;
        long rankIndex;
        long countIndex;
        long categoryIndex;
        long descriptionIndex;
        long noteIndex;
        long maxColumnIndex;

        ActivityRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 given to the superclass matches the six columns looked up below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OFEReasons");
            // Field-to-column mapping: name to categoryCode, rank to categoryKey, count to
            // reasonKey, category to reasonName, description to reasonCode, note to categoryName;
            // toString and the schema builder use the same column names.
            this.nameIndex = a("categoryCode", "categoryCode", objectSchemaInfo);
            this.rankIndex = a("categoryKey", "categoryKey", objectSchemaInfo);
            this.countIndex = a("reasonKey", "reasonKey", objectSchemaInfo);
            this.categoryIndex = a("reasonName", "reasonName", objectSchemaInfo);
            this.descriptionIndex = a("reasonCode", "reasonCode", objectSchemaInfo);
            this.noteIndex = a("categoryName", "categoryName", objectSchemaInfo);
            // Passed to OsObjectBuilder in copy as its second argument.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final ActivityRecordColumnInfo src = (ActivityRecordColumnInfo) rawSrcColumnInfo;
            final ActivityRecordColumnInfo dst = (ActivityRecordColumnInfo) rawDstColumnInfo;
            dst.nameIndex = src.nameIndex;
            dst.rankIndex = src.rankIndex;
            dst.countIndex = src.countIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.noteIndex = src.noteIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    ActivityRecordRealmProxy() {
        proxyState.k();
    }

    @Override
    public void Ta() {
        // Returns at once once proxyState is set, so repeated calls keep the first state and
        // columnInfo.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast needs the context to hold an ActivityRecordColumnInfo, or it throws
        // ClassCastException.
        columnInfo = (ActivityRecordColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> Ve() {
        return proxyState;
    }

    @Override
    public String getName() {
        // Reads the "categoryCode" column; every getter in this class calls e().b() on the proxy
        // state before reading.
        proxyState.e().b();
        return proxyState.f().A(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // When g() is true the write goes through the row's table with the row's b() value and a
        // trailing true flag, and is dropped without error if c() is false; otherwise e().b() runs
        // first and the row is written directly. Null takes the separate C or v call instead of D
        // or c, so the column can hold null.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.nameIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.nameIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.nameIndex);
            } else {
                proxyState.f().c(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public int getRank() {
        proxyState.e().b();
        // Reads "categoryKey"; h returns a long narrowed to int, which keeps only the low 32 bits,
        // so a stored 4294967297 would come back as 1.
        return (int) proxyState.f().h(columnInfo.rankIndex);
    }

    @Override
    public void setRank(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.rankIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.rankIndex, value);
        }
    }

    @Override
    public int getCount() {
        // Reads "reasonKey", narrowed to int like getRank.
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.countIndex);
    }

    @Override
    public void setCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.e().B(columnInfo.countIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.countIndex, value);
        }
    }

    @Override
    public String getCategory() {
        // Reads the "reasonName" column.
        proxyState.e().b();
        return proxyState.f().A(columnInfo.categoryIndex);
    }

    @Override
    public void setCategory(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.categoryIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.categoryIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.categoryIndex);
            } else {
                proxyState.f().c(columnInfo.categoryIndex, value);
            }
        }
    }

    @Override
    public String getDescription() {
        // Reads the "reasonCode" column.
        proxyState.e().b();
        return proxyState.f().A(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.descriptionIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.descriptionIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.descriptionIndex);
            } else {
                proxyState.f().c(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public String getNote() {
        // Reads the "categoryName" column.
        proxyState.e().b();
        return proxyState.f().A(columnInfo.noteIndex);
    }

    @Override
    public void setNote(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.noteIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.noteIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.noteIndex);
            } else {
                proxyState.f().c(columnInfo.noteIndex, value);
            }
        }
    }

    /**
     * Creates a new row from a plain object: each getter's value goes into the builder at its
     * column index, builder.I() yields the row, and the new proxy is cached under the source
     * object before it is returned.
     */
    public static ActivityRecord copy(Realm realm, ActivityRecordColumnInfo columnInfo, ActivityRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns its existing proxy, so shared objects are
        // not inserted twice.
        RealmObjectProxy unmanagedObject = cache.get(newObject);
        if (unmanagedObject != null) {
            return (ActivityRecord) unmanagedObject;
        }

        Table table = realm.N0(ActivityRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.w(columnInfo.nameIndex, newObject.getName());
        // Int columns are set through j, string columns through w.
        builder.j(columnInfo.rankIndex, newObject.getRank());
        builder.j(columnInfo.countIndex, newObject.getCount());
        builder.w(columnInfo.categoryIndex, newObject.getCategory());
        builder.w(columnInfo.descriptionIndex, newObject.getDescription());
        builder.w(columnInfo.noteIndex, newObject.getNote());

        ActivityRecordRealmProxy realmObject = newProxyInstance(realm, builder.I());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static ActivityRecord copyOrUpdate(Realm realm, ActivityRecordColumnInfo columnInfo, ActivityRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            // Only proxies attached to a realm take this path; anything else is copied.
            if (existingProxy.Ve().e() != null) {
                final BaseRealm otherRealm = existingProxy.Ve().e();
                // A proxy whose realm has a different a_4 value is rejected with
                // IllegalArgumentException.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm at the same path is returned unchanged; one from a
                // different path falls through and is copied like a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // Copies made earlier in this pass come from the cache; copy repeats this lookup itself.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityRecord) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies a managed object into a plain ActivityRecord, reusing copies by identity and
     * recording in the cache the shallowest depth each source was reached at.
     */
    public static ActivityRecord createDetachedCopy(ActivityRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or on a null source the result is null; with maxDepth 0, depth 0 is
        // copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 2 and met again at depth 3 is returned as is; met at depth 1,
            // its fields are filled again and 1 becomes its recorded depth.
            if (currentDepth >= cachedObject.a) {
                return (ActivityRecord) cachedObject.b;
            }
            unmanagedObject = (ActivityRecord) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Every column is a scalar, so the copy reads each value through the getters and nothing
        // recurses.
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setRank(realmObject.getRank());
        unmanagedObject.setCount(realmObject.getCount());
        unmanagedObject.setCategory(realmObject.getCategory());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setNote(realmObject.getNote());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When rh(this) is false this returns before any column is read.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        // Labels are schema column names, and null strings print as "null", e.g. OFEReasons =
        // proxy[{categoryCode:null},{categoryKey:3},...].
        StringBuilder stringBuilder = new StringBuilder("OFEReasons = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("categoryCode");
        stringBuilder.append(":");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("categoryKey");
        stringBuilder.append(":");
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("reasonKey");
        stringBuilder.append(":");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("reasonName");
        stringBuilder.append(":");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("reasonCode");
        stringBuilder.append(":");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("categoryName");
        stringBuilder.append(":");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so equal proxies get the same hash; a null
        // path or table name adds 0.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().e().n();
        long rowIndex = proxyState.f().b();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long into an int: (1L<<32)+1 XOR its upper half 1 gives 1L<<32, which casts to
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Creates a managed proxy bound to the given row.
    private static ActivityRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The thread's object context gets the realm, row and this class's column info before the
        // proxy is built, and a() is called afterward; Ta takes its state from this same context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        objectContext.g(realm, row, realm.v().d(ActivityRecord.class), false, Collections.<String>emptyList());
        ActivityRecordRealmProxy obj = new ActivityRecordRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Class<?> aClass = o.getClass();
        // Requires the exact proxy class, so a plain ActivityRecord is never equal to a proxy.
        if (ActivityRecordRealmProxy.class != aClass) return false;

        ActivityRecordRealmProxy aOFEReasons = (ActivityRecordRealmProxy) o;

        // Path, table name and the row's b() value must all match; for path and table name, null
        // on both sides counts as equal.
        String path = proxyState.e().getPath();
        String otherPath = aOFEReasons.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().e().n();
        String otherTableName = aOFEReasons.proxyState.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.f().b() != aOFEReasons.proxyState.f().b())
            return false;

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The 6 matches the six properties added below; the two INTEGER columns pass true as the
        // last flag where the four STRING columns pass false.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("OFEReasons", 6, 0);
        builder.b("categoryCode", RealmFieldType.STRING, false, false, false);
        builder.b("categoryKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("reasonKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("reasonName", RealmFieldType.STRING, false, false, false);
        builder.b("reasonCode", RealmFieldType.STRING, false, false, false);
        builder.b("categoryName", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Each call builds a fresh column info, which looks up the "OFEReasons" object schema in the
     * given schema info.
     */
    public static ActivityRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityRecordColumnInfo(schemaInfo);
    }

}
