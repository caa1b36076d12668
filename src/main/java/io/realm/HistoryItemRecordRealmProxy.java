/*
 * Backs HistoryItemRecord objects with rows of the OFEEventExternalReference table. Each getter
 * and setter reads or writes one column through the ProxyState f, using the column keys held in
 * the HistoryItemRecordColumnInfo e. A proxy is only built by yh, which fills the thread-local
 * object context so realm$injectObjectContext can pick up the realm, row and column keys, then
 * clears it after construction. th and sh copy an unmanaged record into a realm as a new row and
 * wrap it, while vh copies a managed record back out into a plain HistoryItemRecord. The
 * four-column schema is built once by wh and held in g.
 */
package io.realm;

import com.taldeza.va.ofe.history.events.HistoryItemRecord;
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

public class HistoryItemRecordRealmProxy extends HistoryItemRecord
        implements RealmObjectProxy, HistoryItemRecordRealmProxyInterface {

    /**
     * Built once during class initialization; xh hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo g = wh();

    /**
     * Column keys for the current realm, set from the object context in realm$injectObjectContext;
     * every getter and setter indexes the row with them.
     */
    private HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo e;
    /**
     * Holds the realm, row, default-value flag and excluded fields that all accessors consult, and
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<HistoryItemRecord> f;

    /**
     * f must already be set by realm$injectObjectContext before this body runs, because the field
     * starts out null and this call would otherwise throw a NullPointerException.
     */
    HistoryItemRecordRealmProxy() {
        f.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the state and column keys that the
        // first call set.
        if (f != null) {
            return;
        }
        // Reads the thread-local context that yh fills just before calling the constructor and
        // clears right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        e = (HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo) context.getColumnInfo();
        f = new ProxyState<HistoryItemRecord>(this);
        f.setRealm$realm(context.getRealm());
        f.setRow$realm(context.getRow());
        f.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        f.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getTitle() {
        // Despite its name, getTitle reads the typeCode column, because e.f is the key registered
        // for typeCode; checkIfValid runs before the row is touched.
        f.getRealm$realm().checkIfValid();
        return f.getRow$realm().A(e.f);
    }

    @Override
    public void setTitle(String value) {
        // While the proxy is still under construction, writes go through the row's table rather
        // than the row and skip checkIfValid. When acceptDefaultValue is false, which is what yh
        // passes, the value is dropped, so nothing is written during construction.
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            // Null and non-null values take separate calls, both keyed by column e.f and the row
            // value b(), in this path and in the managed path below alike.
            if (value == null) {
                row.e().C(e.f, row.b(), true);
            } else {
                row.e().D(e.f, row.b(), value, true);
            }
            return;
        }

        // After construction, every write first checks the realm.
        f.getRealm$realm().checkIfValid();
        if (value == null) {
            f.getRow$realm().v(e.f);
        } else {
            f.getRow$realm().c(e.f, value);
        }
    }

    @Override
    public int getSortOrder() {
        f.getRealm$realm().checkIfValid();
        // getSortOrder reads typeKey, the schema's only INTEGER column, and passes the value
        // through an (int) cast; for a long such as 4294967297, that cast keeps the low 32 bits
        // and gives 1.
        return (int) f.getRow$realm().h(e.g);
    }

    @Override
    public void setSortOrder(int value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            // An int cannot be null, so the construction path has a single write for column e.g.
            row.e().B(e.g, row.b(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        f.getRow$realm().k(e.g, value);
    }

    @Override
    public String getCode() {
        f.getRealm$realm().checkIfValid();
        // getCode reads the typeName column through key e.h.
        return f.getRow$realm().A(e.h);
    }

    @Override
    public void setCode(String value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                row.e().C(e.h, row.b(), true);
            } else {
                row.e().D(e.h, row.b(), value, true);
            }
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            f.getRow$realm().v(e.h);
        } else {
            f.getRow$realm().c(e.h, value);
        }
    }

    @Override
    public String getDetail() {
        f.getRealm$realm().checkIfValid();
        // getDetail reads the column named value through key e.i.
        return f.getRow$realm().A(e.i);
    }

    @Override
    public void setDetail(String value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                row.e().C(e.i, row.b(), true);
            } else {
                row.e().D(e.i, row.b(), value, true);
            }
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            f.getRow$realm().v(e.i);
        } else {
            f.getRow$realm().c(e.i, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // th reads this state from an incoming object to decide whether it is already bound to a
        // realm.
        return this.f;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain HistoryItemRecord or a subclass never
        // equals a proxy.
        if (o == null || HistoryItemRecordRealmProxy.class != o.getClass()) {
            return false;
        }
        HistoryItemRecordRealmProxy aOFEEventExternalReference = (HistoryItemRecordRealmProxy) o;

        // Equality is decided by realm path, table name and the row value b(); column contents are
        // never compared, so two rows holding identical data stay unequal.
        String path = f.getRealm$realm().getPath();
        String otherPath = aOFEEventExternalReference.f.getRealm$realm().getPath();
        // A null path equals only another null path; the same rule applies to the table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = f.getRow$realm().e().n();
        String otherTableName = aOFEEventExternalReference.f.getRow$realm().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return f.getRow$realm().b() == aOFEEventExternalReference.f.getRow$realm().b();
    }

    @Override
    public int hashCode() {
        String realmName = f.getRealm$realm().getPath();
        String tableName = f.getRow$realm().e().n();
        long rowIndex = f.getRow$realm().b();

        // Uses the same three inputs as equals, so equal proxies hash alike. The long row value is
        // folded by xor with its upper half: 0x100000001 becomes 0x100000000, which the int cast
        // turns into 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text, and none of the getters below are called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels follow the column names, not the getters: typeCode comes from getTitle, typeKey
        // from getSortOrder, typeName from getCode and value from getDetail.
        StringBuilder stringBuilder = new StringBuilder("OFEEventExternalReference = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("typeCode:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeKey:");
        stringBuilder.append(getSortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeName:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("value:");
        stringBuilder.append(getDetail() != null ? getDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds fresh column keys from a schema through the HistoryItemRecordColumnInfo constructor.
     */
    public static HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo uh(OsSchemaInfo schemaInfo) {
        return new HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo(schemaInfo);
    }

    public static HistoryItemRecord sh(Realm realm, HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo columnInfo, HistoryItemRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this unmanaged object was already copied with this cache, so the
        // existing proxy is reused and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoryItemRecord) cachedRealmObject;
        }
        Table table = realm.getTable(HistoryItemRecord.class);

        // columnInfo.e and the import flags configure the builder; the four column values are then
        // added in schema order.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.w(columnInfo.f, object.getTitle());
        builder.j(columnInfo.g, object.getSortOrder());
        builder.w(columnInfo.h, object.getCode());
        builder.w(columnInfo.i, object.getDetail());

        // yh wraps the row returned by the builder in a new proxy. Caching it against the source
        // object lets later lookups with the same cache return this copy.
        HistoryItemRecordRealmProxy realmObjectCopy = yh(realm, builder.I());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static HistoryItemRecord th(Realm realm, HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo columnInfo, HistoryItemRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm file is returned as it is
        if (object instanceof RealmObjectProxy) {
            // A proxy with no realm is treated like a plain object and copied.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so an object from another thread throws
                // even when its path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from a different realm file on the same thread falls through and is
                // copied into this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoryItemRecord) cachedRealmObject;
        }

        return sh(realm, columnInfo, object, update, cache, flags);
    }

    public static HistoryItemRecord vh(HistoryItemRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input; with maxDepth 0, only the starting
        // object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HistoryItemRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HistoryItemRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as it is. If this visit
            // is shallower, for example depth 1 after an earlier visit at depth 3, the copy is
            // refilled and its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (HistoryItemRecord)cachedObject.object;
            }
            unmanagedObject = (HistoryItemRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values move from getter to setter of the same name, so each column lands in the field it
        // was read from.
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setSortOrder(realmObject.getSortOrder());
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setDetail(realmObject.getDetail());
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo xh() {
        return g;
    }

    /**
     * The table name given here must be the same string HistoryItemRecordColumnInfo looks up in
     * its constructor.
     */
    private static OsObjectSchemaInfo wh() {
        // The count 4 must equal the number of properties added below and the super(4) in HistoryItemRecordColumnInfo.
        // typeKey is the only INTEGER column, and the only one whose last flag is true.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("OFEEventExternalReference", 4, 0);
        builder.b("typeCode", RealmFieldType.STRING, false, false, false);
        builder.b("typeKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("typeName", RealmFieldType.STRING, false, false, false);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    private static HistoryItemRecordRealmProxy yh(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads the realm, row and column keys from it. Passing false for acceptDefaultValue makes
        // setters called during construction drop their values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HistoryItemRecord.class), false, Collections.<String>emptyList());
        HistoryItemRecordRealmProxy obj = new HistoryItemRecordRealmProxy();
        // Clearing afterwards keeps this row out of any later object built on this thread.
        objectContext.clear();
        return obj;
    }

    // Column keys of the OFEEventExternalReference table
    static final class HistoryItemRecordColumnInfo extends ColumnInfo {
        /**
         * Key of typeCode, used by getTitle, setTitle and sh.
         */
        long f;
        /**
         * Key of typeKey, used by getSortOrder and setSortOrder.
         */
        long g;
        /**
         * Key of typeName, used by getCode and setCode.
         */
        long h;
        /**
         * Key of the column named value, used by getDetail and setDetail.
         */
        long i;
        /**
         * Taken from the table schema rather than from a column, and passed to OsObjectBuilder in
         * sh.
         */
        long e;

        HistoryItemRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // super(4) matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OFEEventExternalReference");
            this.f = this.a("typeCode", "typeCode", objectSchemaInfo);
            this.g = this.a("typeKey", "typeKey", objectSchemaInfo);
            this.h = this.a("typeName", "typeName", objectSchemaInfo);
            this.i = this.a("value", "value", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo srcInfo = (HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo) src;
            final HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo dstInfo = (HistoryItemRecordRealmProxy.HistoryItemRecordColumnInfo) dst;
            // All five keys, e included, are copied; a column added to the class needs a line here
            // as well.
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.e = srcInfo.e;
        }
    }
}
