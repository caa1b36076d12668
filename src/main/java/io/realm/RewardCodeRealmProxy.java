/*
 * Backs RewardCode objects with rows of the PartnerEmail table. Its single string column, value,
 * is read and written by getValue and setValue through the ProxyState c, using the key in the
 * RewardCodeColumnInfo b. zh is the only place a proxy is built: it fills the thread-local object
 * context so realm$injectObjectContext can pick up the realm, row and keys, then clears it. uh and
 * th copy an unmanaged RewardCode into a realm as a new row, and wh copies a managed one back out.
 * The one-column schema is built once by xh and held in d.
 */
package io.realm;

import com.taldeza.va.activerewards.rewards.selection.RewardCode;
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

public class RewardCodeRealmProxy extends RewardCode
        implements RealmObjectProxy, m0 {

    /**
     * Built during class initialization; yh returns this same instance.
     */
    private static final OsObjectSchemaInfo d = xh();

    /**
     * Column keys set in realm$injectObjectContext and used by both accessors.
     */
    private RewardCodeRealmProxy.RewardCodeColumnInfo b;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy.
     */
    private ProxyState<RewardCode> c;

    /**
     * c is null at field initialization, so this only works once realm$injectObjectContext has set
     * it.
     */
    RewardCodeRealmProxy() {
        c.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so the state from the first call is kept.
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        b = (RewardCodeRealmProxy.RewardCodeColumnInfo) context.getColumnInfo();
        c = new ProxyState<RewardCode>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getValue() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().A(b.f);
    }

    @Override
    public void setValue(String value) {
        // During construction the value is written only if acceptDefaultValue is set; zh passes
        // false, so writes made while constructing are dropped.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.e().C(b.f, row.b(), true);
            } else {
                row.e().D(b.f, row.b(), value, true);
            }
            return;
        }

        // Outside construction the realm is checked first, and null is written by a separate call
        // from non-null strings.
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().v(b.f);
        } else {
            c.getRow$realm().c(b.f, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RewardCodeRealmProxy.class != o.getClass()) {
            return false;
        }
        RewardCodeRealmProxy aPartnerEmail = (RewardCodeRealmProxy) o;

        // Equality is decided by realm path, table name and row value b(), never by the stored
        // string, so two rows holding the same value differ.
        String path = c.getRealm$realm().getPath();
        String otherPath = aPartnerEmail.c.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = c.getRow$realm().e().n();
        String otherTableName = aPartnerEmail.c.getRow$realm().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return c.getRow$realm().b() == aPartnerEmail.c.getRow$realm().b();
    }

    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().e().n();
        long rowIndex = c.getRow$realm().b();

        // Uses the same three inputs as equals. A row value of 7 contributes 7 after folding,
        // since its upper half is zero.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text uses the table name PartnerEmail, not the class name.
        StringBuilder stringBuilder = new StringBuilder("PartnerEmail = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static RewardCodeRealmProxy.RewardCodeColumnInfo vh(OsSchemaInfo schemaInfo) {
        return new RewardCodeRealmProxy.RewardCodeColumnInfo(schemaInfo);
    }

    public static RewardCode th(Realm realm, RewardCodeRealmProxy.RewardCodeColumnInfo columnInfo, RewardCode object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached proxy for this source object is reused, so copying the same object twice with
        // one cache makes only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RewardCode) cachedRealmObject;
        }
        Table table = realm.getTable(RewardCode.class);

        // columnInfo.e and the import flags configure the builder before the single column is
        // added.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.w(columnInfo.f, object.getValue());

        // zh wraps the new row returned by the builder, and the result is cached against the
        // source object.
        RewardCodeRealmProxy realmObjectCopy = zh(realm, builder.I());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static RewardCode uh(Realm realm, RewardCodeRealmProxy.RewardCodeColumnInfo columnInfo, RewardCode object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm file is returned as it is
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is refused before its path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only an object in the same realm file is returned unchanged; an object from
                // another file on the same thread is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RewardCode) cachedRealmObject;
        }

        return th(realm, columnInfo, object, update, cache, flags);
    }

    public static RewardCode wh(RewardCode realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth or a null input yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RewardCode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RewardCode();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at a depth no deeper than now is reused. A shallower visit, for
            // example depth 0 after depth 2, refreshes the value and sets minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (RewardCode)cachedObject.object;
            }
            unmanagedObject = (RewardCode) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setValue(realmObject.getValue());
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo yh() {
        return d;
    }

    /**
     * PartnerEmail must be the same name RewardCodeColumnInfo looks up.
     */
    private static OsObjectSchemaInfo xh() {
        // The count 1 must equal the number of properties added below and the super(1) in RewardCodeColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("PartnerEmail", 1, 0);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    private static RewardCodeRealmProxy zh(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Set before construction so realm$injectObjectContext finds this realm, this row and the
        // schema's column keys; acceptDefaultValue is false.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RewardCode.class), false, Collections.<String>emptyList());
        RewardCodeRealmProxy obj = new RewardCodeRealmProxy();
        // Cleared straight after so this row does not carry over to the next object built on this
        // thread.
        objectContext.clear();
        return obj;
    }

    // Column keys of the PartnerEmail table
    static final class RewardCodeColumnInfo extends ColumnInfo {
        /**
         * Key of the value column, used by getValue, setValue and th.
         */
        long f;
        /**
         * Taken from the table schema and passed to OsObjectBuilder in th.
         */
        long e;

        RewardCodeColumnInfo(OsSchemaInfo schemaInfo) {
            // super(1) matches the single column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PartnerEmail");
            this.f = this.a("value", "value", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final RewardCodeRealmProxy.RewardCodeColumnInfo srcInfo = (RewardCodeRealmProxy.RewardCodeColumnInfo) src;
            final RewardCodeRealmProxy.RewardCodeColumnInfo dstInfo = (RewardCodeRealmProxy.RewardCodeColumnInfo) dst;
            // A column added to the class needs a copy line here as well.
            dstInfo.f = srcInfo.f;
            dstInfo.e = srcInfo.e;
        }
    }
}
