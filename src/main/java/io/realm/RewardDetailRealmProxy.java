/*
 * Backs RewardDetail objects with rows of the RewardSelection table, which has eleven columns:
 * three strings, seven integers and one float. Several properties sit in columns named after a
 * different property; for example sortOrder is kept in rewardKey, and amount in the float column
 * named sortOrder, so columns cannot be matched to properties by name. RewardSelectionColumnInfo
 * resolves the column keys, Ta loads them and the thread's object context into proxyState, and
 * every accessor reads or writes through that state. The static helpers copy objects into rows and
 * rows back into plain objects, and equals and hashCode identify a proxy by path, table name and
 * row value alone.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.taldeza.va.activerewards.rewards.selection.RewardDetail;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class RewardDetailRealmProxy extends RewardDetail
    implements RealmObjectProxy, q0 {

    /**
     * Holds one key per RewardSelection column, each looked up by column name; super(11) matches
     * the eleven lookups. The field names follow the columns, not the RewardDetail properties that
     * use them.
     */
    static final class RewardSelectionColumnInfo extends ColumnInfo {
        long rewardNameIndex;
        long rewardValueIndex;
        long rewardSelectionTypeKeyIndex;
        long rewardTypeIndex;
        long rewardIdIndex;
        long rewardKeyIndex;
        long rewardTypeKeyIndex;
        long rewardValueTypeKeyIndex;
        long rewardValueLinkIdIndex;
        long rewardUniqueIdIndex;
        long sortOrderIndex;
        /**
         * Read from the object schema and passed to OsObjectBuilder in copy, along with the table
         * and the flags.
         */
        long maxColumnIndex;

        RewardSelectionColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RewardSelection");
            this.rewardNameIndex = a("rewardName", "rewardName", objectSchemaInfo);
            this.rewardValueIndex = a("rewardValue", "rewardValue", objectSchemaInfo);
            this.rewardSelectionTypeKeyIndex = a("rewardSelectionTypeKey", "rewardSelectionTypeKey", objectSchemaInfo);
            this.rewardTypeIndex = a("rewardType", "rewardType", objectSchemaInfo);
            this.rewardIdIndex = a("rewardId", "rewardId", objectSchemaInfo);
            this.rewardKeyIndex = a("rewardKey", "rewardKey", objectSchemaInfo);
            this.rewardTypeKeyIndex = a("rewardTypeKey", "rewardTypeKey", objectSchemaInfo);
            this.rewardValueTypeKeyIndex = a("rewardValueTypeKey", "rewardValueTypeKey", objectSchemaInfo);
            this.rewardValueLinkIdIndex = a("rewardValueLinkId", "rewardValueLinkId", objectSchemaInfo);
            this.rewardUniqueIdIndex = a("rewardUniqueId", "rewardUniqueId", objectSchemaInfo);
            this.sortOrderIndex = a("sortOrder", "sortOrder", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies all eleven column keys and maxColumnIndex from src to dst. A field missing here
         * would leave dst with its previous value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final RewardSelectionColumnInfo src1 = (RewardSelectionColumnInfo) src;
            final RewardSelectionColumnInfo dst1 = (RewardSelectionColumnInfo) dst;
            dst1.rewardNameIndex = src1.rewardNameIndex;
            dst1.rewardValueIndex = src1.rewardValueIndex;
            dst1.rewardSelectionTypeKeyIndex = src1.rewardSelectionTypeKeyIndex;
            dst1.rewardTypeIndex = src1.rewardTypeIndex;
            dst1.rewardIdIndex = src1.rewardIdIndex;
            dst1.rewardKeyIndex = src1.rewardKeyIndex;
            dst1.rewardTypeKeyIndex = src1.rewardTypeKeyIndex;
            dst1.rewardValueTypeKeyIndex = src1.rewardValueTypeKeyIndex;
            dst1.rewardValueLinkIdIndex = src1.rewardValueLinkIdIndex;
            dst1.rewardUniqueIdIndex = src1.rewardUniqueIdIndex;
            dst1.sortOrderIndex = src1.sortOrderIndex;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialized and returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until Ta runs, like proxyState. Each accessor dereferences both, so one called before
     * Ta throws NullPointerException.
     */
    private RewardSelectionColumnInfo columnInfo;
    private ProxyState<RewardDetail> proxyState;

    RewardDetailRealmProxy() {
        this.proxyState.k();
    }

    /**
     * The null check on proxyState makes every call after the first a no-op, so the state captured
     * first is kept. All values come from the calling thread's BaseRealm.objectContext.
     */
    @Override
    public void Ta() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
        this.columnInfo = (RewardSelectionColumnInfo) realmThreadContext.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.m(realmThreadContext.e());
        this.proxyState.n(realmThreadContext.f());
        this.proxyState.j(realmThreadContext.b());
        this.proxyState.l(realmThreadContext.d());
    }

    /**
     * copyOrUpdate reads the owning BaseRealm of another object through this.
     */
    @Override
    public ProxyState<?> Ve() {
        return this.proxyState;
    }

    /**
     * name is read from the string column rewardName.
     */
    @Override
    public String getName() {
        this.proxyState.e().b();
        return this.proxyState.f().A(columnInfo.rewardNameIndex);
    }

    /**
     * With proxyState.g() true, the write goes through the table keyed by f().b(), and it is
     * silently skipped when c() is false. Otherwise e().b() runs first and the row is set
     * directly. In both branches null takes its own call instead of the string call.
     */
    @Override
    public void setName(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            if (value == null) {
                this.proxyState.f().e().C(columnInfo.rewardNameIndex, this.proxyState.f().b(), true);
            } else {
                this.proxyState.f().e().D(columnInfo.rewardNameIndex, this.proxyState.f().b(), value, true);
            }
        } else {
            this.proxyState.e().b();

            if (value == null) {
                this.proxyState.f().v(columnInfo.rewardNameIndex);
            } else {
                this.proxyState.f().c(columnInfo.rewardNameIndex, value);
            }
        }
    }

    /**
     * valueText is read from the string column rewardValue.
     */
    @Override
    public String getValueText() {
        this.proxyState.e().b();
        return this.proxyState.f().A(columnInfo.rewardValueIndex);
    }

    /**
     * Same two-branch write as setName; a null value goes through C or v instead of D or c.
     */
    @Override
    public void setValueText(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            if (value == null) {
                this.proxyState.f().e().C(columnInfo.rewardValueIndex, this.proxyState.f().b(), true);
            } else {
                this.proxyState.f().e().D(columnInfo.rewardValueIndex, this.proxyState.f().b(), value, true);
            }
        } else {
            this.proxyState.e().b();

            if (value == null) {
                this.proxyState.f().v(columnInfo.rewardValueIndex);
            } else {
                this.proxyState.f().c(columnInfo.rewardValueIndex, value);
            }
        }
    }

    /**
     * index is read from rewardSelectionTypeKey, and the long is cast to int, so only its low 32
     * bits survive.
     */
    @Override
    public int getIndex() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(columnInfo.rewardSelectionTypeKeyIndex);
    }

    /**
     * The int is widened to long for both the table call B and the row call k.
     */
    @Override
    public void setIndex(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            this.proxyState.f().e().B(columnInfo.rewardSelectionTypeKeyIndex, this.proxyState.f().b(), value, true);
        } else {
            this.proxyState.e().b();

            this.proxyState.f().k(columnInfo.rewardSelectionTypeKeyIndex, value);
        }
    }

    /**
     * valueLabel uses the string column rewardType. This is not the integer returned by getType,
     * which comes from rewardValueTypeKey.
     */
    @Override
    public String getValueLabel() {
        this.proxyState.e().b();
        return this.proxyState.f().A(columnInfo.rewardTypeIndex);
    }

    /**
     * Null and non-null labels take separate calls in both branches.
     */
    @Override
    public void setValueLabel(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            if (value == null) {
                this.proxyState.f().e().C(columnInfo.rewardTypeIndex, this.proxyState.f().b(), true);
            } else {
                this.proxyState.f().e().D(columnInfo.rewardTypeIndex, this.proxyState.f().b(), value, true);
            }
        } else {
            this.proxyState.e().b();

            if (value == null) {
                this.proxyState.f().v(columnInfo.rewardTypeIndex);
            } else {
                this.proxyState.f().c(columnInfo.rewardTypeIndex, value);
            }
        }
    }

    /**
     * rewardId uses its own column and returns the stored long without a cast, unlike the int
     * getters.
     */
    @Override
    public long getRewardId() {
        this.proxyState.e().b();
        return this.proxyState.f().h(columnInfo.rewardIdIndex);
    }

    /**
     * The long is passed through unchanged in both branches.
     */
    @Override
    public void setRewardId(long value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            this.proxyState.f().e().B(columnInfo.rewardIdIndex, this.proxyState.f().b(), value, true);
        } else {
            this.proxyState.e().b();

            this.proxyState.f().k(columnInfo.rewardIdIndex, value);
        }
    }

    /**
     * sortOrder is read from the rewardKey column, not from the column named sortOrder, which
     * holds amount.
     */
    @Override
    public int getSortOrder() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(columnInfo.rewardKeyIndex);
    }

    /**
     * Changing sortOrder changes rewardKey; the float column named sortOrder is left as it was.
     */
    @Override
    public void setSortOrder(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            this.proxyState.f().e().B(columnInfo.rewardKeyIndex, this.proxyState.f().b(), value, true);
        } else {
            this.proxyState.e().b();

            this.proxyState.f().k(columnInfo.rewardKeyIndex, value);
        }
    }

    /**
     * quantity is read from rewardTypeKey and truncated to int.
     */
    @Override
    public int getQuantity() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(columnInfo.rewardTypeKeyIndex);
    }

    /**
     * Writes rewardTypeKey through the same g()/c() branching as the other integer setters.
     */
    @Override
    public void setQuantity(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            this.proxyState.f().e().B(columnInfo.rewardTypeKeyIndex, this.proxyState.f().b(), value, true);
        } else {
            this.proxyState.e().b();

            this.proxyState.f().k(columnInfo.rewardTypeKeyIndex, value);
        }
    }

    /**
     * type comes from rewardValueTypeKey, truncated to int.
     */
    @Override
    public int getType() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(columnInfo.rewardValueTypeKeyIndex);
    }

    /**
     * Writes only rewardValueTypeKey; the string column rewardType is unaffected.
     */
    @Override
    public void setType(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            this.proxyState.f().e().B(columnInfo.rewardValueTypeKeyIndex, this.proxyState.f().b(), value, true);
        } else {
            this.proxyState.e().b();

            this.proxyState.f().k(columnInfo.rewardValueTypeKeyIndex, value);
        }
    }

    /**
     * ordinal is read from rewardValueLinkId and truncated to int.
     */
    @Override
    public int getOrdinal() {
        this.proxyState.e().b();
        return (int) this.proxyState.f().h(columnInfo.rewardValueLinkIdIndex);
    }

    /**
     * Writes rewardValueLinkId; linkId lives in a different column.
     */
    @Override
    public void setOrdinal(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            this.proxyState.f().e().B(columnInfo.rewardValueLinkIdIndex, this.proxyState.f().b(), value, true);
        } else {
            this.proxyState.e().b();

            this.proxyState.f().k(columnInfo.rewardValueLinkIdIndex, value);
        }
    }

    /**
     * linkId is read as a full long from rewardUniqueId, not from rewardValueLinkId.
     */
    @Override
    public long getLinkId() {
        this.proxyState.e().b();
        return this.proxyState.f().h(columnInfo.rewardUniqueIdIndex);
    }

    /**
     * Writes rewardUniqueId through the table or the row, depending on proxyState.g().
     */
    @Override
    public void setLinkId(long value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            this.proxyState.f().e().B(columnInfo.rewardUniqueIdIndex, this.proxyState.f().b(), value, true);
        } else {
            this.proxyState.e().b();

            this.proxyState.f().k(columnInfo.rewardUniqueIdIndex, value);
        }
    }

    /**
     * amount is the only float property; it is read with z from the column named sortOrder.
     */
    @Override
    public float getAmount() {
        this.proxyState.e().b();
        return this.proxyState.f().z(columnInfo.sortOrderIndex);
    }

    /**
     * Float writes use z on the table and d on the row, unlike the integer setters, which use B
     * and k.
     */
    @Override
    public void setAmount(float value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            this.proxyState.f().e().z(columnInfo.sortOrderIndex, this.proxyState.f().b(), value, true);
        } else {
            this.proxyState.e().b();

            this.proxyState.f().d(columnInfo.sortOrderIndex, value);
        }
    }

    /**
     * The 11 matches the properties added. The last flag is false for the three string columns and
     * true for the integer and float ones, and each name must match a lookup in
     * RewardSelectionColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RewardSelection", 11, 0);
        builder.b("rewardName", RealmFieldType.STRING, false, false, false);
        builder.b("rewardValue", RealmFieldType.STRING, false, false, false);
        builder.b("rewardSelectionTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardType", RealmFieldType.STRING, false, false, false);
        builder.b("rewardId", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardValueTypeKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardValueLinkId", RealmFieldType.INTEGER, false, false, true);
        builder.b("rewardUniqueId", RealmFieldType.INTEGER, false, false, true);
        builder.b("sortOrder", RealmFieldType.FLOAT, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RewardSelectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RewardSelectionColumnInfo(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for a null source. The cache keeps one plain copy per source,
     * with the smallest depth it was filled at.
     */
    public static RewardDetail createDetachedCopy(RewardDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RewardDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RewardDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at depth 3 and reached again at depth 1 is refilled and gets minDepth 1;
            // reached again at depth 4, it is returned untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (RewardDetail) cachedObject.object;
            }
            unmanagedObject = (RewardDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copies all eleven properties in schema order through the public getters and setters, so
        // every column mapping above applies on the way out.
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setValueText(realmObject.getValueText());
        unmanagedObject.setIndex(realmObject.getIndex());
        unmanagedObject.setValueLabel(realmObject.getValueLabel());
        unmanagedObject.setRewardId(realmObject.getRewardId());
        unmanagedObject.setSortOrder(realmObject.getSortOrder());
        unmanagedObject.setQuantity(realmObject.getQuantity());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setOrdinal(realmObject.getOrdinal());
        unmanagedObject.setLinkId(realmObject.getLinkId());
        unmanagedObject.setAmount(realmObject.getAmount());
        return unmanagedObject;
    }

    /**
     * A cached source returns its existing proxy. Otherwise each value goes into the builder under
     * its column key, the row is built with I(), and only then is the new proxy cached against the
     * source.
     */
    public static RewardDetail copy(Realm realm, RewardSelectionColumnInfo columnInfo, RewardDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RewardDetail) cachedRealmObject;
        }
        Table table = realm.N0(RewardDetail.class);
        // The builder call must match the getter's type: w for the three strings, j for the int
        // getters, k for the two long getters, and i for the float.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.w(columnInfo.rewardNameIndex, object.getName());
        builder.w(columnInfo.rewardValueIndex, object.getValueText());
        builder.j(columnInfo.rewardSelectionTypeKeyIndex, object.getIndex());
        builder.w(columnInfo.rewardTypeIndex, object.getValueLabel());
        builder.k(columnInfo.rewardIdIndex, object.getRewardId());
        builder.j(columnInfo.rewardKeyIndex, object.getSortOrder());
        builder.j(columnInfo.rewardTypeKeyIndex, object.getQuantity());
        builder.j(columnInfo.rewardValueTypeKeyIndex, object.getType());
        builder.j(columnInfo.rewardValueLinkIdIndex, object.getOrdinal());
        builder.k(columnInfo.rewardUniqueIdIndex, object.getLinkId());
        // amount is stored under sortOrderIndex, matching getAmount.
        builder.i(columnInfo.sortOrderIndex, object.getAmount());

        RewardDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.I());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Throws IllegalArgumentException when the object's owning realm is on another thread, and
     * returns an object owned by a realm at the same path as-is. Everything else is resolved from
     * the cache or copied.
     */
    public static RewardDetail copyOrUpdate(Realm realm, RewardSelectionColumnInfo columnInfo, RewardDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (RewardDetail) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    private static RewardDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Must come before new RewardDetailRealmProxy(), because Ta reads this thread's object context during
        // construction; a() follows the construction.
        objectContext.g(realm, row, realm.v().d(RewardDetail.class), false, Collections.<String>emptyList());
        RewardDetailRealmProxy obj = new RewardDetailRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // When RealmObject.rh(this) is false, no column is read. Labels are column names, so for
        // example {rewardKey:3} shows sortOrder and {sortOrder:2.5} shows amount.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        return "RewardSelection = proxy[" +
            "{rewardName:" +
            (getName() != null ? getName() : "null") +
            "}" +
            "," +
            "{rewardValue:" +
            (getValueText() != null ? getValueText() : "null") +
            "}" +
            "," +
            "{rewardSelectionTypeKey:" +
            getIndex() +
            "}" +
            "," +
            "{rewardType:" +
            (getValueLabel() != null ? getValueLabel() : "null") +
            "}" +
            "," +
            "{rewardId:" +
            getRewardId() +
            "}" +
            "," +
            "{rewardKey:" +
            getSortOrder() +
            "}" +
            "," +
            "{rewardTypeKey:" +
            getQuantity() +
            "}" +
            "," +
            "{rewardValueTypeKey:" +
            getType() +
            "}" +
            "," +
            "{rewardValueLinkId:" +
            getOrdinal() +
            "}" +
            "," +
            "{rewardUniqueId:" +
            getLinkId() +
            "}" +
            "," +
            "{sortOrder:" +
            getAmount() +
            "}" +
            "]";
    }

    /**
     * Hashes the same path, table name and rowIndex that equals compares. Null strings count as 0,
     * and rowIndex is folded by XOR of its high and low 32 bits.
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
        // Needs exactly this proxy class, so a plain RewardDetail with equal values is never equal
        // to a proxy.
        if (RewardDetailRealmProxy.class != obj.getClass()) {
            return false;
        }
        RewardDetailRealmProxy aRewardSelection = (RewardDetailRealmProxy) obj;

        String path = this.proxyState.e().getPath();
        String otherPath = aRewardSelection.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.f().e().n();
        String otherTableName = aRewardSelection.proxyState.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // None of the eleven columns is compared; identity rests on the path, the table name and
        // the value from f().b().
        if (this.proxyState.f().b() != aRewardSelection.proxyState.f().b()) return false;

        return true;
    }
}
