/*
 * Maps the HomeCardEntity model onto a stored object type named "FitnessRewardVoucher" with
 * integer id and rewardId columns and three string columns. The Java accessors reach those columns
 * under other names: getEntityId reads id and getPosition reads rewardId. getTitle, getSubtitle
 * and getFooter read voucherCode, expirationDate and redemptionDate. HomeCardEntityColumnInfo
 * resolves the column keys, and every accessor works through proxyState and those keys once Ta has
 * filled both. copyOrUpdate returns an object already in this Realm, overwrites a row found by id
 * through update, or adds a row through insert. createDetachedCopy copies values back into a plain
 * HomeCardEntity.
 */
package io.realm;

import com.taldeza.va.homecard.HomeCardEntity;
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

public class HomeCardEntityRealmProxy extends HomeCardEntity implements RealmObjectProxy, HomeCardEntityRealmProxyInterface {
    /**
     * Each key is named after its stored column, not after the HomeCardEntity accessor that uses
     * it: rewardIdColKey serves getPosition, and voucherCodeColKey serves getTitle.
     */
    static final class HomeCardEntityColumnInfo extends ColumnInfo {
        long idColKey;
        long rewardIdColKey;
        long voucherCodeColKey;
        long expirationDateColKey;
        long redemptionDateColKey;
        long maxColumnIndex;

        HomeCardEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to super equals the number of addColumnDetails calls below. Each call
            // is made against the object schema that schemaInfo.b returns for
            // "FitnessRewardVoucher".
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FitnessRewardVoucher");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.rewardIdColKey = addColumnDetails("rewardId", "rewardId", objectSchemaInfo);
            this.voucherCodeColKey = addColumnDetails("voucherCode", "voucherCode", objectSchemaInfo);
            this.expirationDateColKey = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.redemptionDateColKey = addColumnDetails("redemptionDate", "redemptionDate", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies all five keys and maxColumnIndex from src to dst. Both arguments must be
         * HomeCardEntityColumnInfo or the casts throw ClassCastException. A new key field not
         * copied here keeps its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            HomeCardEntityColumnInfo src2 = (HomeCardEntityColumnInfo) src;
            HomeCardEntityColumnInfo dst2 = (HomeCardEntityColumnInfo) dst;
            dst2.idColKey = src2.idColKey;
            dst2.rewardIdColKey = src2.rewardIdColKey;
            dst2.voucherCodeColKey = src2.voucherCodeColKey;
            dst2.expirationDateColKey = src2.expirationDateColKey;
            dst2.redemptionDateColKey = src2.redemptionDateColKey;
            dst2.maxColumnIndex = src2.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    private HomeCardEntityColumnInfo columnInfo;
    private ProxyState<HomeCardEntity> proxyState;

    HomeCardEntityRealmProxy() {
        // proxyState must already be assigned when this body calls k(); in the shown code only Ta
        // assigns it.
        this.proxyState.k();
    }

    public static HomeCardEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeCardEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns null when currentDepth exceeds maxDepth (3 against 2, say) or the input is null. A
     * cached copy is returned as is when met again at its recorded depth or deeper. Met at a
     * shallower depth, the same object is refilled and its minDepth lowered.
     */
    public static HomeCardEntity createDetachedCopy(HomeCardEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomeCardEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomeCardEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (HomeCardEntity) cachedObject.object;
        } else {
            unmanagedObject = (HomeCardEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reads go through the source's accessors, so for a proxy source id fills setEntityId,
        // rewardId fills setPosition, and voucherCode, expirationDate and redemptionDate fill
        // title, subtitle and footer.
        unmanagedObject.setEntityId(realmObject.getEntityId());
        unmanagedObject.setPosition(realmObject.getPosition());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setSubtitle(realmObject.getSubtitle());
        unmanagedObject.setFooter(realmObject.getFooter());
        return unmanagedObject;
    }

    /**
     * id and rewardId are INTEGER entries whose flags differ from each other and from the three
     * STRING entries. id has all three flags set and is the column copyOrUpdate searches by. The 5
     * given to the Builder equals the number of b calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FitnessRewardVoucher", 5, 0);
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.b("rewardId", RealmFieldType.INTEGER, false, false, true);
        builder.b("voucherCode", RealmFieldType.STRING, false, false, false);
        builder.b("expirationDate", RealmFieldType.STRING, false, false, false);
        builder.b("redemptionDate", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The constructor has to stay between context.g and context.a, because Ta reads its settings
     * from the object BaseRealm.i.get() returns.
     */
    private static HomeCardEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        context.g(realm, row, realm.v().d(HomeCardEntity.class), false, Collections.emptyList());
        HomeCardEntityRealmProxy obj = new HomeCardEntityRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Writes every column of newObject, id included, into an OsObjectBuilder and finishes with
     * builder.M(). It returns realmObject, the proxy copyOrUpdate created on the row whose id
     * matched.
     */
    static HomeCardEntity update(Realm realm, HomeCardEntityColumnInfo columnInfo, HomeCardEntity realmObject, HomeCardEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(HomeCardEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // k takes the two long values and w the three strings. The column each value lands in
        // comes from columnInfo, so getPosition goes to rewardId and getFooter to redemptionDate.
        builder.k(columnInfo.idColKey, newObject.getEntityId());
        builder.k(columnInfo.rewardIdColKey, newObject.getPosition());
        builder.w(columnInfo.voucherCodeColKey, newObject.getTitle());
        builder.w(columnInfo.expirationDateColKey, newObject.getSubtitle());
        builder.w(columnInfo.redemptionDateColKey, newObject.getFooter());
        builder.M();
        return realmObject;
    }

    /**
     * Creates a new row unless the cache already maps this source object, in which case the
     * earlier proxy is returned instead.
     */
    public static HomeCardEntity insert(Realm realm, HomeCardEntityColumnInfo columnInfo, HomeCardEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeCardEntity) cachedRealmObject;
        }
        Table table = realm.N0(HomeCardEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Same column pairing as update: k for the id and rewardId longs, w for the three strings.
        builder.k(columnInfo.idColKey, object.getEntityId());
        builder.k(columnInfo.rewardIdColKey, object.getPosition());
        builder.w(columnInfo.voucherCodeColKey, object.getTitle());
        builder.w(columnInfo.expirationDateColKey, object.getSubtitle());
        builder.w(columnInfo.redemptionDateColKey, object.getFooter());
        // builder.I() supplies the Row for the new proxy, which is cached under the source object
        // so later references to it reuse this copy.
        HomeCardEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.I());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static HomeCardEntity copyOrUpdate(Realm realm, HomeCardEntityColumnInfo columnInfo, HomeCardEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned unchanged
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Ve().e() != null) {
                BaseRealm otherRealm = proxy.Ve().e();
                // A differing a_4 fails with IllegalArgumentException before paths are compared;
                // an equal a_4 with a different path falls through and is copied.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Checked after the realm tests, so a cached entry never hides the a_4 mismatch exception.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeCardEntity) cachedRealmObject;
        }
        // Stays null unless an existing row is found. update is cleared when none is found, so the
        // update branch below only ever runs with a non-null proxy.
        HomeCardEntity realmObject = null;
        if (update) {
            // Look up an existing row by primary key; without one a new object is created
            Table table = realm.N0(HomeCardEntity.class);
            // table.c searches the id column for object.getEntityId(), and -1 is taken as no
            // match. If id 42 is absent, -1 comes back, update turns false and insert adds a row.
            // A match at 7 builds a proxy on table.q(7), which update then overwrites.
            long rowIndex = table.c(columnInfo.idColKey, object.getEntityId());
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // The proxy is constructed between objectContext.g and objectContext.a, and
                    // the finally block runs a() even if g or the constructor throws.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new HomeCardEntityRealmProxy();
                    // Caching the found row's proxy under object before update runs means the same
                    // object met again during this copy resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return insert(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    public void setEntityId(long value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public long getPosition() {
        this.proxyState.e().b();
        return this.proxyState.f().h(this.columnInfo.rewardIdColKey);
    }

    @Override
    public void setPosition(long value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            this.proxyState.f().k(this.columnInfo.rewardIdColKey, value);
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            row.e().B(this.columnInfo.rewardIdColKey, row.b(), value, true);
        }
    }

    @Override
    public String getTitle() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.voucherCodeColKey);
    }

    @Override
    public void Ta() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.i.get();
            this.columnInfo = (HomeCardEntityColumnInfo) context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.m(context.e());
            this.proxyState.n(context.f());
            this.proxyState.j(context.b());
            this.proxyState.l(context.d());
        }
    }

    @Override
    public ProxyState<?> Ve() {
        return this.proxyState;
    }

    @Override
    public String getSubtitle() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.expirationDateColKey);
    }

    @Override
    public void setSubtitle(String value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (value == null) {
                this.proxyState.f().v(this.columnInfo.expirationDateColKey);
            } else {
                this.proxyState.f().c(this.columnInfo.expirationDateColKey, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.e().C(this.columnInfo.expirationDateColKey, row.b(), true);
            } else {
                row.e().D(this.columnInfo.expirationDateColKey, row.b(), value, true);
            }
        }
    }

    @Override
    public void setFooter(String value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (value == null) {
                this.proxyState.f().v(this.columnInfo.redemptionDateColKey);
            } else {
                this.proxyState.f().c(this.columnInfo.redemptionDateColKey, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.e().C(this.columnInfo.redemptionDateColKey, row.b(), true);
            } else {
                row.e().D(this.columnInfo.redemptionDateColKey, row.b(), value, true);
            }
        }
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().e().n();
        long objKey = this.proxyState.f().b();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HomeCardEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        HomeCardEntityRealmProxy aFitnessRewardVoucher = (HomeCardEntityRealmProxy) o;
        String path = this.proxyState.e().getPath();
        String otherPath = aFitnessRewardVoucher.proxyState.e().getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.f().e().n();
        String otherTableName = aFitnessRewardVoucher.proxyState.f().e().n();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.proxyState.f().b() == aFitnessRewardVoucher.proxyState.f().b();
    }

    @Override
    public void setTitle(String value) {
        if (!this.proxyState.g()) {
            this.proxyState.e().b();
            if (value == null) {
                this.proxyState.f().v(this.columnInfo.voucherCodeColKey);
            } else {
                this.proxyState.f().c(this.columnInfo.voucherCodeColKey, value);
            }
        } else if (this.proxyState.c()) {
            Row row = this.proxyState.f();
            if (value == null) {
                row.e().C(this.columnInfo.voucherCodeColKey, row.b(), true);
            } else {
                row.e().D(this.columnInfo.voucherCodeColKey, row.b(), value, true);
            }
        }
    }

    @Override
    public long getEntityId() {
        this.proxyState.e().b();
        return this.proxyState.f().h(this.columnInfo.idColKey);
    }

    @Override
    public String toString() {
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FitnessRewardVoucher = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getEntityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardId:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherCode:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionDate:");
        stringBuilder.append(getFooter() != null ? getFooter() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public String getFooter() {
        this.proxyState.e().b();
        return this.proxyState.f().A(this.columnInfo.redemptionDateColKey);
    }
}
