/*
 * Maps the ContactRole model onto a Realm table and back. Ch describes the table once, and
 * ContactRoleColumnInfo resolves each property name to a column key. To store an object, zh
 * returns it as is when it already lives in this Realm, or else yh builds a row through
 * OsObjectBuilder and Eh wraps it in a proxy, setting the thread's object context so
 * realm$injectObjectContext binds the ProxyState h and the keys g. Getters and setters then work
 * on that row, while Bh turns a managed object back into a plain ContactRole. Equality and hashing
 * rest on the Realm path, the table name and the row index.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for ContactRole backed by a row of the "ContactRole" table with six nullable string
 * columns. Each access checks the Realm's validity before touching the row.
 */
public class ContactRoleRealmProxy extends com.taldeza.va.devicedata.ContactRole
    implements RealmObjectProxy, u2 {

    /**
     * f to k hold the keys of availabilityFrom, availabilityTo, rolePurposeType, roleType,
     * effectiveFrom and effectiveTo, in that order. e is what yh passes to OsObjectBuilder.
     * super(6) matches the six columns.
     */
    static final class ContactRoleColumnInfo extends io.realm.ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long e;

        /**
         * Each addColumnDetails call looks up the named property in the ContactRole schema and
         * returns its column key, which the accessors use instead of the property name. The table
         * name looked up here is the one Ch registers.
         */
        ContactRoleColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContactRole");
            // Each key lands in the field that the accessors use for that property, so swapping
            // two of these lines would swap the columns that the getters and setters touch.
            this.f = addColumnDetails("availabilityFrom", "availabilityFrom", objectSchemaInfo);
            this.g = addColumnDetails("availabilityTo", "availabilityTo", objectSchemaInfo);
            this.h = addColumnDetails("rolePurposeType", "rolePurposeType", objectSchemaInfo);
            this.i = addColumnDetails("roleType", "roleType", objectSchemaInfo);
            this.j = addColumnDetails("effectiveFrom", "effectiveFrom", objectSchemaInfo);
            this.k = addColumnDetails("effectiveTo", "effectiveTo", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Every key must be copied. A new column needs its own line here or it stays stale after a
         * copy.
         */
        @Override
        protected final void copy(io.realm.ColumnInfo rawSrc, io.realm.ColumnInfo rawDst) {
            final ContactRoleColumnInfo src = (ContactRoleColumnInfo) rawSrc;
            final ContactRoleColumnInfo dst = (ContactRoleColumnInfo) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.e = src.e;
        }
    }

    /**
     * Built once at class load; Dh always returns this instance.
     */
    private static final OsObjectSchemaInfo i = Ch();

    /**
     * Column keys of the bound table. The field stays null until realm$injectObjectContext runs.
     */
    private ContactRoleColumnInfo g;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this proxy.
     * Every accessor goes through it, so any call made before injection throws
     * NullPointerException.
     */
    private ProxyState<com.taldeza.va.devicedata.ContactRole> h;

    /**
     * h must already be set by realm$injectObjectContext from the context Eh fills, or this throws
     * NullPointerException.
     */
    ContactRoleRealmProxy() {
        h.setConstructionFinished();
    }

    /**
     * Each call builds a new column info from the given schema. A proxy reads its own column info
     * from the object context in realm$injectObjectContext instead.
     */
    public static ContactRoleColumnInfo Ah(OsSchemaInfo schemaInfo) {
        return new ContactRoleColumnInfo(schemaInfo);
    }

    /**
     * Binds only once, from the thread's object context, so it must run between objectContext.set
     * and clear in Eh.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.h != null) {
            return;
        }

        // All five values are read from the current thread's context, so they match the intended
        // row only while Eh holds that context set.
        final BaseRealm.RealmObjectContext ction = BaseRealm.objectContext.get();
        g = (ContactRoleColumnInfo) ction.getColumnInfo();
        h = new ProxyState<com.taldeza.va.devicedata.ContactRole>(this);
        h.setRealm$realm(ction.getRealm());
        h.setRow$realm(ction.getRow());
        // Eh sets this flag to false, so setters that are called while the object is under
        // construction return without writing.
        h.setAcceptDefaultValue$realm(ction.getAcceptDefaultValue());
        h.setExcludeFields$realm(ction.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return h;
    }

    @Override
    public String getAvailabilityFrom() {
        // checkIfValid comes first, so a closed or invalid Realm fails before the row is read. A
        // null column value is returned as null.
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.f);
    }

    @Override
    public void setAvailabilityFrom(String value) {
        // Under construction, a value is written only when default values are accepted, and it
        // goes through the table with true passed as the final flag. Otherwise the Realm is
        // checked and the row is written directly. A null value becomes setNull, since every
        // column here allows null.
        if (h.isUnderConstruction()) {
            if (!h.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.h.getRow$realm();
            if (value == null) {
                row.getTable().setNull(g.f, row.b(), true);
            } else {
                row.getTable().setString(g.f, row.b(), value, true);
            }

        } else {
            h.getRealm$realm().checkIfValid();
            if (value == null) {
                h.getRow$realm().setNull(g.f);
            } else {
                h.getRow$realm().setString(g.f, value);
            }
        }
    }

    @Override
    public String getAvailabilityTo() {
        // Reads the availabilityTo key g.g. Like every getter here, it fails on an invalid Realm
        // before it reads anything.
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.g);
    }

    @Override
    public void setAvailabilityTo(String value) {
        // Same two paths as setAvailabilityFrom, writing the availabilityTo key g.g.
        if (h.isUnderConstruction()) {
            if (!h.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.h.getRow$realm();
            if (value == null) {
                row.getTable().setNull(g.g, row.b(), true);
            } else {
                row.getTable().setString(g.g, row.b(), value, true);
            }

        } else {
            h.getRealm$realm().checkIfValid();
            if (value == null) {
                h.getRow$realm().setNull(g.g);
            } else {
                h.getRow$realm().setString(g.g, value);
            }
        }
    }

    @Override
    public String getRolePurposeType() {
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.h);
    }

    @Override
    public void setRolePurposeType(String value) {
        // Same pattern for rolePurposeType under key g.h. A null value clears the column rather
        // than storing an empty string.
        if (h.isUnderConstruction()) {
            if (!h.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.h.getRow$realm();
            if (value == null) {
                row.getTable().setNull(g.h, row.b(), true);
            } else {
                row.getTable().setString(g.h, row.b(), value, true);
            }

        } else {
            h.getRealm$realm().checkIfValid();
            if (value == null) {
                h.getRow$realm().setNull(g.h);
            } else {
                h.getRow$realm().setString(g.h, value);
            }
        }
    }

    @Override
    public String getRoleType() {
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.i);
    }

    @Override
    public void setRoleType(String value) {
        // Same pattern for roleType under key g.i.
        if (h.isUnderConstruction()) {
            if (!h.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.h.getRow$realm();
            if (value == null) {
                row.getTable().setNull(g.i, row.b(), true);
            } else {
                row.getTable().setString(g.i, row.b(), value, true);
            }

        } else {
            h.getRealm$realm().checkIfValid();
            if (value == null) {
                h.getRow$realm().setNull(g.i);
            } else {
                h.getRow$realm().setString(g.i, value);
            }
        }
    }

    @Override
    public String getEffectiveFrom() {
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.j);
    }

    @Override
    public void setEffectiveFrom(String value) {
        // Same pattern for effectiveFrom under key g.j.
        if (h.isUnderConstruction()) {
            if (!h.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.h.getRow$realm();
            if (value == null) {
                row.getTable().setNull(g.j, row.b(), true);
            } else {
                row.getTable().setString(g.j, row.b(), value, true);
            }

        } else {
            h.getRealm$realm().checkIfValid();
            if (value == null) {
                h.getRow$realm().setNull(g.j);
            } else {
                h.getRow$realm().setString(g.j, value);
            }
        }
    }

    @Override
    public String getEffectiveTo() {
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.k);
    }

    @Override
    public void setEffectiveTo(String value) {
        // Same pattern for effectiveTo under key g.k, the last of the six keys that
        // ContactRoleColumnInfo copies.
        if (h.isUnderConstruction()) {
            if (!h.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.h.getRow$realm();
            if (value == null) {
                row.getTable().setNull(g.k, row.b(), true);
            } else {
                row.getTable().setString(g.k, row.b(), value, true);
            }

        } else {
            h.getRealm$realm().checkIfValid();
            if (value == null) {
                h.getRow$realm().setNull(g.k);
            } else {
                h.getRow$realm().setString(g.k, value);
            }
        }
    }

    private static OsObjectSchemaInfo Ch() {
        // Six string properties. None is a primary key, indexed or required, so null is a valid
        // value for each. The 6 must match the number added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContactRole", 6, 0);
        // The arguments after the type are primary key, indexed and required, in that order.
        builder.addPersistedProperty("availabilityFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("availabilityTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rolePurposeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("roleType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effectiveFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("effectiveTo", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo Dh() {
        return i;
    }

    @SuppressWarnings("cast")
    public static com.taldeza.va.devicedata.ContactRole Bh(com.taldeza.va.devicedata.ContactRole realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or any depth past maxDepth, gives null. For example, currentDepth 2 with
        // maxDepth 1 returns null, while currentDepth 1 with maxDepth 1 still copies, since
        // ContactRole has no links whose depth could run out.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.taldeza.va.devicedata.ContactRole unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.taldeza.va.devicedata.ContactRole();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is returned as it is,
            // without reading the row again.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.taldeza.va.devicedata.ContactRole) cachedObject.object;
            }
            // When the object is reached at a lower depth than before, the cached depth is lowered
            // and the six fields are copied again. With only strings to copy, this second pass
            // writes the same values as the first.
            unmanagedObject = (com.taldeza.va.devicedata.ContactRole) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each value is read from the managed row and handed to the plain object's setter, so null
        // values are passed on as they were read.
        unmanagedObject.setAvailabilityFrom(realmObject.getAvailabilityFrom());
        unmanagedObject.setAvailabilityTo(realmObject.getAvailabilityTo());
        unmanagedObject.setRolePurposeType(realmObject.getRolePurposeType());
        unmanagedObject.setRoleType(realmObject.getRoleType());
        unmanagedObject.setEffectiveFrom(realmObject.getEffectiveFrom());
        unmanagedObject.setEffectiveTo(realmObject.getEffectiveTo());
        return unmanagedObject;
    }

    public static com.taldeza.va.devicedata.ContactRole yh(Realm realm, ContactRoleColumnInfo columnInfo, com.taldeza.va.devicedata.ContactRole newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // One new row per source object per call; a cached result is returned as is.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.taldeza.va.devicedata.ContactRole) cachedRealmObject;
        }

        Table table = realm.getTable(com.taldeza.va.devicedata.ContactRole.class);
        // Each addString call places a value under its column key, and a null source value is
        // passed on as null.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // All six values go into the builder before createNewObject, so the row is created with
        // its values in one step. With no links to follow, caching after creation is enough.
        builder.addString(columnInfo.f, newObject.getAvailabilityFrom());
        builder.addString(columnInfo.g, newObject.getAvailabilityTo());
        builder.addString(columnInfo.h, newObject.getRolePurposeType());
        builder.addString(columnInfo.i, newObject.getRoleType());
        builder.addString(columnInfo.j, newObject.getEffectiveFrom());
        builder.addString(columnInfo.k, newObject.getEffectiveTo());

        // createNewObject inserts the row, and Eh then binds a new proxy to it.
        ContactRoleRealmProxy realmObjectCopy = Eh(realm, builder.createNewObject());
        // This entry makes the lookup at the top of yh, and the one in zh, return this proxy when
        // the same source object comes back with the same cache.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static com.taldeza.va.devicedata.ContactRole zh(Realm realm, ContactRoleColumnInfo columnInfo, com.taldeza.va.devicedata.ContactRole realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread throws IllegalArgumentException. One on the same
        // thread and Realm path is returned unchanged. Others are copied through yh unless already
        // cached.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object on the same thread but in a different Realm file falls through and is
                // copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext ction = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (com.taldeza.va.devicedata.ContactRole) cachedRealmObject;
        } else {
            return yh(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    private static ContactRoleRealmProxy Eh(BaseRealm realm, io.realm.internal.Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Context is set just before new ContactRoleRealmProxy() and cleared right after. The constructor reads it,
        // and leaving it set would let a later proxy on this thread bind to this row.
        objectContext.set(realm,row, realm.getSchema().getColumnInfo(com.taldeza.va.devicedata.ContactRole.class), false, Collections.<String>emptyList());
        ContactRoleRealmProxy obj = new ContactRoleRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets a fixed text without touching its row. Null fields print as
        // "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContactRole = proxy[");
        stringBuilder.append("{availabilityFrom:");
        // A non-null getter is called twice, once for the null test and once to append its value.
        stringBuilder.append(getAvailabilityFrom() != null ? getAvailabilityFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availabilityTo:");
        stringBuilder.append(getAvailabilityTo() != null ? getAvailabilityTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rolePurposeType:");
        stringBuilder.append(getRolePurposeType() != null ? getRolePurposeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roleType:");
        stringBuilder.append(getRoleType() != null ? getRoleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectiveFrom:");
        stringBuilder.append(getEffectiveFrom() != null ? getEffectiveFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectiveTo:");
        stringBuilder.append(getEffectiveTo() != null ? getEffectiveTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means that a subclass, or a plain ContactRole holding the same
        // values, never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ContactRoleRealmProxy aContactRole = (ContactRoleRealmProxy)o;

        // Two null paths count as equal, and the same holds for two null table names below.
        String path = h.getRealm$realm().getPath();
        String otherPath = aContactRole.h.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = h.getRow$realm().getTable().getName();
        String otherTableName = aContactRole.h.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares the same value that hashCode stores as rowIndex. Field values play no part, so
        // two separately created proxies for one row are equal.
        return h.getRow$realm().b() == aContactRole.h.getRow$realm().b();
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies hash alike.
        String realmName = h.getRealm$realm().getPath();
        String tableName = h.getRow$realm().getTable().getName();
        long rowIndex = h.getRow$realm().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int. Row 5 gives 5 ^ 0 = 5, and row 0x2_0000_0001 gives
        // 0x2_0000_0003, which the cast cuts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
