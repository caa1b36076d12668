/*
 * Binds the SwapRewardSelection model to a Realm table of ten columns, keyed by the long
 * rewardValueLinkId. Kh builds the schema once into m, Ih turns schema info into a
 * SwapRewardSelectionColumnInfo key set, and each proxy keeps that key set in k and its realm and
 * row in l. Hh copies an outside object into a realm: it returns objects already in a realm with
 * the same path, looks up the primary key when updating, and hands the work to Nh to overwrite an
 * existing row or to Gh to insert one. Mh wraps a fresh row in a proxy through the thread-local
 * object context, and Jh copies a managed object out into a detached SwapRewardSelection. The
 * getters and setters read and write the bound row by column key, and equals and hashCode identify
 * a proxy by realm path, table name and row index.
 */
package io.realm;

import com.taldeza.va.activerewards.rewards.model.SwapRewardSelection;

import io.realm.exceptions.RealmException;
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
 * Every accessor reads through l and k, so a proxy works only once realm$injectObjectContext has
 * filled them from a context set up by Mh or Hh.
 */
public class SwapRewardSelectionRealmProxy extends SwapRewardSelection implements RealmObjectProxy, u0 {
    /**
     * Schema built once when the class loads; Lh hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo m = Kh();
    /**
     * Column keys for the ten properties, taken from the thread-local context in
     * realm$injectObjectContext; every getter and setter indexes the row with them.
     */
    private SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo k;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded fields; equals, hashCode and
     * every accessor read through it.
     */
    private ProxyState<SwapRewardSelection> l;

    SwapRewardSelectionRealmProxy() {
        // l must already be set when this runs. realm$injectObjectContext fills it from
        // BaseRealm.objectContext, so a SwapRewardSelectionRealmProxy is built only while that context holds a realm, a row
        // and column info, as Mh and Hh arrange. After this call the setters stop honouring
        // acceptDefaultValue and write through checkIfValid instead.
        l.setConstructionFinished();
    }

    /**
     * Inserts a new row holding newObject's ten values and returns a proxy bound to it. The cache
     * is checked first, so an object already copied during this call maps to the same proxy
     * instead of a second row. Each value comes from newObject's getter and goes under the
     * matching column key, for example the u0 value under n, the rewardValueLinkId primary key.
     */
    public static SwapRewardSelection Gh(Realm realm, SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo columnInfo, SwapRewardSelection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SwapRewardSelection)cachedRealmObject;
        } else {
            Table table = realm.getTable(SwapRewardSelection.class);
            // columnInfo.e, the schema's maximum column index, goes to the builder together with
            // the import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.addString(columnInfo.f, newObject.I0());
            builder.addString(columnInfo.g, newObject.A0());
            builder.addInteger(columnInfo.h, newObject.t2());
            builder.addString(columnInfo.i, newObject.t0());
            builder.addInteger(columnInfo.j, newObject.M());
            builder.addInteger(columnInfo.k, newObject.c0());
            builder.addInteger(columnInfo.l, newObject.F3());
            builder.addInteger(columnInfo.m, newObject.m0());
            builder.addInteger(columnInfo.n, newObject.u0());
            builder.addInteger(columnInfo.o, newObject.S3());
            // createNewObject writes the row; Mh then binds a proxy to it through the object
            // context.
            SwapRewardSelectionRealmProxy realmObject = Mh(realm, builder.createNewObject());
            // Caching under the source object lets a later request for the same object in this
            // copy return this proxy rather than insert again.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Copies object into realm, or updates the row that shares its primary key. A proxy from
     * another thread raises IllegalArgumentException, and a proxy already in a realm with the same
     * path is returned unchanged. Otherwise, with update false, Gh inserts a new row; with update
     * true, the rewardValueLinkId from u0 is looked up, and a match leads to Nh overwriting that
     * row while no match falls back to Gh. Example: update true, u0 returns 7 and a row with key 7
     * exists, so a proxy is bound to that row, cached and passed to Nh.
     */
    public static SwapRewardSelection Hh(Realm realm, SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo columnInfo, SwapRewardSelection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are confined to their thread, so an object from another thread's
                // instance is rejected before any of its values are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching path means the object already lives in this realm file, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An object already copied during this call maps to its earlier proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (SwapRewardSelection)cachedRealmObject;
        } else {
            SwapRewardSelection realmObject = null;
            // canUpdate starts as the caller's choice and drops to false when no row has the key,
            // which routes the call to an insert.
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(SwapRewardSelection.class);
                long pkColumnKey = columnInfo.n;
                // findFirstLong searches the primary-key column n for object's u0 value and
                // returns the matching row key as a long.
                long colKey = table.findFirstLong(pkColumnKey, object.u0());
                // -1: no row with this primary key yet, so a new one is created
                if (colKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The thread-local context must be set before new SwapRewardSelectionRealmProxy() so the proxy binds
                        // to this row. The finally block clears it even if construction throws, so
                        // a later proxy cannot pick up this row.
                        realmObjectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.emptyList());
                        realmObject = new SwapRewardSelectionRealmProxy();
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        realmObjectContext.clear();
                    }
                }
            }

            // Nh writes object's values into the row bound to realmObject; Gh inserts instead,
            // since realmObject is still null on that path.
            return canUpdate ? Nh(realm, columnInfo, realmObject, object, cache, flags) : Gh(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds fresh column keys from the given schema; the constructor expects schemaInfo to
     * contain a SwapRewardSelection object schema.
     */
    public static SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo Ih(OsSchemaInfo schemaInfo) {
        return new SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo(schemaInfo);
    }

    /**
     * Returns a detached SwapRewardSelection holding the same ten values as realmObject, or null
     * when realmObject is null or currentDepth exceeds maxDepth. The cache, keyed by source
     * object, records the lowest depth at which each copy was made. Example: an object first
     * copied at depth 2 and met again at depth 1 has its values written once more and minDepth set
     * to 1, while a later visit at depth 3 returns the stored copy untouched.
     */
    public static SwapRewardSelection Jh(SwapRewardSelection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            SwapRewardSelection unmanagedObject;
            if (cachedObject == null) {
                // The new copy enters the cache before its fields are filled, tagged with
                // currentDepth as its minimum depth.
                unmanagedObject = new SwapRewardSelection();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // a copy made at the same or a lower depth is reused as is
                if (currentDepth >= cachedObject.minDepth) {
                    return (SwapRewardSelection)cachedObject.object;
                }

                unmanagedObject = (SwapRewardSelection)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // Each setter on the copy receives the value of the getter that reads the same column
            // in this proxy, such as F0 with I0 for rewardName, in the column order of Kh.
            unmanagedObject.F0(realmObject.I0());
            unmanagedObject.H0(realmObject.A0());
            unmanagedObject.m4(realmObject.t2());
            unmanagedObject.k0(realmObject.t0());
            unmanagedObject.O(realmObject.M());
            unmanagedObject.W(realmObject.c0());
            unmanagedObject.O3(realmObject.F3());
            unmanagedObject.z0(realmObject.m0());
            // D2 sets the primary key; here it runs on the detached copy, not on a proxy.
            unmanagedObject.D2(realmObject.u0());
            unmanagedObject.M3(realmObject.S3());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Ten persisted properties and no computed ones; the count must match super(10) in SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo. The
     * flags are primary key, indexed and required. Only rewardValueLinkId is key and indexed; the
     * strings may be null and the integers may not.
     */
    private static OsObjectSchemaInfo Kh() {
        // The class name given here is the one SwapRewardSelectionColumnInfo looks up through
        // getObjectSchemaInfo, so the two must match.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SwapRewardSelection", 10, 0);
        builder.addPersistedProperty("rewardName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rewardValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rewardSelectionTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rewardType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rewardId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rewardKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rewardTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rewardValueTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rewardValueLinkId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("rewardUniqueId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema from m rather than building a new one.
     */
    public static OsObjectSchemaInfo Lh() {
        return m;
    }

    /**
     * Binds a new proxy to row by placing the realm, the row and the realm's column info into the
     * thread-local context for the constructor to read. Default values are refused, so any setter
     * call made while the proxy is still under construction returns without writing.
     */
    private static SwapRewardSelectionRealmProxy Mh(BaseRealm context, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(context, row, context.getSchema().getColumnInfo(SwapRewardSelection.class), false, Collections.emptyList());
        SwapRewardSelectionRealmProxy obj = new SwapRewardSelectionRealmProxy();
        // Clearing stops the next proxy built on this thread from binding to the same row.
        realmObjectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with newObject's ten values and returns realmObject
     * itself. The builder collects every column, including the primary key n, and
     * updateExistingObject applies them to the existing row with that key, whose presence Hh has
     * already confirmed.
     */
    static SwapRewardSelection Nh(Realm realm, SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo columnInfo, SwapRewardSelection realmObject, SwapRewardSelection newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SwapRewardSelection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, newObject.I0());
        builder.addString(columnInfo.g, newObject.A0());
        builder.addInteger(columnInfo.h, newObject.t2());
        builder.addString(columnInfo.i, newObject.t0());
        builder.addInteger(columnInfo.j, newObject.M());
        builder.addInteger(columnInfo.k, newObject.c0());
        builder.addInteger(columnInfo.l, newObject.F3());
        builder.addInteger(columnInfo.m, newObject.m0());
        builder.addInteger(columnInfo.n, newObject.u0());
        builder.addInteger(columnInfo.o, newObject.S3());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Reads rewardValue, column g, after checkIfValid confirms the realm is open and used on its
     * own thread; the column is nullable, so null can come back.
     */
    @Override
    public String A0() {
        this.l.getRealm$realm().checkIfValid();
        return this.l.getRow$realm().getString(this.k.g);
    }

    /**
     * The primary key may not change once the proxy is built: during construction the call is
     * ignored, and afterwards any value raises RealmException once the realm checks out valid.
     */
    @Override
    public void D2(long value) {
        if (!this.l.isUnderConstruction()) {
            this.l.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'rewardValueLinkId' cannot be changed after object was created.");
        }
    }

    /**
     * Writes rewardName, column f. During construction it writes only when default values are
     * accepted, going straight to the table with the trailing true flag; otherwise it checks the
     * realm and sets the row, storing null as a null cell since the column is nullable.
     */
    @Override
    public void F0(String value) {
        if (this.l.isUnderConstruction()) {
            if (!this.l.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.l.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.k.f, row.getIndex(), true);
            } else {
                row.getTable().setString(this.k.f, row.getIndex(), value, true);
            }
        } else {
            this.l.getRealm$realm().checkIfValid();
            if (value == null) {
                this.l.getRow$realm().setNull(this.k.f);
            } else {
                this.l.getRow$realm().setString(this.k.f, value);
            }
        }

    }

    /**
     * Reads rewardTypeKey, column l; the stored long is narrowed to int, so values outside the int
     * range wrap.
     */
    @Override
    public int F3() {
        this.l.getRealm$realm().checkIfValid();
        return (int)this.l.getRow$realm().getLong(this.k.l);
    }

    /**
     * Same pattern as F0, applied to rewardValue in column g.
     */
    @Override
    public void H0(String value) {
        if (this.l.isUnderConstruction()) {
            if (!this.l.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.l.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.k.g, row.getIndex(), true);
            } else {
                row.getTable().setString(this.k.g, row.getIndex(), value, true);
            }
        } else {
            this.l.getRealm$realm().checkIfValid();
            if (value == null) {
                this.l.getRow$realm().setNull(this.k.g);
            } else {
                this.l.getRow$realm().setString(this.k.g, value);
            }
        }

    }

    /**
     * Reads rewardName from column f; null is possible because Kh marks the column as not
     * required.
     */
    @Override
    public String I0() {
        this.l.getRealm$realm().checkIfValid();
        return this.l.getRow$realm().getString(this.k.f);
    }

    /**
     * Reads rewardId, column j, as a full long with no narrowing.
     */
    @Override
    public long M() {
        this.l.getRealm$realm().checkIfValid();
        return this.l.getRow$realm().getLong(this.k.j);
    }

    /**
     * Writes rewardUniqueId, column o; the branches come in the opposite order to the other
     * setters but follow the same rules.
     */
    @Override
    public void M3(long value) {
        if (!this.l.isUnderConstruction()) {
            this.l.getRealm$realm().checkIfValid();
            this.l.getRow$realm().setLong(this.k.o, value);
        } else {
            if (!this.l.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.l.getRow$realm();
            row.getTable().setLong(this.k.o, row.getIndex(), value, true);
        }

    }

    /**
     * Writes rewardId, column j, as a long.
     */
    @Override
    public void O(long value) {
        if (this.l.isUnderConstruction()) {
            if (!this.l.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.l.getRow$realm();
            row.getTable().setLong(this.k.j, row.getIndex(), value, true);
        } else {
            this.l.getRealm$realm().checkIfValid();
            this.l.getRow$realm().setLong(this.k.j, value);
        }

    }

    /**
     * Writes rewardTypeKey, column l; the int widens to long for storage, so F3 returns the same
     * value.
     */
    @Override
    public void O3(int value) {
        if (this.l.isUnderConstruction()) {
            if (!this.l.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.l.getRow$realm();
            row.getTable().setLong(this.k.l, row.getIndex(), value, true);
        } else {
            this.l.getRealm$realm().checkIfValid();
            this.l.getRow$realm().setLong(this.k.l, value);
        }

    }

    /**
     * Reads rewardUniqueId, column o.
     */
    @Override
    public long S3() {
        this.l.getRealm$realm().checkIfValid();
        return this.l.getRow$realm().getLong(this.k.o);
    }

    /**
     * Fills k and l from the thread-local context once; the null check keeps a later call from
     * rebinding a live proxy to another row. It has to run while Mh or Hh hold the context, since
     * they clear it right after construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.l == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.k = (SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo)realmObjectContext.getColumnInfo();
            this.l = new ProxyState(this);
            this.l.setRealm$realm(realmObjectContext.getRealm());
            this.l.setRow$realm(realmObjectContext.getRow());
            this.l.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.l.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }

    }

    /**
     * Exposes l; Hh reads its realm to detect proxies from other threads or other realm files.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.l;
    }

    /**
     * Writes rewardKey, column k.
     */
    @Override
    public void W(int value) {
        if (this.l.isUnderConstruction()) {
            if (!this.l.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.l.getRow$realm();
            row.getTable().setLong(this.k.k, row.getIndex(), value, true);
        } else {
            this.l.getRealm$realm().checkIfValid();
            this.l.getRow$realm().setLong(this.k.k, value);
        }

    }

    /**
     * Reads rewardKey from column k, narrowed to int.
     */
    @Override
    public int c0() {
        this.l.getRealm$realm().checkIfValid();
        return (int)this.l.getRow$realm().getLong(this.k.k);
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index, with a null matched only by another null. Only instances of this exact proxy
     * class can be equal, so a plain SwapRewardSelection never equals a proxy. Example: two
     * proxies built separately for row 4 of the same table in one file are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && SwapRewardSelectionRealmProxy.class == o.getClass()) {
            SwapRewardSelectionRealmProxy other = (SwapRewardSelectionRealmProxy)o;
            String path = this.l.getRealm$realm().getPath();
            String otherPath = other.l.getRealm$realm().getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.l.getRow$realm().getTable().getName();
            String otherTableName = other.l.getRow$realm().getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return this.l.getRow$realm().getIndex() == other.l.getRow$realm().getIndex();
        } else {
            return false;
        }
    }

    /**
     * Combines the three parts that equals compares, so equal proxies hash alike. Starting at 17,
     * each part is folded in as result times 31 plus its hash, and the long row index becomes an
     * int by XORing its high and low halves; for row index 5 that last term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.l.getRealm$realm().getPath();
        String tableName = this.l.getRow$realm().getTable().getName();
        long rowIndex = this.l.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Writes rewardType, column i, with the same null handling as F0.
     */
    @Override
    public void k0(String value) {
        if (this.l.isUnderConstruction()) {
            if (!this.l.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.l.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.k.i, row.getIndex(), true);
            } else {
                row.getTable().setString(this.k.i, row.getIndex(), value, true);
            }
        } else {
            this.l.getRealm$realm().checkIfValid();
            if (value == null) {
                this.l.getRow$realm().setNull(this.k.i);
            } else {
                this.l.getRow$realm().setString(this.k.i, value);
            }
        }

    }

    /**
     * Reads rewardValueTypeKey, column m, narrowed to int.
     */
    @Override
    public int m0() {
        this.l.getRealm$realm().checkIfValid();
        return (int)this.l.getRow$realm().getLong(this.k.m);
    }

    /**
     * Writes rewardSelectionTypeKey, column h.
     */
    @Override
    public void m4(int value) {
        if (this.l.isUnderConstruction()) {
            if (!this.l.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.l.getRow$realm();
            row.getTable().setLong(this.k.h, row.getIndex(), value, true);
        } else {
            this.l.getRealm$realm().checkIfValid();
            this.l.getRow$realm().setLong(this.k.h, value);
        }

    }

    /**
     * Reads rewardType, column i; null is possible because the column is nullable.
     */
    @Override
    public String t0() {
        this.l.getRealm$realm().checkIfValid();
        return this.l.getRow$realm().getString(this.k.i);
    }

    /**
     * Reads rewardSelectionTypeKey, column h, narrowed to int.
     */
    @Override
    public int t2() {
        this.l.getRealm$realm().checkIfValid();
        return (int)this.l.getRow$realm().getLong(this.k.h);
    }

    /**
     * Lists all ten properties in schema order, writing null strings as the word null. A proxy
     * that is no longer valid, for example after its row was deleted, yields Invalid object
     * instead of touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("SwapRewardSelection = proxy[");
            stringBuilder.append("{rewardName:");
            stringBuilder.append(this.I0() != null ? this.I0() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rewardValue:");
            stringBuilder.append(this.A0() != null ? this.A0() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rewardSelectionTypeKey:");
            stringBuilder.append(this.t2());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rewardType:");
            stringBuilder.append(this.t0() != null ? this.t0() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rewardId:");
            stringBuilder.append(this.M());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rewardKey:");
            stringBuilder.append(this.c0());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rewardTypeKey:");
            stringBuilder.append(this.F3());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rewardValueTypeKey:");
            stringBuilder.append(this.m0());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rewardValueLinkId:");
            stringBuilder.append(this.u0());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rewardUniqueId:");
            stringBuilder.append(this.S3());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Reads the rewardValueLinkId primary key from column n; Hh looks rows up by this value.
     */
    @Override
    public long u0() {
        this.l.getRealm$realm().checkIfValid();
        return this.l.getRow$realm().getLong(this.k.n);
    }

    /**
     * Writes rewardValueTypeKey, column m.
     */
    @Override
    public void z0(int value) {
        if (this.l.isUnderConstruction()) {
            if (!this.l.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.l.getRow$realm();
            row.getTable().setLong(this.k.m, row.getIndex(), value, true);
        } else {
            this.l.getRealm$realm().checkIfValid();
            this.l.getRow$realm().setLong(this.k.m, value);
        }

    }

    /**
     * Holds one column key per property, f through o in the order of Kh, plus e, the maximum
     * column index; super(10) sizes the base for ten columns.
     */
    static final class SwapRewardSelectionColumnInfo extends ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long e;

        /**
         * Each addColumnDetails call registers the Java name and the schema name, identical here,
         * and returns the column key stored in the matching field.
         */
        SwapRewardSelectionColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SwapRewardSelection");
            this.f = this.addColumnDetails("rewardName", "rewardName", objectSchemaInfo);
            this.g = this.addColumnDetails("rewardValue", "rewardValue", objectSchemaInfo);
            this.h = this.addColumnDetails("rewardSelectionTypeKey", "rewardSelectionTypeKey", objectSchemaInfo);
            this.i = this.addColumnDetails("rewardType", "rewardType", objectSchemaInfo);
            this.j = this.addColumnDetails("rewardId", "rewardId", objectSchemaInfo);
            this.k = this.addColumnDetails("rewardKey", "rewardKey", objectSchemaInfo);
            this.l = this.addColumnDetails("rewardTypeKey", "rewardTypeKey", objectSchemaInfo);
            this.m = this.addColumnDetails("rewardValueTypeKey", "rewardValueTypeKey", objectSchemaInfo);
            this.n = this.addColumnDetails("rewardValueLinkId", "rewardValueLinkId", objectSchemaInfo);
            this.o = this.addColumnDetails("rewardUniqueId", "rewardUniqueId", objectSchemaInfo);
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every key, e included, from src to dst; both must be instances of this class, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo srcInfo = (SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo)src;
            SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo dstInfo = (SwapRewardSelectionRealmProxy.SwapRewardSelectionColumnInfo)dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.e = srcInfo.e;
        }
    }
}
