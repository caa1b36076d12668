/*
 * Maps HistoryEventRecord onto the storage table "OFEEventMetaData", and each property is stored
 * under a differently named column: title in typeCode, sortOrder in typeKey, code in typeName,
 * detail in unitOfMeasure and note in value. Static members build the expected schema and the
 * OFEEventMetaDataColumnInfo that turns those column names into the indexes every accessor reads.
 * copyOrUpdate decides whether an object needs copying and hands off to insert. insert writes the
 * five values through an OsObjectBuilder and wraps the new row with newInstance.
 * createDetachedCopy goes the other way, into a plain HistoryEventRecord.
 */
package io.realm;

import com.taldeza.va.ofe.history.events.HistoryEventRecord;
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
 * Equality and hashing use the storage location (file path, table name, objKey) rather than the
 * five field values, so two proxies with identical contents in different rows are unequal.
 */
public class HistoryEventRecordRealmProxy extends HistoryEventRecord implements RealmObjectProxy, HistoryEventRecordRealmProxyInterface {

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo always returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column indexes; it stays null until Ta() runs, and every accessor below reads from
     * it.
     */
    private OFEEventMetaDataColumnInfo columnInfo;
    private ProxyState<HistoryEventRecord> proxyState;

    HistoryEventRecordRealmProxy() {
        proxyState.k();
    }

    @Override
    public void Ta() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        this.columnInfo = (OFEEventMetaDataColumnInfo) threadContext.c();
        this.proxyState = new ProxyState<HistoryEventRecord>(this);
        proxyState.m(threadContext.e());
        proxyState.n(threadContext.f());
        proxyState.j(threadContext.b());
        proxyState.l(threadContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int getSortOrder() {
        // Every getter calls proxyState.e().b() before touching the row, and every setter does the
        // same on its non-g() branch; new accessors should keep that call first.
        proxyState.e().b();
        return (int) proxyState.f().h(columnInfo.typeKeyIndex);
    }

    @Override
    public void setSortOrder(int value) {
        // There are two write paths. When g() is true, the write goes through row.e() with a
        // trailing true flag, and the method silently does nothing while c() is false. Otherwise
        // the write goes straight to the row.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            row.e().B(columnInfo.typeKeyIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            proxyState.f().k(columnInfo.typeKeyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.e().b();
        // getTitle reads the typeCode column, not a column named title; getCode, getDetail and
        // getNote likewise read typeName, unitOfMeasure and value.
        return (java.lang.String) proxyState.f().A(columnInfo.typeCodeIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            // A null value is written through its own call (C on this path, v on the other) rather
            // than being passed to the string write.
            if (value == null) {
                row.e().C(columnInfo.typeCodeIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.typeCodeIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.typeCodeIndex);
            } else {
                proxyState.f().c(columnInfo.typeCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCode() {
        proxyState.e().b();
        return (java.lang.String) proxyState.f().A(columnInfo.typeNameIndex);
    }

    @Override
    public void setCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.typeNameIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.typeNameIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.typeNameIndex);
            } else {
                proxyState.f().c(columnInfo.typeNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDetail() {
        proxyState.e().b();
        return (java.lang.String) proxyState.f().A(columnInfo.unitOfMeasureIndex);
    }

    @Override
    public void setDetail(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.unitOfMeasureIndex, row.b(), true);
            } else {
                row.e().D(columnInfo.unitOfMeasureIndex, row.b(), value, true);
            }
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.unitOfMeasureIndex);
            } else {
                proxyState.f().c(columnInfo.unitOfMeasureIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNote() {
        proxyState.e().b();
        return (java.lang.String) proxyState.f().A(columnInfo.valueIndex);
    }

    @Override
    public void setNote(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.Row row = proxyState.f();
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
     * Declares the columns typeCode, typeKey, typeName, unitOfMeasure and value; the 5 given to
     * the builder matches this count. typeKey is the only INTEGER column and the only one whose
     * last flag is true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OFEEventMetaData", 5, 0);
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("typeCode", type, false, false, false);
        builder.b("typeKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("typeName", type, false, false, false);
        builder.b("unitOfMeasure", type, false, false, false);
        builder.b("value", type, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OFEEventMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OFEEventMetaDataColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    private static HistoryEventRecordRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Ignore default values to avoid creating unexpected objects from Realm.
        realmObjectContext.g(realm, row, realm.v().d(HistoryEventRecord.class), false,
                Collections.<String> emptyList());

        HistoryEventRecordRealmProxy objectRealm_ = new HistoryEventRecordRealmProxy();

        realmObjectContext.a();
        return objectRealm_;
    }

    public static HistoryEventRecord insert(Realm realm, OFEEventMetaDataColumnInfo columnInfo, HistoryEventRecord object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the copy already made for this object in the same operation, so an
        // object that is reached twice is written only once.
        java.lang.Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoryEventRecord) cachedRealmObject;
        }

        Table table = realm.N0(HistoryEventRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.typeCodeIndex, object.getTitle());
        // sortOrder is the only value written with j; the four strings go through w, and null
        // strings are passed through unchanged.
        builder.j(columnInfo.typeKeyIndex, object.getSortOrder());
        builder.w(columnInfo.typeNameIndex, object.getCode());
        builder.w(columnInfo.unitOfMeasureIndex, object.getDetail());
        builder.w(columnInfo.valueIndex, object.getNote());

        // Create the managed object and remember it as the copy of this object
        HistoryEventRecordRealmProxy realmObjectCopy = newInstance(realm, builder.I());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static HistoryEventRecord copyOrUpdate(Realm realm, OFEEventMetaDataColumnInfo columnInfo,
            HistoryEventRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies whose Ve().e() is non-null are checked. One whose realm has a different
        // threadId is rejected with IllegalArgumentException, and one whose realm path equals this
        // realm's path is returned unchanged. A proxy from a different file, or a plain object,
        // falls through and is copied.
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
            return (HistoryEventRecord) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    public static HistoryEventRecord createDetachedCopy(HistoryEventRecord realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits recursion: with maxDepth 0, a call at depth 0 copies and a call at depth 1
        // returns null, as does a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final HistoryEventRecord unmanagedObject;
        // The cache keeps one plain object per source together with the shallowest depth at which
        // it was filled. With minDepth 2, a visit at depth 3 returns the cached object as is,
        // while a visit at depth 1 refills it and lowers minDepth to 1.
        if (cachedObject == null) {
            unmanagedObject = new HistoryEventRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HistoryEventRecord) cachedObject.object;
            }
            unmanagedObject = (HistoryEventRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of typeCode
        unmanagedObject.setTitle(realmObject.getTitle());
        // Deep copy of typeKey
        unmanagedObject.setSortOrder(realmObject.getSortOrder());
        // Deep copy of typeName
        unmanagedObject.setCode(realmObject.getCode());
        // Deep copy of unitOfMeasure
        unmanagedObject.setDetail(realmObject.getDetail());
        // Deep copy of value
        unmanagedObject.setNote(realmObject.getNote());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> Ve() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // When RealmObject.rh(this) is false, no field is read and the fixed text is returned.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        // Labels use the column names, not the getter names. A record with title "A", sortOrder 3
        // and the rest null prints OFEEventMetaData =
        // proxy[{typeCode:A},{typeKey:3},{typeName:null},{unitOfMeasure:null},{value:null}].
        StringBuilder stringBuilder = new StringBuilder("OFEEventMetaData = proxy[");
        stringBuilder.append("{typeCode:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeKey:");
        stringBuilder.append(getSortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasure:");
        stringBuilder.append(getDetail() != null ? getDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the location rather than the contents, which keeps it consistent with equals. The
        // path, table name and objKey are combined with the 17/31 scheme, and a null path or table
        // name counts as 0.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().e().n();
        long objKey = proxyState.f().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR-ing its high and low halves; for example,
        // objKey 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Compares exact classes, so a plain HistoryEventRecord or a subclass never equals a
        // proxy, even when the field values match.
        if (o == null || HistoryEventRecordRealmProxy.class != o.getClass())
            return false;
        HistoryEventRecordRealmProxy other = (HistoryEventRecordRealmProxy) o;

        // Same Realm file, same table and same row
        String path = proxyState.e().getPath();
        String otherPath = other.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = proxyState.f().e().n();
        String otherTableName = other.proxyState.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Once the path and table name match (both null also counts as a match), the result
        // depends only on the two objKey values.
        return proxyState.f().b() == other.proxyState.f().b();
    }

    /**
     * Holds the index of each of the five columns, resolved by name from the OFEEventMetaData
     * schema, plus maxColumnIndex, which insert passes to OsObjectBuilder.
     */
    static final class OFEEventMetaDataColumnInfo extends ColumnInfo {
        long typeCodeIndex;
        long typeKeyIndex;
        long typeNameIndex;
        long unitOfMeasureIndex;
        long valueIndex;
        long maxColumnIndex;

        OFEEventMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to super matches the five addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OFEEventMetaData");
            this.typeCodeIndex = this.addColumnDetails("typeCode", "typeCode", objectSchemaInfo);
            this.typeKeyIndex = this.addColumnDetails("typeKey", "typeKey", objectSchemaInfo);
            this.typeNameIndex = this.addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.unitOfMeasureIndex = this.addColumnDetails("unitOfMeasure", "unitOfMeasure", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OFEEventMetaDataColumnInfo src = (OFEEventMetaDataColumnInfo) rawSrc;
            final OFEEventMetaDataColumnInfo dst = (OFEEventMetaDataColumnInfo) rawDst;
            dst.typeCodeIndex = src.typeCodeIndex;
            dst.typeKeyIndex = src.typeKeyIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.unitOfMeasureIndex = src.unitOfMeasureIndex;
            dst.valueIndex = src.valueIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
