/*
 * Maps an EventRecord model onto a four-column Realm table named "OFEPointsMetaData", whose
 * columns are the strings typeCode, typeName and value and the integer typeKey. wh builds the
 * schema once into g, uh resolves column keys from a live schema, and yh binds a new proxy to a
 * row through the thread-local BaseRealm.i context that Ta reads. The accessors read and write the
 * bound row through f. vh copies a managed record out to a standalone one, while th and sh copy a
 * standalone record in, keyed by a cache. There are no links, so the copies never recurse.
 */
package io.realm;

import com.taldeza.va.ofe.history.events.EventRecord;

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

public class EventRecordRealmProxy extends EventRecord
    implements RealmObjectProxy, EventRecordRealmProxyInterface {

    /**
     * Column keys of the table: f for typeCode, g for typeKey, h for typeName and i for value. e
     * comes from objectSchemaInfo.c() and is passed to OsObjectBuilder in sh.
     */
    static final class EventRecordColumnInfo extends ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        long e;

        EventRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns looked up below, under the same table name
            // "OFEPointsMetaData" that wh declares.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OFEPointsMetaData");
            this.f = this.a("typeCode", "typeCode", objectSchemaInfo);
            this.g = this.a("typeKey", "typeKey", objectSchemaInfo);
            this.h = this.a("typeName", "typeName", objectSchemaInfo);
            this.i = this.a("value", "value", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final EventRecordColumnInfo srcInfo = (EventRecordColumnInfo) src;
            final EventRecordColumnInfo dstInfo = (EventRecordColumnInfo) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Built once at class load by wh and returned unchanged by xh.
     */
    private static final OsObjectSchemaInfo g = wh();

    private EventRecordColumnInfo e;
    private ProxyState<EventRecord> f;

    /**
     * Dereferences f, so Ta must already have set it. f has no initializer, so a value Ta assigns
     * while the superclass constructor runs is not overwritten here.
     */
    EventRecordRealmProxy() {
        f.k();
    }

    @Override
    public void Ta() {
        if (this.f != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.e = (EventRecordColumnInfo) context.c();
        this.f = new ProxyState<EventRecord>(this);
        f.m(context.e());
        f.n(context.f());
        f.j(context.b());
        f.l(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        // The accessor names differ from the column names: realmGet$name reads typeCode (e.f),
        // realmGet$code reads typeName (e.h), realmGet$detail reads value (e.i) and
        // realmGet$points reads typeKey (e.g).
        f.e().b();
        return (java.lang.String) f.f().A(e.f);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$code() {
        f.e().b();
        return (java.lang.String) f.f().A(e.h);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$detail() {
        f.e().b();
        return (java.lang.String) f.f().A(e.i);
    }

    @Override
    public void realmSet$name(String value) {
        // Has two paths. When f.g() is true, the write goes through the row's table with the row
        // index and a trailing true, and it is skipped if f.c() is false. Otherwise f.e().b() runs
        // first and the row is written directly. Null uses its own call (C or v) in both paths.
        if (f.g()) {
            if (!f.c()) {
                return;
            }
            Row row = f.f();
            if (value == null) {
                row.e().C(e.f, row.b(), true);
            } else {
                row.e().D(e.f, row.b(), value, true);
            }
        } else {
            f.e().b();
            if (value == null) {
                f.f().v(e.f);
            } else {
                f.f().c(e.f, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$points() {
        f.e().b();
        // typeKey is read as a long and narrowed to int, so a stored value outside int range keeps
        // only its low 32 bits.
        return (int) f.f().h(e.g);
    }

    @Override
    public void realmSet$points(int value) {
        // Same two-path write as realmSet$name, but an int has no null case, so a single B or k
        // call is enough.
        if (f.g()) {
            if (!f.c()) {
                return;
            }
            Row row = f.f();
            row.e().B(e.g, row.b(), value, true);
        } else {
            f.e().b();
            f.f().k(e.g, value);
        }
    }

    @Override
    public void realmSet$code(String value) {
        // Same two-path write as realmSet$name, aimed at column e.h (typeName).
        if (f.g()) {
            if (!f.c()) {
                return;
            }
            Row row = f.f();
            if (value == null) {
                row.e().C(e.h, row.b(), true);
            } else {
                row.e().D(e.h, row.b(), value, true);
            }
        } else {
            f.e().b();
            if (value == null) {
                f.f().v(e.h);
            } else {
                f.f().c(e.h, value);
            }
        }
    }

    @Override
    public void realmSet$detail(String value) {
        // Same two-path write as realmSet$name, aimed at column e.i (value).
        if (f.g()) {
            if (!f.c()) {
                return;
            }
            Row row = f.f();
            if (value == null) {
                row.e().C(e.i, row.b(), true);
            } else {
                row.e().D(e.i, row.b(), value, true);
            }
        } else {
            f.e().b();
            if (value == null) {
                f.f().v(e.i);
            } else {
                f.f().c(e.i, value);
            }
        }
    }

    private static OsObjectSchemaInfo wh() {
        // Declares typeCode, typeKey, typeName and value in that order. typeKey differs from the
        // other three both in its INTEGER type and in its last flag, true.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OFEPointsMetaData", 4, 0);
        builder.b("typeCode", RealmFieldType.STRING, false, false, false);
        builder.b("typeKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("typeName", RealmFieldType.STRING, false, false, false);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo xh() {
        return g;
    }

    /**
     * Builds a fresh EventRecordColumnInfo on each call, with keys from the given schemaInfo.
     */
    public static EventRecordColumnInfo uh(OsSchemaInfo schemaInfo) {
        return new EventRecordColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> Ve() {
        return f;
    }

    /**
     * Copies a managed record into a standalone EventRecord field by field. The cache keeps one
     * copy per source. With no links to follow, the depth only decides whether to copy at all
     * (null past maxDepth) and whether an existing copy is refilled when met at a shallower depth.
     */
    public static EventRecord vh(EventRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventRecord standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventRecord)cachedObject.object;
            } else {
                standaloneObject = (EventRecord)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new EventRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }

        standaloneObject.realmSet$name(realmObject.realmGet$name());
        standaloneObject.realmSet$points(realmObject.realmGet$points());
        standaloneObject.realmSet$code(realmObject.realmGet$code());
        standaloneObject.realmSet$detail(realmObject.realmGet$detail());

        return standaloneObject;
    }

    /**
     * An object managed by a Realm with the same path is returned as is, and one from another
     * thread throws IllegalArgumentException. Anything else is either taken from the cache or
     * copied by sh.
     */
    public static EventRecord th(Realm realm, EventRecordColumnInfo columnInfo, EventRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).Ve().e();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventRecord) cachedRealmObject;
        } else {
            return sh(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the four values through OsObjectBuilder, using j for the int typeKey and w for the
     * strings. It then creates the row with I() and binds a proxy with yh. The copy is cached
     * under its source, so a later call for the same source returns it.
     */
    public static EventRecord sh(Realm realm, EventRecordColumnInfo columnInfo, EventRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventRecord) cachedRealmObject;
        }

        Table table = realm.N0(EventRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.w(columnInfo.f, object.realmGet$name());
        builder.j(columnInfo.g, object.realmGet$points());
        builder.w(columnInfo.h, object.realmGet$code());
        builder.w(columnInfo.i, object.realmGet$detail());

        Row row = builder.I();
        EventRecordRealmProxy realmObjectCopy = yh(realm, row);
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Ta reads its state from BaseRealm.i, so g(...) stages realm, row and column info before the
     * constructor runs, and a() is called only afterwards.
     */
    private static EventRecordRealmProxy yh(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Ta reads its state from the same BaseRealm.i context. For that reason g(...) is called
        // before new EventRecordRealmProxy(), and a() only after it.
        objectContext.g(
            realm,
            row,
            realm.v().d(EventRecord.class),
            false,
            Collections.<String>emptyList());
        EventRecordRealmProxy realmObjectContext = new EventRecordRealmProxy();
        objectContext.a();
        return realmObjectContext;
    }

    @SuppressWarnings("cast")
    @Override
    public int hashCode() {
        // Uses the same three values that equals compares (realm path, table name and row index),
        // folding the long index into an int by XOR-ing its halves.
        String realmName = this.f.e().getPath();
        String tableName = this.f.f().e().n();
        long rowIndex = this.f.f().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when realm path, table name and row index all match. Because of
        // the exact class check, a standalone EventRecord never equals a proxy.
        if (this == o) return true;
        if (o == null || EventRecordRealmProxy.class != o.getClass()) return false;

        EventRecordRealmProxy aEventRecord = (EventRecordRealmProxy)o;

        String realmName = this.f.e().getPath();
        String otherRealmName = aEventRecord.f.e().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = this.f.f().e().n();
        String otherTableName = aEventRecord.f.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.f.f().b() != aEventRecord.f.f().b()) return false;

        return true;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // Prints "Invalid object" when RealmObject.rh fails. Labels use the column names, not the
        // accessor names: typeCode shows realmGet$name, typeKey shows realmGet$points, typeName
        // shows realmGet$code and value shows realmGet$detail.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OFEPointsMetaData = proxy[");
        {
            stringBuilder.append("{typeCode:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{typeKey:");
            stringBuilder.append(realmGet$points());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{typeName:");
            stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{value:");
            stringBuilder.append(realmGet$detail() != null ? realmGet$detail() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
