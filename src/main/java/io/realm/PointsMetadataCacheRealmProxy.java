/*
 * Maps a PointsMetadataCache onto rows of a table named "Metadata" that has five string columns:
 * typeKey, unitOfMeasure, value, typeCode and typeName. MetadataColumnInfo looks up each column's
 * index by name once. Every getter and setter then reads or writes the current Row at that index
 * through the shared ProxyState. copyOrUpdate and copy turn a plain object into a managed one by
 * building a new row and wrapping it via newProxyInstance, while createDetachedCopy fills a new
 * plain object from a managed one. A caller-supplied identity map keeps one copy per source object
 * within an operation, and equals and hashCode compare by realm path, table name and row value
 * rather than by field contents.
 */
package io.realm;

import com.taldeza.va.devicedata.PointsMetadataCache;

import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class PointsMetadataCacheRealmProxy extends PointsMetadataCache
    implements RealmObjectProxy, PointsMetadataCacheRealmProxyInterface {

    /**
     * Holds the column index of each of the five fields, looked up by name in the "Metadata"
     * object schema, so getters, setters and copy need no column names.
     */
    static final class MetadataColumnInfo extends ColumnInfo {
        long typeKeyIndex;
        long unitOfMeasureIndex;
        long valueIndex;
        long typeCodeIndex;
        long typeNameIndex;
        long maxColumnIndexValue;

        MetadataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the superclass matches the five addColumnDetails calls below, so
            // adding a field means raising both.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Metadata");
            this.typeKeyIndex = addColumnDetails("typeKey", "typeKey", objectSchemaInfo);
            this.unitOfMeasureIndex = addColumnDetails("unitOfMeasure", "unitOfMeasure", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.typeCodeIndex = addColumnDetails("typeCode", "typeCode", objectSchemaInfo);
            this.typeNameIndex = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            // Kept for copy, which passes it as the second argument to OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Overwrites every index in dst with the one from src. Both must be MetadataColumnInfo, or
         * the casts throw ClassCastException. All six fields are copied, so a new field must be
         * added here too.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final MetadataColumnInfo src2 = (MetadataColumnInfo) src;
            final MetadataColumnInfo dst2 = (MetadataColumnInfo) dst;
            dst2.typeKeyIndex = src2.typeKeyIndex;
            dst2.unitOfMeasureIndex = src2.unitOfMeasureIndex;
            dst2.valueIndex = src2.valueIndex;
            dst2.typeCodeIndex = src2.typeCodeIndex;
            dst2.typeNameIndex = src2.typeNameIndex;
            dst2.maxColumnIndexValue = src2.maxColumnIndexValue;
        }
    }

    /**
     * Built once during class initialisation and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the thread's object context, and read by every
     * accessor for its column index.
     */
    private MetadataColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and accessors, equals and hashCode
     * dereference it without a null check.
     */
    private ProxyState<PointsMetadataCache> proxyState;

    PointsMetadataCacheRealmProxy() {
        proxyState.k();
    }

    /**
     * Copies the values held in the thread-local context BaseRealm.i into this proxy. Because of
     * the null check it acts once, and later calls keep the first state even if the context has
     * changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast needs the context to carry a MetadataColumnInfo, which is whatever
        // newProxyInstance placed there for PointsMetadataCache.
        this.columnInfo = (MetadataColumnInfo) context.c();
        this.proxyState = new ProxyState<PointsMetadataCache>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Calls b() on the BaseRealm returned by proxyState.e() before reading, then returns the
     * string stored at typeKeyIndex in the current Row. The other four getters follow the same
     * steps, each with its own index.
     */
    @Override
    public String realmGet$typeKey() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.typeKeyIndex);
    }

    /**
     * Picks one of two write paths by proxyState.g(). On the first, nothing is written unless
     * proxyState.c() is true, and the value goes through the row's table together with the row's
     * b() value and a true flag. On the second, the realm's b() runs first and the row is written
     * directly. On both paths null takes its own call instead of being passed as a string.
     */
    @Override
    public void realmSet$typeKey(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.typeKeyIndex, row.b(), true);
                return;
            }
            row.e().D(columnInfo.typeKeyIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.typeKeyIndex);
                return;
            }
            proxyState.f().c(columnInfo.typeKeyIndex, value);
        }
    }

    @Override
    public String realmGet$unitOfMeasure() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.unitOfMeasureIndex);
    }

    /**
     * Same two-path write as realmSet$typeKey, aimed at unitOfMeasureIndex.
     */
    @Override
    public void realmSet$unitOfMeasure(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.unitOfMeasureIndex, row.b(), true);
                return;
            }
            row.e().D(columnInfo.unitOfMeasureIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.unitOfMeasureIndex);
                return;
            }
            proxyState.f().c(columnInfo.unitOfMeasureIndex, value);
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.valueIndex);
    }

    /**
     * Same two-path write, aimed at valueIndex; the parameter named value is the new content of
     * the column also called value.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.valueIndex, row.b(), true);
                return;
            }
            row.e().D(columnInfo.valueIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.valueIndex);
                return;
            }
            proxyState.f().c(columnInfo.valueIndex, value);
        }
    }

    @Override
    public String realmGet$typeCode() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.typeCodeIndex);
    }

    /**
     * Same two-path write, aimed at typeCodeIndex.
     */
    @Override
    public void realmSet$typeCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.typeCodeIndex, row.b(), true);
                return;
            }
            row.e().D(columnInfo.typeCodeIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.typeCodeIndex);
                return;
            }
            proxyState.f().c(columnInfo.typeCodeIndex, value);
        }
    }

    @Override
    public String realmGet$typeName() {
        proxyState.e().b();
        return proxyState.f().A(columnInfo.typeNameIndex);
    }

    /**
     * Same two-path write, aimed at typeNameIndex.
     */
    @Override
    public void realmSet$typeName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.e().C(columnInfo.typeNameIndex, row.b(), true);
                return;
            }
            row.e().D(columnInfo.typeNameIndex, row.b(), value, true);
        } else {
            proxyState.e().b();
            if (value == null) {
                proxyState.f().v(columnInfo.typeNameIndex);
                return;
            }
            proxyState.f().c(columnInfo.typeNameIndex, value);
        }
    }

    /**
     * Each call builds a new MetadataColumnInfo whose indices come from the "Metadata" object of
     * the given schema.
     */
    public static MetadataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MetadataColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument itself when it is already a proxy whose realm has the same path as
     * realm. Otherwise it returns an earlier copy from cache or makes a new one through copy.
     */
    public static PointsMetadataCache copyOrUpdate(Realm realm, MetadataColumnInfo columnInfo,
            PointsMetadataCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e() != null) {
                BaseRealm realm$ = proxy.realmGet$proxyState().e();
                // Compares the a_4 field of both realms and throws IllegalArgumentException when
                // they differ. This check runs before the path check, so such an object is neither
                // returned nor copied.
                if (realm$.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in the target realm, so no new
                // row is made. A proxy with a different path, or with a null realm, falls through
                // and is copied.
                if (realm$.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PointsMetadataCache) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks cache first, so a source already copied in this operation yields the same managed
     * proxy. Otherwise it writes the five strings into a new row of the PointsMetadataCache table
     * and records the new proxy in cache under the source object.
     */
    public static PointsMetadataCache copy(Realm realm, MetadataColumnInfo columnInfo,
            PointsMetadataCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            return (PointsMetadataCache) proxy;
        }

        Table table = realm.N0(PointsMetadataCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue,
                flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.typeKeyIndex, object.realmGet$typeKey());
        builder.w(columnInfo.unitOfMeasureIndex, object.realmGet$unitOfMeasure());
        builder.w(columnInfo.valueIndex, object.realmGet$value());
        builder.w(columnInfo.typeCodeIndex, object.realmGet$typeCode());
        builder.w(columnInfo.typeNameIndex, object.realmGet$typeName());

        // builder.I() yields the Row that the new proxy wraps, and all five values must already be
        // given to the builder by this point.
        Row row = builder.I();

        PointsMetadataCacheRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recording the copy lets later copyOrUpdate or copy calls with the same map return this
        // proxy instead of building another row.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Returns a plain PointsMetadataCache holding the five strings of realmObject, or null when
     * realmObject is null or currentDepth exceeds maxDepth. For example, with maxDepth 2 a call at
     * depth 3 returns null, while depth 2 still copies.
     */
    public static PointsMetadataCache createDetachedCopy(PointsMetadataCache realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PointsMetadataCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PointsMetadataCache();
            // Stored before the fields are filled, so a repeated lookup of the same source finds
            // this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; when reached at a lower depth, record that depth and fill it again.
            if (currentDepth >= cachedObject.a) {
                return (PointsMetadataCache) cachedObject.b;
            } else {
                unmanagedObject = (PointsMetadataCache) cachedObject.b;
                // For example, an entry recorded at depth 3 and reached again at depth 1 gets
                // depth 1 and its fields are written again. Reached at depth 3 or 4, it is
                // returned as it is.
                cachedObject.a = currentDepth;
            }
        }

        // Values are read through the source's getters, so a managed source is read from its row
        // at this moment.
        unmanagedObject.realmSet$typeKey(realmObject.realmGet$typeKey());
        unmanagedObject.realmSet$unitOfMeasure(realmObject.realmGet$unitOfMeasure());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$typeCode(realmObject.realmGet$typeCode());
        unmanagedObject.realmSet$typeName(realmObject.realmGet$typeName());

        return unmanagedObject;
    }

    /**
     * Fills the thread context with realm, row, the class's entry from realm.v().d(...), false and
     * an empty list before constructing the proxy, and calls threadContext.a() afterwards.
     * realm$injectObjectContext reads from this same BaseRealm.i context, so these three steps
     * must keep this order.
     */
    private static PointsMetadataCacheRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.i.get();
        threadContext.g(realm, row, realm.v().d(PointsMetadataCache.class), false, Collections.<String>emptyList());
        PointsMetadataCacheRealmProxy obj = new PointsMetadataCacheRealmProxy();
        threadContext.a();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the five string columns in the order MetadataColumnInfo looks them up, and the
        // 5 here matches the number of builder.b calls below.
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Metadata", 5, 0);
        builder.b("typeKey", RealmFieldType.STRING, false, false, false);
        builder.b("unitOfMeasure", RealmFieldType.STRING, false, false, false);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        builder.b("typeCode", RealmFieldType.STRING, false, false, false);
        builder.b("typeName", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Two proxies are equal when their realms have the same path (both null also counts), their
     * rows' tables share a name, and their rows give the same b() value. Field contents are never
     * compared, and because of the exact class check a plain PointsMetadataCache never equals a
     * proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PointsMetadataCacheRealmProxy.class != o.getClass()) return false;

        PointsMetadataCacheRealmProxy aMetadata = (PointsMetadataCacheRealmProxy)o;

        String path = proxyState.e().getPath();
        String otherPath = aMetadata.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().e().n();
        String otherTableName = aMetadata.proxyState.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().b() != aMetadata.proxyState.f().b()) return false;

        return true;
    }

    /**
     * Mixes the same three parts as equals, so equal proxies hash alike. The long from row.b() is
     * folded by XOR with its upper half. For example, 5 gives 5, and 4294967297 (2^32 + 1) gives
     * 4294967297 ^ 1 = 4294967296, whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().e().n();
        long rowIndex = proxyState.f().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.rh(this) is false, before any getter runs.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        // Output looks like Metadata =
        // proxy[{typeKey:k1},{unitOfMeasure:null},{value:7},{typeCode:null},{typeName:null}], with
        // null fields printed as the text null. Each getter is called twice per non-null field.
        StringBuilder stringBuilder = new StringBuilder("Metadata = proxy[");
        stringBuilder.append("{typeKey:");
        stringBuilder.append(realmGet$typeKey() != null ? realmGet$typeKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasure:");
        stringBuilder.append(realmGet$unitOfMeasure() != null ? realmGet$unitOfMeasure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCode:");
        stringBuilder.append(realmGet$typeCode() != null ? realmGet$typeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
