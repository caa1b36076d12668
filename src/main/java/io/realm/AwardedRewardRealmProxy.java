/*
 * Maps AwardedReward objects onto rows of the "UnclaimedReward" table and back. Oh declares the 18
 * properties, and AwardedRewardColumnInfo resolves each property name to a key that the getters
 * and setters read through s. Lh copies an object in. It returns the object itself when it is
 * already a proxy of a Realm with the same path, reuses a cached copy, overwrites the row holding
 * the same id through Rh, or creates a new row through Kh. Nh copies the other way, into plain
 * AwardedReward objects down to a depth limit. Ta builds each proxy's state from the context
 * returned by BaseRealm.i.get(), so that context must be filled before construction.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import com.taldeza.va.activerewards.rewards.selection.AwardedReward;
import com.taldeza.va.activerewards.rewards.selection.RewardDetail;

/**
 * Managed proxy for {@link AwardedReward} objects stored in the "UnclaimedReward" table.
 */
public class AwardedRewardRealmProxy extends AwardedReward
    implements RealmObjectProxy, w0 {

    /**
     * Holds one key per persisted property, each resolved by name against the "UnclaimedReward"
     * schema. It also holds e, which comes from the object schema itself rather than from a
     * property name and is the value handed to every OsObjectBuilder in Kh and Rh. The property
     * names in the constructor must match the names declared in Oh, in the same order.
     */
    static final class AwardedRewardColumnInfo extends ColumnInfo {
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
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long e;

        /**
         * The name passed to schemaInfo.b must be the same table name that Oh builds. The 18 given
         * to super equals the number of a(...) calls below. Adding a property means adding a
         * field, a lookup here and a copy line in b.
         */
        AwardedRewardColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UnclaimedReward");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("skipSpin", "skipSpin", objectSchemaInfo);
            this.h = a("outcomeRewardValueLinkId", "outcomeRewardValueLinkId", objectSchemaInfo);
            this.i = a("awardedOnDate", "awardedOnDate", objectSchemaInfo);
            this.j = a("expiryDate", "expiryDate", objectSchemaInfo);
            this.k = a("rewardSelections", "rewardSelections", objectSchemaInfo);
            this.l = a("rewardId", "rewardId", objectSchemaInfo);
            this.m = a("rewardKey", "rewardKey", objectSchemaInfo);
            this.n = a("name", "name", objectSchemaInfo);
            this.o = a("outcomeRewardId", "outcomeRewardId", objectSchemaInfo);
            this.p = a("outcomeRewardName", "outcomeRewardName", objectSchemaInfo);
            this.q = a("outcomeRewardValue", "outcomeRewardValue", objectSchemaInfo);
            this.r = a("outcomeRewardType", "outcomeRewardType", objectSchemaInfo);
            this.s = a("outcomeRewardTypeKey", "outcomeRewardTypeKey", objectSchemaInfo);
            this.t = a("outcomeRewardKey", "outcomeRewardKey", objectSchemaInfo);
            this.u = a("effectiveFromDate", "effectiveFromDate", objectSchemaInfo);
            this.v = a("effectiveToDate", "effectiveToDate", objectSchemaInfo);
            this.w = a("rewardStatus", "rewardStatus", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies every key, e included, from source to destination. Both arguments are cast to
         * AwardedRewardColumnInfo, so any other ColumnInfo subclass throws ClassCastException. A
         * field left out here would keep the destination's previous key.
         */
        @Override
        protected final void b(ColumnInfo source, ColumnInfo destination) {
            final AwardedRewardColumnInfo src = (AwardedRewardColumnInfo) source;
            final AwardedRewardColumnInfo dst = (AwardedRewardColumnInfo) destination;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.e = src.e;
        }
    }

    /**
     * Built once during class initialisation, so every call to Ph returns this same schema object
     * instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo v = Oh();

    private static OsObjectSchemaInfo Oh() {
        // The 18 here equals the number of b and a calls that follow. The table name must be the
        // one AwardedRewardColumnInfo looks up, or its key lookups would target another class.
        OsObjectSchemaInfo.Builder objectSchema = new OsObjectSchemaInfo.Builder("UnclaimedReward", 18, 0);

        // id is the only property passed true in the first two flags, and Lh's update path finds
        // rows by this column through columnInfo.f. Integer and boolean properties pass true as
        // the last flag, while every string property passes false. This matches the setters below:
        // the string setters accept null, and the numeric setters take primitives.
        objectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
        objectSchema.b("skipSpin", RealmFieldType.BOOLEAN, false, false, true);
        objectSchema.b("outcomeRewardValueLinkId", RealmFieldType.INTEGER, false, false, true);
        objectSchema.b("awardedOnDate", RealmFieldType.STRING, false, false, false);
        objectSchema.b("expiryDate", RealmFieldType.STRING, false, false, false);
        // rewardSelections is the single list property and is declared through a instead of b,
        // with the linked class name "RewardSelection". Its key ends up in columnInfo.k, which f3,
        // G3 and Rh all use.
        objectSchema.a("rewardSelections", RealmFieldType.LIST, "RewardSelection");
        objectSchema.b("rewardId", RealmFieldType.INTEGER, false, false, true);
        objectSchema.b("rewardKey", RealmFieldType.INTEGER, false, false, true);
        objectSchema.b("name", RealmFieldType.STRING, false, false, false);
        objectSchema.b("outcomeRewardId", RealmFieldType.INTEGER, false, false, true);
        objectSchema.b("outcomeRewardName", RealmFieldType.STRING, false, false, false);
        objectSchema.b("outcomeRewardValue", RealmFieldType.STRING, false, false, false);
        objectSchema.b("outcomeRewardType", RealmFieldType.STRING, false, false, false);
        objectSchema.b("outcomeRewardTypeKey", RealmFieldType.INTEGER, false, false, true);
        objectSchema.b("outcomeRewardKey", RealmFieldType.INTEGER, false, false, true);
        objectSchema.b("effectiveFromDate", RealmFieldType.STRING, false, false, false);
        objectSchema.b("effectiveToDate", RealmFieldType.STRING, false, false, false);
        objectSchema.b("rewardStatus", RealmFieldType.INTEGER, false, false, true);
        return objectSchema.d();
    }

    /**
     * Returns the shared schema held in v. Each call returns that same instance.
     */
    public static OsObjectSchemaInfo Ph() {
        return v;
    }

    /**
     * Unlike Ph, each call builds a new AwardedRewardColumnInfo, resolving all 18 keys again
     * against the given schemaInfo.
     */
    public static AwardedRewardRealmProxy.AwardedRewardColumnInfo Mh(OsSchemaInfo schemaInfo) {
        return new AwardedRewardRealmProxy.AwardedRewardColumnInfo(schemaInfo);
    }

    /**
     * Set once in Ta from the context's column info. Every getter and setter addresses the row
     * with one of its keys.
     */
    private AwardedRewardRealmProxy.AwardedRewardColumnInfo s;
    /**
     * Created and filled in Ta. Every accessor, as well as hashCode and equals, then goes through
     * t.e() and t.f().
     */
    private ProxyState<AwardedReward> t;
    /**
     * Left null until the first f3 call creates it, then reused. Later f3 calls therefore return
     * the same RealmList object over the same OsList.
     */
    private RealmList<RewardDetail> u;

    /**
     * t has no initializer, so Ta() must already have run before this body executes, which can
     * only happen from the superclass constructor; otherwise this line throws
     * NullPointerException. Ta() in turn needs the object context filled in, which is why Qh and
     * Lh call context.g(...) right before new AwardedRewardRealmProxy().
     */
    AwardedRewardRealmProxy() {
        t.k();
    }

    @Override
    public void Ta() {
        // Returns early once t is set, so a repeated call changes neither s nor t, and the state
        // built on the first run stays in place for the constructor's t.k().
        if (t != null) {
            return;
        }
        // Reads the context that Qh or Lh filled in just before new AwardedRewardRealmProxy(). The cast fails unless it
        // holds a AwardedRewardRealmProxy.AwardedRewardColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        s = (AwardedRewardRealmProxy.AwardedRewardColumnInfo) context.c();
        // The ProxyState is bound to this proxy and then receives four further values from the
        // same context whose c() value became s above.
        t = new ProxyState<AwardedReward>(this);
        t.m(context.e());
        t.n(context.f());
        t.j(context.b());
        t.l(context.d());
    }

    /**
     * Exposes t to other proxies. Lh reads a passed-in proxy's Realm through it, and G3 reads each
     * linked item's row through it.
     */
    @Override
    public ProxyState<?> Ve() {
        return t;
    }

    /**
     * Creates a new row for object and returns its proxy. Checking the cache first means an object
     * already copied with this map yields the earlier proxy rather than a second row. Scalar
     * values go into an OsObjectBuilder, and the row from builder.I() is wrapped by Qh. Only after
     * that is the list filled, item by item, either from the cache or through
     * RewardDetailRealmProxy.Gh with the canUpdate flag passed in.
     */
    public static AwardedReward Kh(Realm realm, AwardedRewardRealmProxy.AwardedRewardColumnInfo columnInfo, AwardedReward object, boolean canUpdate, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy managedObject = cache.get(object);
        if (managedObject != null) {
            return (AwardedReward) managedObject;
        }

        Table table = realm.N0(AwardedReward.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.k(columnInfo.f, object.i());
        // Each builder call is picked by the getter's type: b for the boolean, k for long getters,
        // j for int getters and w for strings, which may be null. The list key k is not set here;
        // the list is filled once the row exists.
        builder.b(columnInfo.g, object.Nd());
        builder.k(columnInfo.h, object.o7());
        builder.w(columnInfo.i, object.a4());
        builder.w(columnInfo.j, object.x1());
        builder.k(columnInfo.l, object.M());
        builder.j(columnInfo.m, object.c0());
        builder.w(columnInfo.n, object.o());
        builder.k(columnInfo.o, object.rb());
        builder.w(columnInfo.p, object.J5());
        builder.w(columnInfo.q, object.rg());
        builder.w(columnInfo.r, object.ye());
        builder.j(columnInfo.s, object.c8());
        builder.j(columnInfo.t, object.Hb());
        builder.w(columnInfo.u, object.q1());
        builder.w(columnInfo.v, object.k1());
        builder.j(columnInfo.w, object.a8());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        AwardedRewardRealmProxy realmObjectCopy = Qh(realm, builder.I());
        cache.put(object, realmObjectCopy);

        // Finally add all linked objects

        RealmList<RewardDetail> rewardSelectionsList2 = object.f3();
        if (rewardSelectionsList2 != null) {
            RealmList<RewardDetail> rewardSelectionsManagedCopy = realmObjectCopy.f3();
            // The new row's list gets clear() before copying, so it ends up holding exactly the
            // items of rewardSelectionsList2, in the same order. When object.f3() returns null,
            // this block is skipped and the list is left as the new row has it.
            rewardSelectionsManagedCopy.clear();
            for (int i = 0; i < rewardSelectionsList2.size(); i++) {
                RewardDetail rewardSelectionsItem = rewardSelectionsList2.get(i);
                // An item already in the cache is added as that proxy. This also covers an item
                // that links back to this reward, because this reward's own proxy was cached just
                // above. Other items are copied by Gh, which receives the same cache and flags.
                RewardDetail cacheRewardSelection = (RewardDetail)cache.get(rewardSelectionsItem);
                if (cacheRewardSelection != null) {
                    rewardSelectionsManagedCopy.add(cacheRewardSelection);
                } else {
                    // The linked class's column info comes from realm.v().d(RewardDetail.class)
                    // and is cast to RewardSelectionColumnInfo. The cast throws ClassCastException
                    // if the lookup returns any other type.
                    rewardSelectionsManagedCopy.add(RewardDetailRealmProxy.Gh(realm, (RewardDetailRealmProxy.RewardSelectionColumnInfo) realm.v().d(RewardDetail.class), rewardSelectionsItem, canUpdate, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Wraps row in a new proxy. The context must be filled before new AwardedRewardRealmProxy() and cleared after it,
     * because Ta() reads it during construction.
     */
    private static AwardedRewardRealmProxy Qh(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // Qh does not take column info as a parameter. It uses realm.v().d(AwardedReward.class),
        // so the new proxy's s comes from that lookup even when Kh was given a different
        // columnInfo.
        context.g(realm, row, realm.v().d(AwardedReward.class), false, Collections.<String>emptyList());
        AwardedRewardRealmProxy result = new AwardedRewardRealmProxy();
        context.a();
        return result;
    }

    /**
     * Chooses among four outcomes. A proxy of a Realm with the same path comes back unchanged. A
     * cache hit returns the cached proxy. When update is true and a row already has object's id,
     * that row is wrapped, cached and overwritten through Rh. Otherwise Kh creates a new row. When
     * update is true but no row has the id, Kh still receives update as true and forwards it to Gh
     * for the list items.
     */
    public static AwardedReward Lh(Realm realm, AwardedRewardRealmProxy.AwardedRewardColumnInfo columnInfo, AwardedReward object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Ve().e() != null) {
                final BaseRealm otherRealm = proxy.Ve().e();
                // A proxy whose Realm has a different a_4 value is rejected with
                // IllegalArgumentException before the path is compared. A proxy whose Ve().e() is
                // null skips both checks and is handled like a plain object.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same a_4 but a different path means the object belongs to another Realm. It
                // falls through and is copied as if it were plain.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AwardedReward) cachedRealmObject;
        }

        AwardedReward realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.N0(AwardedReward.class);
            final long pkColumnIndex = columnInfo.f;
            // Searches column columnInfo.f for object.i(). A result of -1 sends the object to Kh.
            // For example, with rows holding ids 3 and 7, an object with id 5 gets -1 and a new
            // row, while an object with id 7 gets a value that table.q turns into the existing row
            // wrapped below.
            long colKey = table.c(pkColumnIndex, object.i());
            if (colKey == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold this row while new AwardedRewardRealmProxy() runs, because Ta() reads it
                    // during construction; the finally clears it even when construction throws.
                    objectContext.g(realm, table.q(colKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new AwardedRewardRealmProxy();
                    // Caching the proxy before Rh runs lets copies made with the same map, such as
                    // list items linking back, find this proxy instead of creating another row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? Rh(realm, columnInfo, realmObject, object, cache, flags) : Kh(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all 18 properties of newObject, list included, through a builder for the row behind
     * realmObject, calls builder.M() once every value is set, and returns realmObject itself. A
     * null list from newObject is written as an empty RealmList rather than left unset. Uncached
     * items are copied by Gh with true as its update flag, whatever flag the caller had.
     */
    static AwardedReward Rh(Realm realm, AwardedRewardRealmProxy.AwardedRewardColumnInfo columnInfo, AwardedReward realmObject, AwardedReward newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        final Table table = realm.N0(AwardedReward.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.k(columnInfo.f, newObject.i());
        builder.b(columnInfo.g, newObject.Nd());
        builder.k(columnInfo.h, newObject.o7());
        builder.w(columnInfo.i, newObject.a4());
        builder.w(columnInfo.j, newObject.x1());
        RealmList<RewardDetail> UnclaimedValuesList = newObject.f3();
        if (UnclaimedValuesList != null) {
            RealmList<RewardDetail> UnclaimedValuesManagedCopy = new RealmList<>();
            for (int i = 0; i < UnclaimedValuesList.size(); i++) {
                RewardDetail unclaimedValuesItem = UnclaimedValuesList.get(i);
                RewardDetail cacheRewardSelection = (RewardDetail)cache.get(unclaimedValuesItem);
                if (cacheRewardSelection != null) {
                    UnclaimedValuesManagedCopy.add(cacheRewardSelection);
                } else {
                    UnclaimedValuesManagedCopy.add(RewardDetailRealmProxy.Gh(realm, (RewardDetailRealmProxy.RewardSelectionColumnInfo) realm.v().d(RewardDetail.class), unclaimedValuesItem, true, cache, flags));
                }
            }
            builder.v(columnInfo.k, UnclaimedValuesManagedCopy);
        } else {
            builder.v(columnInfo.k, new RealmList<RewardDetail>());
        }
        builder.k(columnInfo.l, newObject.M());
        builder.j(columnInfo.m, newObject.c0());
        builder.w(columnInfo.n, newObject.o());
        builder.k(columnInfo.o, newObject.rb());
        builder.w(columnInfo.p, newObject.J5());
        builder.w(columnInfo.q, newObject.rg());
        builder.w(columnInfo.r, newObject.ye());
        builder.j(columnInfo.s, newObject.c8());
        builder.j(columnInfo.t, newObject.Hb());
        builder.w(columnInfo.u, newObject.q1());
        builder.w(columnInfo.v, newObject.k1());
        builder.j(columnInfo.w, newObject.a8());

        builder.M();
        return realmObject;
    }

    /**
     * Makes a plain AwardedReward copy of realmObject and its list down to maxDepth. It shares
     * cache with RewardDetailRealmProxy.Ih so that an object reached more than once maps to one
     * copy.
     */
    public static AwardedReward Nh(AwardedReward realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test runs before the cache lookup. An object beyond maxDepth therefore gets
        // null even if a copy of it already exists in the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AwardedReward unmanagedObject;
        // A new entry stores currentDepth together with the copy. That stored depth is what the
        // next encounter compares against.
        if (cachedObject == null) {
            unmanagedObject = new AwardedReward();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (AwardedReward) cachedObject.b;
            } else {
                unmanagedObject = (AwardedReward) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The scalar copies are made in declaration order around the list step, and the list step
        // is the only one that depends on depth.
        unmanagedObject.G(realmObject.i());
        unmanagedObject.tg(realmObject.Nd());
        unmanagedObject.Bd(realmObject.o7());
        unmanagedObject.O4(realmObject.a4());
        unmanagedObject.d1(realmObject.x1());

        // Deep copy of rewardSelections
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list. With maxDepth 0
            // the top object gets null; with maxDepth 2 each item is copied by RewardDetailRealmProxy.Ih at depth 1.
            unmanagedObject.G3(null);
        } else {
            RealmList<RewardDetail> managedrewardSelectionsList = realmObject.f3();
            RealmList<RewardDetail> unmanagedrewardSelectionsList = new RealmList<>();
            unmanagedObject.G3(unmanagedrewardSelectionsList);
            int nextDepth = currentDepth + 1;
            // Items are copied in the managed list's order, each at nextDepth through Ih with the
            // shared cache.
            int size = managedrewardSelectionsList.size();
            for (int i = 0; i < size; i++) {
                RewardDetail item = RewardDetailRealmProxy.Ih(managedrewardSelectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrewardSelectionsList.add(item);
            }
        }
        unmanagedObject.O(realmObject.M());
        unmanagedObject.W(realmObject.c0());
        unmanagedObject.n(realmObject.o());
        unmanagedObject.se((realmObject.rb()));
        unmanagedObject.sg(realmObject.J5());
        unmanagedObject.l8(realmObject.rg());
        unmanagedObject.Ca(realmObject.ye());
        unmanagedObject.Aa(realmObject.c8());
        unmanagedObject.yc(realmObject.Hb());
        unmanagedObject.J3(realmObject.q1());
        unmanagedObject.l3(realmObject.k1());
        unmanagedObject.Bb(realmObject.a8());

        return unmanagedObject;
    }

    /**
     * Each getter calls t.e().b() before reading the row at its property's key in s. The cast to
     * long matches the INTEGER type Oh declares for id.
     */
    @Override
    public long i() {
        t.e().b();
        return (long) t.f().h(s.f);
    }

    @Override
    public void G(long value) {
        // When t.g() is true, the call returns without writing anything. Otherwise G throws
        // RealmException for every value, including the current id, so id cannot be set this way
        // on a proxy.
        if (t.g()) {
            // Primary Key
            return;
        }
        t.e().b();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean Nd() {
        t.e().b();
        return (boolean) t.f().g(s.g);
    }

    @Override
    public void tg(boolean value) {
        // Setters have two paths. When t.g() is true, nothing happens unless t.c() is true, and
        // the value then goes through row.e() with a final true argument. Otherwise t.e().b() runs
        // first and the value is set on the row directly. The other scalar setters below follow
        // this same shape.
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            row.e().w(s.g, row.b(), value, true);
        } else {
            t.e().b();
            t.f().f(s.g, value);
        }
    }

    @Override
    public long o7() {
        t.e().b();
        return (long) t.f().h(s.h);
    }

    @Override
    public void Bd(long value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            row.e().B(s.h, row.b(), value, true);
        } else {
            t.e().b();
            t.f().k(s.h, value);
        }
    }

    @Override
    public String a4() {
        t.e().b();
        return t.f().A(s.i);
    }

    @Override
    public void O4(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            // Null and non-null strings take different calls: null goes to C on the row.e() path
            // and to v on the direct path, while other strings go to D or c.
            if (value == null) {
                row.e().C(s.i, row.b(), true);
            } else {
                row.e().D(s.i, row.b(), value, true);
            }
        } else {
            t.e().b();
            if (value == null) {
                t.f().v(s.i);
            } else {
                t.f().c(s.i, value);
            }
        }
    }

    @Override
    public String x1() {
        t.e().b();
        return t.f().A(s.j);
    }

    @Override
    public void d1(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            if (value == null) {
                row.e().C(s.j, row.b(), true);
            } else {
                row.e().D(s.j, row.b(), value, true);
            }
        } else {
            t.e().b();
            if (value == null) {
                t.f().v(s.j);
            } else {
                t.f().c(s.j, value);
            }
        }
    }

    @Override
    public RealmList<RewardDetail> f3() {
        // t.e().b() runs on every call, including calls that return the list already held in u.
        t.e().b();
        // use the cached value if available
        if (u != null) {
            return u;
        } else {
            OsList osList = t.f().j(s.k);
            u = new RealmList<RewardDetail>(RewardDetail.class, osList, t.e());
            return u;
        }
    }

    /**
     * Rebuilds rewardSelections from value. On the t.g() path, it returns early when t.c() is
     * false or when t.d() contains "rewardSelections". When value.x() is false, it builds a new
     * list that keeps null items and items for which RealmObject.qh is true as they are, and puts
     * originalRealm.r0(item) in place of every other item.
     */
    @Override
    public void G3(RealmList<RewardDetail> value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            if (t.d().contains("rewardSelections")) {
                return;
            }
            if (value != null && !value.x()) {
                final Realm originalRealm = (Realm) t.e();
                RealmList<RewardDetail> unmanagedList = new RealmList<>();
                for (RewardDetail item : value) {
                    if (item == null || RealmObject.qh(item)) {
                        unmanagedList.add(item);
                    } else {
                        unmanagedList.add(originalRealm.r0((RewardDetail) item));
                    }
                }
                value = unmanagedList;
            }
        }

        t.e().b();
        OsList osList = t.f().j(s.k);
        // When value has as many items as osList.J() reports, each position is overwritten in
        // place with H. Otherwise z is called and the items are appended with h. For example, a
        // stored list of 3 and a value of 3 items gives three H calls, while a value of 2 items
        // gives z and then two h calls. A null value takes the second branch and returns right
        // after z.
        if (value != null && value.size() == osList.J()) {
            // Same length: replace each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RewardDetail linkedObject = value.get(i);
                t.b(linkedObject);
                // Each item is passed to t.b first and then cast to RealmObjectProxy to reach its
                // row through Ve(). An item that is not a proxy at this point throws
                // ClassCastException.
                osList.H(i, ((RealmObjectProxy) linkedObject).Ve().f().b());
            }
        } else {
            osList.z();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RewardDetail linkedObject = value.get(i);
                t.b(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).Ve().f().b());
            }
        }
    }

    @Override
    public long M() {
        t.e().b();
        return (long) t.f().h(s.l);
    }

    @Override
    public void O(long value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            row.e().B(s.l, row.b(), value, true);
        } else {
            t.e().b();
            t.f().k(s.l, value);
        }
    }

    @Override
    public int c0() {
        t.e().b();
        // rewardKey is stored as INTEGER, read as a long and narrowed to int by this cast, so a
        // stored value outside int range wraps. For example, 4294967297 comes back as 1. The same
        // cast applies in c8, Hb and a8.
        return (int) t.f().h(s.m);
    }

    @Override
    public void W(int value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            row.e().B(s.m, row.b(), value, true);
        } else {
            t.e().b();
            t.f().k(s.m, value);
        }
    }

    @Override
    public String o() {
        t.e().b();
        return t.f().A(s.n);
    }

    @Override
    public void n(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            if (value == null) {
                row.e().C(s.n, row.b(), true);
            } else {
                row.e().D(s.n, row.b(), value, true);
            }
        } else {
            t.e().b();
            if (value == null) {
                t.f().v(s.n);
            } else {
                t.f().c(s.n, value);
            }
        }
    }

    @Override
    public long rb() {
        t.e().b();
        return (long) t.f().h(s.o);
    }

    @Override
    public void se(long value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            row.e().B(s.o, row.b(), value, true);
        } else {
            t.e().b();
            t.f().k(s.o, value);
        }
    }

    @Override
    public String J5() {
        t.e().b();
        return t.f().A(s.p);
    }

    @Override
    public void sg(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            if (value == null) {
                row.e().C(s.p, row.b(), true);
            } else {
                row.e().D(s.p, row.b(), value, true);
            }
        } else {
            t.e().b();
            if (value == null) {
                t.f().v(s.p);
            } else {
                t.f().c(s.p, value);
            }
        }
    }

    @Override
    public String rg() {
        t.e().b();
        return t.f().A(s.q);
    }

    @Override
    public void l8(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            if (value == null) {
                row.e().C(s.q, row.b(), true);
            } else {
                row.e().D(s.q, row.b(), value, true);
            }
        } else {
            t.e().b();
            if (value == null) {
                t.f().v(s.q);
            } else {
                t.f().c(s.q, value);
            }
        }
    }

    @Override
    public String ye() {
        t.e().b();
        return t.f().A(s.r);
    }

    @Override
    public void Ca(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            if (value == null) {
                row.e().C(s.r, row.b(), true);
            } else {
                row.e().D(s.r, row.b(), value, true);
            }
        } else {
            t.e().b();
            if (value == null) {
                t.f().v(s.r);
            } else {
                t.f().c(s.r, value);
            }
        }
    }

    @Override
    public int c8() {
        t.e().b();
        return (int) t.f().h(s.s);
    }

    @Override
    public void Aa(int value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            row.e().B(s.s, row.b(), value, true);
        } else {
            t.e().b();
            t.f().k(s.s, value);
        }
    }

    @Override
    public int Hb() {
        t.e().b();
        return (int) t.f().h(s.t);
    }

    @Override
    public void yc(int value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            row.e().B(s.t, row.b(), value, true);
        } else {
            t.e().b();
            t.f().k(s.t, value);
        }
    }

    @Override
    public String q1() {
        t.e().b();
        return t.f().A(s.u);
    }

    @Override
    public void J3(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            if (value == null) {
                row.e().C(s.u, row.b(), true);
            } else {
                row.e().D(s.u, row.b(), value, true);
            }
        } else {
            t.e().b();
            if (value == null) {
                t.f().v(s.u);
            } else {
                t.f().c(s.u, value);
            }
        }
    }

    @Override
    public String k1() {
        t.e().b();
        return t.f().A(s.v);
    }

    @Override
    public void l3(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            if (value == null) {
                row.e().C(s.v, row.b(), true);
            } else {
                row.e().D(s.v, row.b(), value, true);
            }
        } else {
            t.e().b();
            if (value == null) {
                t.f().v(s.v);
            } else {
                t.f().c(s.v, value);
            }
        }
    }

    @Override
    public int a8() {
        t.e().b();
        return (int) t.f().h(s.w);
    }

    @Override
    public void Bb(int value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.f();
            row.e().B(s.w, row.b(), value, true);
        } else {
            t.e().b();
            t.f().k(s.w, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.rh returns false, only "Invalid object" is returned and no property is
        // read.
        if (!RealmObject.rh(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnclaimedReward = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skipSpin:");
        stringBuilder.append(Nd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outcomeRewardValueLinkId:");
        stringBuilder.append(o7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awardedOnDate:");
        // A nullable string prints as the word null when absent. Each such getter runs twice, once
        // for the test and once for the append.
        stringBuilder.append(a4() != null ? a4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(x1() != null ? x1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardSelections:");
        // The list is shown only by its size: two linked items print as
        // RealmList<RewardSelection>[2], and the items themselves are not printed.
        stringBuilder.append("RealmList<RewardSelection>[").append(f3().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardId:");
        stringBuilder.append(M());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardKey:");
        stringBuilder.append(c0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(o() != null ? o() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outcomeRewardId:");
        stringBuilder.append(rb());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outcomeRewardName:");
        stringBuilder.append(J5() != null ? J5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outcomeRewardValue:");
        stringBuilder.append(rg() != null ? rg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outcomeRewardType:");
        stringBuilder.append(ye() != null ? ye() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outcomeRewardTypeKey:");
        stringBuilder.append(c8());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outcomeRewardKey:");
        stringBuilder.append(Hb());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectiveFromDate:");
        stringBuilder.append(q1() != null ? q1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectiveToDate:");
        stringBuilder.append(k1() != null ? k1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardStatus:");
        stringBuilder.append(a8());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares (path, table name and
        // t.f().b()), so proxies that are equal hash alike. Property values play no part.
        String realmName = t.e().getPath();
        String tableName = t.f().e().n();
        long rowIndex = t.f().b();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into 32 bits by XOR-ing its high half into its low half. For a value
        // of 5 with both strings null, the result runs 17, 527, 16337, then 31 × 16337 + 5 =
        // 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only two AwardedRewardRealmProxy proxies can be equal, and only when the realm path, table name and t.f().b() all
     * match. Column values are never compared, and an unmanaged AwardedReward is never equal to a
     * proxy because of the exact class check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass() must be exactly AwardedRewardRealmProxy. A plain AwardedReward or any
        // subclass returns false before any path is read.
        if (AwardedRewardRealmProxy.class != o.getClass()) return false;

        AwardedRewardRealmProxy aUnclaimedReward = (AwardedRewardRealmProxy)o;

        String path = t.e().getPath();
        String otherPath =  aUnclaimedReward.t.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = t.f().e().n();
        String otherTableName = aUnclaimedReward.t.f().e().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (t.f().b() != aUnclaimedReward.t.f().b()) return false;

        return true;
    }
}
